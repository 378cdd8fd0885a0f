package com.pelvavia.hmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;

/**
 * Typed holder for fragment_task_new: the header include, the pull-to-refresh container and
 * the entries to the pay and flow task lists. It declares no variables.
 */
public abstract class FragmentTaskNewBinding extends ViewDataBinding {
    @NonNull
    public final ActionbarActivityMainBinding layoutHeader;

    @NonNull
    public final LinearLayout linFlowtaskCancel;

    @NonNull
    public final LinearLayout linFlowtaskDone;

    @NonNull
    public final LinearLayout linFlowtaskUnfinished;

    @NonNull
    public final LinearLayout linPay;

    @NonNull
    public final LinearLayout linPaytaskCancel;

    @NonNull
    public final LinearLayout linPaytaskDone;

    @NonNull
    public final LinearLayout linPaytaskUnfinished;

    @NonNull
    public final MySwipeRefreshLayout swipeContainer;

    @NonNull
    public final TextView tvFlow;

    @NonNull
    public final TextView tvPay;

    protected FragmentTaskNewBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, ActionbarActivityMainBinding layoutHeader,
        LinearLayout linFlowtaskCancel, LinearLayout linFlowtaskDone,
        LinearLayout linFlowtaskUnfinished, LinearLayout linPay, LinearLayout linPaytaskCancel,
        LinearLayout linPaytaskDone, LinearLayout linPaytaskUnfinished,
        MySwipeRefreshLayout swipeContainer, TextView tvFlow, TextView tvPay) {
        super(bindingComponent, root, localFieldCount);
        this.layoutHeader = layoutHeader;
        setContainedBinding(this.layoutHeader);
        this.linFlowtaskCancel = linFlowtaskCancel;
        this.linFlowtaskDone = linFlowtaskDone;
        this.linFlowtaskUnfinished = linFlowtaskUnfinished;
        this.linPay = linPay;
        this.linPaytaskCancel = linPaytaskCancel;
        this.linPaytaskDone = linPaytaskDone;
        this.linPaytaskUnfinished = linPaytaskUnfinished;
        this.swipeContainer = swipeContainer;
        this.tvFlow = tvFlow;
        this.tvPay = tvPay;
    }

    @NonNull
    public static FragmentTaskNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTaskNewBinding>inflate(inflater, R.layout.fragment_task_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTaskNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTaskNewBinding>inflate(inflater, R.layout.fragment_task_new, null, false, bindingComponent);
    }

    public static FragmentTaskNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTaskNewBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTaskNewBinding)bind(bindingComponent, view, R.layout.fragment_task_new);
    }
}
