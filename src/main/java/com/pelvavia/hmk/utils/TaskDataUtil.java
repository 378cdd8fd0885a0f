/*
 * Static helpers that turn the numeric fields of a task (task type, platform code, pay, refund and
 * price settings) into display strings, drawables, example-page URLs and Intents for the matching
 * screen. They also check whether the user is logged in and whether a chosen screenshot is fresh
 * enough. The small type predicates near the end (isFlowTask, isSpecialTask, isPCTask and others)
 * are shared by the Intent and string builders, so a new task-type code usually needs updating in
 * several of them at once. The class keeps no state of its own; it only reads and writes through
 * HmkApplication account data, OkHttpNetManager, ViewUtil and Util.
 */
package com.pelvavia.hmk.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.TaskDetailActivity;
import com.pelvavia.hmk.activity.TaskDetailCollectionActivity;
import com.pelvavia.hmk.activity.TaskDetailPayBackActivity;
import com.pelvavia.hmk.activity.TaskDetailSpecialPayActivity;
import com.pelvavia.hmk.activity.TaskDetailSpecialRefundActivity;
import com.pelvavia.hmk.activity.TaskInfoActivity;
import com.pelvavia.hmk.activity.TaskInfoCollectionActivity;
import com.pelvavia.hmk.activity.TaskInfoPayBackActivity;
import com.pelvavia.hmk.activity.TaskTaoCollectionNewActivity;
import com.pelvavia.hmk.activity.TaskTaoNewActivity;
import com.pelvavia.hmk.activity.TaskTaoPayBackActivity;
import com.pelvavia.hmk.activity.WebActivity;
import com.pelvavia.hmk.data.DispatchHabitData;
import com.pelvavia.hmk.data.TakeAccountsData;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.network.OkHttpNetManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Has no fields or instances; every member is static, so callers use the class name directly.
 */
public class TaskDataUtil {

    /**
     * 是否已登录
     *
     * @return
     */
    public static boolean isLogin() {
        String userid = HmkApplication.getInstance().getAccountData("key_userid");
        String token = HmkApplication.getInstance().getAccountData("key_token");
        // Both stored values must be non-empty; if either is missing or empty the user counts as
        // logged out.
        return !(TextUtils.isEmpty(userid) || TextUtils.isEmpty(token));
    }

    /**
     * 任务类型描述，例如  手机垫付(淘宝)
     *
     * @param taskData
     * @return
     */
    public static String getTaskTypeString2(TaskData taskData) {
        int taskType = taskData.getTask_type();
        // Builds three parts: a computer or phone prefix from isPCTask; the browse-service text
        // from getFlowAddServiceString for flow types, or the advance-pay word otherwise; and the
        // platform in parentheses. Platform 1 is split in two by isTMallTask, and other platforms
        // come from getPlatString. For example, task_type 8 with type 4 and all favourite flags 0
        // gives the computer prefix, then the full browse+favourite+cart text.
        return String.format("%s%s(%s)", isPCTask(taskType) ? "电脑" : "手机", isFlowTask(taskType) ? getFlowAddServiceString(taskData) : "垫付", taskData.getPlat() == 1 ? (isTMallTask(taskData) ? "天猫" : "淘宝") : getPlatString(taskData.getPlat()));
    }

    /**
     * 流量任务添加的服务 例如  天猫+浏览+收藏+购物车
     *
     * @param data
     * @return
     */
    public static String getFlowTasServiceString(TaskData data) {
        // The platform-1 store label is added in front only when istmallflow is non-zero; the rest
        // always comes from getFlowAddServiceString.
        return String.format("%s%s", data.getIstmallflow() == 0 ? "" : "天猫", getFlowAddServiceString(data));
    }

