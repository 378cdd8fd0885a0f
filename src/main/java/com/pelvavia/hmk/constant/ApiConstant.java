/*
 * Collects the fixed page and endpoint addresses the app opens, plus a few display-state key
 * names. Most addresses are built by appending a path straight onto one of the two base prefixes,
 * so changing a prefix moves every address derived from it. A few addresses are written out in
 * full and follow neither prefix. Many entries point at the same tips page and differ only in the
 * keyword query value, and NOTICE_URL is built from NOTICE_URL_SIMPLE with a query added.
 */
package com.pelvavia.hmk.constant;

/**
 * Interface fields are implicitly public static final, and every value here is a compile-time
 * constant expression, including the concatenated ones. The compiler therefore copies each final
 * string into the classes that read it, so a changed prefix or path only reaches code that is
 * recompiled. The trailing slash on each prefix is part of the rule: the paths are joined with
 * plain concatenation and no separator is added, so dropping the slash would merge host and path.
 * EXAMPLE_URL ends with an empty keyword value, so callers must append the keyword themselves, for
 * example "example_jd_hd" to get the same string as CHECKGOODS_JDID_EXP_URL. BIND_JD_BUYERUSER_URL
 * and BIND_JD_BUYERUSER_ADD_URL concatenate to identical strings, so they open the same page. The
 * *_VISIBILITY entries are key names rather than addresses.
 */
public interface ApiConstant {

	/**
	 * 请求基础路径地址
	 */
	String URLPREFIX = "http://203.0.113.10/";
	/**
	 * 请求基础路径地址1
	 */
	String URLPREFIX1 = "https://m.shop.example/";
	
	/**
	 * 检测系统是否IP可用
	 */
	String CHECK_PLAT_STATE_URL = URLPREFIX + "sys!serviceplat.htm";
	
	/**
	 * 检测系统状态 正常 or 维护
	 */
	String CHECK_SYSTEM_STATE_URL = "http://203.0.113.20/index!ask.htm";
	
	/**
	 * 系统维护页面
	 */
	String SYSTEM_MAINTENANCE_URL = "http://203.0.113.20";
	
	/**
	 * 检测用户等级详细说明
	 */
	String USER_LEVEL_URL = URLPREFIX1 + "inspage!userLevelDetail.htm";
	
	/**
	 * 消息内容基础地址
	 */
	String NOTICE_URL_SIMPLE = URLPREFIX1 + "msg!appnotice.htm";
	
	/**
	 * 下单流程示例
	 */
	String TAKEORDEREXAMPLE_URL = URLPREFIX1 + "inspage!takeOrderExample.htm";
	
	/**
	 * 下单流程规则页面
	 */
	String TAKEORDERRULE = URLPREFIX1 + "inspage!takeOrderRequest.htm";
	
	/**
	 * 接单示例页面地址
	 */
	String TAKEORDEREXAMPLE_PAYBACK_URL = URLPREFIX1 +"inspage!rebuyExample.html";
	
	/**
	 * 获取消息内容
	 */
	String NOTICE_URL =  NOTICE_URL_SIMPLE + "?type=0";
	
	/**
	 *  新人专享获取优质的流量和详细教程页面地址
	 */
	String NEWHANDTEACH_URL =  URLPREFIX1 + "inspage!buyerGuide.htm";
	
	/**
	 * 提示示例页面地址前缀，后接关键字
	 */
	String EXAMPLE_URL = URLPREFIX1 + "inspage!apptips.htm?keyword=";
	
	/**
	 * 获取货单截图完成时的例子
	 */
	String CHECKGOODSIDEXP_URL = URLPREFIX1 +"inspage!apptips.htm?keyword=example_tb_hd";
	
