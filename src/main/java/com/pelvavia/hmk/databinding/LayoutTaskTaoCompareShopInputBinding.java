package com.pelvavia.hmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavia.hmk.R;

/**
 * Typed holder for layout_task_tao_compare_shop_input, the two pasted links of the
 * compared goods. The screen fills and checks them; nothing is bound.
 */
public abstract class LayoutTaskTaoCompareShopInputBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCommitCompare1;

    @NonNull
    public final TextView btnCommitCompare2;

    @NonNull
    public final ImageView ivCompare1Result;

    @NonNull
    public final ImageView ivCompare2Result;

    @NonNull
    public final TextView tvInputCompare1;

    @NonNull
    public final TextView tvInputCompare2;

    @NonNull
    public final TextView tvWarnCompare1;

    @NonNull
    public final TextView tvWarnCompare2;

    protected LayoutTaskTaoCompareShopInputBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, TextView btnCommitCompare1, TextView btnCommitCompare2,
        ImageView ivCompare1Result, ImageView ivCompare2Result, TextView tvInputCompare1,
        TextView tvInputCompare2, TextView tvWarnCompare1, TextView tvWarnCompare2) {
        super(bindingComponent, root, localFieldCount);
        this.btnCommitCompare1 = btnCommitCompare1;
        this.btnCommitCompare2 = btnCommitCompare2;
        this.ivCompare1Result = ivCompare1Result;
        this.ivCompare2Result = ivCompare2Result;
        this.tvInputCompare1 = tvInputCompare1;
        this.tvInputCompare2 = tvInputCompare2;
        this.tvWarnCompare1 = tvWarnCompare1;
        this.tvWarnCompare2 = tvWarnCompare2;
    }

    @NonNull
    public static LayoutTaskTaoCompareShopInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTaskTaoCompareShopInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutTaskTaoCompareShopInputBinding>inflate(inflater, R.layout.layout_task_tao_compare_shop_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutTaskTaoCompareShopInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTaskTaoCompareShopInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutTaskTaoCompareShopInputBinding>inflate(inflater, R.layout.layout_task_tao_compare_shop_input, null, false, bindingComponent);
    }

    public static LayoutTaskTaoCompareShopInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTaskTaoCompareShopInputBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (LayoutTaskTaoCompareShopInputBinding)bind(bindingComponent, view, R.layout.layout_task_tao_compare_shop_input);
    }
}
