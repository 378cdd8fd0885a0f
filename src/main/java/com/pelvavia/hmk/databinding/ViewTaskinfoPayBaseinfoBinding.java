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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel;

/**
 * Typed holder for view_taskinfo_pay_baseinfo: the goods of a pay task with its price, count
 * and up to two added goods. The view model supplies the texts; the screen loads the images.
 */
public abstract class ViewTaskinfoPayBaseinfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConnect;

    @NonNull
    public final ImageView ivCom1product;

    @NonNull
    public final ImageView ivCom2product;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final ImageView ivTasktype;

    @NonNull
    public final TextView linComnote;

    @NonNull
    public final RelativeLayout rlComshop1;

    @NonNull
    public final RelativeLayout rlComshop2;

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
    public final TextView tvFjsp1ti;

    @NonNull
    public final TextView tvFjsp2ti;

    @NonNull
    public final TextView tvJshgg;

    @NonNull
    public final TextView tvMbspti;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvScount;

    @NonNull
    public final TextView tvSearchPrice;

    @NonNull
    public final TextView tvSname;

    @NonNull
    public final TextView tvSpjgti;

    @NonNull
    public final TextView tvSszsjgti;

    /**
     * Set only through setViewModel in the subclass; null until the first call.
     */
    @Bindable
    protected TaskTaoBaseViewModel mViewModel;

    protected ViewTaskinfoPayBaseinfoBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, TextView btnConnect, ImageView ivCom1product, ImageView ivCom2product,
        ImageView ivProduct, ImageView ivTasktype, TextView linComnote, RelativeLayout rlComshop1,
        RelativeLayout rlComshop2, RelativeLayout rlTop, TextView tvCom1jshgg, TextView tvCom1num,
        TextView tvCom1price, TextView tvCom1spjgti, TextView tvCom2jshgg, TextView tvCom2num,
        TextView tvCom2price, TextView tvCom2spjgti, TextView tvConnecttext, TextView tvFjsp1ti,
        TextView tvFjsp2ti, TextView tvJshgg, TextView tvMbspti, TextView tvPrice,
        TextView tvScount, TextView tvSearchPrice, TextView tvSname, TextView tvSpjgti,
        TextView tvSszsjgti) {
        super(bindingComponent, root, localFieldCount);
        this.btnConnect = btnConnect;
        this.ivCom1product = ivCom1product;
        this.ivCom2product = ivCom2product;
        this.ivProduct = ivProduct;
        this.ivTasktype = ivTasktype;
        this.linComnote = linComnote;
        this.rlComshop1 = rlComshop1;
        this.rlComshop2 = rlComshop2;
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
        this.tvFjsp1ti = tvFjsp1ti;
        this.tvFjsp2ti = tvFjsp2ti;
        this.tvJshgg = tvJshgg;
        this.tvMbspti = tvMbspti;
        this.tvPrice = tvPrice;
        this.tvScount = tvScount;
        this.tvSearchPrice = tvSearchPrice;
        this.tvSname = tvSname;
        this.tvSpjgti = tvSpjgti;
        this.tvSszsjgti = tvSszsjgti;
    }

    public abstract void setViewModel(@Nullable TaskTaoBaseViewModel viewModel);

    @Nullable
    public TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewTaskinfoPayBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskinfoPayBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewTaskinfoPayBaseinfoBinding>inflate(inflater, R.layout.view_taskinfo_pay_baseinfo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewTaskinfoPayBaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskinfoPayBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewTaskinfoPayBaseinfoBinding>inflate(inflater, R.layout.view_taskinfo_pay_baseinfo, null, false, bindingComponent);
    }

    public static ViewTaskinfoPayBaseinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskinfoPayBaseinfoBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ViewTaskinfoPayBaseinfoBinding)bind(bindingComponent, view, R.layout.view_taskinfo_pay_baseinfo);
    }
}
