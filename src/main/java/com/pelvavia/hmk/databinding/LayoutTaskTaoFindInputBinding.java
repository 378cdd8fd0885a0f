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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel;

/**
 * Typed holder for layout_task_tao_find_input, where the buyer types the answer found on
 * the goods page. The view model supplies the answer tip.
 */
public abstract class LayoutTaskTaoFindInputBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCommitFind;

    @NonNull
    public final TextView btnTeachFind;

    @NonNull
    public final EditText etInputFind;

    @NonNull
    public final ImageView ivResult;

    @NonNull
    public final TextView tvWarnFind;

    /**
     * Set only through setViewModel in the subclass; null until the first call.
     */
    @Bindable
    protected TaskTaoBaseViewModel mViewModel;

    protected LayoutTaskTaoFindInputBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, TextView btnCommitFind, TextView btnTeachFind, EditText etInputFind,
        ImageView ivResult, TextView tvWarnFind) {
        super(bindingComponent, root, localFieldCount);
        this.btnCommitFind = btnCommitFind;
        this.btnTeachFind = btnTeachFind;
        this.etInputFind = etInputFind;
        this.ivResult = ivResult;
        this.tvWarnFind = tvWarnFind;
    }

    public abstract void setViewModel(@Nullable TaskTaoBaseViewModel viewModel);

    @Nullable
    public TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutTaskTaoFindInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTaskTaoFindInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutTaskTaoFindInputBinding>inflate(inflater, R.layout.layout_task_tao_find_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutTaskTaoFindInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTaskTaoFindInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutTaskTaoFindInputBinding>inflate(inflater, R.layout.layout_task_tao_find_input, null, false, bindingComponent);
    }

    public static LayoutTaskTaoFindInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTaskTaoFindInputBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (LayoutTaskTaoFindInputBinding)bind(bindingComponent, view, R.layout.layout_task_tao_find_input);
    }
}
