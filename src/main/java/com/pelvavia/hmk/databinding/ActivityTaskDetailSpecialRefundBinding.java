/*
 * Holds typed references to every view in the activity_task_detail_special_refund layout, plus a
 * bindable TaskDetailSpecialRefundViewModel, so callers reach widgets through fields instead of
 * looking them up by id. Callers get an instance from one of the static factories. The inflate
 * overloads build the layout, and bind wraps a view that already exists. Each factory passes
 * R.layout.activity_task_detail_special_refund to the data binding library and casts the result to
 * this type. The constructor stores each view once into a final field and ties the nested header
 * binding to this one. mViewModel is read through getViewModel, and assigning it is left to a
 * subclass's setViewModel.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.TaskDetailSpecialRefundViewModel;
import com.pelvavia.hmk.widgets.NoScrollGridView;

/**
 * Abstract because setViewModel has no body here. Code outside this class never calls the
 * protected constructor directly and instead gets a concrete instance back from the static
 * factories below.
 */
public abstract class ActivityTaskDetailSpecialRefundBinding extends ViewDataBinding {
    /**
     * Every view field is final and marked NonNull, so each is assigned exactly once in the
     * constructor and callers can use it without a null check.
     */
    @NonNull
    public final Button btnConnect;
    @NonNull
    public final Button btnStep5;
    @NonNull
    public final Button btnTaskAction1;
    @NonNull
    public final Button btnTaskAction2;
    @NonNull
    public final Button btnTaskAction3;
    @NonNull
    public final NoScrollGridView gvImgSpecial;
    @NonNull
    public final ImageView ibTaskinfo;
    @NonNull
    public final ImageView ivCom1product;
    @NonNull
    public final ImageView ivCom2product;
    @NonNull
    public final ImageView ivDd1;
    @NonNull
    public final ImageView ivDd2;
    @NonNull
    public final ImageView ivDd3;
    @NonNull
    public final ImageView ivDd4;
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final ImageView ivStep5imgExpress;
    @NonNull
    public final ImageView ivTaskplat;
    @NonNull
    public final ImageView ivTasktype;
    /**
     * Unlike the other fields, this is a nested binding for the header rather than a plain view,
     * which is why the constructor gives it extra handling.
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
    public final TextView line13;
    @NonNull
    public final TextView line2;
    @NonNull
    public final TextView line3;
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
    public final RelativeLayout rlStatus;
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
    public final TextView tvDdfkSpecialti;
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
    public final TextView tvMbsp;
    @NonNull
    public final TextView tvPjjtti;
    @NonNull
    public final TextView tvPlatmoney;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvProductname;
    @NonNull
    public final TextView tvProductnum;
    @NonNull
    public final TextView tvRwbhti;
    @NonNull
    public final TextView tvRwwcti;
    @NonNull
    public final TextView tvSellerid;
    @NonNull
    public final TextView tvShhpti;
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
    public final TextView tvZfjeti;
    @Bindable
    protected TaskDetailSpecialRefundViewModel mViewModel;

    /**
     * Parameter order decides which view lands in which field, so a caller must pass the views in
     * exactly this order. Swapping two views of the same type would compile but would bind the
     * wrong widgets. _bindingComponent, _root and _localFieldCount go unchanged to
     * ViewDataBinding.
     */
    protected ActivityTaskDetailSpecialRefundBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnConnect, Button btnStep5, Button btnTaskAction1, Button btnTaskAction2
        , Button btnTaskAction3, NoScrollGridView gvImgSpecial, ImageView ibTaskinfo, ImageView ivCom1product
        , ImageView ivCom2product, ImageView ivDd1, ImageView ivDd2, ImageView ivDd3, ImageView ivDd4
        , ImageView ivProduct, ImageView ivStep5imgExpress, ImageView ivTaskplat, ImageView ivTasktype
        , LayoutHeaderBinding layout, LinearLayout linBtn, TextView line, TextView line1, TextView line13
        , TextView line2, TextView line3, RelativeLayout rlComshop1, RelativeLayout rlComshop2
        , RelativeLayout rlDdfk, RelativeLayout rlDdfkti, RelativeLayout rlJsrw, RelativeLayout rlJsrwti
        , RelativeLayout rlRwwc, RelativeLayout rlRwwcti, RelativeLayout rlShhp, RelativeLayout rlShhpti
        , RelativeLayout rlShopname, RelativeLayout rlStatus, RelativeLayout rlTaskinfo, RelativeLayout rlTop
        , TextView tvCom1jshgg, TextView tvCom1num, TextView tvCom1price, TextView tvCom1spjgti
        , TextView tvCom2jshgg, TextView tvCom2num, TextView tvCom2price, TextView tvCom2spjgti
        , TextView tvConnecttext, TextView tvCountDown, TextView tvDdfkSpecialti, TextView tvDfkti
        , TextView tvFjsp1ti, TextView tvFjsp2ti, TextView tvHdyjti, TextView tvJshgg, TextView tvJsrwti
        , TextView tvLineLeft1, TextView tvLineLeft2, TextView tvLineLeft3, TextView tvMbsp
        , TextView tvPjjtti, TextView tvPlatmoney, TextView tvPrice, TextView tvProductname
        , TextView tvProductnum, TextView tvRwbhti, TextView tvRwwcti, TextView tvSellerid
        , TextView tvShhpti, TextView tvSpjgti, TextView tvStep5msg, TextView tvTaskMessage
        , TextView tvTaskNote, TextView tvTaskRemark, TextView tvTaskStatus, TextView tvTaskStep1buyer
        , TextView tvTaskStep1id, TextView tvTaskStep1price, TextView tvTaskStep1time, TextView tvTaskStep2time
        , TextView tvTaskStep5time, TextView tvTaskStep6earn, TextView tvTaskStep6time, TextView tvTbshopname
        , TextView tvTitleStep1buyer, TextView tvZfjeti) {
        // Java requires the superclass constructor to run first, so all field assignments below
        // happen after ViewDataBinding has received the root view.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConnect = btnConnect;
        this.btnStep5 = btnStep5;
        this.btnTaskAction1 = btnTaskAction1;
        this.btnTaskAction2 = btnTaskAction2;
        this.btnTaskAction3 = btnTaskAction3;
        this.gvImgSpecial = gvImgSpecial;
        this.ibTaskinfo = ibTaskinfo;
        this.ivCom1product = ivCom1product;
        this.ivCom2product = ivCom2product;
        this.ivDd1 = ivDd1;
        this.ivDd2 = ivDd2;
        this.ivDd3 = ivDd3;
        this.ivDd4 = ivDd4;
        this.ivProduct = ivProduct;
        this.ivStep5imgExpress = ivStep5imgExpress;
        this.ivTaskplat = ivTaskplat;
        this.ivTasktype = ivTasktype;
        this.layout = layout;
        // Registers the header binding as contained in this one right after storing it. Without
        // this call, the header would not be tied to this binding, and its own bindings would not
        // run along with this one's.
        setContainedBinding(this.layout);
        this.linBtn = linBtn;
        this.line = line;
        this.line1 = line1;
        this.line13 = line13;
        this.line2 = line2;
        this.line3 = line3;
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
        this.rlStatus = rlStatus;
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
        this.tvDdfkSpecialti = tvDdfkSpecialti;
        this.tvDfkti = tvDfkti;
        this.tvFjsp1ti = tvFjsp1ti;
        this.tvFjsp2ti = tvFjsp2ti;
        this.tvHdyjti = tvHdyjti;
        this.tvJshgg = tvJshgg;
        this.tvJsrwti = tvJsrwti;
        this.tvLineLeft1 = tvLineLeft1;
        this.tvLineLeft2 = tvLineLeft2;
        this.tvLineLeft3 = tvLineLeft3;
        this.tvMbsp = tvMbsp;
        this.tvPjjtti = tvPjjtti;
        this.tvPlatmoney = tvPlatmoney;
        this.tvPrice = tvPrice;
        this.tvProductname = tvProductname;
        this.tvProductnum = tvProductnum;
        this.tvRwbhti = tvRwbhti;
        this.tvRwwcti = tvRwwcti;
        this.tvSellerid = tvSellerid;
        this.tvShhpti = tvShhpti;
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
        this.tvTaskStep5time = tvTaskStep5time;
        this.tvTaskStep6earn = tvTaskStep6earn;
        this.tvTaskStep6time = tvTaskStep6time;
        this.tvTbshopname = tvTbshopname;
        this.tvTitleStep1buyer = tvTitleStep1buyer;
        this.tvZfjeti = tvZfjeti;
    }

    /**
     * A subclass supplies the body; the Nullable parameter means callers may pass null to clear
     * the model.
     */
    public abstract void setViewModel(@Nullable TaskDetailSpecialRefundViewModel viewModel);

    @Nullable
    public TaskDetailSpecialRefundViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTaskDetailSpecialRefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskDetailSpecialRefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTaskDetailSpecialRefundBinding)DataBindingUtil.<ActivityTaskDetailSpecialRefundBinding>inflate(inflater, R.layout.activity_task_detail_special_refund, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTaskDetailSpecialRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskDetailSpecialRefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTaskDetailSpecialRefundBinding)DataBindingUtil.<ActivityTaskDetailSpecialRefundBinding>inflate(inflater, R.layout.activity_task_detail_special_refund, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated instead of creating a new one. The view passed in
     * must be the root of the activity_task_detail_special_refund layout. Unlike inflate, the
     * return is not marked NonNull.
     */
    public static ActivityTaskDetailSpecialRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to ViewDataBinding's static bind with this layout's id and casts the result. The
     * optional component lets callers supply custom binding adapters instead of the default.
     */
    public static ActivityTaskDetailSpecialRefundBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTaskDetailSpecialRefundBinding)bind(bindingComponent, view, R.layout.activity_task_detail_special_refund);
    }
}
