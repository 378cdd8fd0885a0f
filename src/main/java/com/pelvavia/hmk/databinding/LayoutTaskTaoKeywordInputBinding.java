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
 * Typed holder for layout_task_tao_keyword_input, where the buyer pastes the link found
 * with the search keyword. The screen fills and checks it; nothing is bound.
 */
public abstract class LayoutTaskTaoKeywordInputBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCommitKeyword;

    @NonNull
    public final TextView btnTeachKeyword;

    @NonNull
    public final ImageView ivResult;

    @NonNull
    public final TextView tvInputKeyword;

    @NonNull
    public final TextView tvWarnKeyword;

    protected LayoutTaskTaoKeywordInputBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, TextView btnCommitKeyword, TextView btnTeachKeyword,
        ImageView ivResult, TextView tvInputKeyword, TextView tvWarnKeyword) {
        super(bindingComponent, root, localFieldCount);
        this.btnCommitKeyword = btnCommitKeyword;
        this.btnTeachKeyword = btnTeachKeyword;
        this.ivResult = ivResult;
        this.tvInputKeyword = tvInputKeyword;
        this.tvWarnKeyword = tvWarnKeyword;
    }

    @NonNull
    public static LayoutTaskTaoKeywordInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTaskTaoKeywordInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutTaskTaoKeywordInputBinding>inflate(inflater, R.layout.layout_task_tao_keyword_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutTaskTaoKeywordInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTaskTaoKeywordInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutTaskTaoKeywordInputBinding>inflate(inflater, R.layout.layout_task_tao_keyword_input, null, false, bindingComponent);
    }

    public static LayoutTaskTaoKeywordInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTaskTaoKeywordInputBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (LayoutTaskTaoKeywordInputBinding)bind(bindingComponent, view, R.layout.layout_task_tao_keyword_input);
    }
}
