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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel;

/**
 * Typed holder for view_taskinfo_sellerrequireinfo: the seller's remark and up to three
 * pictures the screen loads into the image views.
 */
public abstract class ViewTaskinfoSellerrequireinfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRequire1;

    @NonNull
    public final ImageView ivRequire2;

    @NonNull
    public final ImageView ivRequire3;

    @NonNull
    public final LinearLayout linRequirepic;

    @NonNull
    public final TextView tvRemark;

    /**
     * Set only through setViewModel in the subclass; null until the first call.
     */
    @Bindable
    protected TaskTaoBaseViewModel mViewModel;

    protected ViewTaskinfoSellerrequireinfoBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, ImageView ivRequire1, ImageView ivRequire2, ImageView ivRequire3,
        LinearLayout linRequirepic, TextView tvRemark) {
        super(bindingComponent, root, localFieldCount);
        this.ivRequire1 = ivRequire1;
        this.ivRequire2 = ivRequire2;
        this.ivRequire3 = ivRequire3;
        this.linRequirepic = linRequirepic;
        this.tvRemark = tvRemark;
    }

    public abstract void setViewModel(@Nullable TaskTaoBaseViewModel viewModel);

    @Nullable
    public TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewTaskinfoSellerrequireinfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskinfoSellerrequireinfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewTaskinfoSellerrequireinfoBinding>inflate(inflater, R.layout.view_taskinfo_sellerrequireinfo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewTaskinfoSellerrequireinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskinfoSellerrequireinfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewTaskinfoSellerrequireinfoBinding>inflate(inflater, R.layout.view_taskinfo_sellerrequireinfo, null, false, bindingComponent);
    }

    public static ViewTaskinfoSellerrequireinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskinfoSellerrequireinfoBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ViewTaskinfoSellerrequireinfoBinding)bind(bindingComponent, view, R.layout.view_taskinfo_sellerrequireinfo);
    }
}
