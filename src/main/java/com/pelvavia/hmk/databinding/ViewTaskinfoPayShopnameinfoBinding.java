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

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel;

/**
 * Binding for view_taskinfo_pay_shopnameinfo: the shop and seller names of a pay task. It
 * has no views with ids; both texts come from the view model.
 */
public abstract class ViewTaskinfoPayShopnameinfoBinding extends ViewDataBinding {
    /**
     * Set only through setViewModel in the subclass; null until the first call.
     */
    @Bindable
    protected TaskTaoBaseViewModel mViewModel;

    protected ViewTaskinfoPayShopnameinfoBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable TaskTaoBaseViewModel viewModel);

    @Nullable
    public TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewTaskinfoPayShopnameinfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskinfoPayShopnameinfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewTaskinfoPayShopnameinfoBinding>inflate(inflater, R.layout.view_taskinfo_pay_shopnameinfo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewTaskinfoPayShopnameinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskinfoPayShopnameinfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewTaskinfoPayShopnameinfoBinding>inflate(inflater, R.layout.view_taskinfo_pay_shopnameinfo, null, false, bindingComponent);
    }

    public static ViewTaskinfoPayShopnameinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskinfoPayShopnameinfoBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ViewTaskinfoPayShopnameinfoBinding)bind(bindingComponent, view, R.layout.view_taskinfo_pay_shopnameinfo);
    }
}
