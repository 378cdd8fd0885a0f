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
 * Binding for view_taskinfo_collection_shopnameinfo: the shop and seller names of a
 * collection task. It has no views with ids; both texts come from the view model.
 */
public abstract class ViewTaskinfoCollectionShopnameinfoBinding extends ViewDataBinding {
    /**
     * Set only through setViewModel in the subclass; null until the first call.
     */
    @Bindable
    protected TaskTaoBaseViewModel mViewModel;

    protected ViewTaskinfoCollectionShopnameinfoBinding(DataBindingComponent bindingComponent,
        View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable TaskTaoBaseViewModel viewModel);

    @Nullable
    public TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewTaskinfoCollectionShopnameinfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskinfoCollectionShopnameinfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewTaskinfoCollectionShopnameinfoBinding>inflate(inflater, R.layout.view_taskinfo_collection_shopnameinfo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewTaskinfoCollectionShopnameinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskinfoCollectionShopnameinfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewTaskinfoCollectionShopnameinfoBinding>inflate(inflater, R.layout.view_taskinfo_collection_shopnameinfo, null, false, bindingComponent);
    }

    public static ViewTaskinfoCollectionShopnameinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskinfoCollectionShopnameinfoBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ViewTaskinfoCollectionShopnameinfoBinding)bind(bindingComponent, view, R.layout.view_taskinfo_collection_shopnameinfo);
    }
}