    /**
     * 流量任务添加的服务 例如  浏览+收藏+购物车
     *
     * @param data
     * @return
     */
    public static String getFlowAddServiceString(TaskData data) {
        // Only type 4 can add extra services, and any other type yields browse alone. With type 4,
        // all three favourite flags at 0 means every service, so the full three-part text is
        // shown. Otherwise favourite is added if the goods or shop flag is 1, and cart is added if
        // the cart flag is 1. For example, goods=1 and cart=0 gives browse+favourite.
        return data.getType() == 4 ? ((data.getIs_fav_goods() == 0 && data.getIs_fav_cart() == 0 && data.getIs_fav_shop() == 0) ? "浏览+收藏+购物车" : String.format("%s%s%s",
                "浏览", (data.getIs_fav_goods() == 1 || data.getIs_fav_shop() == 1) ? "+收藏" : "", data.getIs_fav_cart() == 1 ? "+购物车" : "")) : "浏览";
    }

    /**
     * 判断是否为天猫任务
     *
     * @param taskData
     * @return
     */
    public static boolean isTMallTask(TaskData taskData) {
        // True for task_type 6 or for a flow task flagged istmallflow=1. Callers only consult it
        // when the platform code is 1.
        return taskData.getTask_type() == 6 || taskData.getIstmallflow() == 1;
    }

    /**
     * 是否为美丽说任务
     *
     * @param taskData
     * @return
     */
    public static boolean isMLSTask(TaskData taskData) {
        // Same type set as isMeiLiShuo, but read from a TaskData.
        return taskData.getTask_type() == 4 || taskData.getTask_type() == 5;
    }

    /**
     * Passes tab 0, so a non-flow, non-special task opens TaskInfoActivity.
     */
    public static Intent getTaskInfoIntent(Context context, int taskType, long taskID) {
        return getTaskInfoIntent(context, taskType, taskID, 0);
    }

    /**
     * Special types are checked first, so type 9 (both special and flow) opens the web page here
     * and never reaches the flow branch.
     */
    public static Intent getTaskInfoIntent(Context context, int taskType, long taskID, int taskTypeTab) {
        Intent intent;
        if (isSpecialTask(taskType)) {
            HashMap<String, String> params = OkHttpNetManager.getInstance().getLoginParams();
            params.put("id", String.valueOf(taskID));
            params.put("task_type", String.valueOf(taskType));
            params.put("onlydetail", String.valueOf(1));
            // The login parameters plus the task id, type and onlydetail=1 are turned into the
            // page URL by logrequest. The only differences from getTaskTaoIntent are this flag and
            // isshowpopwindow.
            String url = OkHttpNetManager.getInstance().logrequest("https://m.shop.example/insorder!orderDetail.htm", params);
            intent = new Intent(context, WebActivity.class);
            // Only the web branch sets NEW_TASK, which Android needs when an activity is started
            // from a non-Activity Context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("title", TaskDataUtil.getTaskTypeString(taskType));
            intent.putExtra("url", url);
            // The web screen reads the keys "id" and "tasktype", while the native screens below
            // read "taskID" and "taskType", so the two branches use different extra names.
            intent.putExtra("id", taskID);
            intent.putExtra("tasktype", taskType);
            intent.putExtra("isshowpopwindow", false);
        } else {
            // The flow check comes before the tab check, so taskTypeTab has no effect for flow
            // tasks.
            if (isFlowTask(taskType)) {
                intent = new Intent(context, TaskInfoCollectionActivity.class);
            } else if (taskTypeTab == 0) {
                intent = new Intent(context, TaskInfoActivity.class);
            } else {
                intent = new Intent(context, TaskInfoPayBackActivity.class);
            }
            intent.putExtra("taskID", taskID);
            intent.putExtra("taskType", taskType);
        }
        return intent;
    }

    /**
     * Passes tab 0, so a non-flow, non-special task opens TaskTaoNewActivity.
     */
    public static Intent getTaskTaoIntent(Context context, int taskType, long taskID) {
        return getTaskTaoIntent(context, taskType, taskID, 0);
    }

