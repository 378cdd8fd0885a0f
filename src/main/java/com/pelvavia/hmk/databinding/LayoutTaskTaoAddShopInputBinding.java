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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvavia.hmk.R;

/**
 * Typed holder for layout_task_tao_add_shop_input, the pasted links of up to two added
 * goods. The second row is shown by the screen only when there are two.
 */
public abstract class LayoutTaskTaoAddShopInputBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCommitAdd1;

    @NonNull
    public final TextView btnCommitAdd2;

    @NonNull
    public final ImageView ivAdd1Result;

    @NonNull
    public final ImageView ivAdd2Result;

    @NonNull
    public final LinearLayout linAdd2;

    @NonNull
    public final TextView tvInputAdd1;

    @NonNull
    public final TextView tvInputAdd2;

    @NonNull
    public final TextView tvWarnAdd1;

    @NonNull
    public final TextView tvWarnAdd2;

    protected LayoutTaskTaoAddShopInputBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, TextView btnCommitAdd1, TextView btnCommitAdd2, ImageView ivAdd1Result,
        ImageView ivAdd2Result, LinearLayout linAdd2, TextView tvInputAdd1, TextView tvInputAdd2,
        TextView tvWarnAdd1, TextView tvWarnAdd2) {
        super(bindingComponent, root, localFieldCount);
        this.btnCommitAdd1 = btnCommitAdd1;
        this.btnCommitAdd2 = btnCommitAdd2;
        this.ivAdd1Result = ivAdd1Result;
        this.ivAdd2Result = ivAdd2Result;
        this.linAdd2 = linAdd2;
        this.tvInputAdd1 = tvInputAdd1;
        this.tvInputAdd2 = tvInputAdd2;
        this.tvWarnAdd1 = tvWarnAdd1;
        this.tvWarnAdd2 = tvWarnAdd2;
    }

    @NonNull
    public static LayoutTaskTaoAddShopInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTaskTaoAddShopInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutTaskTaoAddShopInputBinding>inflate(inflater, R.layout.layout_task_tao_add_shop_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutTaskTaoAddShopInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTaskTaoAddShopInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutTaskTaoAddShopInputBinding>inflate(inflater, R.layout.layout_task_tao_add_shop_input, null, false, bindingComponent);
    }

    public static LayoutTaskTaoAddShopInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTaskTaoAddShopInputBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (LayoutTaskTaoAddShopInputBinding)bind(bindingComponent, view, R.layout.layout_task_tao_add_shop_input);
    }
}
