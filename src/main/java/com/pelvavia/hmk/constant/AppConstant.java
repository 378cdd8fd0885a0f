/*
 * Holds app-wide values: a preference namespace and the key strings used inside it, broadcast
 * action names, numeric limits and sizes, external-storage paths and package names. The keys are
 * only names; the values stored under them are read and written elsewhere. Most fields are
 * compile-time constants copied into the code that reads them. VERSION and the three storage paths
 * call methods instead, so they are computed once, when the interface is first initialized, and
 * are read from it at run time.
 */
package com.pelvavia.hmk.constant;

import android.os.Environment;

public interface AppConstant {

	long EXIT_WAIT_TIME = 2000;
	/**
	 * Version code
	 */

	String VERSION = String.valueOf(202);
	/**
	 * username namespace
	 */

	String USER = "user_preferences";
	/**
	 *  username namespace save key 用户名 密码 时间 token
	 */

	String KEY_USERID = "key_userid";

	/**
	 * Each key string must stay distinct: two fields with the same string would read and overwrite
	 * one stored value. Renaming a string also orphans whatever was saved under the old one.
	 */
	String KEY_USERNAME = "key_username";

	String KEY_MOBILE = "key_mobile";

	String KEY_PASSWORD = "key_password";

	String KEY_TOKEN = "key_token";

	String KEY_LEVEL = "key_level";

	String KEY_AVATAR = "key_avatar";

	String KEY_RULE = "key_rule";
	
	/**
	 * The per-platform rule keys extend KEY_RULE's string with a suffix, so each platform's rule
	 * is stored separately from the others.
	 */
	String KEY_RULE_JD = "key_rule_jd";

	String KEY_RULE_TB = "key_rule_tb";

	String KEY_RULE_MGJ = "key_rule_mgj";

	String KEY_RULE_MLS = "key_rule_mls";

	String KEY_RULE_TMALL = "key_rule_tmall";

	String KEY_RULE_FLOWTB = "key_rule_flowtb";

	String KEY_RULE_SPECIAL = "key_rule_special";

	String KEY_RULE_FLOWSPECIAL = "key_rule_flowspecial";

	String KEY_RULE_PAYBACK = "key_rule_payback";

	String KEY_RULE_PCMLS = "key_rule_pcmls";

	String KEY_RULE_PCTB = "key_rule_pctb";

	String KEY_RULE_PCFLOWTAOBAO="key_rule_pcflowtaobao";

	/**
	 * The stored string is "key_tb_keyword_mode", without the "rule" part of the field name.
	 * Stored data is found by this string, not by the field name, so the string must be kept as
	 * is.
	 */
	String KEY_RULE_TB_KEYWORD_MODE = "key_tb_keyword_mode";

	String KEY_RULE_TBFLOW_KEYWORD_MODE = "key_tbflow_keyword_mode";

	/**
	 * 用户绑定账号状态
	 */
	String KEY_BINDINGSTATUS  = "key_bindingstatus";

	/**
	 * 客户端模式 标示当前app使用的模式 普通模式or流量模式
	 */
	String KEY_CLIENT_MODE = "key_client_mode";
	/**
	 * 首次登录或注册
	 */
	String KEY_INSTALL_FIRSET = "key_install_first";
	/**
	 * 推送的客户ID
	 */
	String KEY_PUSH_CLIENT_ID = "key_push_client_id";
	
	
	
	/**
	 * set namespace and globe key
	 */

	String MESSAGE_SYS_LAST_ID = "message_sys_last_id";

	String KEY_SYS_MESSAGE = "key_sys_message";
	
	String SETTING_PUSH_BUBBLE = "setting_push_bubble";
	
	String SETTING_PUSH_VOICE = "setting_push_voice";
	
	String SETTING_PUSH_VIBRATE = "setting_push_vibrate";
	
	
	String LAST_TIME_TOKEN = "last_time_token";

	
	String LAST_VERSION = "last_version";//上一次安装的版本 （必须上一次升级到新版本成功才可以修改  否则上一次升级到新版本不成功则不会更改因此不会出现异常问题没法升级）
	
	String LASTEST_VERSION = "lastest_version";//上一次检测到的最新版本 （每次发现有新版本则存在这里 和lastest_code一起  用于判断是否忽略此版本）
	
	String LAST_APATCH_VERSION = "LAST_APATCH_VERSION";//上一次的补丁版本
	
	
	String LASTEST_CODEVERSION = "lastest_codeversion";//上一次检测到的最新版本的代号 （每次发现有新版本则存在这里 和lastest_version一起  用于判断是否忽略此版本）
	
	
	String IGNORE_VERSION_CODE = "ignore_version_code";

	/**
	 * The two code types are told apart only by value, so 0 and 1 must stay different.
	 */
	int CODETYPE_REG = 0;

	int CODETYPE_OTHER = 1;


	/**应用内运营数据相关key
	*
	*/
	String KEY_COUNT = "key_count";

	String KEY_SEARCH_RECENT = "key_search_recent";

	/**
	 * One enable flag per platform, each stored under its own key, so turning dispatch on for one
	 * platform does not change the others.
	 */
	String JD_DISPATCH_TASK_ENABLED = "jd_dispatch_task_enabled";

