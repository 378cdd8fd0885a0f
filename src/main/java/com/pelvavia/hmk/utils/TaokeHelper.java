package com.pelvavia.hmk.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelvavia.hmk.activity.WebActivity;
import com.pelvavia.hmk.constant.AppConstant;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Opens coupon goods: in the Taobao app when it is installed, otherwise in the in-app browser.
 */
public class TaokeHelper {

    /**
     * Asks the server for the goods' coupon link. The answer is
     * {"status":0,"msg":"","data":{"couponClickUrl":"...","itemUrl":"..."}}; the coupon link is
     * opened, or the plain item link when there is no coupon.
     */
    public static void requestDaTaoKePrivilegeLink(final Activity activity, String goodsId) {
        OkHttpNetManager.getInstance().requestDaTaoKePrivilegeLink(goodsId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Util.displayToastShort(activity, "获取优惠券失败，请检查网络");
            }

            @Override
            public void onResponse(String response) {
                JSONObject result;
                try {
                    result = JSON.parseObject(response);
                } catch (Exception e) {
                    Util.displayToastShort(activity, "请重试");
                    return;
                }
                if (result == null) {
                    Util.displayToastShort(activity, "请重试");
                    return;
                }
                JSONObject data = result.getJSONObject("data");
                if (result.getIntValue("status") != 0 || data == null) {
                    String msg = result.getString("msg");
                    Util.displayToastShort(activity, TextUtils.isEmpty(msg) ? "获取优惠券失败" : msg);
                    return;
                }
                jumpToTB(activity, data.getString("couponClickUrl"), data.getString("itemUrl"));
            }
        });
    }

    /**
     * Opens url, or itemUrl when url is empty. The Taobao app gets it with the taobao:// scheme.
     */
    public static void jumpToTB(Activity activity, String url, String itemUrl) {
        String target = TextUtils.isEmpty(url) ? itemUrl : url;
        if (TextUtils.isEmpty(target)) {
            Util.displayToastShort(activity, "商品链接错误");
            return;
        }
        if (ApkFile.isAPKinstall(activity, AppConstant.PACKAGE_TAOBAO)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target.replaceFirst("^https?://", "taobao://")));
            intent.setPackage(AppConstant.PACKAGE_TAOBAO);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("title", "领券购买");
            intent.putExtra("url", target);
            activity.startActivity(intent);
        }
    }
}
