/*
 * Connects the activity_task_detail_new layout to typed references for its views and to a
 * TaskDetailPayViewModel. Callers obtain an instance through the static inflate or bind methods,
 * which hand the layout resource to DataBindingUtil and cast the result to this type. Each view
 * the layout exposes ends up in a public final field, and the included header layout is held as a
 * nested LayoutHeaderBinding. The view model is stored in a shared protected field that the
 * abstract setViewModel writes and getViewModel reads, so a view model should be set after
 * inflation and before any view expects data from it.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

import com.pelvavia.hmk.viewmodel.TaskDetailPayViewModel;

/**
 * Abstract, so an instance only exists through a subclass that implements setViewModel; the static
 * factories below are the entry points and return that subclass typed as this class.
 */
public abstract class ActivityTaskDetailNewBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected TaskDetailPayViewModel mViewModel;
    /**
     * Declared as a TextView even though its name starts with btn, so only TextView methods are
     * available on it without a cast.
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
    /**
     * Three GridLayout fields, one per numbered step, sit beside the RelativeLayout step
     * containers declared further down.
     */
    @NonNull
    public final GridLayout gridLayoutStep1;
    @NonNull
    public final GridLayout gridLayoutStep2;
    @NonNull
    public final GridLayout gridLayoutStep3;
    /**
     * Declared as an ImageView despite the ib prefix, so it is not typed as an ImageButton.
     */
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
     * A nested binding for the included header rather than a plain view; its own views are reached
     * through this object's fields, not through fields of this class.
     */
    @NonNull
    public final LayoutHeaderBinding layout;
    /**
     * LinearLayout holding what its name suggests is the button row; the code here stores the
     * reference and does nothing else with it.
     */
    @NonNull
    public final LinearLayout linBtn;
    /**
     * The line fields are typed as TextView; any role they play in the layout is set by the
     * layout, not by this class.
     */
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
    public final TextView line4;
    @NonNull
    public final TextView line5;
    @NonNull
    public final TextView line6;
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
    /**
     * Typed as LinearLayout although its rl prefix matches the RelativeLayout fields around it;
     * code that casts it to RelativeLayout would fail at run time.
     */
    @NonNull
    public final LinearLayout rlDdfk;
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
    /**
     * The RelativeLayout fields are containers, and this class never changes their visibility; any
     * show or hide logic has to act on these references from elsewhere.
     */
    @NonNull
    public final RelativeLayout rlShopname;
    @NonNull
    public final RelativeLayout rlSjtk;
    @NonNull
    public final RelativeLayout rlSjtkti;
    @NonNull
    public final RelativeLayout rlStatus;
    @NonNull
    public final RelativeLayout rlStep1;
    @NonNull
    public final RelativeLayout rlStep2;
    @NonNull
    public final RelativeLayout rlStep3;
    @NonNull
    public final RelativeLayout rlTaskinfo;
    @NonNull
    public final RelativeLayout rlTop;
    /**
     * The tvCom1 and tvCom2 groups repeat the same four suffixes, one group per row matched with
     * rlComshop1 and rlComshop2 and the images ivCom1product and ivCom2product.
     */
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
    public final TextView tvHbsjti;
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
     * Declared as a Button despite the tv prefix, which matters to any code that assigns it a
     * click listener or casts it.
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
    public final TextView tvTaskComment;
    @NonNull
    public final TextView tvTaskMessage;
    @NonNull
    public final TextView tvTaskNote;
    @NonNull
    public final TextView tvTaskRemark;
    @NonNull
    public final TextView tvTaskStatus;
    /**
     * The tvTaskStep fields are grouped by step number followed by a suffix; there are no step 4
     * fields, and step 5 and 6 fields appear alongside btnStep5 and ivStep5msg.
     */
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

    /**
     * The parameter list must keep exactly the order of the fields because a subclass passes the
     * views positionally; swapping two parameters of the same type, such as two TextViews, would
     * still compile but would bind the wrong views.
     */
    protected ActivityTaskDetailNewBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView btnConnect
        , Button btnHurrymoney
        , Button btnStep5
        , Button btnTaskAction1
        , Button btnTaskAction2
        , Button btnTaskAction3
        , GridLayout gridLayoutStep1
        , GridLayout gridLayoutStep2
        , GridLayout gridLayoutStep3
        , ImageView ibTaskinfo
        , ImageView ivCom1product
        , ImageView ivCom2product
        , ImageView ivDdfkiconDd
        , ImageView ivJsrwiconDd
        , ImageView ivProduct
        , ImageView ivRwwciconDd
        , ImageView ivShhpiconDd
        , ImageView ivSjtkiconDd
        , ImageView ivStep5imgExpress
        , ImageView ivStep5msg
        , ImageView ivTaskplat
        , ImageView ivTasktype
        , LayoutHeaderBinding layout
        , LinearLayout linBtn
        , TextView line
        , TextView line1
        , TextView line11
        , TextView line12
        , TextView line13
        , TextView line2
        , TextView line3
        , TextView line4
        , TextView line5
        , TextView line6
        , TextView line7
        , TextView line8
        , TextView line99
        , RelativeLayout rlComshop1
        , RelativeLayout rlComshop2
        , LinearLayout rlDdfk
        , RelativeLayout rlDdfkti
        , RelativeLayout rlJsrw
        , RelativeLayout rlJsrwti
        , RelativeLayout rlRwwc
        , RelativeLayout rlRwwcti
        , RelativeLayout rlShhp
        , RelativeLayout rlShhpti
        , RelativeLayout rlShopname
        , RelativeLayout rlSjtk
        , RelativeLayout rlSjtkti
        , RelativeLayout rlStatus
        , RelativeLayout rlStep1
        , RelativeLayout rlStep2
        , RelativeLayout rlStep3
        , RelativeLayout rlTaskinfo
        , RelativeLayout rlTop
        , TextView tvCom1jshgg
        , TextView tvCom1num
        , TextView tvCom1price
        , TextView tvCom1spjgti
        , TextView tvCom2jshgg
        , TextView tvCom2num
        , TextView tvCom2price
        , TextView tvCom2spjgti
        , TextView tvConnecttext
        , TextView tvCountDown
        , TextView tvDdbhti
        , TextView tvDfkti
        , TextView tvFjsp1ti
        , TextView tvFjsp2ti
        , TextView tvHbsjti
        , TextView tvHdyjti
        , TextView tvJshgg
        , TextView tvJsrwti
        , TextView tvLineLeft1
        , TextView tvLineLeft2
        , TextView tvLineLeft3
        , TextView tvLineLeft4
        , TextView tvLldpti
        , TextView tvLtxdti
        , TextView tvMbsp
        , TextView tvPjjtti
        , TextView tvPlatmoney
        , TextView tvPrice
        , Button tvProductinfo
        , TextView tvProductname
        , TextView tvProductnum
        , TextView tvRwbhti
        , TextView tvRwwcti
        , TextView tvShhpti
        , TextView tvSjtkti
        , TextView tvSpjgti
        , TextView tvStep5msg
        , TextView tvTaskComment
        , TextView tvTaskMessage
        , TextView tvTaskNote
        , TextView tvTaskRemark
        , TextView tvTaskStatus
        , TextView tvTaskStep1buyer
        , TextView tvTaskStep1id
        , TextView tvTaskStep1price
        , TextView tvTaskStep1time
        , TextView tvTaskStep2time
        , TextView tvTaskStep3account
        , TextView tvTaskStep3bank
        , TextView tvTaskStep3money
        , TextView tvTaskStep3orderid
        , TextView tvTaskStep3time
        , TextView tvTaskStep5time
        , TextView tvTaskStep6earn
        , TextView tvTaskStep6time
        , TextView tvTbshopname
        , TextView tvTitleStep1buyer
        , TextView tvTkfsti
        , TextView tvTkje
        , TextView tvTkzhti
        , TextView tvZfjeti
    ) {
        // Must come first, as Java requires; localFieldCount tells the base ViewDataBinding how
        // many observable local fields to track for this layout.
        super(bindingComponent, root_, localFieldCount);
        this.btnConnect = btnConnect;
        this.btnHurrymoney = btnHurrymoney;
        this.btnStep5 = btnStep5;
        this.btnTaskAction1 = btnTaskAction1;
        this.btnTaskAction2 = btnTaskAction2;
        this.btnTaskAction3 = btnTaskAction3;
        this.gridLayoutStep1 = gridLayoutStep1;
        this.gridLayoutStep2 = gridLayoutStep2;
        this.gridLayoutStep3 = gridLayoutStep3;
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
        // The header binding has to be assigned before the next call, because setContainedBinding
        // is given this.layout.
        this.layout = layout;
        // Registers the included header binding with this one as its container, so the framework
        // handles it as a child of this binding instead of an independent one.
        setContainedBinding(this.layout);
        this.linBtn = linBtn;
        this.line = line;
        this.line1 = line1;
        this.line11 = line11;
        this.line12 = line12;
        this.line13 = line13;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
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
        this.rlStep1 = rlStep1;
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
        this.tvHbsjti = tvHbsjti;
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
        this.tvTaskComment = tvTaskComment;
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
     * Accepts null, which detaches the current view model; the subclass implementation is expected
     * to store the argument in mViewModel, which is what getViewModel returns.
     */
    public abstract void setViewModel(@Nullable TaskDetailPayViewModel viewModel);

    /**
     * Returns whatever was last stored, with no copy or fallback, so it returns null both before
     * any setViewModel call and after a null is passed.
     */
    @Nullable
    public TaskDetailPayViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Convenience overload that passes DataBindingUtil's default component, which may itself be
     * null when the application has not set one.
     */
    @NonNull
    public static ActivityTaskDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true and root is non-null, the inflated hierarchy is added to root;
     * with attachToRoot false, root only provides layout parameters, and the caller adds the view
     * itself.
     */
    @NonNull
    public static ActivityTaskDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The explicit type argument and cast assume that the layout resource maps to this binding
        // class; if the resource were bound to another class, the cast would throw
        // ClassCastException.
        return (ActivityTaskDetailNewBinding)DataBindingUtil.<ActivityTaskDetailNewBinding>inflate(inflater, com.pelvavia.hmk.R.layout.activity_task_detail_new, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and uses the default component, so the view it returns is not
     * attached anywhere until the caller adds it, for example with setContentView.
     */
    @NonNull
    public static ActivityTaskDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses null for the parent and false for attachToRoot, so the resulting root view has no
     * parent and no parent-derived layout parameters.
     */
    @NonNull
    public static ActivityTaskDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses the same layout resource as the parent-taking overload; only the attachment
        // arguments differ.
        return (ActivityTaskDetailNewBinding)DataBindingUtil.<ActivityTaskDetailNewBinding>inflate(inflater, com.pelvavia.hmk.R.layout.activity_task_detail_new, null, false, bindingComponent);
    }
    /**
     * For a view that was inflated without data binding; it delegates with the default component,
     * in the same way as the inflate overloads.
     */
    public static ActivityTaskDetailNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the base class which binding to create for the given view, so the view
     * must be the root of the activity_task_detail_new layout for the cast to this type to
     * succeed.
     */
    public static ActivityTaskDetailNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTaskDetailNewBinding)bind(bindingComponent, view, com.pelvavia.hmk.R.layout.activity_task_detail_new);
    }
}