	/**
	 * APP协议地址
	 */
	String PROTOCOL_URL = URLPREFIX1 + "static/protocol_wap.html";
	
	
	/**
	 * 自动搜索商品关键词示例
	 */
	String FIND_KEYWORD_EXP_URL = URLPREFIX1 + "inspage!apptips.htm?keyword=example_tb_findkeyword";
	
	
	/**
	 * 自动搜索商品复制答案示例
	 */
	String FIND_ANSWER_EXP_URL = URLPREFIX1 + "inspage!apptips.htm?keyword=example_tb_findanswer";
	/**
	 * 设置邀请码界面
	 */
	String MYINVITE_URL =  URLPREFIX1 + "insinvite.htm";
	
	/**
	 * 账户激活邀请卖家示例
	 */
	String ACTIVATION_SELLER_URL =  URLPREFIX1 + "inspage!inviteSendDetail.htm";
	/**
	 * 账户激活邀请买手示例
	 */
	String ACTIVATION_BUYER_URL =  URLPREFIX1 + "inspage!inviteTakedDetail.htm";
	
	/**
	 * 账户激活被卖家邀请示例
	 */
	String ACTIVATION_BUYER_ACTED_URL =  URLPREFIX1 + "inspage!inviteBuyerActedDetail.htm";
	
	/**
	 * 账户激活被买手邀请示例
	 */
	String ACTIVATION_SELLER_ACTED_URL =  URLPREFIX1 + "inspage!inviteSellerActedDetail.htm";
	
	/**
	 * 绑定买号规则提示地址
	 */
	String BUYERBINDRULE =  URLPREFIX1 + "inspage!buyerBindBuyAccountRule.htm";
	
	/**
	 * 绑定身份证规则提示
	 */
	String IDCARDBINDRULE =  URLPREFIX1 + "inspage!apptips.htm?keyword=yq_sfz";
	
	/**
	 * 获取取货任务详情
	 */
	String PICKTASKINFO_URL =  URLPREFIX1 + "insorder!taskInfo.htm";
	
	/**
	 * 获取订单详情
	 */
	String ORDERDETAIL_URL =  URLPREFIX1 + "insorder!orderDetail.htm";
	
	
	/**
	 * 提现页面
	 */
	String REQUESTMONEY_URL =  URLPREFIX1 + "inspage!requestMoney.htm";
	
	/**
	 * Withdrawal detail page, built from the second prefix in the same way as the withdrawal page
	 * above it; the result is the prefix immediately followed by the path.
	 */
	String MONEYOUTDETAIL_URL =  URLPREFIX1 + "inspage!getMoneyDetail.htm";
	
	/**
	 *疑问帮助页面
	 */
	String HELP_URL =  URLPREFIX1 + "inshelp!index.htm";

	/**
	 *我的消息显示状态的key
	 */
	String MYMESSAGEVIEW_VISIBILITY = "mymessageview_visibility";
	
	/**
	 *我的通知显示状态的key
	 */
	String NOTICE_VISIBILITY = "notice_visibility";
	
	/**
	 *我的新手专享显示状态的key
	 */
	String NEWHANDVIEW_VISIBILITY = "newhand_visibility";
	
	/**
	 *我的邀请有奖显示状态的key
	 */
	String MYINVITERVIEW_VISIBILITY = "myinviterview_visibility";
	
	
	/**
	 *我的新手如何接单显示状态的key
	 */
	String NEWHANDTEACHVIEW_VISIBILITY = "newhandteachview_visibility";

	/**
	 * 绑定的JD账号的地址
	 */
	String BIND_JD_BUYERUSER_URL = URLPREFIX1 + "inspage!apptips.htm?keyword=yq_jd";

	/**
	 * 客服页面
	 */
	String QQ_URL = "https://m.shop.example/touch.html";

	/**
	 * 客服QQ
	 */
	String OPENQQ_URL = "mqqwpa://im/chat?chat_type=crm&uin=800000000000&version=1&src_type=web&web_src=http:://m.shop.example";

