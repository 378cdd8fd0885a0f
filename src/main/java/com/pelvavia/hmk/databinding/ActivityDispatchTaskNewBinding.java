/*
 * Declares view handles, a bindable view-model slot and factory methods for the
 * activity_dispatch_task_new layout. A subclass passes every tagged view and the included
 * action-bar binding into the protected constructor. The constructor stores them in final fields
 * and registers the header as a contained binding. The DispatchTaskViewModelNew lives in
 * mViewModel. setViewModel is abstract, so the subclass decides how a model is stored and applied;
 * getViewModel only reads the field.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.pelvavia.hmk.viewmodel.DispatchTaskViewModelNew;

public abstract class ActivityDispatchTaskNewBinding extends ViewDataBinding {
    protected ActivityDispatchTaskNewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnClose, Button btnDispatch, FlexboxLayout flSetJd
        , FlexboxLayout flSetJdGet, FlexboxLayout flSetJdNo, FlexboxLayout flSetMgj
        , FlexboxLayout flSetMgjGet, FlexboxLayout flSetMgjNo, FlexboxLayout flSetMls
        , FlexboxLayout flSetMlsGet, FlexboxLayout flSetMlsNo, FlexboxLayout flSetTb
        , FlexboxLayout flSetTbGet, FlexboxLayout flSetTbNo, ImageView ivCircleRoate
        , ImageView ivRule, ActionbarActivityMainBinding layoutHeader, LinearLayout linMain
        , LinearLayout rlAction, RelativeLayout rlDispatch, SwitchCompat switchJd
        , SwitchCompat switchMgj, SwitchCompat switchMls, SwitchCompat switchTb
        , TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnDispatch = btnDispatch;
        this.flSetJd = flSetJd;
        this.flSetJdGet = flSetJdGet;
        this.flSetJdNo = flSetJdNo;
        this.flSetMgj = flSetMgj;
        this.flSetMgjGet = flSetMgjGet;
        this.flSetMgjNo = flSetMgjNo;
        this.flSetMls = flSetMls;
        this.flSetMlsGet = flSetMlsGet;
        this.flSetMlsNo = flSetMlsNo;
        this.flSetTb = flSetTb;
        this.flSetTbGet = flSetTbGet;
        this.flSetTbNo = flSetTbNo;
        this.ivCircleRoate = ivCircleRoate;
        this.ivRule = ivRule;
        this.layoutHeader = layoutHeader;
        // Registered as contained so header changes and lifecycle calls pass through this binding.
        setContainedBinding(this.layoutHeader);
        this.linMain = linMain;
        this.rlAction = rlAction;
        this.rlDispatch = rlDispatch;
        this.switchJd = switchJd;
        this.switchMgj = switchMgj;
        this.switchMls = switchMls;
        this.switchTb = switchTb;
        this.tvTime = tvTime;
    }
    @NonNull
    public final Button btnClose;
    @NonNull
    public final Button btnDispatch;
    /**
     * Four groups share one shape: for each of Jd, Mgj, Mls and Tb there is a SwitchCompat plus
     * three FlexboxLayouts named flSetX, flSetXGet and flSetXNo.
     */
    @NonNull
    public final FlexboxLayout flSetJd;
    @NonNull
    public final FlexboxLayout flSetJdGet;
    @NonNull
    public final FlexboxLayout flSetJdNo;
    @NonNull
    public final FlexboxLayout flSetMgj;
    @NonNull
    public final FlexboxLayout flSetMgjGet;
    @NonNull
    public final FlexboxLayout flSetMgjNo;
    @NonNull
    public final FlexboxLayout flSetMls;
    @NonNull
    public final FlexboxLayout flSetMlsGet;
    @NonNull
    public final FlexboxLayout flSetMlsNo;
    @NonNull
    public final FlexboxLayout flSetTb;
    @NonNull
    public final FlexboxLayout flSetTbGet;
    @NonNull
    public final FlexboxLayout flSetTbNo;
    @NonNull
    public final ImageView ivCircleRoate;
    @NonNull
    public final ImageView ivRule;
    /**
     * The header here is an ActionbarActivityMainBinding, not a LayoutHeaderBinding.
     */
    @NonNull
    public final ActionbarActivityMainBinding layoutHeader;
    @NonNull
    public final LinearLayout linMain;
    /**
     * rlAction is a LinearLayout despite its prefix, so it cannot be cast to RelativeLayout.
     */
    @NonNull
    public final LinearLayout rlAction;
    @NonNull
    public final RelativeLayout rlDispatch;
    @NonNull
    public final SwitchCompat switchJd;
    @NonNull
    public final SwitchCompat switchMgj;
    @NonNull
    public final SwitchCompat switchMls;
    @NonNull
    public final SwitchCompat switchTb;
    @NonNull
    public final TextView tvTime;
    @Bindable
    protected DispatchTaskViewModelNew mViewModel;
    public abstract void setViewModel(@Nullable DispatchTaskViewModelNew viewModel);
    @Nullable
    public DispatchTaskViewModelNew getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }
    @NonNull
    public static ActivityDispatchTaskNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDispatchTaskNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates against the given parent; the result is cast to this binding type for
        // activity_dispatch_task_new.
        return (ActivityDispatchTaskNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pelvavia.hmk.R.layout.activity_dispatch_task_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDispatchTaskNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDispatchTaskNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless variant: nothing is attached and the root view has no parent.
        return (ActivityDispatchTaskNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pelvavia.hmk.R.layout.activity_dispatch_task_new, null, false, bindingComponent);
    }
    public static ActivityDispatchTaskNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDispatchTaskNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return (ActivityDispatchTaskNewBinding)bind(bindingComponent, view, com.pelvavia.hmk.R.layout.activity_dispatch_task_new);
    }
}
