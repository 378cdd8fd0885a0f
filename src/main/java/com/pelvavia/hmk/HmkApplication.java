package com.pelvavia.hmk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.pelvavia.hmk.activity.LoginActivity;
import com.pelvavia.hmk.constant.AppConstant;
import com.pelvavia.hmk.data.CheckVersionResult;
import com.pelvavia.hmk.data.CountResult;
import com.pelvavia.hmk.data.LoginResult;
import com.pelvavia.hmk.data.RulemsgResult;
import com.pelvavia.hmk.data.UserData;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.service.UpdateService;
import com.pelvavia.hmk.utils.ApkUtils;
import com.pelvavia.hmk.widgets.loggerutil.L;
import com.igexin.sdk.PushManager;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.umeng.commonsdk.UMConfigure;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.log.LoggerInterceptor;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class HmkApplication extends MultiDexApplication implements AMapLocationListener{

    private static HmkApplication instance;

    private int appCount = 0;

    public int getAppCount() {
        return appCount;
    }

    public void setAppCount(int appCount) {
        this.appCount = appCount;
    }

    private List<Activity> mActivityList = new LinkedList<Activity>();

    public List<Activity> getActivityList() {
        return mActivityList;
    }

    private SharedPreferences sharedPreferences;

    private CountResult countResult;
    private AMapLocationClient locationClient;
    AlertDialog mAlertDialog;

    private boolean isShow = false;

    @Override
    public void onCreate() {
        super.onCreate();
        initApplication();
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        initImageLoader(getApplicationContext());
        initOkHttpManager();
        initAliBaiChuanSDK();
        initUmengSDK();
        DataBindingUtil.setDefaultComponent(new AppComponent());
    }

    private void initUmengSDK() {
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    private void initAliBaiChuanSDK() {
        AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                L.d("msg", "初始化成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                L.d("msg", "初始化失败" + code + msg);
            }
        });
    }

    Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new ActivityLifecycleCallbacks() {

        @Override
        public void onActivityStopped(Activity activity) {
            appCount--;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            appCount++;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity,
                                                Bundle outState) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        @Override
        public void onActivityCreated(Activity activity,
                                      Bundle savedInstanceState) {

        }
    };

    private void initOkHttpManager() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new LoggerInterceptor("url"))
                .build();

        OkHttpUtils.initClient(okHttpClient);
    }

    private void initApplication() {
        if (instance == null) {
            instance = this;
        }
    }

    public static HmkApplication getInstance() {
        return instance;
    }


    public static void initImageLoader(Context context) {

        File cacheDir = new File(AppConstant.IMAGECACHE_PATH);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(
                context)
                .memoryCacheExtraOptions(640, 640)
                .diskCacheExtraOptions(800, 600, null).threadPoolSize(3)
                .threadPriority(Thread.NORM_PRIORITY - 1)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024).memoryCacheSizePercentage(13)
                .diskCache(new UnlimitedDiskCache(cacheDir))
                .diskCacheSize(500 * 1024 * 1024).diskCacheFileCount(500)
                // 缓存的文件数量
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .imageDownloader(new BaseImageDownloader(context));
        // 初始化ImageLoader
        ImageLoader.getInstance().init(config.build());
    }

    public void addActivity(Activity ac) {
        mActivityList.add(ac);
    }

    public void removeActivity(Activity ac) {
        mActivityList.remove(ac);
    }

    public void exit() {
        try {
            for (Activity activity : mActivityList) {
                if (activity != null)
                    activity.finish();
            }
            mActivityList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void signOut() {
        getInstance().exit();
        PushManager.getInstance().stopService(getApplicationContext());
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        intent.putExtra("fromsetting", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }

    public void popActivity() {
        try {
            if (mActivityList.size() > 0) {
                Activity activity = mActivityList.get(mActivityList.size() - 1);
                if (activity != null) {
                    activity.finish();
                    mActivityList.remove(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("InlinedApi")
    public void initPreferences() {
        if (sharedPreferences == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                sharedPreferences = getSharedPreferences(
                        "user_preferences",
                        Context.MODE_PRIVATE
                                + Context.MODE_MULTI_PROCESS);
            } else {
                sharedPreferences = getSharedPreferences(
                        "user_preferences", Context.MODE_PRIVATE);
            }
        }
    }

    public void setAccountData(String key, String value) {
        initPreferences();
        sharedPreferences.edit().putString(key, value).commit();
    }

    public boolean hasAccountData(String key) {
        initPreferences();
        return sharedPreferences.contains(key);
    }

    public String getAccountData(String key) {
        initPreferences();
        return sharedPreferences.getString(key, "");
    }

    public void removeAccountData(String key) {
        initPreferences();
        sharedPreferences.edit().remove(key).commit();
    }
    public void clearAccountData()
    {

        removeAccountData("key_userid");
        removeAccountData("key_password");
        removeAccountData("key_username");
        removeAccountData("key_token");
        removeAccountData("key_mobile");
        removeAccountData("key_avatar");
        removeAccountData("key_count");
        removeAccountData("last_time_token");
    }

    public void clearAccountDataWithoutName(){

        removeAccountData("key_userid");
        removeAccountData("key_password");
        removeAccountData("key_token");
        removeAccountData("key_mobile");
        removeAccountData("key_avatar");
        removeAccountData("key_count");
        removeAccountData("last_time_token");
    }

    /**
     * 获取数量信息
     *
     */
    public void getCountInfo() {
        OkHttpNetManager.getInstance()
                .requestCount(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String result) {

                        try {
                            final CountResult countResult = JSON.parseObject(result, CountResult.class);

                            if (countResult.isSuccess()) {
                                setCountResult(countResult);
                                //数量更新广播
                                final Intent intent = new Intent("com.pelvavia.hmk.count_received");
                                sendBroadcast(intent);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }




    /**
     * 检查版本更新
     *
     */
    public void checkAppVersion(final Context context) {
        OkHttpNetManager.getInstance()
                .requestVersion(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String result) {

                        try {
                            final CheckVersionResult checkVersionResult = JSON.parseObject(result, CheckVersionResult.class);
                            if (checkVersionResult.isSuccess()) {
                                getInstance().setAccountData("lastest_version", checkVersionResult.getName());
                                getInstance().setAccountData("lastest_codeversion", String.valueOf(checkVersionResult.getCode()));
                                PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.pelvavia.hmk", PackageManager.GET_CONFIGURATIONS);
                                int versionCode = packageInfo.versionCode;
                                if(checkVersionResult.getType() == 2) {//没有更新
                                    return;
                                }else if(checkVersionResult.getCode() <= versionCode){
                                    return;
                                }else if(checkVersionResult.getType() != 1
                                        && getAccountData("ignore_version_code").equals(String.valueOf(checkVersionResult.getCode()))){
                                    return;
                                }
                                checkUpdate(checkVersionResult, context);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 是否是简单模式
     */
    public boolean getUserIsSimple(LoginResult loginResult){
        if(loginResult == null) return false;
        final UserData userData = loginResult.getUser();
        if(userData!=null){
            return userData.getClientMode() == 1;
        }
        return false;
    }


    private void checkUpdate(final CheckVersionResult result, Context context) {
        showAlertDialog(result, context);
    }

    public void showAlertDialog(final CheckVersionResult result, Context context) {
        if (mAlertDialog != null || isShow) {
            return;
        }
        final android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(context);
        alertDialog
                .setTitle(
                        "有新版本可以更新")
                .setMessage("版本:" + result.getName() + " \n更新内容:\n" + result.getMessage().replace("\\n", "\n"))
                .setCancelable(false)
                .setPositiveButton("马上更新",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {

                                HmkApplication.getInstance().updateApp(result.getUrl(), result.getCode());
                                isShow = false;
                                dialog.dismiss();

                            }

                        });
        if (result.getType() == 0) {

            alertDialog.setNegativeButton("下次再说",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(
                                DialogInterface dialog,
                                int which) {

                            isShow = false;
                            dialog.dismiss();

                        }
                    });

            alertDialog.setNeutralButton("忽略本次更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    setAccountData("ignore_version_code", String.valueOf(result.getCode()));
                    isShow = false;
                    dialog.dismiss();
                }
            });
        }
        android.app.AlertDialog dialog = alertDialog.create();
        dialog.show();
        isShow = true;
    }

    public void updateApp(String url, int codeVersion) {
        final Intent intent = new Intent(HmkApplication.getInstance().getApplicationContext(), UpdateService.class);
        intent.putExtra("titleId", "拇指猴" + codeVersion + ".apk");
        intent.putExtra("updateUrl", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startService(intent);

        getInstance().exit();
    }

    /**
     * 获取数量
     */
    public CountResult getCountResult() {
        final String countStr = getInstance().getAccountData("key_count");

        try {
            countResult = JSON.parseObject(countStr, CountResult.class);
        }catch (Exception e) {

        }
        return countResult;
    }

    public void getInstallFriendApkArray(){
        try {
            final String array = ApkUtils.getInstallFriendApkArrayString();

            OkHttpNetManager.getInstance()
                    .requestInstallFriendApkArray(array, null);
        }catch (Exception e) {

        }

    }

    public void getUserLocation() {
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.setLocationListener(null);
            locationClient.stopLocation();
            locationClient.onDestroy();
        }

        //初始化定位
        locationClient = new AMapLocationClient(this);

        //设置定位回调监听
        locationClient.setLocationListener(this);

        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = null;
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位场景为签到
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位时优先返回最新结果
        mLocationOption.setOnceLocationLatest(true);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(mLocationOption);
        //启动定位
        locationClient.stopLocation();
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                try {
                    OkHttpNetManager.getInstance().requestLocationData(amapLocation, null);

                }catch (Exception e) {

                }
            }
        }
    }

    public void setCountResult(CountResult countResult) {
        this.countResult = countResult;

        //保存 count 对象到本地
        HmkApplication.getInstance().setAccountData("key_count",
                JSON.toJSONString(countResult));
    }

    public RulemsgResult getRuleResult(int type) {

        switch (type) {
            case 1:
                final String rule_tb = getInstance().getAccountData("key_rule_tb");
                try {
                    return JSON.parseObject(rule_tb, RulemsgResult.class);
                } catch (Exception e) {

                }
                break;
            case 2: {
                final String rule = getInstance().getAccountData("key_rule_pctb");
                try {
                    return JSON.parseObject(rule, RulemsgResult.class);
                } catch (Exception e) {

                }
                break;
            }
            case 3: {
                final String rule = getInstance().getAccountData("key_rule_flowtb");
                try {
                    return JSON.parseObject(rule, RulemsgResult.class);
                } catch (Exception e) {

                }
                break;
            }
            case 4: {
                final String rule = getInstance().getAccountData("key_rule_mls");
                try {
                    return JSON.parseObject(rule, RulemsgResult.class);
                } catch (Exception e) {

                }
                break;
            }
            case 5: {
                final String rule = getInstance().getAccountData("key_rule_pcmls");
                try {
                    return JSON.parseObject(rule, RulemsgResult.class);
                } catch (Exception e) {

                }
                break;
            }
            case 6: {
                final String rule = getInstance().getAccountData("key_rule_tmall");
                try {
                    return JSON.parseObject(rule, RulemsgResult.class);
                } catch (Exception e) {

                }
                break;
            }
            case 7: {
                final String rule = getInstance().getAccountData("key_rule_special");
                try {
                    return JSON.parseObject(rule, RulemsgResult.class);
                } catch (Exception e) {

                }
                break;
            }

            case 8: {
                final String rule = getInstance().getAccountData("key_rule_pcflowtaobao");
                try {
                    return JSON.parseObject(rule, RulemsgResult.class);
                } catch (Exception e) {

                }
                break;
            }
            case 9: {
                final String rule = getInstance().getAccountData("key_rule_flowspecial");
                try {
                    return JSON.parseObject(rule, RulemsgResult.class);
                } catch (Exception e) {

                }
                break;

            }

            case 10: {
                final String rule = getInstance().getAccountData("key_rule_jd");
                try {
                    return JSON.parseObject(rule, RulemsgResult.class);
                } catch (Exception e) {

                }
                break;

            }
            case 11: {
                final String rule = getInstance().getAccountData("key_rule_mgj");
                try {
                    return JSON.parseObject(rule, RulemsgResult.class);
                } catch (Exception e) {

                }
                break;

            }

            case 12: {
                final String rule = getInstance().getAccountData("key_tb_keyword_mode");
                try {
                    return JSON.parseObject(rule, RulemsgResult.class);
                } catch (Exception e) {

                }
                break;

            }

            case 13: {
                final String rule = getInstance().getAccountData("key_tbflow_keyword_mode");
                try {
                    return JSON.parseObject(rule, RulemsgResult.class);
                } catch (Exception e) {

                }
                break;

            }

            case 99: {//返款规则
                final String rule = getInstance().getAccountData("key_rule_payback");
                try {
                    return JSON.parseObject(rule, RulemsgResult.class);
                } catch (Exception e) {

                }
                break;

            }

            default: {
                final String rule = getInstance().getAccountData("key_rule_tb");
                try {
                    return JSON.parseObject(rule, RulemsgResult.class);
                } catch (Exception e) {

                }
                break;
            }

        }

        return null;
    }

    public String getPopRule(String searchKey){

        return new StringBuffer()
                .append(" ●由于您的拇指猴等级小于1级，需先认真阅读以下注意事项才能接手任务<br><br>")
                .append("●加入拇指猴QQ群<font color=red>123456789</font>,了解最新资讯<br><br>")
                .append("●该单为<font color=red>垫资</font>任务,商家发货后48小时内返款<br><br>")
                .append("●确认使用<font color=red>"+searchKey+"</font>接单,客户端必须使用相同的买号操作，接单后2小时内完成任务<br><br>")
                .append("●除商家明确提出不需要假聊以外，所有任务<font color=red>默认都需要和商家进行假聊</font><br><br>")
                .append("●使用旺旺和商家进行假聊时<font color=red>不能提及任何刷单、拇指猴等相关词汇</font><br><br>")
                .append("●付款后有问题先联系商家或拇指猴客服<font color=red>，不可自行申请退款</font><br><br>")
                .append("●<font color=red>手机端任务不可以在电脑端下单</font><br><br>")
                .append("●付款金额必须与您实际支付的金额相同<br><br>")
                .append("●<font color=red>物流显示签收后</font>才可以在平台确认收货<br><br>")
                .append("请各位拇指猴用户严格遵守平台规则，按要求操作任务，拇指猴近期已推出相关<font color=red>处罚细则</font>,如有问题及时联系商家或者客服，不要自行判断操作，避免不必要的麻烦，谢谢大家的合作哈")
                .toString();
    }

    public String getPopRule3(String searchKey){

        return
                  "●确认使用<font color=red>"+searchKey+"</font>接单,客户端必须使用相同的买号操作，接单后2小时内完成任务<br><br>";
    }

    public String getMetaData(String key){

        try {
            ApplicationInfo info =this.getApplicationContext().getPackageManager()
                    .getApplicationInfo(this.getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            if(bundle.containsKey(key)) {
                return bundle.getString(key);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }


    //============================拆分=============================

    public String getPopRule1(){

        return
                "●加入拇指猴QQ群"+"<font color=red>"+"123456789"+"</font>,了解最新资讯<br><br>";
    }

    public String getPopRule2(){

        return
                "●该单为<font color=red>垫资</font>任务,商家发货后48小时内返款<br><br>";
    }


    public String getPopRule4(){

        return
                "●使用旺旺和商家进行聊天时<font color=red>不能提及任何刷单、拇指猴等相关词汇</font><br><br>";
    }

    public String getPopRule5(){

        return
                 "●付款后有问题先联系商家或拇指猴客服，<font color=red>不可自行申请退款</font><br><br>";
    }

    public String getPopRule6(){

        return
                "●<font color=red>手机端任务不可以在电脑端下单</font><br><br>";
    }

    public String getPopRule7(){

        return
                "●付款金额必须与您实际支付的金额相同<br><br>";
    }

    public String getPopRule8(){

        return
                "●<font color=red>物流显示签收后</font>才可以在平台确认收货<br><br>";
    }

    public String getPopRule9(){

        return
                "请各位拇指猴用户严格遵守平台规则，按要求操作任务，拇指猴近期已推出相关<font color=red>处罚细则</font>,如有问题及时联系商家或者客服，不要自行判断操作，避免不必要的麻烦，谢谢大家的合作哈";
    }

}
