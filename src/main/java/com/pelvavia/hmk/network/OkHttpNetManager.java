package com.pelvavia.hmk.network;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.constant.ApiConstant;
import com.pelvavia.hmk.constant.AppConstant;
import com.pelvavia.hmk.data.BankData;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求管理: one method per request the app sends. Each request posts its arguments as form
 * parameters to a URL on ApiConstant.URLPREFIX1; signed-in requests also carry getLoginParams().
 * The Java system property "hmk.server" (e.g. http://127.0.0.1:18080/) moves every URL sent from
 * here to that server, see serverUrl.
 */
public class OkHttpNetManager {

    //============================账号=============================
    private static final String VERSION_URL = ApiConstant.URLPREFIX1 + "sys!version.htm";
    private static final String COUNT_URL = ApiConstant.URLPREFIX1 + "insuser!count.htm";
    private static final String LOGIN_URL = ApiConstant.URLPREFIX1 + "insuser!login.htm";
    private static final String REGISTER_URL = ApiConstant.URLPREFIX1 + "insuser!register.htm";
    private static final String SENDCODE_URL = ApiConstant.URLPREFIX1 + "insuser!sendcode.htm";
    private static final String VERIFYCODE_URL = ApiConstant.URLPREFIX1 + "insuser!verifycode.htm";
    private static final String RESETPWD_URL = ApiConstant.URLPREFIX1 + "insuser!resetpwd.htm";
    private static final String UPDATEPWD_URL = ApiConstant.URLPREFIX1 + "insuser!updatepwd.htm";
    private static final String USERINFO_URL = ApiConstant.URLPREFIX1 + "insuser!userinfo.htm";
    private static final String RULE_URL = ApiConstant.URLPREFIX1 + "insuser!rule.htm";
    private static final String LOCATION_URL = ApiConstant.URLPREFIX1 + "insuser!location.htm";
    private static final String INSTALLAPPS_URL = ApiConstant.URLPREFIX1 + "insuser!installapps.htm";
    private static final String CHANGEUSERNAME_URL = ApiConstant.URLPREFIX1 + "insuser!changeusername.htm";
    private static final String BINDQQ_URL = ApiConstant.URLPREFIX1 + "insuser!bindqq.htm";
    private static final String CHANGEQQ_URL = ApiConstant.URLPREFIX1 + "insuser!changeqq.htm";
    private static final String UPLOADAVATAR_URL = ApiConstant.URLPREFIX1 + "insuser!avatar.htm";
    private static final String UPLOADIDCARD_URL = ApiConstant.URLPREFIX1 + "insuser!idcard.htm";
    private static final String UNAPPROVEDREASON_URL = ApiConstant.URLPREFIX1 + "insuser!idcardreason.htm";
    private static final String FREEZEREASON_URL = ApiConstant.URLPREFIX1 + "insuser!freezereason.htm";
    private static final String UPTOKEN_URL = ApiConstant.URLPREFIX1 + "insuser!uptoken.htm";
    private static final String INVITE_URL = ApiConstant.URLPREFIX1 + "insinvite!info.htm";
    private static final String SHORTURL_URL = ApiConstant.URLPREFIX1 + "insinvite!shorturl.htm";
    private static final String SIGNIN_URL = ApiConstant.URLPREFIX1 + "inssign!signin.htm";
    private static final String SIGNINAWARD_URL = ApiConstant.URLPREFIX1 + "inssign!award.htm";

    //============================买号 银行卡=============================
    private static final String BUYERLIST_URL = ApiConstant.URLPREFIX1 + "insbuyer!list.htm";
    private static final String BUYERUPDATE_URL = ApiConstant.URLPREFIX1 + "insbuyer!update.htm";
    private static final String CANCELBINDBUYER_URL = ApiConstant.URLPREFIX1 + "insbuyer!cancel.htm";
    private static final String BINDHBIMG_URL = ApiConstant.URLPREFIX1 + "insbuyer!bindhb.htm";
    private static final String BINDHBIMGTOJD_URL = ApiConstant.URLPREFIX1 + "insbuyer!bindbt.htm";
    private static final String CANCELBINDHBIMG_URL = ApiConstant.URLPREFIX1 + "insbuyer!cancelhb.htm";
    private static final String CANCELBINDHBIMGTOJD_URL = ApiConstant.URLPREFIX1 + "insbuyer!cancelbt.htm";
    private static final String BINDTBCATEGORY_URL = ApiConstant.URLPREFIX1 + "insbuyer!category.htm";
    private static final String BINDTBHISTORYORDERID_URL = ApiConstant.URLPREFIX1 + "insbuyer!historyorder.htm";
    private static final String REFRESHTAOJINQI_URL = ApiConstant.URLPREFIX1 + "insbuyer!taojinqi.htm";
    private static final String REPAIRBUYERBIND_URL = ApiConstant.URLPREFIX1 + "insbuyer!repair.htm";
    private static final String CANCELREPAIRBUYERBIND_URL = ApiConstant.URLPREFIX1 + "insbuyer!cancelrepair.htm";
    private static final String CHANGEADDRESS_URL = ApiConstant.URLPREFIX1 + "insbuyer!address.htm";
    private static final String CANCELCHANGEADDRESS_URL = ApiConstant.URLPREFIX1 + "insbuyer!canceladdress.htm";
    private static final String NEWHANDTASK_URL = ApiConstant.URLPREFIX1 + "insbuyer!newhandtask.htm";
    private static final String NEWHANDTASKMONEY_URL = ApiConstant.URLPREFIX1 + "insbuyer!newhandmoney.htm";
    private static final String BANKLIST_URL = ApiConstant.URLPREFIX1 + "insbank!list.htm";
    private static final String BANKBIND_URL = ApiConstant.URLPREFIX1 + "insbank!bind.htm";
    private static final String BANKCHANGE_URL = ApiConstant.URLPREFIX1 + "insbank!change.htm";
    private static final String BANKVALIDATE_URL = ApiConstant.URLPREFIX1 + "insbank!validate.htm";

    //============================任务 订单=============================
    private static final String ORDERLIST_URL = ApiConstant.URLPREFIX1 + "insorder!list.htm";
    private static final String MYEXCLUSIVEORDERLIST_URL = ApiConstant.URLPREFIX1 + "insorder!exclusivelist.htm";
    private static final String ORDERLISTCOUNT_URL = ApiConstant.URLPREFIX1 + "insorder!listcount.htm";
    private static final String ORDERINFOSIMPLE_URL = ApiConstant.URLPREFIX1 + "insorder!info.htm";
    private static final String PICKTASK_URL = ApiConstant.URLPREFIX1 + "insorder!pick.htm";
    private static final String ORDERBUYLIST_URL = ApiConstant.URLPREFIX1 + "insorder!buylist.htm";
    private static final String OVERORDERBUYLIST_URL = ApiConstant.URLPREFIX1 + "insorder!overlist.htm";
    private static final String CANCELORDERLIST_URL = ApiConstant.URLPREFIX1 + "insorder!cancellist.htm";
    private static final String SEARCHORDERLIST_URL = ApiConstant.URLPREFIX1 + "insorder!search.htm";
    private static final String ORDERBUYINFO_URL = ApiConstant.URLPREFIX1 + "insorder!buyinfo.htm";
    private static final String UPDATEORDERBUY_URL = ApiConstant.URLPREFIX1 + "insorder!update.htm";
    private static final String CANCELTASK_URL = ApiConstant.URLPREFIX1 + "insorder!cancel.htm";
    private static final String APPLYCANCELORDER_URL = ApiConstant.URLPREFIX1 + "insorder!applycancel.htm";
    private static final String HURRYMONEY_URL = ApiConstant.URLPREFIX1 + "insorder!hurrymoney.htm";
    private static final String TAOKOULING_URL = ApiConstant.URLPREFIX1 + "insorder!taokouling.htm";
    private static final String SAVESENDACC_URL = ApiConstant.URLPREFIX1 + "insdispatch!savehabit.htm";
    private static final String TAKEACCOUNTS_URL = ApiConstant.URLPREFIX1 + "insdispatch!accounts.htm";
    private static final String TRIGGERSTATUS_URL = ApiConstant.URLPREFIX1 + "insdispatch!status.htm";
    private static final String TRIGGERTASK_URL = ApiConstant.URLPREFIX1 + "insdispatch!trigger.htm";
    private static final String WAITRESULT_URL = ApiConstant.URLPREFIX1 + "insdispatch!wait.htm";
    private static final String CANCELDISPATCHTASK_URL = ApiConstant.URLPREFIX1 + "insdispatch!cancel.htm";
    private static final String SUCCESSSENDLIST_URL = ApiConstant.URLPREFIX1 + "insdispatch!successlist.htm";
    private static final String ADPROMOTETASK_URL = ApiConstant.URLPREFIX1 + "insad!task.htm";
    private static final String SUBMITADPROMOTETASK_URL = ApiConstant.URLPREFIX1 + "insad!submit.htm";

    //============================申诉=============================
    private static final String APPEALLIST_URL = ApiConstant.URLPREFIX1 + "insappeal!list.htm";
    private static final String ADDAPPEAL_URL = ApiConstant.URLPREFIX1 + "insappeal!add.htm";
    private static final String APPEALCONTENT_URL = ApiConstant.URLPREFIX1 + "insappeal!content.htm";
    private static final String REPLYAPPEAL_URL = ApiConstant.URLPREFIX1 + "insappeal!reply.htm";
    private static final String OVERORCANCELAPPEAL_URL = ApiConstant.URLPREFIX1 + "insappeal!over.htm";
    private static final String PLATJOINAPPEAL_URL = ApiConstant.URLPREFIX1 + "insappeal!platjoin.htm";
    private static final String APPEALUNCANCELORDER_URL = ApiConstant.URLPREFIX1 + "insappeal!uncancel.htm";
    private static final String SURECANCELORDER_URL = ApiConstant.URLPREFIX1 + "insappeal!surecancel.htm";

    //============================消息 公告=============================
    private static final String SYSMESSAGE_URL = ApiConstant.URLPREFIX1 + "msg!sys.htm";
    private static final String CONNECTEDUSERLIST_URL = ApiConstant.URLPREFIX1 + "msg!talklist.htm";
    private static final String CONNECTEDMESSAGEDETAIL_URL = ApiConstant.URLPREFIX1 + "msg!talk.htm";
    private static final String SENDMESSAGE_URL = ApiConstant.URLPREFIX1 + "msg!send.htm";
    private static final String NOTICE_URL = ApiConstant.URLPREFIX1 + "msg!notice.htm";
    private static final String NOTICELIST_URL = ApiConstant.URLPREFIX1 + "msg!noticelist.htm";

    //============================资金=============================
    private static final String MONEYHISTORYLIST_URL = ApiConstant.URLPREFIX1 + "insmoney!history.htm";

    //============================商品=============================
    private static final String DATAOKEGOODSLIST_URL = ApiConstant.URLPREFIX1 + "insgoods!list.htm";
    private static final String DATAOKEHOTBANNERGOODSLIST_URL = ApiConstant.URLPREFIX1 + "insgoods!hotbanner.htm";
    private static final String DATAOKEHOTGOODSLIST_URL = ApiConstant.URLPREFIX1 + "insgoods!hot.htm";
    private static final String DATAOKENINEBYGOODSLIST_URL = ApiConstant.URLPREFIX1 + "insgoods!nine.htm";
    private static final String DATAOKERECOMMENDGOODSLIST_URL = ApiConstant.URLPREFIX1 + "insgoods!recommend.htm";
    private static final String DATAOKESEARCHGOODSLIST_URL = ApiConstant.URLPREFIX1 + "insgoods!search.htm";
    private static final String DATAOKEPRIVILEGELINK_URL = ApiConstant.URLPREFIX1 + "insgoods!privilegelink.htm";
    private static final String JUHUASUANGOODSLIST_URL = ApiConstant.URLPREFIX1 + "insgoods!juhuasuan.htm";
    private static final String POINTBUYGOODSLIST_URL = ApiConstant.URLPREFIX1 + "insgoods!pointbuy.htm";

    /**
     * The avatar value the server gives a user who has none; callers then show defaultAvatarURL.
     */
    public final String defaultAvatar = "defaultavatar";

    /**
     * The default avatar picture, from the app's own drawables.
     */
    public final String defaultAvatarURL = "drawable://" + R.drawable.defaultavatar;

    private static OkHttpNetManager instance;

    private OkHttpNetManager() {
    }

    public static synchronized OkHttpNetManager getInstance() {
        if (instance == null) {
            instance = new OkHttpNetManager();
        }
        return instance;
    }

    /**
     * With the system property hmk.server set (e.g. http://127.0.0.1:18080/), an http(s) URL's
     * scheme, host and port are replaced by that base; path and query stay. Unset, the URL is
     * returned as it is.
     */
    public static String serverUrl(String url) {
        String base = System.getProperty("hmk.server");
        if (TextUtils.isEmpty(base) || url == null
                || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        int start = url.indexOf("://") + 3;
        int end = start;
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) {
            end++;
        }
        String rest = url.substring(end);
        if (rest.startsWith("/")) {
            rest = rest.substring(1);
        }
        return (base.endsWith("/") ? base : base + "/") + rest;
    }

    /**
     * 登录参数: the signed-in user's id and token.
     */
    public HashMap<String, String> getLoginParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", HmkApplication.getInstance().getAccountData(AppConstant.KEY_USERID));
        params.put("token", HmkApplication.getInstance().getAccountData(AppConstant.KEY_TOKEN));
        return params;
    }

    /**
     * The URL of a signed-in web page: url with params as its query.
     */
    public String logrequest(String url, Map<String, String> params) {
        StringBuilder sb = new StringBuilder(serverUrl(url));
        char sep = url.indexOf('?') < 0 ? '?' : '&';
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(sep).append(encode(e.getKey())).append('=').append(encode(e.getValue()));
            sep = '&';
        }
        return sb.toString();
    }

    public void download(String url, FileCallBack callback) {
        OkHttpUtils.get().url(serverUrl(url)).build().execute(callback);
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    /** Sends the form to url; null values are left out. */
    private void post(String url, Map<String, String> params, StringCallback callback) {
        OkHttpUtils.post().url(serverUrl(url)).params(params).build().execute(callback);
    }

    /** Parameters from name/value pairs. */
    private static HashMap<String, String> plain(Object... keyValues) {
        HashMap<String, String> params = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) {
                params.put((String) keyValues[i], String.valueOf(keyValues[i + 1]));
            }
        }
        return params;
    }

    /** Login parameters plus name/value pairs. */
    private HashMap<String, String> signed(Object... keyValues) {
        HashMap<String, String> params = getLoginParams();
        params.putAll(plain(keyValues));
        return params;
    }

    //============================账号=============================

    public void requestVersion(StringCallback callback) {
        post(VERSION_URL, plain(), callback);
    }

    /** 询问服务器是否正在维护: the answer is the plain text "1" while it is. */
    public void requestAskSystemState(StringCallback callback) {
        OkHttpUtils.get().url(serverUrl(ApiConstant.CHECK_SYSTEM_STATE_URL)).build().execute(callback);
    }

    public void requestChatServicePlat(StringCallback callback) {
        post(ApiConstant.CHECK_PLAT_STATE_URL, signed(), callback);
    }

    public void requestCount(StringCallback callback) {
        post(COUNT_URL, signed(), callback);
    }

    public void requestLogin(String username, String password, StringCallback callback) {
        post(LOGIN_URL, plain("username", username, "password", password), callback);
    }

    public void requestRegister(String mobile, String password, String code, String invitecode,
                                StringCallback callback) {
        post(REGISTER_URL, plain("mobile", mobile, "password", password, "code", code,
                "invitecode", invitecode), callback);
    }

    /**
     * type: AppConstant.CODETYPE_REG (0) for registering, CODETYPE_OTHER (1) otherwise.
     */
    public void requestSendCode(String userid, String mobile, int type, StringCallback callback) {
        post(SENDCODE_URL, plain("userid", userid, "mobile", mobile, "type", type), callback);
    }

    public void requestVerifyCode(int userid, String mobile, String code, StringCallback callback) {
        post(VERIFYCODE_URL, signed("userid", userid, "mobile", mobile, "code", code), callback);
    }

    public void requestResetpwd(String mobile, String code, String password, StringCallback callback) {
        post(RESETPWD_URL, plain("mobile", mobile, "code", code, "password", password), callback);
    }

    public void requestUpdatepwd(String oldpwd, String password, StringCallback callback) {
        post(UPDATEPWD_URL, signed("oldpwd", oldpwd, "password", password), callback);
    }

    public void requestUserInfo(StringCallback callback) {
        post(USERINFO_URL, signed(), callback);
    }

    public void requestRule(int id, StringCallback callback) {
        post(RULE_URL, signed("id", id), callback);
    }

    public void requestLocationData(AMapLocation location, StringCallback callback) {
        post(LOCATION_URL, signed("latitude", location.getLatitude(), "longitude", location.getLongitude(),
                "province", location.getProvince(), "city", location.getCity(),
                "district", location.getDistrict(), "address", location.getAddress()), callback);
    }

    public void requestInstallFriendApkArray(String apps, StringCallback callback) {
        post(INSTALLAPPS_URL, signed("apps", apps), callback);
    }

    public void requestChangeUserName(String username, String code, String password, StringCallback callback) {
        post(CHANGEUSERNAME_URL, signed("username", username, "code", code, "password", password), callback);
    }

    public void requestBindqq(String qq, StringCallback callback) {
        post(BINDQQ_URL, signed("qq", qq), callback);
    }

    public void requestChangeQQ(String qq, StringCallback callback) {
        post(CHANGEQQ_URL, signed("qq", qq), callback);
    }

    public void requestUploadAvatar(String avatar, StringCallback callback) {
        post(UPLOADAVATAR_URL, signed("avatar", avatar), callback);
    }

    public void requestUploadIDCard(String name, String img, StringCallback callback) {
        post(UPLOADIDCARD_URL, signed("name", name, "img", img), callback);
    }

    public void requestUnapprovedReason(StringCallback callback) {
        post(UNAPPROVEDREASON_URL, signed(), callback);
    }

    public void requestFreezeReason(StringCallback callback) {
        post(FREEZEREASON_URL, signed(), callback);
    }

    /** 上传凭证: the upload token and the address the uploaded files are served from. */
    public void requestUpToken(int type, StringCallback callback) {
        post(UPTOKEN_URL, signed("type", type), callback);
    }

    public void requestInvite(StringCallback callback) {
        post(INVITE_URL, signed(), callback);
    }

    public void requestShortUrl(StringCallback callback) {
        post(SHORTURL_URL, signed(), callback);
    }

    public void requestSignIn(StringCallback callback) {
        post(SIGNIN_URL, signed(), callback);
    }

    public void requestSignInAward(StringCallback callback) {
        post(SIGNINAWARD_URL, signed(), callback);
    }

    //============================买号 银行卡=============================

    public void requestBuyerlist(int plat, int oid, StringCallback callback) {
        post(BUYERLIST_URL, signed("plat", plat, "oid", oid), callback);
    }

    /**
     * Binds (id 0) or updates a buyer account. For JD accounts tbid and category are empty, the
     * taojinqi slot holds the JD value and taojinqiimg the last screenshot.
     */
    public void requestBuyerupdate(int id, int plat, String bids, String bnames, String province,
                                   String city, String county, String address, String mobile,
                                   String imgs, String sexy, String birth, String credit, String tbid,
                                   String category, String taojinqi, String taojinqiimg,
                                   StringCallback callback) {
        post(BUYERUPDATE_URL, signed("id", id, "plat", plat, "bids", bids, "bnames", bnames,
                "province", province, "city", city, "county", county, "address", address,
                "mobile", mobile, "imgs", imgs, "sexy", sexy, "birth", birth, "credit", credit,
                "tbid", tbid, "category", category, "taojinqi", taojinqi, "taojinqiimg", taojinqiimg),
                callback);
    }

    public void requestCancelBindBuyer(int id, StringCallback callback) {
        post(CANCELBINDBUYER_URL, signed("id", id), callback);
    }

    public void requestBindHBImg(int id, String imgs, StringCallback callback) {
        post(BINDHBIMG_URL, signed("id", id, "imgs", imgs), callback);
    }

    public void requestBindHBImgToJd(int id, String imgs, StringCallback callback) {
        post(BINDHBIMGTOJD_URL, signed("id", id, "imgs", imgs), callback);
    }

    public void requestCancelBindHBImg(int id, StringCallback callback) {
        post(CANCELBINDHBIMG_URL, signed("id", id), callback);
    }

    public void requestCancelBindHBImgToJd(int id, StringCallback callback) {
        post(CANCELBINDHBIMGTOJD_URL, signed("id", id), callback);
    }

    public void requestBindTbCategory(int id, String category, StringCallback callback) {
        post(BINDTBCATEGORY_URL, signed("id", id, "category", category), callback);
    }

    public void requestBindTbHistoryOrderId(int id, String tbid, StringCallback callback) {
        post(BINDTBHISTORYORDERID_URL, signed("id", id, "tbid", tbid), callback);
    }

    public void requestRefreshTaojinqi(long id, String taojinqi, String taojinqiimg, StringCallback callback) {
        post(REFRESHTAOJINQI_URL, signed("id", id, "taojinqi", taojinqi, "taojinqiimg", taojinqiimg), callback);
    }

    public void requestRepairBuyerBind(int id, int sexy, String birth, int credit, String imgs,
                                       String taojinqi, String taojinqiimg, StringCallback callback) {
        post(REPAIRBUYERBIND_URL, signed("id", id, "sexy", sexy, "birth", birth, "credit", credit,
                "imgs", imgs, "taojinqi", taojinqi, "taojinqiimg", taojinqiimg), callback);
    }

    public void requestCancelRepairBuyerBind(int id, StringCallback callback) {
        post(CANCELREPAIRBUYERBIND_URL, signed("id", id), callback);
    }

    public void requestChangeAddress(int id, String person, String province, String city, String county,
                                     String address, String mobile, StringCallback callback) {
        post(CHANGEADDRESS_URL, signed("id", id, "person", person, "province", province, "city", city,
                "county", county, "address", address, "mobile", mobile), callback);
    }

    public void requestCancelChangeAddress(int id, StringCallback callback) {
        post(CANCELCHANGEADDRESS_URL, signed("id", id), callback);
    }

    public void requestNewHandTask(StringCallback callback) {
        post(NEWHANDTASK_URL, signed(), callback);
    }

    public void requestNewHandTaskMoney(int taskid, StringCallback callback) {
        post(NEWHANDTASKMONEY_URL, signed("taskid", taskid), callback);
    }

    public void requestBanklist(StringCallback callback) {
        post(BANKLIST_URL, signed(), callback);
    }

    public void requestBankbind(BankData bank, StringCallback callback) {
        post(BANKBIND_URL, bankParams(bank), callback);
    }

    public void requestBankChange(BankData bank, StringCallback callback) {
        post(BANKCHANGE_URL, bankParams(bank), callback);
    }

    private HashMap<String, String> bankParams(BankData bank) {
        return signed("id", bank.getId(), "type", bank.getType(), "bankname", bank.getBankname(),
                "branchname", bank.getBranchname(), "province", bank.getProvince(), "city", bank.getCity(),
                "cname", bank.getCname(), "bindaccount", bank.getBindaccount());
    }

    public void requestBankAccountValidate(String account, StringCallback callback) {
        post(BANKVALIDATE_URL, signed("account", account), callback);
    }

    //============================任务 订单=============================

    public void requestOrderlist(int taskType, String tbuser, int sort, int pageIndex, int pageSize,
                                 StringCallback callback) {
        post(ORDERLIST_URL, signed("task_type", taskType, "tbuser", tbuser, "sort", sort,
                "pageindex", pageIndex, "pagesize", pageSize), callback);
    }

    public void requestMyExclusiveOrderlist(int taskType, String tbuser, int pageIndex, int pageSize,
                                            StringCallback callback) {
        post(MYEXCLUSIVEORDERLIST_URL, signed("task_type", taskType, "tbuser", tbuser,
                "pageindex", pageIndex, "pagesize", pageSize), callback);
    }

    public void requestOrderlistCount(int ispay, StringCallback callback) {
        post(ORDERLISTCOUNT_URL, signed("ispay", ispay), callback);
    }

    public void requestOrderinfoSimple(long taskid, StringCallback callback) {
        post(ORDERINFOSIMPLE_URL, signed("taskid", taskid), callback);
    }

    public void requestPicktask(long taskid, int oid, String buyer, StringCallback callback) {
        post(PICKTASK_URL, signed("taskid", taskid, "oid", oid, "buyer", buyer), callback);
    }

    public void requestOrderBuylist(int taskType, int isflow, int status, int pageIndex, int pageSize,
                                    StringCallback callback) {
        post(ORDERBUYLIST_URL, signed("task_type", taskType, "isflow", isflow, "status", status,
                "pageindex", pageIndex, "pagesize", pageSize), callback);
    }

    public void requestOverOrderBuylist(int isflow, int pageIndex, int pageSize, StringCallback callback) {
        post(OVERORDERBUYLIST_URL, signed("isflow", isflow, "pageindex", pageIndex, "pagesize", pageSize),
                callback);
    }

    public void requestCancelOrderList(int isflow, int pageIndex, int pageSize, StringCallback callback) {
        post(CANCELORDERLIST_URL, signed("isflow", isflow, "pageindex", pageIndex, "pagesize", pageSize),
                callback);
    }

    public void requestSearchOrderList(int isflow, int isover, int pageIndex, int pageSize, String keyword,
                                       StringCallback callback) {
        post(SEARCHORDERLIST_URL, signed("isflow", isflow, "isover", isover, "pageindex", pageIndex,
                "pagesize", pageSize, "keyword", keyword), callback);
    }

    public void requestOrderBuyinfo(long taskid, int taskType, StringCallback callback) {
        post(ORDERBUYINFO_URL, signed("taskid", taskid, "task_type", taskType), callback);
    }

    /**
     * 提交任务步骤: status is the step the screen submits; unused slots are null.
     */
    public void requestUpdateOrderBuy(long taskid, int isflow, int status, String imgs1, String imgs2,
                                      String imgs3, String paymoney, String commentimgs, String orderid,
                                      int checkresult, StringCallback callback) {
        post(UPDATEORDERBUY_URL, signed("taskid", taskid, "isflow", isflow, "status", status,
                "imgs1", imgs1, "imgs2", imgs2, "imgs3", imgs3, "paymoney", paymoney,
                "commentimgs", commentimgs, "orderid", orderid, "checkresult", checkresult), callback);
    }

    public void requestCancelTask(long taskid, int isflow, int reason, StringCallback callback) {
        post(CANCELTASK_URL, signed("taskid", taskid, "isflow", isflow, "reason", reason), callback);
    }

    public void requestApplyCancelOrder(long taskid, int taskType, int reason, StringCallback callback) {
        post(APPLYCANCELORDER_URL, signed("taskid", taskid, "task_type", taskType, "reason", reason), callback);
    }

    public void requestHurryMoney(long taskid, StringCallback callback) {
        post(HURRYMONEY_URL, signed("taskid", taskid), callback);
    }

    public void requestTaoKouLing2Link(String text, StringCallback callback) {
        post(TAOKOULING_URL, signed("text", text), callback);
    }

    public void requestSaveSendAcc(int plat, int bindid, int specialtype, int devicetype, int paytype,
                                   int backtype, int tmallplat, int priceMin, int priceMax,
                                   StringCallback callback) {
        post(SAVESENDACC_URL, signed("plat", plat, "bindid", bindid, "specialtype", specialtype,
                "devicetype", devicetype, "paytype", paytype, "backtype", backtype, "tmallplat", tmallplat,
                "price_min", priceMin, "price_max", priceMax), callback);
    }

    public void requestTakeAccounts(StringCallback callback) {
        post(TAKEACCOUNTS_URL, signed(), callback);
    }

    public void requestTriggerStatus(StringCallback callback) {
        post(TRIGGERSTATUS_URL, signed(), callback);
    }

    public void requestTriggerTask(String clientid, int tbbindid, int jdbindid, int mlsbindid, int mgjbindid,
                                   StringCallback callback) {
        post(TRIGGERTASK_URL, signed("clientid", clientid, "tbbindid", tbbindid, "jdbindid", jdbindid,
                "mlsbindid", mlsbindid, "mgjbindid", mgjbindid), callback);
    }

    public void requestWaitResult(StringCallback callback) {
        post(WAITRESULT_URL, signed(), callback);
    }

    public void requestCancelDispatchTask(StringCallback callback) {
        post(CANCELDISPATCHTASK_URL, signed(), callback);
    }

    public void requestSuccessSendListNew(StringCallback callback) {
        post(SUCCESSSENDLIST_URL, signed(), callback);
    }

    public void requestAdPromoteTask(StringCallback callback) {
        post(ADPROMOTETASK_URL, signed(), callback);
    }

    public void requestSubmitAdPromoteTask(long id, String mobile, String imgs, String userdata1,
                                           String userdata2, String userdata3, StringCallback callback) {
        post(SUBMITADPROMOTETASK_URL, signed("id", id, "mobile", mobile, "imgs", imgs,
                "userdata_1", userdata1, "userdata_2", userdata2, "userdata_3", userdata3), callback);
    }

    //============================申诉=============================

    public void requestAppeallistNew(int type, int pageIndex, int pageSize, StringCallback callback) {
        post(APPEALLIST_URL, signed("type", type, "pageindex", pageIndex, "pagesize", pageSize), callback);
    }

    public void requestAddAppeal(long selluserid, int taskType, long taskid, String type, String text,
                                 String imgurl, StringCallback callback) {
        post(ADDAPPEAL_URL, signed("selluserid", selluserid, "task_type", taskType, "taskid", taskid,
                "type", type, "text", text, "imgurl", imgurl), callback);
    }

    public void requestAppealContent(long orderid, StringCallback callback) {
        post(APPEALCONTENT_URL, signed("orderid", orderid), callback);
    }

    public void requestReplyAppeal(long orderid, int taskType, String text, StringCallback callback) {
        post(REPLYAPPEAL_URL, signed("orderid", orderid, "task_type", taskType, "text", text), callback);
    }

    public void requestOverOrCancelAppeal(long orderid, int status, StringCallback callback) {
        post(OVERORCANCELAPPEAL_URL, signed("orderid", orderid, "status", status), callback);
    }

    public void requestPlatJoinAppeal(long orderid, StringCallback callback) {
        post(PLATJOINAPPEAL_URL, signed("orderid", orderid), callback);
    }

    public void requestAppealUncancelOrder(long orderid, int taskType, StringCallback callback) {
        post(APPEALUNCANCELORDER_URL, signed("orderid", orderid, "task_type", taskType), callback);
    }

    public void requestSureCancelOrder(long orderid, int taskType, StringCallback callback) {
        post(SURECANCELORDER_URL, signed("orderid", orderid, "task_type", taskType), callback);
    }

    //============================消息 公告=============================

    public void requestSysMessage(int pageIndex, int pageSize, StringCallback callback) {
        post(SYSMESSAGE_URL, signed("pageindex", pageIndex, "pagesize", pageSize), callback);
    }

    public void requestConnectedUserList(StringCallback callback) {
        post(CONNECTEDUSERLIST_URL, signed(), callback);
    }

    public void requestConnectedMessageDetail(int talkid, StringCallback callback) {
        post(CONNECTEDMESSAGEDETAIL_URL, signed("talkid", talkid), callback);
    }

    public void requestSendMessage(int talkid, int taskType, long bid, int sUserid, int rUserid, String content,
                                   int type, StringCallback callback) {
        post(SENDMESSAGE_URL, signed("talkid", talkid, "task_type", taskType, "bid", bid, "s_userid", sUserid,
                "r_userid", rUserid, "content", content, "type", type), callback);
    }

    public void requestNotice(StringCallback callback) {
        post(NOTICE_URL, signed(), callback);
    }

    public void requestNoticeList(StringCallback callback) {
        post(NOTICELIST_URL, signed(), callback);
    }

    //============================资金=============================

    public void requestMoneyHistorylist(int type, int pageSize, int pageIndex, StringCallback callback) {
        post(MONEYHISTORYLIST_URL, signed("type", type, "pagesize", pageSize, "pageindex", pageIndex), callback);
    }

    //============================商品=============================

    public void requestDaTaoKeGoodsList(int cid, String pageId, int pageSize, StringCallback callback) {
        post(DATAOKEGOODSLIST_URL, signed("cid", cid, "pageid", pageId, "pagesize", pageSize), callback);
    }

    public void requestDaTaoKeHotBannerGoodsList(String pageId, int pageSize, StringCallback callback) {
        post(DATAOKEHOTBANNERGOODSLIST_URL, signed("pageid", pageId, "pagesize", pageSize), callback);
    }

    public void requestDaTaoKeHotGoodsList(String pageId, int pageSize, StringCallback callback) {
        post(DATAOKEHOTGOODSLIST_URL, signed("pageid", pageId, "pagesize", pageSize), callback);
    }

    public void requestDaTaoKeNineByGoodsList(String pageId, int pageSize, StringCallback callback) {
        post(DATAOKENINEBYGOODSLIST_URL, signed("pageid", pageId, "pagesize", pageSize), callback);
    }

    public void requestDaTaoKeRecommendGoodsList(String pageId, int pageSize, StringCallback callback) {
        post(DATAOKERECOMMENDGOODSLIST_URL, signed("pageid", pageId, "pagesize", pageSize), callback);
    }

    public void requestDaTaoKeSearchGoodsList(String keyword, int sort, String pageId, int pageSize,
                                              StringCallback callback) {
        post(DATAOKESEARCHGOODSLIST_URL, signed("keyword", keyword, "sort", sort, "pageid", pageId,
                "pagesize", pageSize), callback);
    }

    /** 领券链接: the goods' coupon link (TaokeHelper). */
    public void requestDaTaoKePrivilegeLink(String goodsId, StringCallback callback) {
        post(DATAOKEPRIVILEGELINK_URL, signed("goodsid", goodsId), callback);
    }

    public void requestJuHuaSuanGoodsList(int page, StringCallback callback) {
        post(JUHUASUANGOODSLIST_URL, signed("page", page), callback);
    }

    public void requestPointBuyGoodsList(int type, StringCallback callback) {
        post(POINTBUYGOODSLIST_URL, signed("type", type), callback);
    }
}
