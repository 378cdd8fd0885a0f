package com.pelvavia.hmk.utils;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.constant.AppConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports which of the shopping and chat apps that tasks work with are installed.
 */
public class ApkUtils {

    private static final String[] FRIEND_PACKAGES = {AppConstant.PACKAGE_TAOBAO, AppConstant.PACKAGE_TMALL,
            AppConstant.PACKAGE_JD, AppConstant.PACKAGE_MLS, AppConstant.PACKAGE_MGJ, AppConstant.PACKAGE_QQ,
            AppConstant.PACKAGE_WEIXIN};

    /**
     * The installed ones as a JSON array of package names, e.g. ["com.taobao.taobao"].
     */
    public static String getInstallFriendApkArrayString() {
        List<String> installed = new ArrayList<String>();
        for (String packageName : FRIEND_PACKAGES) {
            if (ApkFile.isAPKinstall(HmkApplication.getInstance(), packageName)) {
                installed.add(packageName);
            }
        }
        return JSON.toJSONString(installed);
    }
}