	String TB_DISPATCH_TASK_ENABLED = "tb_dispatch_task_enabled";
	
	String MGJ_DISPATCH_TASK_ENABLED = "mgj_dispatch_task_enabled";
	
	
	String MLS_DISPATCH_TASK_ENABLED = "mls_dispatch_task_enabled";
	

	/**
	 * 每次都需要下载的闪屏数
	 */
	int SPLASH_PIC_NUM = 2;

	String PATH_MAIN_GIF = "path_main_gif";

	/**
	 * intent tag
	 */
	String EVENT_COUNT_RECEIVED = "com.pelvavia.hmk.count_received";

	/**
	 * Every action string shares the package prefix and differs only after it. A receiver matches
	 * the whole string, so sender and receiver must both use these fields.
	 */
	String EVENT_PLACE_RECEIVED = "com.pelvavia.hmk.place_received";

	String EVENT_IMAGE_SELECTED = "com.pelvavia.hmk.image_selected";

	String EVENT_BUBBLE_CHANGED = "com.pelvavia.hmk.event_bubble_changed";

	String EVENT_TASK_STATUS_CHANGED = "com.pelvavia.hmk.event_task_status_changed";

	String EVENT_PUSH_NOTICE_SUCCESS = "com.pelvavia.hmk.push_notice_success";

	String EVENT_MONEY_CHANGE = "com.pelvavia.hmk.event_money_change";

	String EVENT_BINDING_CHANGE = "com.pelvavia.hmk.event_binding_change"; 

	String EVENT_JUHUASUAN_SERVICE_DATA = "com.pelvavia.hmk.event_juhuasuan_service_data"; 

	String EVENT_JUHUASUAN_SERVICE_STOP = "com.pelvavia.hmk.event_juhuasuan_service_stop"; 

	String EVENT_TASKIMG_CHANGE = "com.pelvavia.hmk.event_taskimg_change";

	String EVENT_TASK_CHANGED = "com.pelvavia.hmk.task_changed"; //竞拍成功 申诉同意  执行完成时

	/**
	 * 申诉 有了申诉结果
	 */
	String EVENT_APPEAL_CHANGED = "com.pelvavia.hmk.appeal_changed"; 


	/**
	 * This action string is separate from EVENT_APPEAL_CHANGED, so a receiver that registers for
	 * one does not receive the other.
	 */
	String EVENT_APPEAL_LIST_CHANGED = "com.pelvavia.hmk.appeal_list_changed";

	/**
	 *申诉 有了申诉结果 取消了申诉
	 */
	String EVENT_APPEAL_CHANGED_CANCEL = "com.pelvavia.hmk.appeal_changed_cancel";

	String EVENT_DISPATCH_SUCCESS = "com.pelvavia.hmk.dispatch_success";
	
	/**
	 * 检测应用存活
	 */
	String EVENT_APP_ALIVE = "com.pelvavia.hmk.app_alive";
	
	
	String EVENT_TAOKE_BEGIN_REFRESH = "com.pelvavia.hmk.taoke_event_begin_refresh";

	/**
	 * 新手专享引导信息点击第一次默认显示小圆点些状态的key
	 */
	String NEWHANDTEACH_FIRST_CLICK = "newhandteach_first_click";
	
	int MONEY_RANGE_MAX = 1550;

	int MAX_OTHERBUYERS = 5;
	int MAX_TBBUYERS = 3;
	/**
	 * The path is read from external storage when the interface initializes and ends with a slash,
	 * so file names can be appended directly. The log and image-cache paths below follow the same
	 * pattern.
	 */
	String ANDFIX_PATCH_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/apatch/";

	//计入流量任务图片积分时延时小时数 上传图片后的时延
	int FLOW_TASK_IMG_HOUR = 1;

	//计入普通任务图片积分时延时小时数 拍图时
	int UNFLOW_TASK_IMG_HOUR = 2;

	/**
	 * 每页显示的大小 留客数据
	 */
	int PAGESIZE_DATAOKE = 20;

	/**
	 * 存储设备上log路径
	 */
	String LOG_PATH=
			Environment.getExternalStorageDirectory().getAbsolutePath()+ "/pelvavia/log/";


	/**
	 * 存储设备上图片保存的路径
	 */
	String IMAGECACHE_PATH=
			Environment.getExternalStorageDirectory().getAbsolutePath()+ "/pelvavia/imagecache/";
	/**
	 * These values have the form of Android application package names and are compared as exact
	 * strings.
	 */
	String PACKAGE_TAOBAO = "com.taobao.taobao";
	String PACKAGE_WEIXIN = "com.tencent.mm";
	String PACKAGE_QQ = "com.tencent.mobileqq";
	String PACKAGE_TMALL = "com.tmall.wireless";
	String PACKAGE_JD = "com.jingdong.app.mall";
	String PACKAGE_MLS = "com.meilishuo";
	String PACKAGE_MGJ = "com.mogujie";

	// 签名类
	public static final String SIGN = "0";

	/**
	 * 日志标签
	 */
	String Tag = "mtb-----";
	
	
}
