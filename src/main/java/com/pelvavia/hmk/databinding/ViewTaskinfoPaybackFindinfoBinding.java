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
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel;

/**
 * Typed holder for view_taskinfo_payback_findinfo: how the buyer finds the goods of a
 * pay-back task (keyword, sort position, price range, city, spec and comment type) and the
 * button that opens the shopping app.
 */
public abstract class ViewTaskinfoPaybackFindinfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnTaoKeyword;

    @NonNull
    public final ImageView ivIconWfq;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvKeyword;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvSpec1;

    @NonNull
    public final TextView tvSprice;

    /**
     * Set only through setViewModel in the subclass; null until the first call.
     */
    @Bindable
    protected TaskTaoBaseViewModel mViewModel;

    protected ViewTaskinfoPaybackFindinfoBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, TextView btnTaoKeyword, ImageView ivIconWfq, TextView tvCity,
        TextView tvComment, TextView tvKeyword, TextView tvPosition, TextView tvSpec1,
        TextView tvSprice) {
        super(bindingComponent, root, localFieldCount);
        this.btnTaoKeyword = btnTaoKeyword;
        this.ivIconWfq = ivIconWfq;
        this.tvCity = tvCity;
        this.tvComment = tvComment;
        this.tvKeyword = tvKeyword;
        this.tvPosition = tvPosition;
        this.tvSpec1 = tvSpec1;
        this.tvSprice = tvSprice;
    }

    public abstract void setViewModel(@Nullable TaskTaoBaseViewModel viewModel);

    @Nullable
    public TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewTaskinfoPaybackFindinfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskinfoPaybackFindinfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewTaskinfoPaybackFindinfoBinding>inflate(inflater, R.layout.view_taskinfo_payback_findinfo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewTaskinfoPaybackFindinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskinfoPaybackFindinfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewTaskinfoPaybackFindinfoBinding>inflate(inflater, R.layout.view_taskinfo_payback_findinfo, null, false, bindingComponent);
    }

    public static ViewTaskinfoPaybackFindinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskinfoPaybackFindinfoBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ViewTaskinfoPaybackFindinfoBinding)bind(bindingComponent, view, R.layout.view_taskinfo_payback_findinfo);
    }
}
