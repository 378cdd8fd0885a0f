/*
 * Gives typed access to every view in the activity_task_detail_pay_back layout and to the
 * TaskDetailPayViewModel that the layout binds to. Code obtains an instance through one of the
 * static inflate or bind methods, which all hand the fixed layout resource to DataBindingUtil and
 * cast the result to this type. The protected constructor receives each view already looked up,
 * stores it in a final field, and links the included header binding to this one. The view model
 * lives in one shared field: the abstract setViewModel, implemented by a subclass, writes it and
 * getViewModel reads it back.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.TaskDetailPayViewModel;

/**
 * Abstract because setViewModel has no body here, so every instance returned by inflate or bind is
 * a concrete subclass. All view fields are public and final, so callers may use them directly but
 * never swap them after construction.
 */
public abstract class ActivityTaskDetailPayBackBinding extends ViewDataBinding {
  /**
   * Declared as a TextView despite its btn prefix, so only TextView and View methods are available
   * on it without a cast.
   */
  @NonNull
  public final TextView btnConnect;
  @NonNull
  public final Button btnHurrymoney;
  @NonNull
  public final Button btnStep5;
  @NonNull
  public final Button btnTaskAction1;
  @NonNull
  public final Button btnTaskAction2;
  @NonNull
  public final Button btnTaskAction3;
  @NonNull
  public final GridLayout gridLayoutStep1;
  @NonNull
  public final GridLayout gridLayoutStep2;
  @NonNull
  public final ImageView ibTaskinfo;
  @NonNull
  public final ImageView ivCom1product;
  @NonNull
  public final ImageView ivCom2product;
  @NonNull
  public final ImageView ivDdfkiconDd;
  @NonNull
  public final ImageView ivJsrwiconDd;
  @NonNull
  public final ImageView ivProduct;
  @NonNull
  public final ImageView ivRwwciconDd;
  @NonNull
  public final ImageView ivShhpiconDd;
  @NonNull
  public final ImageView ivSjtkiconDd;
  @NonNull
  public final ImageView ivStep5imgExpress;
  @NonNull
  public final ImageView ivStep5msg;
  @NonNull
  public final ImageView ivTaskplat;
  @NonNull
  public final ImageView ivTasktype;
  /**
   * An included layout exposed as its own binding rather than a plain view, so the header's views
   * are reached through this object's fields.
   */
  @NonNull
  public final LayoutHeaderBinding layout;
  @NonNull
  public final LinearLayout linBtn;
  @NonNull
  public final TextView line;
  @NonNull
  public final TextView line1;
  @NonNull
  public final TextView line11;
  @NonNull
  public final TextView line12;
  @NonNull
  public final TextView line13;
  @NonNull
  public final TextView line2;
  @NonNull
  public final TextView line3;
  @NonNull
  public final TextView line5;
  @NonNull
  public final TextView line7;
  @NonNull
  public final TextView line8;
  @NonNull
  public final TextView line99;
  @NonNull
  public final RelativeLayout rlComshop1;
  @NonNull
  public final RelativeLayout rlComshop2;
  @NonNull
  public final RelativeLayout rlDdfk;
  @NonNull
  public final RelativeLayout rlDdfkti;
  @NonNull
  public final RelativeLayout rlJsrw;
  @NonNull
  public final RelativeLayout rlJsrwti;
  @NonNull
  public final RelativeLayout rlRwwc;
  @NonNull
  public final RelativeLayout rlRwwcti;
  @NonNull
  public final RelativeLayout rlShhp;
  @NonNull
  public final RelativeLayout rlShhpti;
  @NonNull
  public final RelativeLayout rlShopname;
  @NonNull
  public final RelativeLayout rlSjtk;
  @NonNull
  public final RelativeLayout rlSjtkti;
  @NonNull
  public final RelativeLayout rlStatus;
  @NonNull
  public final RelativeLayout rlStep2;
  @NonNull
  public final RelativeLayout rlStep3;
  @NonNull
  public final RelativeLayout rlTaskinfo;
  @NonNull
  public final RelativeLayout rlTop;
  @NonNull
  public final TextView tvCom1jshgg;
  @NonNull
  public final TextView tvCom1num;
  @NonNull
  public final TextView tvCom1price;
  @NonNull
  public final TextView tvCom1spjgti;
  @NonNull
  public final TextView tvCom2jshgg;
  @NonNull
  public final TextView tvCom2num;
  @NonNull
  public final TextView tvCom2price;
  @NonNull
  public final TextView tvCom2spjgti;
  @NonNull
  public final TextView tvConnecttext;
  @NonNull
  public final TextView tvCountDown;
  @NonNull
  public final TextView tvDdbhti;
  @NonNull
  public final TextView tvDfkti;
  @NonNull
  public final TextView tvFjsp1ti;
  @NonNull
  public final TextView tvFjsp2ti;
  @NonNull
  public final TextView tvHdyjti;
  @NonNull
  public final TextView tvJshgg;
  @NonNull
  public final TextView tvJsrwti;
  @NonNull
  public final TextView tvLineLeft1;
  @NonNull
  public final TextView tvLineLeft2;
  @NonNull
  public final TextView tvLineLeft3;
  @NonNull
  public final TextView tvLineLeft4;
  @NonNull
  public final TextView tvLldpti;
  @NonNull
  public final TextView tvLtxdti;
  @NonNull
  public final TextView tvMbsp;
  @NonNull
  public final TextView tvPjjtti;
  @NonNull
  public final TextView tvPlatmoney;
  @NonNull
  public final TextView tvPrice;
  /**
   * Declared as a Button despite its tv prefix; Button extends TextView, so text calls still work
   * on it.
   */
  @NonNull
  public final Button tvProductinfo;
  @NonNull
  public final TextView tvProductname;
  @NonNull
  public final TextView tvProductnum;
  @NonNull
  public final TextView tvRwbhti;
  @NonNull
  public final TextView tvRwwcti;
  @NonNull
  public final TextView tvShhpti;
  @NonNull
  public final TextView tvSjtkti;
  @NonNull
  public final TextView tvSpjgti;
  @NonNull
  public final TextView tvStep5msg;
  @NonNull
  public final TextView tvTaskMessage;
  @NonNull
  public final TextView tvTaskNote;
  @NonNull
  public final TextView tvTaskRemark;
  @NonNull
  public final TextView tvTaskStatus;
  @NonNull
  public final TextView tvTaskStep1buyer;
  @NonNull
  public final TextView tvTaskStep1id;
  @NonNull
  public final TextView tvTaskStep1price;
  @NonNull
  public final TextView tvTaskStep1time;
  @NonNull
  public final TextView tvTaskStep2time;
  @NonNull
  public final TextView tvTaskStep3account;
  @NonNull
  public final TextView tvTaskStep3bank;
  @NonNull
  public final TextView tvTaskStep3money;
  @NonNull
  public final TextView tvTaskStep3orderid;
  @NonNull
  public final TextView tvTaskStep3time;
  @NonNull
  public final TextView tvTaskStep5time;
  @NonNull
  public final TextView tvTaskStep6earn;
  @NonNull
  public final TextView tvTaskStep6time;
  @NonNull
  public final TextView tvTbshopname;
  @NonNull
  public final TextView tvTitleStep1buyer;
  @NonNull
  public final TextView tvTkfsti;
  @NonNull
  public final TextView tvTkje;
  @NonNull
  public final TextView tvTkzhti;
  @NonNull
  public final TextView tvZfjeti;
  @Bindable
  protected TaskDetailPayViewModel mViewModel;

