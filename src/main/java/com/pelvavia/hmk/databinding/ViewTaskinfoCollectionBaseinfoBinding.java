/*
 * Declares the view fields and the bindable view-model holder for the
 * view_taskinfo_collection_baseinfo layout, and leaves setViewModel and the binding logic to a
 * subclass. Its static inflate and bind factories pass the layout id to DataBindingUtil, which
 * returns the concrete binding. The overloads without a component use the default component.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel;

public abstract class ViewTaskinfoCollectionBaseinfoBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TextView btnConnect;
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final ImageView ivTasktype;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvConnecttext;
    @NonNull
    public final TextView tvMbspti;
    @NonNull
    public final TextView tvSearchPrice;
    @NonNull
    public final TextView tvSname;
    @NonNull
    public final TextView tvSszsjgti;
    /**
     * In the shown code, only the subclass's setViewModel assigns this field, so getViewModel
     * returns null until a view model is set.
     */
    @Bindable
    protected TaskTaoBaseViewModel mViewModel;

    /**
     * The subclass finds the views in the inflated layout before passing them in. _localFieldCount
     * tells the base class how many observable slots the subclass will register.
     */
    protected ViewTaskinfoCollectionBaseinfoBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView btnConnect
        , ImageView ivProduct
        , ImageView ivTasktype
        , RelativeLayout rlTop
        , TextView tvConnecttext
        , TextView tvMbspti
        , TextView tvSearchPrice
        , TextView tvSname
        , TextView tvSszsjgti
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConnect = btnConnect;
        this.ivProduct = ivProduct;
        this.ivTasktype = ivTasktype;
        this.rlTop = rlTop;
        this.tvConnecttext = tvConnecttext;
        this.tvMbspti = tvMbspti;
        this.tvSearchPrice = tvSearchPrice;
        this.tvSname = tvSname;
        this.tvSszsjgti = tvSszsjgti;
    }
    public abstract void setViewModel(@Nullable TaskTaoBaseViewModel viewModel);
    @Nullable
    public TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewTaskinfoCollectionBaseinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewTaskinfoCollectionBaseinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewTaskinfoCollectionBaseinfoBinding>inflate(inflater, com.pelvavia.hmk.R.layout.view_taskinfo_collection_baseinfo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewTaskinfoCollectionBaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewTaskinfoCollectionBaseinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the returned view is left detached, and the
        // caller must add it.
        return android.databinding.DataBindingUtil.<ViewTaskinfoCollectionBaseinfoBinding>inflate(inflater, com.pelvavia.hmk.R.layout.view_taskinfo_collection_baseinfo, null, false, bindingComponent);
    }
    /**
     * The result is cast to this type, so the view must come from
     * view_taskinfo_collection_baseinfo.
     */
    public static ViewTaskinfoCollectionBaseinfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewTaskinfoCollectionBaseinfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewTaskinfoCollectionBaseinfoBinding)bind(bindingComponent, view, com.pelvavia.hmk.R.layout.view_taskinfo_collection_baseinfo);
    }
}
