/*
 * Declares the abstract binding for the activity_task_tao_new layout. It exposes the layout's
 * id-bearing views and six included bindings as public final fields, and holds the
 * TaskTaoBaseViewModel field that a concrete subclass fills in through setViewModel. The static
 * inflate and bind methods create or attach an instance through the data-binding runtime using
 * that layout's resource id. The constructor stores the pieces it is given and links each included
 * binding to this one.
 */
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelvavia.hmk.common.MyTaskTaoPopLayout;
import com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel;

public abstract class ActivityTaskTaoNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCommitHelp;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnPaste;
    @NonNull
    public final EditText etPaymoney;
    @NonNull
    public final EditText etPickOrderid;
    @NonNull
    public final ImageView ivIconRwbz;
    @NonNull
    public final LayoutHeaderBinding layout;
    @NonNull
    public final ViewTaskinfoPayBaseinfoBinding layoutBaseinfo;
    @NonNull
    public final ViewTaskinfoPayFindinfoBinding layoutFindinfo;
    @NonNull
    public final ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo;
    @NonNull
    public final LayoutTaskTaoStepByInputBinding linStepByInput;
    @NonNull
    public final LayoutTaskTaoStepByUploadBinding linStepByUpload;
    @NonNull
    public final MyTaskTaoPopLayout poplayout;
    @NonNull
    public final ScrollView scrollview;
    @NonNull
    public final TextView tvAllpaymoney;
    @NonNull
    public final TextView tvExample4;
    @NonNull
    public final TextView tvPickOrderidNote;
    @NonNull
    public final TextView tvTitleRwbz;
    @Bindable
    protected TaskTaoBaseViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots passed to the base class. The remaining
     * arguments are the views and included bindings, in the order listed.
     */
    protected ActivityTaskTaoNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView btnCommitHelp
        , Button btnConfirm
        , Button btnPaste
        , EditText etPaymoney
        , EditText etPickOrderid
        , ImageView ivIconRwbz
        , LayoutHeaderBinding layout
        , ViewTaskinfoPayBaseinfoBinding layoutBaseinfo
        , ViewTaskinfoPayFindinfoBinding layoutFindinfo
        , ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo
        , LayoutTaskTaoStepByInputBinding linStepByInput
        , LayoutTaskTaoStepByUploadBinding linStepByUpload
        , MyTaskTaoPopLayout poplayout
        , ScrollView scrollview
        , TextView tvAllpaymoney
        , TextView tvExample4
        , TextView tvPickOrderidNote
        , TextView tvTitleRwbz
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommitHelp = btnCommitHelp;
        this.btnConfirm = btnConfirm;
        this.btnPaste = btnPaste;
        this.etPaymoney = etPaymoney;
        this.etPickOrderid = etPickOrderid;
        this.ivIconRwbz = ivIconRwbz;
        this.layout = layout;
        // Each included binding is made contained by this one, so its rebind requests are routed
        // through this binding. Plain views such as poplayout or scrollview need no such step.
        setContainedBinding(this.layout);
        this.layoutBaseinfo = layoutBaseinfo;
        setContainedBinding(this.layoutBaseinfo);
        this.layoutFindinfo = layoutFindinfo;
        setContainedBinding(this.layoutFindinfo);
        this.layoutSellerrequireinfo = layoutSellerrequireinfo;
        setContainedBinding(this.layoutSellerrequireinfo);
        this.linStepByInput = linStepByInput;
        setContainedBinding(this.linStepByInput);
        this.linStepByUpload = linStepByUpload;
        setContainedBinding(this.linStepByUpload);
        this.poplayout = poplayout;
        this.scrollview = scrollview;
        this.tvAllpaymoney = tvAllpaymoney;
        this.tvExample4 = tvExample4;
        this.tvPickOrderidNote = tvPickOrderidNote;
        this.tvTitleRwbz = tvTitleRwbz;
    }
    /**
     * Implemented by the concrete subclass. getViewModel only returns whatever ends up in
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable TaskTaoBaseViewModel viewModel);
    @Nullable
    public TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTaskTaoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the runtime's default DataBindingComponent, which can be null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskTaoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_task_tao_new with root as parent. As with LayoutInflater, attachToRoot
        // decides whether the new view is added to root.
        return (ActivityTaskTaoNewBinding)DataBindingUtil.<ActivityTaskTaoNewBinding>inflate(inflater, com.pelvavia.hmk.R.layout.activity_task_tao_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTaskTaoNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskTaoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container itself.
        return (ActivityTaskTaoNewBinding)DataBindingUtil.<ActivityTaskTaoNewBinding>inflate(inflater, com.pelvavia.hmk.R.layout.activity_task_tao_new, null, false, bindingComponent);
    }
    public static ActivityTaskTaoNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskTaoNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_task_tao_new. The layout id tells the
        // runtime which binding class to create for it.
        return (ActivityTaskTaoNewBinding)bind(bindingComponent, view, com.pelvavia.hmk.R.layout.activity_task_tao_new);
    }
}
