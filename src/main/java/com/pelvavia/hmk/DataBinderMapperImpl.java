/*
 * Chooses which binding class to build for an inflated Android layout, and answers the reverse
 * lookups the data binding runtime asks of a mapper. A layout resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a dense internal id from 1 to 87. getDataBinder
 * then sends ids 1 to 50 to internalGetViewDataBinding0 and ids 51 to 87 to
 * internalGetViewDataBinding1. Each case there checks the root view's tag string before it builds
 * the matching BindingImpl. getLayoutId runs the tag check in reverse through InnerLayoutIdLookup,
 * and convertBrIdToString turns a numeric property id into its name through InnerBrLookup. All
 * tables are static and filled once in static initializers, and collectDependencies hands the
 * runtime one more mapper to consult.
 */
package com.pelvavia.hmk;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.pelvavia.hmk.databinding.ActionbarActivityMainBindingImpl;
import com.pelvavia.hmk.databinding.ActivityAppealListBindingImpl;
import com.pelvavia.hmk.databinding.ActivityBindBuyerDetailTaojinqiBindingImpl;
import com.pelvavia.hmk.databinding.ActivityBindUserBindingImpl;
import com.pelvavia.hmk.databinding.ActivityCancelTaskAppealBindingImpl;
import com.pelvavia.hmk.databinding.ActivityCancelTaskBindingImpl;
import com.pelvavia.hmk.databinding.ActivityChangeAddressBindingImpl;
import com.pelvavia.hmk.databinding.ActivityChangeQqBindingImpl;
import com.pelvavia.hmk.databinding.ActivityChangeUserNameStep1BindingImpl;
import com.pelvavia.hmk.databinding.ActivityChangeUserNameStep2BindingImpl;
import com.pelvavia.hmk.databinding.ActivityChooseAccountCategoryBindingImpl;
import com.pelvavia.hmk.databinding.ActivityChooseAccountCategoryReadBindingImpl;
import com.pelvavia.hmk.databinding.ActivityChooseTaskAccountBindingImpl;
import com.pelvavia.hmk.databinding.ActivityChooseTbIdBindingImpl;
import com.pelvavia.hmk.databinding.ActivityChooseTbIdReadBindingImpl;
import com.pelvavia.hmk.databinding.ActivityDispatchTaskNewBindingImpl;
import com.pelvavia.hmk.databinding.ActivityLoginHmkBindingImpl;
import com.pelvavia.hmk.databinding.ActivityMainNewBindingImpl;
import com.pelvavia.hmk.databinding.ActivityMessageListBindingImpl;
import com.pelvavia.hmk.databinding.ActivityMyUnfinishedFlowTaskHmkBindingImpl;
import com.pelvavia.hmk.databinding.ActivityMyUnfinishedPayTaskHmkBindingImpl;
import com.pelvavia.hmk.databinding.ActivitySettingBindingImpl;
import com.pelvavia.hmk.databinding.ActivityTaoGoodsListBindingImpl;
import com.pelvavia.hmk.databinding.ActivityTaokeJuBindingImpl;
import com.pelvavia.hmk.databinding.ActivityTaokePointBuyBindingImpl;
import com.pelvavia.hmk.databinding.ActivityTaokeSearchBindingImpl;
import com.pelvavia.hmk.databinding.ActivityTaokeSearchDetailBindingImpl;
import com.pelvavia.hmk.databinding.ActivityTaokeUtilsBindingImpl;
import com.pelvavia.hmk.databinding.ActivityTaskDetailCollectionBindingImpl;
import com.pelvavia.hmk.databinding.ActivityTaskDetailNewBindingImpl;
import com.pelvavia.hmk.databinding.ActivityTaskDetailPayBackBindingImpl;
import com.pelvavia.hmk.databinding.ActivityTaskDetailSpecialBindingImpl;
import com.pelvavia.hmk.databinding.ActivityTaskDetailSpecialRefundBindingImpl;
import com.pelvavia.hmk.databinding.ActivityTaskInfoBindingImpl;
import com.pelvavia.hmk.databinding.ActivityTaskInfoCollectionBindingImpl;
import com.pelvavia.hmk.databinding.ActivityTaskInfoPayBackBindingImpl;
import com.pelvavia.hmk.databinding.ActivityTaskTaoCollectionNewBindingImpl;
import com.pelvavia.hmk.databinding.ActivityTaskTaoNewBindingImpl;
import com.pelvavia.hmk.databinding.ActivityTaskTaoPayBackBindingImpl;
import com.pelvavia.hmk.databinding.ActivityTaskTaoSpecialFlowBindingImpl;
import com.pelvavia.hmk.databinding.ActivityTaskTaoSpecialPayBindingImpl;
import com.pelvavia.hmk.databinding.FragmentAccountNewBindingImpl;
import com.pelvavia.hmk.databinding.FragmentAppealContentBindingImpl;
import com.pelvavia.hmk.databinding.FragmentAppealNewBindingImpl;
import com.pelvavia.hmk.databinding.FragmentHomeHmkBindingImpl;
import com.pelvavia.hmk.databinding.FragmentHomeNewBindingImpl;
import com.pelvavia.hmk.databinding.FragmentMessageNewBindingImpl;
import com.pelvavia.hmk.databinding.FragmentMessageSellerBindingImpl;
import com.pelvavia.hmk.databinding.FragmentMessageSysBindingImpl;
import com.pelvavia.hmk.databinding.FragmentTaokeBindingImpl;
import com.pelvavia.hmk.databinding.FragmentTaokeContentBindingImpl;
import com.pelvavia.hmk.databinding.FragmentTaskNewBindingImpl;
import com.pelvavia.hmk.databinding.FragmentUserHmkBindingImpl;
import com.pelvavia.hmk.databinding.FragmentUserHmkSimpleBindingImpl;
import com.pelvavia.hmk.databinding.FragmentUserNewBindingImpl;
import com.pelvavia.hmk.databinding.ItemSearchRecentFooterBindingImpl;
import com.pelvavia.hmk.databinding.ItemSearchRecentHeaderBindingImpl;
import com.pelvavia.hmk.databinding.LayoutChooseTbCategoryBindingImpl;
import com.pelvavia.hmk.databinding.LayoutChooseTbidBindingImpl;
import com.pelvavia.hmk.databinding.LayoutFloatButtonBindingImpl;
import com.pelvavia.hmk.databinding.LayoutHeaderBindingImpl;
import com.pelvavia.hmk.databinding.LayoutHeaderWhiteBindingImpl;
import com.pelvavia.hmk.databinding.LayoutTaskTaoAddShopInputBindingImpl;
import com.pelvavia.hmk.databinding.LayoutTaskTaoCollectionStep1ByInputBindingImpl;
import com.pelvavia.hmk.databinding.LayoutTaskTaoCollectionStep1ByUploadBindingImpl;
import com.pelvavia.hmk.databinding.LayoutTaskTaoCollectonAttachBindingImpl;
import com.pelvavia.hmk.databinding.LayoutTaskTaoCompareShopInputBindingImpl;
import com.pelvavia.hmk.databinding.LayoutTaskTaoFindInputBindingImpl;
import com.pelvavia.hmk.databinding.LayoutTaskTaoKeywordInputBindingImpl;
import com.pelvavia.hmk.databinding.LayoutTaskTaoLinkCheckBindingImpl;
import com.pelvavia.hmk.databinding.LayoutTaskTaoStepByInputBindingImpl;
import com.pelvavia.hmk.databinding.LayoutTaskTaoStepByUploadBindingImpl;
import com.pelvavia.hmk.databinding.LayoutTaskTaoStoreinsideShopInputBindingImpl;
import com.pelvavia.hmk.databinding.ViewBindBuyerDetailAdditionExpBindingImpl;
import com.pelvavia.hmk.databinding.ViewGoodcheckBindingImpl;
import com.pelvavia.hmk.databinding.ViewTaskDetailOwntaskRequireMvvmBindingImpl;
import com.pelvavia.hmk.databinding.ViewTaskinfoCollectionBaseinfoBindingImpl;
import com.pelvavia.hmk.databinding.ViewTaskinfoCollectionCarenoteinfoBindingImpl;
import com.pelvavia.hmk.databinding.ViewTaskinfoCollectionFindinfoBindingImpl;
import com.pelvavia.hmk.databinding.ViewTaskinfoCollectionShopnameinfoBindingImpl;
import com.pelvavia.hmk.databinding.ViewTaskinfoPayBaseinfoBindingImpl;
import com.pelvavia.hmk.databinding.ViewTaskinfoPayCarenoteinfoBindingImpl;
import com.pelvavia.hmk.databinding.ViewTaskinfoPayFindinfoBindingImpl;
import com.pelvavia.hmk.databinding.ViewTaskinfoPayShopnameinfoBindingImpl;
import com.pelvavia.hmk.databinding.ViewTaskinfoPayShopnameinfoCheckBindingImpl;
import com.pelvavia.hmk.databinding.ViewTaskinfoPaybackFindinfoBindingImpl;
import com.pelvavia.hmk.databinding.ViewTaskinfoSellerrequireinfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, so every instance behaves the same. Each overridden method
 * only reads tables that are built when this class and its two nested holder classes are
 * initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, never 0. SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats only values above 0 as a hit. If numbering started at 0,
   * actionbar_activity_main could not be told apart from an unknown layout.
   */
  private static final int LAYOUT_ACTIONBARACTIVITYMAIN = 1;

  /**
   * The numbering is contiguous, with each constant one more than the previous. getDataBinder
   * picks the helper method purely from the number, so a gap or a duplicate would send a layout to
   * the wrong switch, or to none.
   */
  private static final int LAYOUT_ACTIVITYAPPEALLIST = 2;

  private static final int LAYOUT_ACTIVITYBINDBUYERDETAILTAOJINQI = 3;

  private static final int LAYOUT_ACTIVITYBINDUSER = 4;

  private static final int LAYOUT_ACTIVITYCANCELTASK = 5;

  private static final int LAYOUT_ACTIVITYCANCELTASKAPPEAL = 6;

  private static final int LAYOUT_ACTIVITYCHANGEADDRESS = 7;

  private static final int LAYOUT_ACTIVITYCHANGEQQ = 8;

  private static final int LAYOUT_ACTIVITYCHANGEUSERNAMESTEP1 = 9;

  private static final int LAYOUT_ACTIVITYCHANGEUSERNAMESTEP2 = 10;

  /**
   * Ids follow the alphabetical order of the layout names. Inserting a layout between two names
   * means renumbering every later constant and keeping both helper switches consistent with the
   * split at 50.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEACCOUNTCATEGORY = 11;

  private static final int LAYOUT_ACTIVITYCHOOSEACCOUNTCATEGORYREAD = 12;

  private static final int LAYOUT_ACTIVITYCHOOSETASKACCOUNT = 13;

  private static final int LAYOUT_ACTIVITYCHOOSETBID = 14;

  private static final int LAYOUT_ACTIVITYCHOOSETBIDREAD = 15;

  private static final int LAYOUT_ACTIVITYDISPATCHTASKNEW = 16;

  /**
   * Id 17: (17 - 1) / 50 = 0, so this layout is built in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYLOGINHMK = 17;

  private static final int LAYOUT_ACTIVITYMAINNEW = 18;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 19;

  private static final int LAYOUT_ACTIVITYMYUNFINISHEDFLOWTASKHMK = 20;

  private static final int LAYOUT_ACTIVITYMYUNFINISHEDPAYTASKHMK = 21;

  private static final int LAYOUT_ACTIVITYSETTING = 22;

  private static final int LAYOUT_ACTIVITYTAOGOODSLIST = 23;

  private static final int LAYOUT_ACTIVITYTAOKEJU = 24;

  private static final int LAYOUT_ACTIVITYTAOKEPOINTBUY = 25;

  private static final int LAYOUT_ACTIVITYTAOKESEARCH = 26;

  private static final int LAYOUT_ACTIVITYTAOKESEARCHDETAIL = 27;

  private static final int LAYOUT_ACTIVITYTAOKEUTILS = 28;

  private static final int LAYOUT_ACTIVITYTASKDETAILCOLLECTION = 29;

  private static final int LAYOUT_ACTIVITYTASKDETAILNEW = 30;

  private static final int LAYOUT_ACTIVITYTASKDETAILPAYBACK = 31;

  private static final int LAYOUT_ACTIVITYTASKDETAILSPECIAL = 32;

  private static final int LAYOUT_ACTIVITYTASKDETAILSPECIALREFUND = 33;

  private static final int LAYOUT_ACTIVITYTASKINFO = 34;

  private static final int LAYOUT_ACTIVITYTASKINFOCOLLECTION = 35;

  private static final int LAYOUT_ACTIVITYTASKINFOPAYBACK = 36;

  private static final int LAYOUT_ACTIVITYTASKTAOCOLLECTIONNEW = 37;

  private static final int LAYOUT_ACTIVITYTASKTAONEW = 38;

  private static final int LAYOUT_ACTIVITYTASKTAOPAYBACK = 39;

  private static final int LAYOUT_ACTIVITYTASKTAOSPECIALFLOW = 40;

  private static final int LAYOUT_ACTIVITYTASKTAOSPECIALPAY = 41;

  /**
   * Id 42 is the first fragment layout. Activities, fragments, items, layouts and views are not
   * split into separate ranges; they share one sequence ordered by name.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTNEW = 42;

  private static final int LAYOUT_FRAGMENTAPPEALCONTENT = 43;

  private static final int LAYOUT_FRAGMENTAPPEALNEW = 44;

  private static final int LAYOUT_FRAGMENTHOMEHMK = 45;

  private static final int LAYOUT_FRAGMENTHOMENEW = 46;

  private static final int LAYOUT_FRAGMENTMESSAGENEW = 47;

  private static final int LAYOUT_FRAGMENTMESSAGESELLER = 48;

  private static final int LAYOUT_FRAGMENTMESSAGESYS = 49;

  /**
   * Id 50 is the last id routed to internalGetViewDataBinding0, because (50 - 1) / 50 = 0 by
   * integer division.
   */
  private static final int LAYOUT_FRAGMENTTAOKE = 50;

  /**
   * Id 51 is the first id routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTTAOKECONTENT = 51;

  private static final int LAYOUT_FRAGMENTTASKNEW = 52;

  private static final int LAYOUT_FRAGMENTUSERHMK = 53;

  private static final int LAYOUT_FRAGMENTUSERHMKSIMPLE = 54;

  private static final int LAYOUT_FRAGMENTUSERNEW = 55;

  private static final int LAYOUT_ITEMSEARCHRECENTFOOTER = 56;

  private static final int LAYOUT_ITEMSEARCHRECENTHEADER = 57;

  private static final int LAYOUT_LAYOUTCHOOSETBCATEGORY = 58;

  private static final int LAYOUT_LAYOUTCHOOSETBID = 59;

  private static final int LAYOUT_LAYOUTFLOATBUTTON = 60;

  /**
   * Id 61: (61 - 1) / 50 = 1, so layout_header is built in the second helper.
   */
  private static final int LAYOUT_LAYOUTHEADER = 61;

  private static final int LAYOUT_LAYOUTHEADERWHITE = 62;

  private static final int LAYOUT_LAYOUTTASKTAOADDSHOPINPUT = 63;

  private static final int LAYOUT_LAYOUTTASKTAOCOLLECTIONSTEP1BYINPUT = 64;

  private static final int LAYOUT_LAYOUTTASKTAOCOLLECTIONSTEP1BYUPLOAD = 65;

  private static final int LAYOUT_LAYOUTTASKTAOCOLLECTONATTACH = 66;

  private static final int LAYOUT_LAYOUTTASKTAOCOMPARESHOPINPUT = 67;

  private static final int LAYOUT_LAYOUTTASKTAOFINDINPUT = 68;

  private static final int LAYOUT_LAYOUTTASKTAOKEYWORDINPUT = 69;

  private static final int LAYOUT_LAYOUTTASKTAOLINKCHECK = 70;

  private static final int LAYOUT_LAYOUTTASKTAOSTEPBYINPUT = 71;

  private static final int LAYOUT_LAYOUTTASKTAOSTEPBYUPLOAD = 72;

  private static final int LAYOUT_LAYOUTTASKTAOSTOREINSIDESHOPINPUT = 73;

  private static final int LAYOUT_VIEWBINDBUYERDETAILADDITIONEXP = 74;

  private static final int LAYOUT_VIEWGOODCHECK = 75;

  private static final int LAYOUT_VIEWTASKDETAILOWNTASKREQUIREMVVM = 76;

  private static final int LAYOUT_VIEWTASKINFOCOLLECTIONBASEINFO = 77;

  /**
   * Id 78 is the first of five layouts whose binding constructors take a View array. The others
   * are 82, 83, 86 and 87, and the View[] overload of getDataBinder handles exactly these five.
   */
  private static final int LAYOUT_VIEWTASKINFOCOLLECTIONCARENOTEINFO = 78;

  private static final int LAYOUT_VIEWTASKINFOCOLLECTIONFINDINFO = 79;

  private static final int LAYOUT_VIEWTASKINFOCOLLECTIONSHOPNAMEINFO = 80;

  private static final int LAYOUT_VIEWTASKINFOPAYBASEINFO = 81;

  /**
   * Id 82 is another array-based binding, reachable through both getDataBinder overloads.
   */
  private static final int LAYOUT_VIEWTASKINFOPAYCARENOTEINFO = 82;

  /**
   * Id 83 is also array-based; it sits between the single-view ids 81 and 84.
   */
  private static final int LAYOUT_VIEWTASKINFOPAYFINDINFO = 83;

  private static final int LAYOUT_VIEWTASKINFOPAYSHOPNAMEINFO = 84;

  private static final int LAYOUT_VIEWTASKINFOPAYSHOPNAMEINFOCHECK = 85;

  /**
   * Id 86 is array-based too, while its neighbours 85 and 87 are single-view and array-based
   * respectively.
   */
  private static final int LAYOUT_VIEWTASKINFOPAYBACKFINDINFO = 86;

  /**
   * Id 87 is the highest id: (87 - 1) / 50 = 1. Any id of 101 or more would give index 2, which
   * getDataBinder has no case for.
   */
  private static final int LAYOUT_VIEWTASKINFOSELLERREQUIREINFO = 87;

  /**
   * The initial capacity of 87 equals the number of layouts registered below. Keys are R.layout
   * resource ids and values are the internal ids above. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so the order of the put calls does not affect lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table. A
    // layout left out here never matches: get returns 0 and getDataBinder returns null without
    // looking at the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.actionbar_activity_main, LAYOUT_ACTIONBARACTIVITYMAIN);
    // A second put with the same resource id would replace the earlier value. Each layout must
    // therefore appear once, as each of the 87 distinct layout names does here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_appeal_list, LAYOUT_ACTIVITYAPPEALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_bind_buyer_detail_taojinqi, LAYOUT_ACTIVITYBINDBUYERDETAILTAOJINQI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_bind_user, LAYOUT_ACTIVITYBINDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_cancel_task, LAYOUT_ACTIVITYCANCELTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_cancel_task_appeal, LAYOUT_ACTIVITYCANCELTASKAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_change_address, LAYOUT_ACTIVITYCHANGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_change_qq, LAYOUT_ACTIVITYCHANGEQQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_change_user_name_step1, LAYOUT_ACTIVITYCHANGEUSERNAMESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_change_user_name_step2, LAYOUT_ACTIVITYCHANGEUSERNAMESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_choose_account_category, LAYOUT_ACTIVITYCHOOSEACCOUNTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_choose_account_category_read, LAYOUT_ACTIVITYCHOOSEACCOUNTCATEGORYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_choose_task_account, LAYOUT_ACTIVITYCHOOSETASKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_choose_tb_id, LAYOUT_ACTIVITYCHOOSETBID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_choose_tb_id_read, LAYOUT_ACTIVITYCHOOSETBIDREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_dispatch_task_new, LAYOUT_ACTIVITYDISPATCHTASKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_login_hmk, LAYOUT_ACTIVITYLOGINHMK);
    // activity_main_new maps to 18, which lands in bucket (18 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_my_unfinished_flow_task_hmk, LAYOUT_ACTIVITYMYUNFINISHEDFLOWTASKHMK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_my_unfinished_pay_task_hmk, LAYOUT_ACTIVITYMYUNFINISHEDPAYTASKHMK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_tao_goods_list, LAYOUT_ACTIVITYTAOGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_taoke_ju, LAYOUT_ACTIVITYTAOKEJU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_taoke_point_buy, LAYOUT_ACTIVITYTAOKEPOINTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_taoke_search, LAYOUT_ACTIVITYTAOKESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_taoke_search_detail, LAYOUT_ACTIVITYTAOKESEARCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_taoke_utils, LAYOUT_ACTIVITYTAOKEUTILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_task_detail_collection, LAYOUT_ACTIVITYTASKDETAILCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_task_detail_new, LAYOUT_ACTIVITYTASKDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_task_detail_pay_back, LAYOUT_ACTIVITYTASKDETAILPAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_task_detail_special, LAYOUT_ACTIVITYTASKDETAILSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_task_detail_special_refund, LAYOUT_ACTIVITYTASKDETAILSPECIALREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_task_info, LAYOUT_ACTIVITYTASKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_task_info_collection, LAYOUT_ACTIVITYTASKINFOCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_task_info_pay_back, LAYOUT_ACTIVITYTASKINFOPAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_task_tao_collection_new, LAYOUT_ACTIVITYTASKTAOCOLLECTIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_task_tao_new, LAYOUT_ACTIVITYTASKTAONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_task_tao_pay_back, LAYOUT_ACTIVITYTASKTAOPAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_task_tao_special_flow, LAYOUT_ACTIVITYTASKTAOSPECIALFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.activity_task_tao_special_pay, LAYOUT_ACTIVITYTASKTAOSPECIALPAY);
    // The fragment entries start at internal id 42, continuing the same sequence without a break.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.fragment_account_new, LAYOUT_FRAGMENTACCOUNTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.fragment_appeal_content, LAYOUT_FRAGMENTAPPEALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.fragment_appeal_new, LAYOUT_FRAGMENTAPPEALNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.fragment_home_hmk, LAYOUT_FRAGMENTHOMEHMK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.fragment_message_new, LAYOUT_FRAGMENTMESSAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.fragment_message_seller, LAYOUT_FRAGMENTMESSAGESELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.fragment_message_sys, LAYOUT_FRAGMENTMESSAGESYS);
    // fragment_taoke maps to 50, the last id of the first bucket. The next line's
    // fragment_taoke_content maps to 51, so these adjacent names are built in different helper
    // methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.fragment_taoke, LAYOUT_FRAGMENTTAOKE);
    // (51 - 1) / 50 = 1, so this is the first layout handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.fragment_taoke_content, LAYOUT_FRAGMENTTAOKECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.fragment_task_new, LAYOUT_FRAGMENTTASKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.fragment_user_hmk, LAYOUT_FRAGMENTUSERHMK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.fragment_user_hmk_simple, LAYOUT_FRAGMENTUSERHMKSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.fragment_user_new, LAYOUT_FRAGMENTUSERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.item_search_recent_footer, LAYOUT_ITEMSEARCHRECENTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.item_search_recent_header, LAYOUT_ITEMSEARCHRECENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.layout_choose_tb_category, LAYOUT_LAYOUTCHOOSETBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.layout_choose_tbid, LAYOUT_LAYOUTCHOOSETBID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.layout_float_button, LAYOUT_LAYOUTFLOATBUTTON);
    // Worked example: R.layout.layout_header becomes 61 here, and getDataBinder later computes (61
    // - 1) / 50 = 1 from it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.layout_header_white, LAYOUT_LAYOUTHEADERWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.layout_task_tao_add_shop_input, LAYOUT_LAYOUTTASKTAOADDSHOPINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.layout_task_tao_collection_step1_by_input, LAYOUT_LAYOUTTASKTAOCOLLECTIONSTEP1BYINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.layout_task_tao_collection_step1_by_upload, LAYOUT_LAYOUTTASKTAOCOLLECTIONSTEP1BYUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.layout_task_tao_collecton_attach, LAYOUT_LAYOUTTASKTAOCOLLECTONATTACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.layout_task_tao_compare_shop_input, LAYOUT_LAYOUTTASKTAOCOMPARESHOPINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.layout_task_tao_find_input, LAYOUT_LAYOUTTASKTAOFINDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.layout_task_tao_keyword_input, LAYOUT_LAYOUTTASKTAOKEYWORDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.layout_task_tao_link_check, LAYOUT_LAYOUTTASKTAOLINKCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.layout_task_tao_step_by_input, LAYOUT_LAYOUTTASKTAOSTEPBYINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.layout_task_tao_step_by_upload, LAYOUT_LAYOUTTASKTAOSTEPBYUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.layout_task_tao_storeinside_shop_input, LAYOUT_LAYOUTTASKTAOSTOREINSIDESHOPINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.view_bind_buyer_detail_addition_exp, LAYOUT_VIEWBINDBUYERDETAILADDITIONEXP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.view_goodcheck, LAYOUT_VIEWGOODCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.view_task_detail_owntask_require_mvvm, LAYOUT_VIEWTASKDETAILOWNTASKREQUIREMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.view_taskinfo_collection_baseinfo, LAYOUT_VIEWTASKINFOCOLLECTIONBASEINFO);
    // The five array-based layouts (78, 82, 83, 86, 87) are registered here like the rest. The
    // single-view getDataBinder reaches them too, and its helper wraps the one view into an array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.view_taskinfo_collection_carenoteinfo, LAYOUT_VIEWTASKINFOCOLLECTIONCARENOTEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.view_taskinfo_collection_findinfo, LAYOUT_VIEWTASKINFOCOLLECTIONFINDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.view_taskinfo_collection_shopnameinfo, LAYOUT_VIEWTASKINFOCOLLECTIONSHOPNAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.view_taskinfo_pay_baseinfo, LAYOUT_VIEWTASKINFOPAYBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.view_taskinfo_pay_carenoteinfo, LAYOUT_VIEWTASKINFOPAYCARENOTEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.view_taskinfo_pay_findinfo, LAYOUT_VIEWTASKINFOPAYFINDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.view_taskinfo_pay_shopnameinfo, LAYOUT_VIEWTASKINFOPAYSHOPNAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.view_taskinfo_pay_shopnameinfo_check, LAYOUT_VIEWTASKINFOPAYSHOPNAMEINFOCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.view_taskinfo_payback_findinfo, LAYOUT_VIEWTASKINFOPAYBACKFINDINFO);
    // The last entry maps to 87, matching the table's initial capacity of 87.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavia.hmk.R.layout.view_taskinfo_sellerrequireinfo, LAYOUT_VIEWTASKINFOSELLERREQUIREINFO);
  }

  /**
   * Builds the binding for internal ids 1 through 50. getDataBinder has already rejected a null
   * tag; here the tag must also equal the exact string for the id's layout, or an
   * IllegalArgumentException names the layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are the private constants, so this switch never depends on the numeric
    // values of R.layout ids. Those values enter only through the lookup table.
    switch(internalId) {
      // Internal id 1, the lowest: (1 - 1) / 50 = 0 sends it here. Every case below has the same
      // shape: one exact tag comparison, one constructor call and one throw.
      case  LAYOUT_ACTIONBARACTIVITYMAIN: {
        // The literal comes first, so equals is called on a non-null String. A tag of another
        // type, such as an Integer, simply compares unequal and leads to the throw instead of a
        // ClassCastException.
        if ("layout/actionbar_activity_main_0".equals(tag)) {
          // A new binding is built over the given root view and component on each call; this
          // method keeps no reference to it.
          return new ActionbarActivityMainBindingImpl(component, view);
        }
        // The message includes the tag actually received. For example, a root tagged
        // "layout/activity_setting_0" passed with this layout's id reports that string here.
        throw new IllegalArgumentException("The tag for actionbar_activity_main is invalid. Received: " + tag);
      }
      // Id 2. This literal is also the key that InnerLayoutIdLookup maps to
      // R.layout.activity_appeal_list, so getLayoutId and this check agree on one string.
      case  LAYOUT_ACTIVITYAPPEALLIST: {
        if ("layout/activity_appeal_list_0".equals(tag)) {
          return new ActivityAppealListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appeal_list is invalid. Received: " + tag);
      }
      // Id 3. The match is exact, so a tag that differs only in case, or ends in another suffix
      // such as _1, is rejected.
      case  LAYOUT_ACTIVITYBINDBUYERDETAILTAOJINQI: {
        if ("layout/activity_bind_buyer_detail_taojinqi_0".equals(tag)) {
          return new ActivityBindBuyerDetailTaojinqiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_buyer_detail_taojinqi is invalid. Received: " + tag);
      }
      // Id 4. A failed match throws instead of returning null, so the caller learns the tag was
      // wrong rather than that the binding is missing.
      case  LAYOUT_ACTIVITYBINDUSER: {
        if ("layout/activity_bind_user_0".equals(tag)) {
          return new ActivityBindUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_user is invalid. Received: " + tag);
      }
      // Ids 5 and 6 have names where one is a prefix of the other. Exact equals keeps
      // activity_cancel_task from accepting the activity_cancel_task_appeal tag, and the other way
      // round.
      case  LAYOUT_ACTIVITYCANCELTASK: {
        if ("layout/activity_cancel_task_0".equals(tag)) {
          return new ActivityCancelTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_task is invalid. Received: " + tag);
      }
      // Id 6 is the longer name of that pair. Its tag ends in "_appeal_0", which id 5's check
      // never equals.
      case  LAYOUT_ACTIVITYCANCELTASKAPPEAL: {
        if ("layout/activity_cancel_task_appeal_0".equals(tag)) {
          return new ActivityCancelTaskAppealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_task_appeal is invalid. Received: " + tag);
      }
      // Id 7. A mismatched tag is not tried against other layouts; the method throws at once.
      case  LAYOUT_ACTIVITYCHANGEADDRESS: {
        if ("layout/activity_change_address_0".equals(tag)) {
          return new ActivityChangeAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_address is invalid. Received: " + tag);
      }
      // Id 8: (8 - 1) / 50 = 0, so it is reached through the first bucket.
      case  LAYOUT_ACTIVITYCHANGEQQ: {
        if ("layout/activity_change_qq_0".equals(tag)) {
          return new ActivityChangeQqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_qq is invalid. Received: " + tag);
      }
      // Ids 9 and 10 are separate layouts with separate tags and binding classes. A view tagged
      // for step2 but passed with step1's layout id throws here.
      case  LAYOUT_ACTIVITYCHANGEUSERNAMESTEP1: {
        if ("layout/activity_change_user_name_step1_0".equals(tag)) {
          return new ActivityChangeUserNameStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_user_name_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEUSERNAMESTEP2: {
        if ("layout/activity_change_user_name_step2_0".equals(tag)) {
          return new ActivityChangeUserNameStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_user_name_step2 is invalid. Received: " + tag);
      }
      // Id 11. Its _read variant is id 12, which has its own tag, and neither case accepts the
      // other's tag.
      case  LAYOUT_ACTIVITYCHOOSEACCOUNTCATEGORY: {
        if ("layout/activity_choose_account_category_0".equals(tag)) {
          return new ActivityChooseAccountCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_account_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEACCOUNTCATEGORYREAD: {
        if ("layout/activity_choose_account_category_read_0".equals(tag)) {
          return new ActivityChooseAccountCategoryReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_account_category_read is invalid. Received: " + tag);
      }
      // Id 13: (13 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYCHOOSETASKACCOUNT: {
        if ("layout/activity_choose_task_account_0".equals(tag)) {
          return new ActivityChooseTaskAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_task_account is invalid. Received: " + tag);
      }
      // Ids 14 and 15 repeat the pattern of 11 and 12: a base layout and a _read layout, each with
      // its own exact tag.
      case  LAYOUT_ACTIVITYCHOOSETBID: {
        if ("layout/activity_choose_tb_id_0".equals(tag)) {
          return new ActivityChooseTbIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_tb_id is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSETBIDREAD: {
        if ("layout/activity_choose_tb_id_read_0".equals(tag)) {
          return new ActivityChooseTbIdReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_tb_id_read is invalid. Received: " + tag);
      }
      // Id 16. As in every case, a null tag cannot reach this point, because getDataBinder throws
      // on null first.
      case  LAYOUT_ACTIVITYDISPATCHTASKNEW: {
        if ("layout/activity_dispatch_task_new_0".equals(tag)) {
          return new ActivityDispatchTaskNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispatch_task_new is invalid. Received: " + tag);
      }
      // Id 17. getLayoutId maps this same tag string back to R.layout.activity_login_hmk.
      case  LAYOUT_ACTIVITYLOGINHMK: {
        if ("layout/activity_login_hmk_0".equals(tag)) {
          return new ActivityLoginHmkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_hmk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINNEW: {
        if ("layout/activity_main_new_0".equals(tag)) {
          return new ActivityMainNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGELIST: {
        if ("layout/activity_message_list_0".equals(tag)) {
          return new ActivityMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
      }
      // Ids 20 and 21 differ only by flow versus pay inside the tag, and the exact equals keeps
      // them apart.
      case  LAYOUT_ACTIVITYMYUNFINISHEDFLOWTASKHMK: {
        if ("layout/activity_my_unfinished_flow_task_hmk_0".equals(tag)) {
          return new ActivityMyUnfinishedFlowTaskHmkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_unfinished_flow_task_hmk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYUNFINISHEDPAYTASKHMK: {
        if ("layout/activity_my_unfinished_pay_task_hmk_0".equals(tag)) {
          return new ActivityMyUnfinishedPayTaskHmkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_unfinished_pay_task_hmk is invalid. Received: " + tag);
      }
      // Id 22: (22 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAOGOODSLIST: {
        if ("layout/activity_tao_goods_list_0".equals(tag)) {
          return new ActivityTaoGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tao_goods_list is invalid. Received: " + tag);
      }
      // Ids 24 to 28 share the taoke prefix. Each tag is compared in full, so the shared prefix
      // never produces a false match.
      case  LAYOUT_ACTIVITYTAOKEJU: {
        if ("layout/activity_taoke_ju_0".equals(tag)) {
          return new ActivityTaokeJuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taoke_ju is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAOKEPOINTBUY: {
        if ("layout/activity_taoke_point_buy_0".equals(tag)) {
          return new ActivityTaokePointBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taoke_point_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAOKESEARCH: {
        if ("layout/activity_taoke_search_0".equals(tag)) {
          return new ActivityTaokeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taoke_search is invalid. Received: " + tag);
      }
      // Id 27's tag extends id 26's with _detail, and exact comparison keeps the two apart.
      case  LAYOUT_ACTIVITYTAOKESEARCHDETAIL: {
        if ("layout/activity_taoke_search_detail_0".equals(tag)) {
          return new ActivityTaokeSearchDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taoke_search_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAOKEUTILS: {
        if ("layout/activity_taoke_utils_0".equals(tag)) {
          return new ActivityTaokeUtilsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taoke_utils is invalid. Received: " + tag);
      }
      // Ids 29 to 33 are the task detail layouts; each builds its own BindingImpl over the root
      // view.
      case  LAYOUT_ACTIVITYTASKDETAILCOLLECTION: {
        if ("layout/activity_task_detail_collection_0".equals(tag)) {
          return new ActivityTaskDetailCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_detail_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKDETAILNEW: {
        if ("layout/activity_task_detail_new_0".equals(tag)) {
          return new ActivityTaskDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_detail_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKDETAILPAYBACK: {
        if ("layout/activity_task_detail_pay_back_0".equals(tag)) {
          return new ActivityTaskDetailPayBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_detail_pay_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKDETAILSPECIAL: {
        if ("layout/activity_task_detail_special_0".equals(tag)) {
          return new ActivityTaskDetailSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_detail_special is invalid. Received: " + tag);
      }
      // Id 33 extends id 32's name with _refund. A view tagged for 32 but passed with 33's layout
      // id throws here.
      case  LAYOUT_ACTIVITYTASKDETAILSPECIALREFUND: {
        if ("layout/activity_task_detail_special_refund_0".equals(tag)) {
          return new ActivityTaskDetailSpecialRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_detail_special_refund is invalid. Received: " + tag);
      }
      // Ids 34 to 36 each pair one tag with one binding class, exactly like the cases above.
      case  LAYOUT_ACTIVITYTASKINFO: {
        if ("layout/activity_task_info_0".equals(tag)) {
          return new ActivityTaskInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKINFOCOLLECTION: {
        if ("layout/activity_task_info_collection_0".equals(tag)) {
          return new ActivityTaskInfoCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_info_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKINFOPAYBACK: {
        if ("layout/activity_task_info_pay_back_0".equals(tag)) {
          return new ActivityTaskInfoPayBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_info_pay_back is invalid. Received: " + tag);
      }
      // Ids 37 to 41 each pair one tag with one binding class in the same way.
      case  LAYOUT_ACTIVITYTASKTAOCOLLECTIONNEW: {
        if ("layout/activity_task_tao_collection_new_0".equals(tag)) {
          return new ActivityTaskTaoCollectionNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_tao_collection_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKTAONEW: {
        if ("layout/activity_task_tao_new_0".equals(tag)) {
          return new ActivityTaskTaoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_tao_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKTAOPAYBACK: {
        if ("layout/activity_task_tao_pay_back_0".equals(tag)) {
          return new ActivityTaskTaoPayBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_tao_pay_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKTAOSPECIALFLOW: {
        if ("layout/activity_task_tao_special_flow_0".equals(tag)) {
          return new ActivityTaskTaoSpecialFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_tao_special_flow is invalid. Received: " + tag);
      }
      // Id 41 is the last activity layout. Ids 42 onward are fragments, items, layouts and views,
      // still ordered by name.
      case  LAYOUT_ACTIVITYTASKTAOSPECIALPAY: {
        if ("layout/activity_task_tao_special_pay_0".equals(tag)) {
          return new ActivityTaskTaoSpecialPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_tao_special_pay is invalid. Received: " + tag);
      }
      // Id 42, the first fragment layout: (42 - 1) / 50 = 0, so it stays in this method.
      case  LAYOUT_FRAGMENTACCOUNTNEW: {
        if ("layout/fragment_account_new_0".equals(tag)) {
          return new FragmentAccountNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPEALCONTENT: {
        if ("layout/fragment_appeal_content_0".equals(tag)) {
          return new FragmentAppealContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appeal_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPEALNEW: {
        if ("layout/fragment_appeal_new_0".equals(tag)) {
          return new FragmentAppealNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appeal_new is invalid. Received: " + tag);
      }
      // Ids 45 and 46 are separate fragment layouts with separate tags; neither falls back to the
      // other.
      case  LAYOUT_FRAGMENTHOMEHMK: {
        if ("layout/fragment_home_hmk_0".equals(tag)) {
          return new FragmentHomeHmkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_hmk is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMENEW: {
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new FragmentHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      }
      // Ids 47 to 49 each check their own fragment_message tag.
      case  LAYOUT_FRAGMENTMESSAGENEW: {
        if ("layout/fragment_message_new_0".equals(tag)) {
          return new FragmentMessageNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESELLER: {
        if ("layout/fragment_message_seller_0".equals(tag)) {
          return new FragmentMessageSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_seller is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESYS: {
        if ("layout/fragment_message_sys_0".equals(tag)) {
          return new FragmentMessageSysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_sys is invalid. Received: " + tag);
      }
      // Id 50, the last case here: (50 - 1) / 50 = 0, while id 51 already goes to
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTTAOKE: {
        if ("layout/fragment_taoke_0".equals(tag)) {
          return new FragmentTaokeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_taoke is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 1 to 50. getDataBinder's bucket arithmetic never
    // passes such an id; any other caller that did would get null instead of an exception.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 through 87, with the same tag rule as
   * internalGetViewDataBinding0. Five of its cases build bindings whose constructors take a View
   * array, and wrap the single root view for them.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Splitting the cases across two methods keeps each switch at 50 cases or fewer. The split
    // point must stay in step with the divisor of 50 in getDataBinder.
    switch(internalId) {
      // Id 51, the first case here: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTTAOKECONTENT: {
        if ("layout/fragment_taoke_content_0".equals(tag)) {
          return new FragmentTaokeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_taoke_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKNEW: {
        if ("layout/fragment_task_new_0".equals(tag)) {
          return new FragmentTaskNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_new is invalid. Received: " + tag);
      }
      // Id 53. Its neighbour 54 extends this tag with _simple, and exact equals keeps them apart.
      case  LAYOUT_FRAGMENTUSERHMK: {
        if ("layout/fragment_user_hmk_0".equals(tag)) {
          return new FragmentUserHmkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_hmk is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERHMKSIMPLE: {
        if ("layout/fragment_user_hmk_simple_0".equals(tag)) {
          return new FragmentUserHmkSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_hmk_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERNEW: {
        if ("layout/fragment_user_new_0".equals(tag)) {
          return new FragmentUserNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_new is invalid. Received: " + tag);
      }
      // Ids 56 and 57 are separate item layouts; the footer tag never matches the header case.
      case  LAYOUT_ITEMSEARCHRECENTFOOTER: {
        if ("layout/item_search_recent_footer_0".equals(tag)) {
          return new ItemSearchRecentFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_recent_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRECENTHEADER: {
        if ("layout/item_search_recent_header_0".equals(tag)) {
          return new ItemSearchRecentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_recent_header is invalid. Received: " + tag);
      }
      // Ids 58 and 59 are separate layouts, each with its own tag.
      case  LAYOUT_LAYOUTCHOOSETBCATEGORY: {
        if ("layout/layout_choose_tb_category_0".equals(tag)) {
          return new LayoutChooseTbCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_tb_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHOOSETBID: {
        if ("layout/layout_choose_tbid_0".equals(tag)) {
          return new LayoutChooseTbidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_tbid is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFLOATBUTTON: {
        if ("layout/layout_float_button_0".equals(tag)) {
          return new LayoutFloatButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_float_button is invalid. Received: " + tag);
      }
      // Worked path: R.layout.layout_header maps to 61, and (61 - 1) / 50 = 1. Only a root tagged
      // "layout/layout_header_0" gets a LayoutHeaderBindingImpl.
      case  LAYOUT_LAYOUTHEADER: {
        if ("layout/layout_header_0".equals(tag)) {
          return new LayoutHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
      }
      // Id 62's tag extends id 61's with _white. A root tagged for 61 passed with 62's layout id
      // throws here.
      case  LAYOUT_LAYOUTHEADERWHITE: {
        if ("layout/layout_header_white_0".equals(tag)) {
          return new LayoutHeaderWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_white is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTASKTAOADDSHOPINPUT: {
        if ("layout/layout_task_tao_add_shop_input_0".equals(tag)) {
          return new LayoutTaskTaoAddShopInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_tao_add_shop_input is invalid. Received: " + tag);
      }
      // Ids 64 and 65 differ only by input versus upload, and each accepts only its own tag.
      case  LAYOUT_LAYOUTTASKTAOCOLLECTIONSTEP1BYINPUT: {
        if ("layout/layout_task_tao_collection_step1_by_input_0".equals(tag)) {
          return new LayoutTaskTaoCollectionStep1ByInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_tao_collection_step1_by_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTASKTAOCOLLECTIONSTEP1BYUPLOAD: {
        if ("layout/layout_task_tao_collection_step1_by_upload_0".equals(tag)) {
          return new LayoutTaskTaoCollectionStep1ByUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_tao_collection_step1_by_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTASKTAOCOLLECTONATTACH: {
        if ("layout/layout_task_tao_collecton_attach_0".equals(tag)) {
          return new LayoutTaskTaoCollectonAttachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_tao_collecton_attach is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTASKTAOCOMPARESHOPINPUT: {
        if ("layout/layout_task_tao_compare_shop_input_0".equals(tag)) {
          return new LayoutTaskTaoCompareShopInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_tao_compare_shop_input is invalid. Received: " + tag);
      }
      // Ids 68 and 69 each check their own input layout tag.
      case  LAYOUT_LAYOUTTASKTAOFINDINPUT: {
        if ("layout/layout_task_tao_find_input_0".equals(tag)) {
          return new LayoutTaskTaoFindInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_tao_find_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTASKTAOKEYWORDINPUT: {
        if ("layout/layout_task_tao_keyword_input_0".equals(tag)) {
          return new LayoutTaskTaoKeywordInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_tao_keyword_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTASKTAOLINKCHECK: {
        if ("layout/layout_task_tao_link_check_0".equals(tag)) {
          return new LayoutTaskTaoLinkCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_tao_link_check is invalid. Received: " + tag);
      }
      // Ids 71 and 72 follow the by_input and by_upload pattern of 64 and 65.
      case  LAYOUT_LAYOUTTASKTAOSTEPBYINPUT: {
        if ("layout/layout_task_tao_step_by_input_0".equals(tag)) {
          return new LayoutTaskTaoStepByInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_tao_step_by_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTASKTAOSTEPBYUPLOAD: {
        if ("layout/layout_task_tao_step_by_upload_0".equals(tag)) {
          return new LayoutTaskTaoStepByUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_tao_step_by_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTASKTAOSTOREINSIDESHOPINPUT: {
        if ("layout/layout_task_tao_storeinside_shop_input_0".equals(tag)) {
          return new LayoutTaskTaoStoreinsideShopInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_tao_storeinside_shop_input is invalid. Received: " + tag);
      }
      // Id 74, a single-view binding built directly from the root.
      case  LAYOUT_VIEWBINDBUYERDETAILADDITIONEXP: {
        if ("layout/view_bind_buyer_detail_addition_exp_0".equals(tag)) {
          return new ViewBindBuyerDetailAdditionExpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bind_buyer_detail_addition_exp is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGOODCHECK: {
        if ("layout/view_goodcheck_0".equals(tag)) {
          return new ViewGoodcheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_goodcheck is invalid. Received: " + tag);
      }
      // Id 76: (76 - 1) / 50 = 1.
      case  LAYOUT_VIEWTASKDETAILOWNTASKREQUIREMVVM: {
        if ("layout/view_task_detail_owntask_require_mvvm_0".equals(tag)) {
          return new ViewTaskDetailOwntaskRequireMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_detail_owntask_require_mvvm is invalid. Received: " + tag);
      }
      // Id 77 takes a single View. The next case, 78, is the first in this method whose
      // constructor takes an array.
      case  LAYOUT_VIEWTASKINFOCOLLECTIONBASEINFO: {
        if ("layout/view_taskinfo_collection_baseinfo_0".equals(tag)) {
          return new ViewTaskinfoCollectionBaseinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_taskinfo_collection_baseinfo is invalid. Received: " + tag);
      }
      // Id 78: (78 - 1) / 50 = 1.
      case  LAYOUT_VIEWTASKINFOCOLLECTIONCARENOTEINFO: {
        if ("layout/view_taskinfo_collection_carenoteinfo_0".equals(tag)) {
          // This constructor takes a View array, so the single root view is wrapped in a
          // one-element array. The View[] overload of getDataBinder builds the same class from the
          // caller's whole array.
          return new ViewTaskinfoCollectionCarenoteinfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_taskinfo_collection_carenoteinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTASKINFOCOLLECTIONFINDINFO: {
        if ("layout/view_taskinfo_collection_findinfo_0".equals(tag)) {
          return new ViewTaskinfoCollectionFindinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_taskinfo_collection_findinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTASKINFOCOLLECTIONSHOPNAMEINFO: {
        if ("layout/view_taskinfo_collection_shopnameinfo_0".equals(tag)) {
          return new ViewTaskinfoCollectionShopnameinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_taskinfo_collection_shopnameinfo is invalid. Received: " + tag);
      }
      // Id 81 takes a single View, unlike its neighbour 82.
      case  LAYOUT_VIEWTASKINFOPAYBASEINFO: {
        if ("layout/view_taskinfo_pay_baseinfo_0".equals(tag)) {
          return new ViewTaskinfoPayBaseinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_taskinfo_pay_baseinfo is invalid. Received: " + tag);
      }
      // Id 82 is array-based. On this path the constructor gets an array of length 1.
      case  LAYOUT_VIEWTASKINFOPAYCARENOTEINFO: {
        if ("layout/view_taskinfo_pay_carenoteinfo_0".equals(tag)) {
          return new ViewTaskinfoPayCarenoteinfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_taskinfo_pay_carenoteinfo is invalid. Received: " + tag);
      }
      // Id 83 is array-based as well, wrapped the same way.
      case  LAYOUT_VIEWTASKINFOPAYFINDINFO: {
        if ("layout/view_taskinfo_pay_findinfo_0".equals(tag)) {
          return new ViewTaskinfoPayFindinfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_taskinfo_pay_findinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTASKINFOPAYSHOPNAMEINFO: {
        if ("layout/view_taskinfo_pay_shopnameinfo_0".equals(tag)) {
          return new ViewTaskinfoPayShopnameinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_taskinfo_pay_shopnameinfo is invalid. Received: " + tag);
      }
      // Id 85's tag extends id 84's with _check, and exact equals keeps them apart.
      case  LAYOUT_VIEWTASKINFOPAYSHOPNAMEINFOCHECK: {
        if ("layout/view_taskinfo_pay_shopnameinfo_check_0".equals(tag)) {
          return new ViewTaskinfoPayShopnameinfoCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_taskinfo_pay_shopnameinfo_check is invalid. Received: " + tag);
      }
      // Id 86 is array-based; the same binding is also built in the View[] overload.
      case  LAYOUT_VIEWTASKINFOPAYBACKFINDINFO: {
        if ("layout/view_taskinfo_payback_findinfo_0".equals(tag)) {
          return new ViewTaskinfoPaybackFindinfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_taskinfo_payback_findinfo is invalid. Received: " + tag);
      }
      // Id 87, the highest internal id: (87 - 1) / 50 = 1. Ids up to 100 would still land in this
      // method; id 101 would need a third method and a case 2 in getDataBinder.
      case  LAYOUT_VIEWTASKINFOSELLERREQUIREINFO: {
        if ("layout/view_taskinfo_sellerrequireinfo_0".equals(tag)) {
          // A one-element array again, so getDataBinder callers never have to build the array
          // themselves.
          return new ViewTaskinfoSellerrequireinfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_taskinfo_sellerrequireinfo is invalid. Received: " + tag);
      }
    }
    // As in the first helper, only an id outside 51 to 87 could reach this null return, and
    // getDataBinder never passes one.
    return null;
  }

  /**
   * Entry point for a single root view. For example, layoutId R.layout.layout_header maps to 61.
   * The tag is non-null, (61 - 1) / 50 = 1, so internalGetViewDataBinding1 checks the tag against
   * "layout/layout_header_0" and returns a LayoutHeaderBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 from SparseIntArray.get, which is why no internal id uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layoutId not in the table this method returns null rather than throwing, so a caller
    // can fall back to another mapper.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. It must be the "layout/<name>_0" string that the helper
      // cases compare against.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, unlike an unknown layoutId, which
      // quietly returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups ids in blocks of 50: ids 1 to 50 give 0 and ids 51 to 87 give 1.
      // For example, id 50 gives 49 / 50 = 0 and id 87 gives 86 / 50 = 1.
      int index = (localizedLayoutId - 1) / 50;
      // Only indexes 0 and 1 have cases. With at most 87 internal ids no other index arises, and
      // any other value would reach the null return below.
      switch(index) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the layout id is unknown or the computed index has no case. A helper's
    // result, including a thrown exception, passes straight through.
    return null;
  }

  /**
   * Overload for layouts whose binding is built over several root views. Only internal ids 78, 82,
   * 83, 86 and 87 are handled. Any other known layout returns null here even with a valid tag, and
   * its binding must come through the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also ensures views[0] below is
    // in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same miss value as the single-view overload: 0 means an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from views[0] only; the remaining views are passed to the constructor
      // without any tag check.
      final Object tag = views[0].getTag();
      // As in the single-view path, a missing tag on a known layout throws rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id directly; with five cases there is no need to split by bucket.
      switch(localizedLayoutId) {
        // Id 78. It uses the same tag string as its single-view case, so both paths accept a first
        // view tagged for this layout.
        case  LAYOUT_VIEWTASKINFOCOLLECTIONCARENOTEINFO: {
          if ("layout/view_taskinfo_collection_carenoteinfo_0".equals(tag)) {
            // Gets the caller's array as given, unlike the single-view path, which wraps one view.
            return new ViewTaskinfoCollectionCarenoteinfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_taskinfo_collection_carenoteinfo is invalid. Received: " + tag);
        }
        // Id 82. Its tag must match on views[0], whatever the other elements carry.
        case  LAYOUT_VIEWTASKINFOPAYCARENOTEINFO: {
          if ("layout/view_taskinfo_pay_carenoteinfo_0".equals(tag)) {
            return new ViewTaskinfoPayCarenoteinfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_taskinfo_pay_carenoteinfo is invalid. Received: " + tag);
        }
        // Id 83, with the same tag literal as its case in internalGetViewDataBinding1.
        case  LAYOUT_VIEWTASKINFOPAYFINDINFO: {
          if ("layout/view_taskinfo_pay_findinfo_0".equals(tag)) {
            return new ViewTaskinfoPayFindinfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_taskinfo_pay_findinfo is invalid. Received: " + tag);
        }
        // Id 86. The message below reports the tag of views[0], the only tag examined.
        case  LAYOUT_VIEWTASKINFOPAYBACKFINDINFO: {
          if ("layout/view_taskinfo_payback_findinfo_0".equals(tag)) {
            return new ViewTaskinfoPaybackFindinfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_taskinfo_payback_findinfo is invalid. Received: " + tag);
        }
        // Id 87, the highest internal id and the last array-based layout.
        case  LAYOUT_VIEWTASKINFOSELLERREQUIREINFO: {
          if ("layout/view_taskinfo_sellerrequireinfo_0".equals(tag)) {
            return new ViewTaskinfoSellerrequireinfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_taskinfo_sellerrequireinfo is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout, or for a known layout outside the five array-based ones.
    return null;
  }

  /**
   * Runs the tag check in reverse, turning a tag string such as "layout/layout_header_0" into
   * R.layout.layout_header. A null tag, or any string not in the table, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same value an unknown string produces below.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers InnerLayoutIdLookup's static initializer, so the 87-entry map
    // is built on demand rather than when DataBinderMapperImpl loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a numeric id: for example, 0 gives "_all" and 69 gives
   * "viewModel". An id with no entry, such as 213, gives null, which is the default of
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like InnerLayoutIdLookup, InnerBrLookup is only initialized on this first access, so its 213
    // puts run only if names are ever asked for.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns exactly one extra mapper, the DataBinderMapperImpl in the library's baseAdapters
   * package. A new list and a new mapper are made on every call, so a caller may change the list
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a nested static class, it is
   * initialized on first use under Java's class initialization rules.
   */
  private static class InnerBrLookup {
    /**
     * The 213 entries, ids 0 to 212 with no gaps, fit within the initial capacity of 214.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(214);

    static {
      // Id 0 is _all, the id the data binding library uses for a change notification that covers
      // every property of an observable.
      sKeys.put(0, "_all");
      // The numbers are the keys convertBrIdToString is called with; changing a number here
      // changes which name that id reports. From id 1 on, the names follow no alphabetical order.
      sKeys.put(1, "mgjFlSetEnabled");
      sKeys.put(2, "doneEarnString");
      sKeys.put(3, "userData");
      sKeys.put(4, "jDSkuLayoutVisibility");
      sKeys.put(5, "moneyPromoteString");
      sKeys.put(6, "taoKeyPic");
      sKeys.put(7, "mgjCheckStatus");
      sKeys.put(8, "jdFlSetEnabled");
      sKeys.put(9, "backMoneyModeString");
      sKeys.put(10, "mlsFlSetNoVisibility");
      sKeys.put(11, "tbPlatViewVisibility");
      sKeys.put(12, "noticeTextColor");
      // Names are returned exactly as stored: 13 gives "takType", and 110 gives "type".
      sKeys.put(13, "takType");
      sKeys.put(14, "taskID");
      sKeys.put(15, "tbshopname");
      sKeys.put(16, "tbFlSetNoVisibility");
      sKeys.put(17, "step1Enabled");
      sKeys.put(18, "step3Enabled");
      sKeys.put(19, "step5Enabled");
      sKeys.put(20, "jdFlSetNoVisibility");
      sKeys.put(21, "isMlsChecked");
      sKeys.put(22, "limitLevelString");
      sKeys.put(23, "sellerIDString");
      sKeys.put(24, "mELISHUOBuyerStatusDetailColor");
      sKeys.put(25, "buyerStatusDetailString");
      sKeys.put(26, "payTypeViewVisibility");
      // Case matters: 27 holds userIdString and 117 holds userIDString, two distinct names.
      sKeys.put(27, "userIdString");
      sKeys.put(28, "pickOrderIdNoteString");
      sKeys.put(29, "qQDetailString");
      sKeys.put(30, "layoutMsgVisibility");
      sKeys.put(31, "statusNoteString");
      sKeys.put(32, "bankStatusDetailColor");
      sKeys.put(33, "refundTimeString");
      sKeys.put(34, "pickOrderIdHintString");
      sKeys.put(35, "modeString");
      sKeys.put(36, "allPayMoneyString");
      sKeys.put(37, "action2Enabled");
      sKeys.put(38, "ownTaskRequireVisibility");
      sKeys.put(39, "tbModeString");
      sKeys.put(40, "mGJBuyerStatusDetailColor");
      sKeys.put(41, "deviceTypeViewVisibility");
      sKeys.put(42, "statusString");
      sKeys.put(43, "mgjModeString");
      sKeys.put(44, "mELISHUOBuyerStatusDetailString");
      sKeys.put(45, "jdUserGetString");
      sKeys.put(46, "layoutTeachVisibility");
      sKeys.put(47, "doneTimeString");
      sKeys.put(48, "taskInfoLayoutClickable");
      sKeys.put(49, "bankTagString");
      sKeys.put(50, "actionTBUserString");
      sKeys.put(51, "refundOrderIdString");
      sKeys.put(52, "refundMoneyBankString");
      sKeys.put(53, "limitPlaceString");
      sKeys.put(54, "comNoteVisibility");
      sKeys.put(55, "levelString");
      sKeys.put(56, "jdFlSetGetVisibility");
      sKeys.put(57, "dealPrice");
      sKeys.put(58, "switchVisibility");
      sKeys.put(59, "actionIDString");
      sKeys.put(60, "keyword");
      sKeys.put(61, "action1Enabled");
      sKeys.put(62, "tbFlSetEnabled");
      sKeys.put(63, "tbNumString");
      sKeys.put(64, "rateString");
      sKeys.put(65, "isMgjChecked");
      sKeys.put(66, "tbShopNameString");
      sKeys.put(67, "tbShopNameCheckString");
      sKeys.put(68, "jDBuyerStatusDetailString");
      // 69 gives "viewModel", the worked example in convertBrIdToString.
      sKeys.put(69, "viewModel");
      sKeys.put(70, "mAddDatas");
      sKeys.put(71, "commentButtonTextString");
      sKeys.put(72, "mlsFlSetEnabled");
      sKeys.put(73, "refundMoneyString");
      sKeys.put(74, "userNameString");
      sKeys.put(75, "step3NoteString");
      sKeys.put(76, "taskCommentTypeString");
      sKeys.put(77, "limitBackString");
      sKeys.put(78, "getTime");
      sKeys.put(79, "taskInfoArrowVisibility");
      sKeys.put(80, "bankNameViewVisibility");
      sKeys.put(81, "taoOrderBuyIdString");
      // Underscores are kept as stored: 82 gives "is_fav_cart", 100 gives "is_fav_shop" and 194
      // gives "is_fav_goods".
      sKeys.put(82, "is_fav_cart");
      sKeys.put(83, "qQTagColor");
      sKeys.put(84, "actionTimeString");
      sKeys.put(85, "hurryMoneyButtonEnabled");
      sKeys.put(86, "tbUserNoString");
      sKeys.put(87, "typeString");
      sKeys.put(88, "commentTypeString");
      sKeys.put(89, "getMoneyString");
      sKeys.put(90, "reMoneyString");
      sKeys.put(91, "tbSellerNameString");
      sKeys.put(92, "limitHBString");
      sKeys.put(93, "mlsFlSetGetVisibility");
      sKeys.put(94, "mgjFlSetNoVisibility");
      sKeys.put(95, "noteString");
      sKeys.put(96, "noticeString");
      sKeys.put(97, "remarkString");
      sKeys.put(98, "confirmTimeString");
      sKeys.put(99, "attachLayoutVisibility");
      sKeys.put(100, "is_fav_shop");
      sKeys.put(101, "layoutNoticeVisibility");
      sKeys.put(102, "mlsFlSetVisibility");
      sKeys.put(103, "actionExampleVisibility");
      sKeys.put(104, "isJdChecked");
      sKeys.put(105, "limitSexVisibility");
      sKeys.put(106, "comShop1BuyNum");
      sKeys.put(107, "taskTypePic");
      sKeys.put(108, "limitBackVisibility");
      sKeys.put(109, "tbUserString");
      sKeys.put(110, "type");
      sKeys.put(111, "step1NoteString");
      sKeys.put(112, "positionString");
      sKeys.put(113, "mgjNumString");
      sKeys.put(114, "buyNumString");
      sKeys.put(115, "layoutNewHandVisibility");
      sKeys.put(116, "connectViewVisibility");
      // 117 is the upper-case-ID counterpart of 27; the two lookups return different strings.
      sKeys.put(117, "userIDString");
      sKeys.put(118, "buyerStatusDetailColor");
      sKeys.put(119, "buyerInfoString");
      sKeys.put(120, "personNumberString");
      sKeys.put(121, "limitAgeVisibility");
      sKeys.put(122, "mlsModeString");
      sKeys.put(123, "comShop1Price");
      sKeys.put(124, "bankData");
      sKeys.put(125, "isScreenShotMode");
      sKeys.put(126, "limitCollectionString");
      sKeys.put(127, "commentButtonEnabled");
      sKeys.put(128, "tbUserGetString");
      sKeys.put(129, "buyerList");
      sKeys.put(130, "city");
      sKeys.put(131, "comShop2Visibility");
      sKeys.put(132, "taskData");
      sKeys.put(133, "platPic");
      sKeys.put(134, "noticeMsgString");
      sKeys.put(135, "iDCardTagString");
      sKeys.put(136, "bankTextString");
      sKeys.put(137, "limitHBVisibility");
      sKeys.put(138, "limitLevelVisibility");
      sKeys.put(139, "jdCheckStatus");
      sKeys.put(140, "spec1");
      sKeys.put(141, "tbCheckStatus");
      sKeys.put(142, "comShop2BuyNum");
      sKeys.put(143, "mlsUserNoString");
      sKeys.put(144, "step2NoteString");
      sKeys.put(145, "buyNumSpec1String");
      sKeys.put(146, "jDSkuString");
      sKeys.put(147, "step4Enabled");
      sKeys.put(148, "mGJBuyerStatusDetailString");
      sKeys.put(149, "newHandCountString");
      sKeys.put(150, "bankNameString");
      sKeys.put(151, "commentTimeString");
      sKeys.put(152, "step2TitleString");
      sKeys.put(153, "limitHBTitleNoteString");
      sKeys.put(154, "mlsCheckStatus");
      sKeys.put(155, "buyPriceString");
      sKeys.put(156, "limitPlaceVisibility");
      sKeys.put(157, "jdNumString");
      sKeys.put(158, "limitAgeString");
      sKeys.put(159, "priceRange");
      sKeys.put(160, "bankDetailString");
      sKeys.put(161, "iDCardDetailString");
      sKeys.put(162, "refundBankString");
      sKeys.put(163, "searchPrice");
      sKeys.put(164, "buyerTagString");
      sKeys.put(165, "jDBuyerStatusDetailColor");
      sKeys.put(166, "isTaskDispatching");
      sKeys.put(167, "buyCountString");
      sKeys.put(168, "message1String");
      sKeys.put(169, "actionTBPriceString");
      sKeys.put(170, "mgjFlSetGetVisibility");
      sKeys.put(171, "mgjFlSetVisibility");
      sKeys.put(172, "mgjUserGetString");
      sKeys.put(173, "limitCollectionVisibility");
      sKeys.put(174, "action3Enabled");
      sKeys.put(175, "keywordData");
      sKeys.put(176, "isTbChecked");
      sKeys.put(177, "refundMoneyAccountString");
      sKeys.put(178, "refundNoteString");
      sKeys.put(179, "jdUserNoString");
      sKeys.put(180, "limitSexString");
      sKeys.put(181, "tbFlSetGetVisibility");
      sKeys.put(182, "tbFlSetVisibility");
      sKeys.put(183, "platIconDrawable");
      sKeys.put(184, "mlsUserGetString");
      sKeys.put(185, "jdModeString");
      sKeys.put(186, "mlsNumString");
      sKeys.put(187, "qQDetailColor");
      sKeys.put(188, "taskTypeStringDetailString");
      sKeys.put(189, "jdFlSetVisibility");
      sKeys.put(190, "taoKeyVisibility");
      sKeys.put(191, "buyMessageString");
      sKeys.put(192, "payTimeString");
      sKeys.put(193, "taoKeyButtonTitleString");
      sKeys.put(194, "is_fav_goods");
      sKeys.put(195, "actionStatusString");
      sKeys.put(196, "step2Enabled");
      sKeys.put(197, "moneyTodayString");
      sKeys.put(198, "limitHBTitleString");
      sKeys.put(199, "iDCardStatusDetailColor");
      sKeys.put(200, "pasteButtonVisibility");
      sKeys.put(201, "comShop1Visibility");
      sKeys.put(202, "tuwenSpec1String");
      sKeys.put(203, "mgjUserNoString");
      sKeys.put(204, "tuwenData");
      sKeys.put(205, "needChatString");
      sKeys.put(206, "checkLayoutVisibility");
      sKeys.put(207, "comShop2Price");
      sKeys.put(208, "sname");
      sKeys.put(209, "sellerWangWangString");
      sKeys.put(210, "qQTagString");
      sKeys.put(211, "answerTipString");
      // 212 is the largest key, so convertBrIdToString(213) and anything higher return null.
      sKeys.put(212, "attachTaskVisibility");
    }
  }

  /**
   * Holds the tag-to-layout map read by getLayoutId. Its keys are the same literals the
   * getDataBinder cases compare against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 87 entries, one per layout. A HashMap's initial capacity is only a sizing hint, and the map
     * grows as needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is that layout's
      // R.layout id. INTERNAL_LAYOUT_ID_LOOKUP turns that id into an internal id.
      sKeys.put("layout/actionbar_activity_main_0", com.pelvavia.hmk.R.layout.actionbar_activity_main);
      sKeys.put("layout/activity_appeal_list_0", com.pelvavia.hmk.R.layout.activity_appeal_list);
      sKeys.put("layout/activity_bind_buyer_detail_taojinqi_0", com.pelvavia.hmk.R.layout.activity_bind_buyer_detail_taojinqi);
      sKeys.put("layout/activity_bind_user_0", com.pelvavia.hmk.R.layout.activity_bind_user);
      sKeys.put("layout/activity_cancel_task_0", com.pelvavia.hmk.R.layout.activity_cancel_task);
      sKeys.put("layout/activity_cancel_task_appeal_0", com.pelvavia.hmk.R.layout.activity_cancel_task_appeal);
      sKeys.put("layout/activity_change_address_0", com.pelvavia.hmk.R.layout.activity_change_address);
      sKeys.put("layout/activity_change_qq_0", com.pelvavia.hmk.R.layout.activity_change_qq);
      sKeys.put("layout/activity_change_user_name_step1_0", com.pelvavia.hmk.R.layout.activity_change_user_name_step1);
      sKeys.put("layout/activity_change_user_name_step2_0", com.pelvavia.hmk.R.layout.activity_change_user_name_step2);
      sKeys.put("layout/activity_choose_account_category_0", com.pelvavia.hmk.R.layout.activity_choose_account_category);
      sKeys.put("layout/activity_choose_account_category_read_0", com.pelvavia.hmk.R.layout.activity_choose_account_category_read);
      sKeys.put("layout/activity_choose_task_account_0", com.pelvavia.hmk.R.layout.activity_choose_task_account);
      sKeys.put("layout/activity_choose_tb_id_0", com.pelvavia.hmk.R.layout.activity_choose_tb_id);
      sKeys.put("layout/activity_choose_tb_id_read_0", com.pelvavia.hmk.R.layout.activity_choose_tb_id_read);
      sKeys.put("layout/activity_dispatch_task_new_0", com.pelvavia.hmk.R.layout.activity_dispatch_task_new);
      sKeys.put("layout/activity_login_hmk_0", com.pelvavia.hmk.R.layout.activity_login_hmk);
      sKeys.put("layout/activity_main_new_0", com.pelvavia.hmk.R.layout.activity_main_new);
      sKeys.put("layout/activity_message_list_0", com.pelvavia.hmk.R.layout.activity_message_list);
      sKeys.put("layout/activity_my_unfinished_flow_task_hmk_0", com.pelvavia.hmk.R.layout.activity_my_unfinished_flow_task_hmk);
      sKeys.put("layout/activity_my_unfinished_pay_task_hmk_0", com.pelvavia.hmk.R.layout.activity_my_unfinished_pay_task_hmk);
      sKeys.put("layout/activity_setting_0", com.pelvavia.hmk.R.layout.activity_setting);
      sKeys.put("layout/activity_tao_goods_list_0", com.pelvavia.hmk.R.layout.activity_tao_goods_list);
      sKeys.put("layout/activity_taoke_ju_0", com.pelvavia.hmk.R.layout.activity_taoke_ju);
      sKeys.put("layout/activity_taoke_point_buy_0", com.pelvavia.hmk.R.layout.activity_taoke_point_buy);
      sKeys.put("layout/activity_taoke_search_0", com.pelvavia.hmk.R.layout.activity_taoke_search);
      sKeys.put("layout/activity_taoke_search_detail_0", com.pelvavia.hmk.R.layout.activity_taoke_search_detail);
      sKeys.put("layout/activity_taoke_utils_0", com.pelvavia.hmk.R.layout.activity_taoke_utils);
      sKeys.put("layout/activity_task_detail_collection_0", com.pelvavia.hmk.R.layout.activity_task_detail_collection);
      // Example: "layout/activity_task_detail_new_0" gives R.layout.activity_task_detail_new,
      // which INTERNAL_LAYOUT_ID_LOOKUP maps to 30.
      sKeys.put("layout/activity_task_detail_new_0", com.pelvavia.hmk.R.layout.activity_task_detail_new);
      sKeys.put("layout/activity_task_detail_pay_back_0", com.pelvavia.hmk.R.layout.activity_task_detail_pay_back);
      sKeys.put("layout/activity_task_detail_special_0", com.pelvavia.hmk.R.layout.activity_task_detail_special);
      sKeys.put("layout/activity_task_detail_special_refund_0", com.pelvavia.hmk.R.layout.activity_task_detail_special_refund);
      sKeys.put("layout/activity_task_info_0", com.pelvavia.hmk.R.layout.activity_task_info);
      sKeys.put("layout/activity_task_info_collection_0", com.pelvavia.hmk.R.layout.activity_task_info_collection);
      sKeys.put("layout/activity_task_info_pay_back_0", com.pelvavia.hmk.R.layout.activity_task_info_pay_back);
      sKeys.put("layout/activity_task_tao_collection_new_0", com.pelvavia.hmk.R.layout.activity_task_tao_collection_new);
      sKeys.put("layout/activity_task_tao_new_0", com.pelvavia.hmk.R.layout.activity_task_tao_new);
      sKeys.put("layout/activity_task_tao_pay_back_0", com.pelvavia.hmk.R.layout.activity_task_tao_pay_back);
      sKeys.put("layout/activity_task_tao_special_flow_0", com.pelvavia.hmk.R.layout.activity_task_tao_special_flow);
      sKeys.put("layout/activity_task_tao_special_pay_0", com.pelvavia.hmk.R.layout.activity_task_tao_special_pay);
      sKeys.put("layout/fragment_account_new_0", com.pelvavia.hmk.R.layout.fragment_account_new);
      sKeys.put("layout/fragment_appeal_content_0", com.pelvavia.hmk.R.layout.fragment_appeal_content);
      sKeys.put("layout/fragment_appeal_new_0", com.pelvavia.hmk.R.layout.fragment_appeal_new);
      sKeys.put("layout/fragment_home_hmk_0", com.pelvavia.hmk.R.layout.fragment_home_hmk);
      sKeys.put("layout/fragment_home_new_0", com.pelvavia.hmk.R.layout.fragment_home_new);
      sKeys.put("layout/fragment_message_new_0", com.pelvavia.hmk.R.layout.fragment_message_new);
      sKeys.put("layout/fragment_message_seller_0", com.pelvavia.hmk.R.layout.fragment_message_seller);
      sKeys.put("layout/fragment_message_sys_0", com.pelvavia.hmk.R.layout.fragment_message_sys);
      // This key leads to internal id 50 and the next line's key to 51, matching the split between
      // the two helper methods.
      sKeys.put("layout/fragment_taoke_0", com.pelvavia.hmk.R.layout.fragment_taoke);
      sKeys.put("layout/fragment_taoke_content_0", com.pelvavia.hmk.R.layout.fragment_taoke_content);
      sKeys.put("layout/fragment_task_new_0", com.pelvavia.hmk.R.layout.fragment_task_new);
      sKeys.put("layout/fragment_user_hmk_0", com.pelvavia.hmk.R.layout.fragment_user_hmk);
      sKeys.put("layout/fragment_user_hmk_simple_0", com.pelvavia.hmk.R.layout.fragment_user_hmk_simple);
      sKeys.put("layout/fragment_user_new_0", com.pelvavia.hmk.R.layout.fragment_user_new);
      sKeys.put("layout/item_search_recent_footer_0", com.pelvavia.hmk.R.layout.item_search_recent_footer);
      sKeys.put("layout/item_search_recent_header_0", com.pelvavia.hmk.R.layout.item_search_recent_header);
      sKeys.put("layout/layout_choose_tb_category_0", com.pelvavia.hmk.R.layout.layout_choose_tb_category);
      sKeys.put("layout/layout_choose_tbid_0", com.pelvavia.hmk.R.layout.layout_choose_tbid);
      sKeys.put("layout/layout_float_button_0", com.pelvavia.hmk.R.layout.layout_float_button);
      // The worked example again: this key gives R.layout.layout_header, and the forward lookup
      // turns that into 61.
      sKeys.put("layout/layout_header_0", com.pelvavia.hmk.R.layout.layout_header);
      sKeys.put("layout/layout_header_white_0", com.pelvavia.hmk.R.layout.layout_header_white);
      sKeys.put("layout/layout_task_tao_add_shop_input_0", com.pelvavia.hmk.R.layout.layout_task_tao_add_shop_input);
      sKeys.put("layout/layout_task_tao_collection_step1_by_input_0", com.pelvavia.hmk.R.layout.layout_task_tao_collection_step1_by_input);
      sKeys.put("layout/layout_task_tao_collection_step1_by_upload_0", com.pelvavia.hmk.R.layout.layout_task_tao_collection_step1_by_upload);
      sKeys.put("layout/layout_task_tao_collecton_attach_0", com.pelvavia.hmk.R.layout.layout_task_tao_collecton_attach);
      sKeys.put("layout/layout_task_tao_compare_shop_input_0", com.pelvavia.hmk.R.layout.layout_task_tao_compare_shop_input);
      sKeys.put("layout/layout_task_tao_find_input_0", com.pelvavia.hmk.R.layout.layout_task_tao_find_input);
      sKeys.put("layout/layout_task_tao_keyword_input_0", com.pelvavia.hmk.R.layout.layout_task_tao_keyword_input);
      sKeys.put("layout/layout_task_tao_link_check_0", com.pelvavia.hmk.R.layout.layout_task_tao_link_check);
      sKeys.put("layout/layout_task_tao_step_by_input_0", com.pelvavia.hmk.R.layout.layout_task_tao_step_by_input);
      sKeys.put("layout/layout_task_tao_step_by_upload_0", com.pelvavia.hmk.R.layout.layout_task_tao_step_by_upload);
      sKeys.put("layout/layout_task_tao_storeinside_shop_input_0", com.pelvavia.hmk.R.layout.layout_task_tao_storeinside_shop_input);
      sKeys.put("layout/view_bind_buyer_detail_addition_exp_0", com.pelvavia.hmk.R.layout.view_bind_buyer_detail_addition_exp);
      sKeys.put("layout/view_goodcheck_0", com.pelvavia.hmk.R.layout.view_goodcheck);
      sKeys.put("layout/view_task_detail_owntask_require_mvvm_0", com.pelvavia.hmk.R.layout.view_task_detail_owntask_require_mvvm);
      sKeys.put("layout/view_taskinfo_collection_baseinfo_0", com.pelvavia.hmk.R.layout.view_taskinfo_collection_baseinfo);
      // The same key is checked by both getDataBinder overloads for internal id 78.
      sKeys.put("layout/view_taskinfo_collection_carenoteinfo_0", com.pelvavia.hmk.R.layout.view_taskinfo_collection_carenoteinfo);
      sKeys.put("layout/view_taskinfo_collection_findinfo_0", com.pelvavia.hmk.R.layout.view_taskinfo_collection_findinfo);
      sKeys.put("layout/view_taskinfo_collection_shopnameinfo_0", com.pelvavia.hmk.R.layout.view_taskinfo_collection_shopnameinfo);
      sKeys.put("layout/view_taskinfo_pay_baseinfo_0", com.pelvavia.hmk.R.layout.view_taskinfo_pay_baseinfo);
      sKeys.put("layout/view_taskinfo_pay_carenoteinfo_0", com.pelvavia.hmk.R.layout.view_taskinfo_pay_carenoteinfo);
      sKeys.put("layout/view_taskinfo_pay_findinfo_0", com.pelvavia.hmk.R.layout.view_taskinfo_pay_findinfo);
      sKeys.put("layout/view_taskinfo_pay_shopnameinfo_0", com.pelvavia.hmk.R.layout.view_taskinfo_pay_shopnameinfo);
      sKeys.put("layout/view_taskinfo_pay_shopnameinfo_check_0", com.pelvavia.hmk.R.layout.view_taskinfo_pay_shopnameinfo_check);
      sKeys.put("layout/view_taskinfo_payback_findinfo_0", com.pelvavia.hmk.R.layout.view_taskinfo_payback_findinfo);
      // The last entry; its tag is also checked in both overloads, for internal id 87.
      sKeys.put("layout/view_taskinfo_sellerrequireinfo_0", com.pelvavia.hmk.R.layout.view_taskinfo_sellerrequireinfo);
    }
  }
}
