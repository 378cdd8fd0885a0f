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
 * Binding for view_taskinfo_pay_shopnameinfo_check: the shop name the buyer must check
 * before ordering. It has no views with ids.
 */
public abstract class ViewTaskinfoPayShopnameinfoCheckBinding extends ViewDataBinding {
    /**
     * Set only through setViewModel in the subclass; null until the first call.
     */
    @Bindable
    protected TaskTaoBaseViewModel mViewModel;

    protected ViewTaskinfoPayShopnameinfoCheckBinding(DataBindingComponent bindingComponent,
        View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable TaskTaoBaseViewModel viewModel);

    @Nullable
    public TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewTaskinfoPayShopnameinfoCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskinfoPayShopnameinfoCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewTaskinfoPayShopnameinfoCheckBinding>inflate(inflater, R.layout.view_taskinfo_pay_shopnameinfo_check, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewTaskinfoPayShopnameinfoCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskinfoPayShopnameinfoCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewTaskinfoPayShopnameinfoCheckBinding>inflate(inflater, R.layout.view_taskinfo_pay_shopnameinfo_check, null, false, bindingComponent);
    }

    public static ViewTaskinfoPayShopnameinfoCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskinfoPayShopnameinfoCheckBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ViewTaskinfoPayShopnameinfoCheckBinding)bind(bindingComponent, view, R.layout.view_taskinfo_pay_shopnameinfo_check);
    }
}
