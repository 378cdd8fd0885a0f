/*
 * Defines the binding type for the task-tao pay-back layout. Public final fields hold each view
 * and included binding, and the constructor stores them once. The static inflate and bind helpers
 * create or attach an instance for the activity_task_tao_pay_back resource. The view model can be
 * changed only through the abstract setViewModel, and getViewModel reads it back.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Callers work with this type, while DataBindingUtil returns the subclass matched to the layout,
 * which implements setViewModel.
 */
public abstract class ActivityTaskTaoPayBackBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnCommitHelp;
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.Button btnPaste;
    @NonNull
    public final android.widget.Button btnStep1uploadall;
    @NonNull
    public final android.widget.Button btnStep2uploadall;
    @NonNull
    public final android.widget.EditText etPaymoney;
    @NonNull
    public final android.widget.EditText etPickOrderid;
    @NonNull
    public final android.widget.GridLayout gridLayoutStep1;
    @NonNull
    public final android.widget.GridLayout gridLayoutStep2;
    @NonNull
    public final android.widget.ImageView ivIconRwbz;
    /**
     * These four included-layout bindings are registered as children in the constructor.
     */
    @NonNull
    public final com.pelvavia.hmk.databinding.LayoutHeaderBinding layout;
    @NonNull
    public final com.pelvavia.hmk.databinding.ViewTaskinfoPayBaseinfoBinding layoutBaseinfo;
    @NonNull
    public final com.pelvavia.hmk.databinding.ViewTaskinfoPaybackFindinfoBinding layoutFindinfo;
    @NonNull
    public final com.pelvavia.hmk.databinding.ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo;
    @NonNull
    public final com.pelvavia.hmk.common.MyTaskTaoPopLayout poplayout;
    @NonNull
    public final android.widget.ScrollView scrollview;
    @NonNull
    public final android.widget.TextView tvAllpaymoney;
    @NonNull
    public final android.widget.TextView tvExample1;
    @NonNull
    public final android.widget.TextView tvExample2;
    @NonNull
    public final android.widget.TextView tvExample3;
    @NonNull
    public final android.widget.TextView tvPickOrderidNote;
    @NonNull
    public final android.widget.TextView tvStep2Note;
    @NonNull
    public final android.widget.TextView tvStep3Note;
    @NonNull
    public final android.widget.TextView tvTitleRwbz;
    @Bindable
    protected com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's observer slots. The other arguments arrive in the
     * same order as the fields are declared.
     */
    protected ActivityTaskTaoPayBackBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnCommitHelp,
        android.widget.Button btnConfirm,
        android.widget.Button btnPaste,
        android.widget.Button btnStep1uploadall,
        android.widget.Button btnStep2uploadall,
        android.widget.EditText etPaymoney,
        android.widget.EditText etPickOrderid,
        android.widget.GridLayout gridLayoutStep1,
        android.widget.GridLayout gridLayoutStep2,
        android.widget.ImageView ivIconRwbz,
        com.pelvavia.hmk.databinding.LayoutHeaderBinding layout,
        com.pelvavia.hmk.databinding.ViewTaskinfoPayBaseinfoBinding layoutBaseinfo,
        com.pelvavia.hmk.databinding.ViewTaskinfoPaybackFindinfoBinding layoutFindinfo,
        com.pelvavia.hmk.databinding.ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo,
        com.pelvavia.hmk.common.MyTaskTaoPopLayout poplayout,
        android.widget.ScrollView scrollview,
        android.widget.TextView tvAllpaymoney,
        android.widget.TextView tvExample1,
        android.widget.TextView tvExample2,
        android.widget.TextView tvExample3,
        android.widget.TextView tvPickOrderidNote,
        android.widget.TextView tvStep2Note,
        android.widget.TextView tvStep3Note,
        android.widget.TextView tvTitleRwbz
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommitHelp = btnCommitHelp;
        this.btnConfirm = btnConfirm;
        this.btnPaste = btnPaste;
        this.btnStep1uploadall = btnStep1uploadall;
        this.btnStep2uploadall = btnStep2uploadall;
        this.etPaymoney = etPaymoney;
        this.etPickOrderid = etPickOrderid;
        this.gridLayoutStep1 = gridLayoutStep1;
        this.gridLayoutStep2 = gridLayoutStep2;
        this.ivIconRwbz = ivIconRwbz;
        this.layout = layout;
        // setContainedBinding records this binding as the parent of the included one. It is called
        // only for the four binding-typed fields.
        setContainedBinding(this.layout);
        this.layoutBaseinfo = layoutBaseinfo;
        setContainedBinding(this.layoutBaseinfo);
        this.layoutFindinfo = layoutFindinfo;
        setContainedBinding(this.layoutFindinfo);
        this.layoutSellerrequireinfo = layoutSellerrequireinfo;
        setContainedBinding(this.layoutSellerrequireinfo);
        this.poplayout = poplayout;
        this.scrollview = scrollview;
        this.tvAllpaymoney = tvAllpaymoney;
        this.tvExample1 = tvExample1;
        this.tvExample2 = tvExample2;
        this.tvExample3 = tvExample3;
        this.tvPickOrderidNote = tvPickOrderidNote;
        this.tvStep2Note = tvStep2Note;
        this.tvStep3Note = tvStep3Note;
        this.tvTitleRwbz = tvTitleRwbz;
    }
    /**
     * Takes null as well as a view model. getViewModel returns whatever value is stored in
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel viewModel);
    /**
     * Returns null until a view model has been stored.
     */
    @Nullable
    public com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses DataBindingUtil's default binding component. With attachToRoot false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityTaskTaoPayBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskTaoPayBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTaskTaoPayBackBinding>inflate(inflater, com.pelvavia.hmk.R.layout.activity_task_tao_pay_back, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the result is not attached to any
     * container.
     */
    @NonNull
    public static ActivityTaskTaoPayBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskTaoPayBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTaskTaoPayBackBinding>inflate(inflater, com.pelvavia.hmk.R.layout.activity_task_tao_pay_back, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated, again using the default component.
     */
    public static ActivityTaskTaoPayBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout's id so the base class binds the view as an activity_task_tao_pay_back
     * layout. The result is cast to this type.
     */
    public static ActivityTaskTaoPayBackBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityTaskTaoPayBackBinding)bind(bindingComponent, view, com.pelvavia.hmk.R.layout.activity_task_tao_pay_back);
    }
}