	/**
	 * 扫码设置流量任务绑定的JD账号的地址
	 */
	String BIND_JD_BUYERUSER_ADD_URL = URLPREFIX1+"inspage!apptips.htm?keyword=yq_jd";
	
	
	/**
	 * 绑定的淘宝账号的地址
	 */
	String BIND_TB_BUYERUSER_URL = URLPREFIX1+"inspage!apptips.htm?keyword=yq_tb";
	
	
	/**
	 * 签到规则地址
	 */
	String SIGNINRULE_URL = URLPREFIX1+"inspage!apptips.htm?keyword=gz_qiandao";
	
	
	
	/**
	 * 扫码设置流量任务绑定的淘宝地址
	 */
	String BIND_TB_BUYERUSER_ADD_URL = URLPREFIX1+"inspage!apptips.htm?keyword=yq_tb_bc";
	
	/**
	 * 实名认证规则
	 */
	String BIND_TB_SHIMING_URL = URLPREFIX1 +"inspage!apptips.htm?keyword=example_mobile_tb_jt_smrz";
	
	/**
	 * 绑定淘淘气值规则
	 */
	String BIND_TB_TAOQIZHI_URL = URLPREFIX1 +"inspage!apptips.htm?keyword=example_mobile_tb_jt_tqz";

	
	/**
	 * 绑定花呗规则
	 */
	String BIND_TB_HUABEI_URL = URLPREFIX1 +"inspage!apptips.htm?keyword=example_mobile_tb_jt_hb";
	
	
	/**
	 * 绑定芝麻信用地址
	 */
	String BIND_TB_XINYU_URL = URLPREFIX1 +"inspage!apptips.htm?keyword=example_mobile_tb_jt_xydj";
	
	
	/**
	 * 绑定京东账号名称规则
	 */
	String BIND_JD_ZHANGHAO_URL = URLPREFIX1 +"inspage!apptips.htm?keyword=example_mobile_tb_jd_zhyhm";
	
	/**
	 * 京东实名截图规则
	 */
	String BIND_JD_SHIMING_URL = URLPREFIX1 +"inspage!apptips.htm?keyword=example_mobile_tb_jd_smrz";
	
	
	
	/**
	 * 绑定京东金享值规则
	 */
	String BIND_JD_JINGXIANGZHI_URL = URLPREFIX1 +"inspage!apptips.htm?keyword=example_mobile_tb_jd_jxz";
	
	/**
	 * 绑定京东白条规则
	 */
	String BIND_JD_BAITIAO_URL = URLPREFIX1 +"inspage!apptips.htm?keyword=example_mobile_tb_jd_jdbt";
	
	
	
	
	/**
	 * 扫码设置流量任务绑定陶金币的地址
	 */
	String BIND_TB_BUYERUSER_TAOJINQI_URL = URLPREFIX1+"inspage!apptips.htm?keyword=yq_tb_taoqizhi";
	
	
	/**
	 * 扫码设置流量任务绑定京东金享值的地址
	 */
	String BIND_JD_BUYERUSER_TAOJINQI_URL = URLPREFIX1+"inspage!apptips.htm?keyword=yq_tb_jinxiangzhi";
	
	
	/**
	 * 绑定的蘑菇街账号的地址
	 */
	String BIND_MGJ_BUYERUSER_URL = URLPREFIX1+"inspage!apptips.htm?keyword=yq_mgj";
	
	
	/**
	 * 绑定的美丽说账号的地址
	 */
	String BIND_MLS_BUYERUSER_URL = URLPREFIX1+"inspage!apptips.htm?keyword=yq_mls";
	
	
	/**
	 * 任务等待立即抢单规则
	 */
	String RULE_DISPATCH_TASK = URLPREFIX1+"inspage!apptips.htm?keyword=gz_jd_wcl";
	
	/**
	 * 取消接单规则地址
	 */
	String RULE_CANCEL_TASK = URLPREFIX1+"inspage!apptips.htm?keyword=gz_qx";
	
	
	/**
	 * 商品ID模板提示地址
	 */
	String CHECKGOODS_JDID_EXP_URL = URLPREFIX1+"inspage!apptips.htm?keyword=example_jd_hd";
	
}