  /**
   * Takes the root view and every child view already resolved, so the fields can be final and
   * never need a later lookup. The order of the parameters must match the order of the assignments
   * below, because each one is stored in the field of the same name. _localFieldCount is passed
   * straight to the superclass, which uses it to size its tracking of observed fields.
   */
  protected ActivityTaskDetailPayBackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnConnect, Button btnHurrymoney, Button btnStep5,
      Button btnTaskAction1, Button btnTaskAction2, Button btnTaskAction3,
      GridLayout gridLayoutStep1, GridLayout gridLayoutStep2, ImageView ibTaskinfo,
      ImageView ivCom1product, ImageView ivCom2product, ImageView ivDdfkiconDd,
      ImageView ivJsrwiconDd, ImageView ivProduct, ImageView ivRwwciconDd,
      ImageView ivShhpiconDd, ImageView ivSjtkiconDd, ImageView ivStep5imgExpress,
      ImageView ivStep5msg, ImageView ivTaskplat, ImageView ivTasktype, LayoutHeaderBinding layout,
      LinearLayout linBtn, TextView line, TextView line1, TextView line11, TextView line12,
      TextView line13, TextView line2, TextView line3, TextView line5, TextView line7,
      TextView line8, TextView line99, RelativeLayout rlComshop1, RelativeLayout rlComshop2,
      RelativeLayout rlDdfk, RelativeLayout rlDdfkti, RelativeLayout rlJsrw,
      RelativeLayout rlJsrwti, RelativeLayout rlRwwc, RelativeLayout rlRwwcti,
      RelativeLayout rlShhp, RelativeLayout rlShhpti, RelativeLayout rlShopname,
      RelativeLayout rlSjtk, RelativeLayout rlSjtkti, RelativeLayout rlStatus,
      RelativeLayout rlStep2, RelativeLayout rlStep3, RelativeLayout rlTaskinfo,
      RelativeLayout rlTop, TextView tvCom1jshgg, TextView tvCom1num, TextView tvCom1price,
      TextView tvCom1spjgti, TextView tvCom2jshgg, TextView tvCom2num, TextView tvCom2price,
      TextView tvCom2spjgti, TextView tvConnecttext, TextView tvCountDown, TextView tvDdbhti,
      TextView tvDfkti, TextView tvFjsp1ti, TextView tvFjsp2ti, TextView tvHdyjti, TextView tvJshgg,
      TextView tvJsrwti, TextView tvLineLeft1, TextView tvLineLeft2, TextView tvLineLeft3,
      TextView tvLineLeft4, TextView tvLldpti, TextView tvLtxdti, TextView tvMbsp,
      TextView tvPjjtti, TextView tvPlatmoney, TextView tvPrice, Button tvProductinfo,
      TextView tvProductname, TextView tvProductnum, TextView tvRwbhti, TextView tvRwwcti,
      TextView tvShhpti, TextView tvSjtkti, TextView tvSpjgti, TextView tvStep5msg,
      TextView tvTaskMessage, TextView tvTaskNote, TextView tvTaskRemark, TextView tvTaskStatus,
      TextView tvTaskStep1buyer, TextView tvTaskStep1id, TextView tvTaskStep1price,
      TextView tvTaskStep1time, TextView tvTaskStep2time, TextView tvTaskStep3account,
      TextView tvTaskStep3bank, TextView tvTaskStep3money, TextView tvTaskStep3orderid,
      TextView tvTaskStep3time, TextView tvTaskStep5time, TextView tvTaskStep6earn,
      TextView tvTaskStep6time, TextView tvTbshopname, TextView tvTitleStep1buyer, TextView tvTkfsti,
      TextView tvTkje, TextView tvTkzhti, TextView tvZfjeti) {
    // Must run first, as Java requires, and hands the component, root view and local field count
    // to ViewDataBinding before any field of this class is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.btnHurrymoney = btnHurrymoney;
    this.btnStep5 = btnStep5;
    this.btnTaskAction1 = btnTaskAction1;
    this.btnTaskAction2 = btnTaskAction2;
    this.btnTaskAction3 = btnTaskAction3;
    this.gridLayoutStep1 = gridLayoutStep1;
    this.gridLayoutStep2 = gridLayoutStep2;
    this.ibTaskinfo = ibTaskinfo;
    this.ivCom1product = ivCom1product;
    this.ivCom2product = ivCom2product;
    this.ivDdfkiconDd = ivDdfkiconDd;
    this.ivJsrwiconDd = ivJsrwiconDd;
    this.ivProduct = ivProduct;
    this.ivRwwciconDd = ivRwwciconDd;
    this.ivShhpiconDd = ivShhpiconDd;
    this.ivSjtkiconDd = ivSjtkiconDd;
    this.ivStep5imgExpress = ivStep5imgExpress;
    this.ivStep5msg = ivStep5msg;
    this.ivTaskplat = ivTaskplat;
    this.ivTasktype = ivTasktype;
    this.layout = layout;
    // Runs right after the header binding is stored so that the nested binding is registered with
    // this one. Without it, the header would not be linked to this binding.
    setContainedBinding(this.layout);
    this.linBtn = linBtn;
    this.line = line;
    this.line1 = line1;
    this.line11 = line11;
    this.line12 = line12;
    this.line13 = line13;
    this.line2 = line2;
    this.line3 = line3;
    this.line5 = line5;
    this.line7 = line7;
    this.line8 = line8;
    this.line99 = line99;
    this.rlComshop1 = rlComshop1;
    this.rlComshop2 = rlComshop2;
    this.rlDdfk = rlDdfk;
    this.rlDdfkti = rlDdfkti;
    this.rlJsrw = rlJsrw;
    this.rlJsrwti = rlJsrwti;
    this.rlRwwc = rlRwwc;
    this.rlRwwcti = rlRwwcti;
    this.rlShhp = rlShhp;
    this.rlShhpti = rlShhpti;
    this.rlShopname = rlShopname;
    this.rlSjtk = rlSjtk;
    this.rlSjtkti = rlSjtkti;
    this.rlStatus = rlStatus;
    this.rlStep2 = rlStep2;
    this.rlStep3 = rlStep3;
    this.rlTaskinfo = rlTaskinfo;
    this.rlTop = rlTop;
    this.tvCom1jshgg = tvCom1jshgg;
    this.tvCom1num = tvCom1num;
    this.tvCom1price = tvCom1price;
    this.tvCom1spjgti = tvCom1spjgti;
    this.tvCom2jshgg = tvCom2jshgg;
    this.tvCom2num = tvCom2num;
    this.tvCom2price = tvCom2price;
    this.tvCom2spjgti = tvCom2spjgti;
    this.tvConnecttext = tvConnecttext;
    this.tvCountDown = tvCountDown;
    this.tvDdbhti = tvDdbhti;
    this.tvDfkti = tvDfkti;
    this.tvFjsp1ti = tvFjsp1ti;
    this.tvFjsp2ti = tvFjsp2ti;
    this.tvHdyjti = tvHdyjti;
    this.tvJshgg = tvJshgg;
    this.tvJsrwti = tvJsrwti;
    this.tvLineLeft1 = tvLineLeft1;
    this.tvLineLeft2 = tvLineLeft2;
    this.tvLineLeft3 = tvLineLeft3;
    this.tvLineLeft4 = tvLineLeft4;
    this.tvLldpti = tvLldpti;
    this.tvLtxdti = tvLtxdti;
    this.tvMbsp = tvMbsp;
    this.tvPjjtti = tvPjjtti;
    this.tvPlatmoney = tvPlatmoney;
    this.tvPrice = tvPrice;
    this.tvProductinfo = tvProductinfo;
    this.tvProductname = tvProductname;
    this.tvProductnum = tvProductnum;
    this.tvRwbhti = tvRwbhti;
    this.tvRwwcti = tvRwwcti;
    this.tvShhpti = tvShhpti;
    this.tvSjtkti = tvSjtkti;
    this.tvSpjgti = tvSpjgti;
    this.tvStep5msg = tvStep5msg;
    this.tvTaskMessage = tvTaskMessage;
    this.tvTaskNote = tvTaskNote;
    this.tvTaskRemark = tvTaskRemark;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskStep1buyer = tvTaskStep1buyer;
    this.tvTaskStep1id = tvTaskStep1id;
    this.tvTaskStep1price = tvTaskStep1price;
    this.tvTaskStep1time = tvTaskStep1time;
    this.tvTaskStep2time = tvTaskStep2time;
    this.tvTaskStep3account = tvTaskStep3account;
    this.tvTaskStep3bank = tvTaskStep3bank;
    this.tvTaskStep3money = tvTaskStep3money;
    this.tvTaskStep3orderid = tvTaskStep3orderid;
    this.tvTaskStep3time = tvTaskStep3time;
    this.tvTaskStep5time = tvTaskStep5time;
    this.tvTaskStep6earn = tvTaskStep6earn;
    this.tvTaskStep6time = tvTaskStep6time;
    this.tvTbshopname = tvTbshopname;
    this.tvTitleStep1buyer = tvTitleStep1buyer;
    this.tvTkfsti = tvTkfsti;
    this.tvTkje = tvTkje;
    this.tvTkzhti = tvTkzhti;
    this.tvZfjeti = tvZfjeti;
  }

  /**
   * Stores the model in mViewModel so the layout's bound values can be worked out again from it.
   * Passing null is allowed by the annotation, and getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable TaskDetailPayViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if no model has been set yet.
   */
  @Nullable
  public TaskDetailPayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default component, so this overload behaves exactly like the four-argument
   * one with DataBindingUtil.getDefaultComponent() passed in.
   */
  @NonNull
  public static ActivityTaskDetailPayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates instead of repeating the cast, so the layout resource id appears in fewer places.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, root must be non-null and the inflated view is added to it. If it is
   * false, root only supplies layout parameters and the caller attaches the view later.
   */
  @NonNull
  public static ActivityTaskDetailPayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because the layout id is always activity_task_detail_pay_back, whose binding
    // type is this class. A different resource id here would make the cast fail at run time.
    return (ActivityTaskDetailPayBackBinding)DataBindingUtil.inflate(inflater, R.layout.activity_task_detail_pay_back, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component. The root view is returned detached, so the
   * caller must still place it, for example by passing binding.getRoot() to setContentView.
   */
  @NonNull
  public static ActivityTaskDetailPayBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which fixes root to null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, layout parameters declared on the layout's root element are not applied
   * until the view is added to a container.
   */
  @NonNull
  public static ActivityTaskDetailPayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing null and false means nothing is attached, so this overload never changes the view
    // hierarchy.
    return (ActivityTaskDetailPayBackBinding)DataBindingUtil.inflate(inflater, R.layout.activity_task_detail_pay_back, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, using the default component.
   * The view is expected to have been inflated from activity_task_detail_pay_back.
   */
  public static ActivityTaskDetailPayBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTaskDetailPayBackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Calls the protected ViewDataBinding.bind with the same fixed layout id as the inflate
    // methods. The id lets the library pick this binding type for the view, which is why the cast
    // is expected to hold.
    return (ActivityTaskDetailPayBackBinding)bind(component, view, R.layout.activity_task_detail_pay_back);
  }
}