    /**
     * Mirrors getTaskInfoIntent for the task-operation screens. Special types get onlydetail=0 and
     * the popup enabled, and non-special types pick the collection, new or pay-back activity by
     * the same rules.
     */
    public static Intent getTaskTaoIntent(Context context, int taskType, long taskID, int taskTypeTab) {
        Intent intent;
        if (isSpecialTask(taskType)) {
            HashMap<String, String> params = OkHttpNetManager.getInstance().getLoginParams();
            params.put("id", String.valueOf(taskID));
            params.put("task_type", String.valueOf(taskType));
            params.put("onlydetail", String.valueOf(0));
            String url = OkHttpNetManager.getInstance().logrequest("https://m.shop.example/insorder!orderDetail.htm", params);
            intent = new Intent(context, WebActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("title", TaskDataUtil.getTaskTypeString(taskType));
            intent.putExtra("url", url);
            intent.putExtra("id", taskID);
            intent.putExtra("tasktype", taskType);
            intent.putExtra("isshowpopwindow", true);
        } else {
            if (isFlowTask(taskType)) {
                intent = new Intent(context, TaskTaoCollectionNewActivity.class);
            } else {
                if (taskTypeTab == 0) {
                    intent = new Intent(context, TaskTaoNewActivity.class);
                } else {
                    intent = new Intent(context, TaskTaoPayBackActivity.class);
                }
            }
            intent.putExtra("taskID", taskID);
            intent.putExtra("taskType", taskType);
        }
        return intent;
    }

    /**
     * 根据不同平台得到不同示例的URL
     *
     * @param plat      平台
     * @param taskType  任务类型
     * @param isHongbao 是否是红包任务
     * @param taskID
     * @return
     */
    public static String getExampleActionUrl(int plat, int taskType, boolean isHongbao, int taskID, boolean isRandom) {
        String url;
        // Platform 1 and any unknown code keep the default segment; only codes 2 to 4 replace it.
        String platStr = "tb";
        switch (plat) {
            case 2:
                platStr = "mls";
                break;
            case 3:
                platStr = "jd";
                break;
            case 4:
                platStr = "mgj";
                break;
        }
        // The keyword is example_<web|mobile>_<platform>_<suffix>_<taskID>. Flow tasks ignore
        // isHongbao and choose their suffix only by isRandom; other tasks check isHongbao first,
        // then isRandom. For example, plat 3, taskType 8, isRandom false and taskID 42 give
        // example_web_jd_lltc_42.
        url = String.format("%sexample_%s_%s_%s_%s", "https://m.shop.example/inspage!apptips.htm?keyword=", isPCTask(taskType) ? "web" : "mobile", platStr, isFlowTask(taskType) ? (isRandom ? "ll" : "lltc") : (isHongbao ? "hg" : (isRandom ? "df" : "dftc")), taskID);
        return url;
    }

    public static Intent getTaskDetailIntent(Context context, int taskType, int payType, int payBackType) {
        // The order decides overlapping types: flow first, then special (payType 1 gives refund,
        // otherwise pay), then payBackType 1 gives pay-back, otherwise the default screen. Type 9
        // is both flow and special, so here it gets TaskDetailCollectionActivity.
        return isFlowTask(taskType) ? new Intent(context, TaskDetailCollectionActivity.class) : (isSpecialTask(taskType) ? (payType == 1 ? new Intent(context, TaskDetailSpecialRefundActivity.class) : new Intent(context, TaskDetailSpecialPayActivity.class)) : (payBackType == 1 ? new Intent(context, TaskDetailPayBackActivity.class) : new Intent(context, TaskDetailActivity.class)));
    }

    public static String getDetailNumString(int monthNum, int weekNum, int todayNum) {
        // Shows the first limit that has run out: the month if monthNum is 0 or less, else the
        // week if weekNum is 0 or less, else today's count. For example, (0,3,2) shows the month
        // text with 0, and (5,3,2) shows today's 2.
        return monthNum <= 0 ? String.format("(本月可接%d单)", monthNum) : (weekNum <= 0 ? String.format("(本周可接%d单)", weekNum) : String.format("(今日可接%d单)", todayNum));
    }

    /**
     * 根据TaskType得到对应背景图
     */
    public static Drawable getTaskTypeDrawable(int taskType) {
        // Types 2 and 5 get the computer image, and 3, 8 and 9 get the browse image. Every other
        // code, including 88, 99 and unknown ones, falls back to the phone image.
        switch (taskType) {
            case 1:
                return ViewUtil.getDrawableResourceInteger(R.drawable.shoujirenwu);
            case 2:
                return ViewUtil.getDrawableResourceInteger(R.drawable.diannaodan);
            case 3:
                return ViewUtil.getDrawableResourceInteger(R.drawable.liuliangrenwu);
            case 4:
                return ViewUtil.getDrawableResourceInteger(R.drawable.shoujirenwu);
            case 5:
                return ViewUtil.getDrawableResourceInteger(R.drawable.diannaodan);
            case 6:
                return ViewUtil.getDrawableResourceInteger(R.drawable.shoujirenwu);
            case 7:
                return ViewUtil.getDrawableResourceInteger(R.drawable.shoujirenwu);
            case 8:
                return ViewUtil.getDrawableResourceInteger(R.drawable.liuliangrenwu);
            case 9:
                return ViewUtil.getDrawableResourceInteger(R.drawable.liuliangrenwu);
            case 10:
                return ViewUtil.getDrawableResourceInteger(R.drawable.shoujirenwu);
            case 11:
                return ViewUtil.getDrawableResourceInteger(R.drawable.shoujirenwu);
            default:
                return ViewUtil.getDrawableResourceInteger(R.drawable.shoujirenwu);
        }
    }

    /**
     * 根据平台得到对应平台Icon图
     */
    public static Drawable getPlatDrawable(TaskData taskData) {
        int plat = taskData.getPlat();
        // Platform 1 picks between two icons with isTMallTask; codes other than 1 to 4 fall back
        // to the plain platform-1 icon.
        if (plat == 1) {
            return isTMallTask(taskData) ? ViewUtil.getDrawableResourceInteger(R.drawable.tianmoxiao) : ViewUtil.getDrawableResourceInteger(R.drawable.taobao);
        } else if (plat == 2) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.meilishuo);
        } else if (plat == 3) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.jingdong_xiao);
        } else if (plat == 4) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.mogujie_xiao);
        }
        return ViewUtil.getDrawableResourceInteger(R.drawable.taobao);
    }

    /**
     * 平台图标的圆型Icon
     *
     * @param plat
     * @return
     */
    public static Drawable getPlatDrawableRound(int plat) {
        // This method and the three below share one mapping: codes 1 to 4 each pick their own
        // image, and any other code falls back to the platform-1 image.
        if (plat == 1) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.icon_taobao);
        } else if (plat == 2) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.icon_meilishuo);
        } else if (plat == 3) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.icon_jingdong);
        } else if (plat == 4) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.icon_mogujie);
        }
        return ViewUtil.getDrawableResourceInteger(R.drawable.icon_taobao);
    }

    public static Drawable getPlatDrawableRoundSmall(int plat) {
        if (plat == 1) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.xuanzhe_taobao);
        } else if (plat == 2) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.xuanzhe_meilishuo);
        } else if (plat == 3) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.xuanzhe_jingdong);
        } else if (plat == 4) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.xuanzhe_mogujie);
        }
        return ViewUtil.getDrawableResourceInteger(R.drawable.xuanzhe_taobao);
    }

    public static Drawable getPlatDrawableRoundSmallGray(int plat) {
        if (plat == 1) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.xuanzhe_taobao_gray);
        } else if (plat == 2) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.xuanzhe_meilishuo_gray);
        } else if (plat == 3) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.xuanzhe_jingdong_gray);
        } else if (plat == 4) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.xuanzhe_mogujie_gray);
        }
        return ViewUtil.getDrawableResourceInteger(R.drawable.xuanzhe_taobao_gray);
    }

    public static Drawable getPlatDrawableBindBuyer(int plat) {
        if (plat == 1) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.rwgl_wangwang);
        } else if (plat == 2) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.bdmh_meilishuologo);
        } else if (plat == 3) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.zhanghaoz_jd);
        } else if (plat == 4) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.zhanghao_mogujie);
        }
        return ViewUtil.getDrawableResourceInteger(R.drawable.rwgl_wangwang);
    }

    /**
     * 判断图片是否已经超时
     *
     * @param filePath
     * @param hours    截图有效的小时数
     * @param taskId
     * @return
     */
    public static boolean isImageOverTime(String filePath, int hours, long taskId, int taskType) {
        // -1 means no recorded start time. A value that can't be parsed as a long also leaves -1,
        // so the check falls back to the hours window.
        Long fileTime = -1L;
        // The key joins taskId and taskType as text with no separator. For example, taskId 123
        // with type 1 reads the key "1231".
        if (HmkApplication.getInstance().hasAccountData(String.valueOf(taskId) + taskType)) {
            try {
                fileTime = Long.parseLong(HmkApplication.getInstance().getAccountData(String.valueOf(taskId) + taskType));
            } catch (NumberFormatException e) {
            }
        }
        // A null path, a missing file or a lastModified of 0 all return false, so the image is
        // accepted.
        if (filePath != null) {
            File file = new File(filePath);
            if (!file.exists()) {
                return false;
            }
            long fileModifyTime = file.lastModified();
            if (fileModifyTime != 0) {
                // When a start time is stored, the screenshot must be modified at or after it; an
                // earlier file raises a toast and is rejected.
                if (fileTime != -1L) {
                    if ((fileModifyTime - fileTime) >= 0L) {
                        return false;
                    } else {
                        Util.displayToastShort(HmkApplication.getInstance(), "请上传开始操作任务后的截图");
                        return true;
                    }
                } else {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The window is computed in int arithmetic before it is compared with the long
                    // difference, so it is exact only up to 596 hours. For example, hours=2 gives
                    // 7,200,000 ms.
                    if ((currentTimeMillis - fileModifyTime) > hours * 1000 * 60 * 60) {
                        Util.displayToastShort(HmkApplication.getInstance(), "请上传" + hours + "小时内的任务截图");
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 启动在线客服
     *
     * @param mActivity
     */
    public static void startChatService(final Context mActivity, int taskType) {
        // The positive button only closes the dialog. The neutral button copies the support
        // contact number to the clipboard, then tries to launch the messaging app, with a toast if
        // the app is missing. Tapping outside or pressing back also cancels.
        new MaterialDialog.Builder(mActivity).canceledOnTouchOutside(true).cancelable(true).title("提示").buttonsGravity(GravityEnum.CENTER).content("客服QQ:123456789 , 请打开手机QQ添加。").positiveColor(mActivity.getResources().getColor(R.color.orange_normal)).positiveText("取消").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        }).neutralColor(mActivity.getResources().getColor(R.color.orange_normal)).neutralText("复制并打开手机QQ").onNeutral(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // The number is copied before the app is launched, so it is ready to paste once
                // the app opens.
                Util.clipString(mActivity, "123456789");
                Util.startAPPClientAndToast(mActivity, "com.tencent.mobileqq", "请先安装手机QQ");
                dialog.dismiss();
            }
        }).build().show();
    }

    /**
     * 跳转对应的客户端
     *
     * @param mActivity
     * @param data
     */
    public static void startAPPClientAndToast(Context mActivity, TaskData data) {
        int plat = data.getPlat();
        // Platform 1 opens one of two store apps depending on isTMallTask. Codes outside 1 to 4 do
        // nothing and show no toast.
        if (plat == 1) {
            if (isTMallTask(data)) {
                Util.startAPPClientAndToast(mActivity, "com.tmall.wireless", "请先安装手机天猫客户端");
            } else {
                Util.startAPPClientAndToast(mActivity, "com.taobao.taobao", "请先安装手机淘宝客户端");
            }
        } else if (plat == 2) {
            Util.startAPPClientAndToast(mActivity, "com.meilishuo", "请先安装手机美丽说客户端");
        } else if (plat == 3) {
            Util.startAPPClientAndToast(mActivity, "com.jingdong.app.mall", "请先安装手机京东客户端");
        } else if (plat == 4) {
            Util.startAPPClientAndToast(mActivity, "com.mogujie", "请先安装手机蘑菇街客户端");
        }
    }

    public static String getMoneyRange(int minPrice, int maxPrice) {
        // A maximum of exactly 1550 is shown as an open-ended "minPrice and above" label; any
        // other pair is shown as "min-max". For example, (100,1550) gives 100元以上, and (50,200)
        // gives 50-200元.
        return maxPrice == 1550 ? minPrice + "元以上" : String.format("%d-%d元", minPrice, maxPrice);
    }

    /**
     * 已废弃  根据不同的接手模式得到显示的String
     *
     * @param plat
     * @param habitItem
     * @return
     */
    @Deprecated
    public static String getDispatchModeString(int plat, DispatchHabitData habitItem) {
        // Passes no special type and no price range to the five-argument variant.
        return getDispatchModeString(plat, habitItem.getDevicetype(), habitItem.getTmallplat(), habitItem.getPaytype(), habitItem.getBacktype());
    }

    public static String getDispatchModeString(TakeAccountsData takeAccountsData) {
        // Copies all eight filter fields from the account into the current eight-argument variant.
        return getDispatchModeString(takeAccountsData.getPlat(), takeAccountsData.getSpecialtype(), takeAccountsData.getDevicetype(), takeAccountsData.getTmallplat(), takeAccountsData.getPaytype(), takeAccountsData.getBacktype(), takeAccountsData.getPrice_min(), takeAccountsData.getPrice_max());
    }

    /**
     * 已废弃  根据不同的接手模式得到显示的String
     *
     * @param plat       平台
     * @param deviceType 设备类型
     * @param tmallPlat  淘宝/天猫
     * @param payType    垫付/浏览任务
     * @param backType   返款方式
     * @return
     */
    @Deprecated
    public static String getDispatchModeString(int plat, int deviceType, int tmallPlat, int payType, int backType) {
        // Platform 1 lists only the non-zero settings, joined with slashes. Other platforms always
        // use a fixed phone/platform/advance-pay pattern, with the refund type appended only when
        // backType is non-zero.
        String content;
        if (plat == 1) {
            ArrayList<String> tempList = new ArrayList<>();
            if (deviceType != 0) {
                tempList.add(getDeviceTypeString(deviceType));
            }
            if (tmallPlat != 0) {
                tempList.add(getTbPlatTypeString(tmallPlat));
            }
            if (payType != 0) {
                tempList.add(getPayTypeString(payType));
            }
            // The refund type is skipped when payType is 2 (browse tasks), since a browse task has
            // no refund method to show.
            if (payType != 2 && backType != 0) {
                tempList.add(getPayBackTypeString(backType));
            }
            // When no setting is chosen, the fixed "system default, all" text is returned instead
            // of an empty string.
            if (tempList.size() == 0) {
                return "系统默认全部";
            }
            StringBuilder sb = new StringBuilder();
            // Appends a slash after every item except the last, so there is no trailing separator.
            for (int i = 0; i <= tempList.size() - 1; i++) {
                if (i == (tempList.size() - 1)) {
                    sb.append(tempList.get(i));
                } else {
                    sb.append(tempList.get(i) + "/");
                }
            }
            content = sb.toString();
        } else {
            if (backType != 0) {
                content = String.format("手机/%s/垫付任务/%s", getPlatString(plat), getPayBackTypeString(backType));
            } else {
                content = String.format("手机/%s/垫付任务", getPlatString(plat));
            }
        }
        return content;
    }

    /**
     * 根据不同的接手模式得到显示的String
     *
     * @param plat        平台
     * @param specialType 任务种类(1普通  2特别)
     * @param deviceType  设备类型
     * @param tmallPlat   淘宝/天猫
     * @param payType     垫付/浏览任务
     * @param backType    返款方式
     * @param minPrice
     * @param maxPrice
     * @return
     */
    public static String getDispatchModeString(int plat, int specialType, int deviceType, int tmallPlat, int payType, int backType, int minPrice, int maxPrice) {
        // Extends the five-argument version with a special-type label, which comes first, and a
        // price range, which comes last. For example, plat 1, specialType 1, deviceType 1,
        // tmallPlat 0, payType 2, backType 1 and price 50 to 200 give 普通/手机/浏览任务/50-200元; the
        // refund type is dropped because payType is 2.
        String content;
        if (plat == 1) {
            ArrayList<String> tempList = new ArrayList<>();
            if (specialType != 0) {
                tempList.add(getIsSpecialTypeString(specialType));
            }
            // For specialType 2, the device and store settings are left out of the summary.
            if (specialType != 2) {
                if (deviceType != 0) {
                    tempList.add(getDeviceTypeString(deviceType));
                }
                if (tmallPlat != 0) {
                    tempList.add(getTbPlatTypeString(tmallPlat));
                }
            }
            if (payType != 0) {
                tempList.add(getPayTypeString(payType));
            }
            if (payType != 2 && backType != 0) {
                tempList.add(getPayBackTypeString(backType));
            }
            // && binds tighter than ||, so the range is shown when minPrice is non-zero, or when
            // maxPrice is between 1 and 1549. For example, (0,1550) adds nothing, while (100,1550)
            // adds the open-ended label.
            if (minPrice != 0 || maxPrice != 0 && maxPrice < 1550) {
                tempList.add(getMoneyRange(minPrice, maxPrice));
            }
            if (tempList.size() == 0) {
                return "系统默认全部";
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i <= tempList.size() - 1; i++) {
                if (i == (tempList.size() - 1)) {
                    sb.append(tempList.get(i));
                } else {
                    sb.append(tempList.get(i) + "/");
                }
            }
            content = sb.toString();
        } else {
            if (backType != 0) {
                // This test is the exact negation of the platform-1 range condition above. Here
                // the range is placed before the refund type, not after it.
                if (minPrice == 0 && (maxPrice == 0 || maxPrice >= 1550)) {
                    content = String.format("手机/%s/垫付任务/%s", getPlatString(plat), getPayBackTypeString(backType));
                } else {
                    content = String.format("手机/%s/垫付任务/%s/%s", getPlatString(plat), getMoneyRange(minPrice, maxPrice), getPayBackTypeString(backType));
                }
            } else {
                if (minPrice == 0 && (maxPrice == 0 || maxPrice >= 1550)) {
                    content = String.format("手机/%s/垫付任务", getPlatString(plat));
                } else {
                    content = String.format("手机/%s/垫付任务/%s", getPlatString(plat), getMoneyRange(minPrice, maxPrice));
                }
            }
        }
        return content;
    }

    public static String getBuyerStatusString(int statusCode) {
        // Codes other than 0 to 3 keep the unknown label.
        String message = "未知";
        switch (statusCode) {
            case 0:
                message = "审核中";
                break;
            case 1:
                message = "审核通过";
                break;
            case 2:
                message = "审核未通过";
                break;
            case 3:
                message = "已冻结";
                break;
        }
        return message;
    }

    public static String getDeviceTypeString(int type) {
        // This helper and the other label lookups below return an empty string for 0 and for any
        // unlisted code. In the summary builders, 0 is already filtered out before the lookup is
        // made.
        String message = "";
        switch (type) {
            case 0:
                break;
            case 1:
                message = "手机";
                break;
            case 2:
                message = "电脑";
                break;
        }
        return message;
    }

    public static String getIsSpecialTypeString(int isSpecialType) {
        String message = "";
        switch (isSpecialType) {
            case 0:
                break;
            case 1:
                message = "普通";
                break;
            case 2:
                message = "特别";
                break;
        }
        return message;
    }

    public static String getPayBackTypeString(int type) {
        String message = "";
        switch (type) {
            case 0:
                break;
            case 1:
                message = "平台返款";
                break;
            case 2:
                message = "商家返款";
                break;
        }
        return message;
    }

    public static String getPayTypeString(int type) {
        String message = "";
        switch (type) {
            case 0:
                break;
            case 1:
                message = "垫付任务";
                break;
            case 2:
                message = "浏览任务";
                break;
        }
        return message;
    }

    public static String getPlatString(int plat) {
        String message = "";
        switch (plat) {
            case 1:
                message = "淘宝";
                break;
            case 2:
                message = "美丽说";
                break;
            case 3:
                message = "京东";
                break;
            case 4:
                message = "蘑菇街";
                break;
        }
        return message;
    }

    public static String getSpecialTypeString(int taskType) {
        // Every code other than 5 to 10 gets the same default label as code 20.
        String message = "其他渠道";
        switch (taskType) {
            case 20:
                message = "其他渠道";
                break;
            case 5:
                message = "淘口令";
                break;
            case 6:
                message = "淘客秒拍";
                break;
            case 7:
                message = "聚划算";
                break;
            case 8:
                message = "淘金币";
                break;
            case 9:
                message = "天天特价";
                break;
            case 10:
                message = "淘抢购";
                break;
        }
        return message;
    }

    public static String getTaskTypePushString(int taskType) {
        // Differs from getTaskTypeString only for types 1, 2 and 6, which add the advance-pay
        // word. Unlisted codes give an empty string.
        String message = "";
        switch (taskType) {
            case 1:
                message = "手机淘宝垫付任务";
                break;
            case 2:
                message = "电脑淘宝垫付任务";
                break;
            case 3:
                message = "手机浏览任务";
                break;
            case 4:
                message = "手机美丽说任务";
                break;
            case 5:
                message = "电脑美丽说任务";
                break;
            case 6:
                message = "手机天猫垫付任务";
                break;
            case 7:
                message = "特别垫付任务";
                break;
            case 8:
                message = "电脑浏览任务";
                break;
            case 9:
                message = "特别浏览任务";
                break;
            case 10:
                message = "手机京东任务";
                break;
            case 11:
                message = "手机蘑菇街任务";
                break;
            case 99:
                message = "专属垫付任务";
                break;
            case 88:
                message = "专属浏览任务";
                break;
        }
        return message;
    }

    public static String getTaskTypeString(int taskType) {
        // Also used as the title of the web screen for special types 7 and 9, which both have
        // entries here.
        String message = "";
        switch (taskType) {
            case 1:
                message = "手机淘宝任务";
                break;
            case 2:
                message = "电脑淘宝任务";
                break;
            case 3:
                message = "手机浏览任务";
                break;
            case 4:
                message = "手机美丽说任务";
                break;
            case 5:
                message = "电脑美丽说任务";
                break;
            case 6:
                message = "手机天猫任务";
                break;
            case 7:
                message = "特别垫付任务";
                break;
            case 8:
                message = "电脑浏览任务";
                break;
            case 9:
                message = "特别浏览任务";
                break;
            case 10:
                message = "手机京东任务";
                break;
            case 11:
                message = "手机蘑菇街任务";
                break;
            case 99:
                message = "专属垫付任务";
                break;
            case 88:
                message = "专属浏览任务";
                break;
        }
        return message;
    }

    public static String getTbPlatTypeString(int type) {
        String message = "";
        switch (type) {
            case 0:
                break;
            case 1:
                message = "淘宝";
                break;
            case 2:
                message = "天猫";
                break;
        }
        return message;
    }

    public static boolean isCheckLinkUrl(int taskType) {
        // False only for types 4, 5, 7 and 11.
        return taskType != 4 && taskType != 5 && taskType != 7 && taskType != 11;
    }

    public static boolean isFlowTask(int taskType) {
        // Type 88 is also an own task (isOwnTask), and type 9 is also special, so callers that
        // check several predicates depend on the order of the checks.
        return taskType == 3 || taskType == 8 || taskType == 9 || taskType == 88;
    }

    // 是美丽说(相关)任务
    public static boolean isMeiLiShuo(int taskType) {
        return taskType == 4 || taskType == 5;
    }

    /**
     * 是否是专属浏览任务 或者是专属垫付任务
     *
     * @param taskType
     * @return
     */
    public static boolean isOwnTask(int taskType) {
        return taskType == 99 || taskType == 88;
    }

    // 是PC相关的任务
    public static boolean isPCTask(int taskType) {
        // Decides the computer prefix in getTaskTypeString2 and the web segment in
        // getExampleActionUrl.
        return taskType == 8 || taskType == 5 || taskType == 2;
    }

    // 是否需要发布者指定买号
    public static boolean isPickChooseBuyer(int taskType) {
        // True for types 1, 2, 6, 88 and 99.
        return taskType == 1 || taskType == 2 || taskType == 6 || taskType == 99 || taskType == 88;
    }

    // 是特殊渠道任务
    public static boolean isSpecialTask(int taskType) {
        // Special types are routed to the web detail page by the two task Intent builders.
        return taskType == 7 || taskType == 9;
    }

}
