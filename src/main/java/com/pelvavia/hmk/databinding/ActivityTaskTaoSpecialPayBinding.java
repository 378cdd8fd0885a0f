/*
 * Declares the typed view-holder for the activity_task_tao_special_pay layout. A subclass locates
 * the views and passes them to the constructor, which stores each one in a final public field. The
 * static inflate and bind helpers build an instance from a LayoutInflater or an existing View
 * through DataBindingUtil. The included header is held as a LayoutHeaderBinding and registered
 * through setContainedBinding. The view model is kept in mViewModel, and its setter is left
 * abstract for the subclass.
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
import android.widget.GridLayout;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.TaskTaoSpecialViewModel;

public abstract class ActivityTaskTaoSpecialPayBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCommitHelp;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final Button btnPaste;

    @NonNull
    public final Button btnStep1uploadall;

    @NonNull
    public final EditText etOrderid;

    @NonNull
    public final EditText etPaymoney;

    @NonNull
    public final GridLayout gridLayoutStep1;

    /**
     * Holds the binding of the included header layout, not a View, so the header's views are
     * reached through that binding's own fields.
     */
    @NonNull
    public final LayoutHeaderBinding layout;

    @NonNull
    public final TextView tvStep1Note;

    @Bindable
    protected TaskTaoSpecialViewModel mViewModel;

    protected ActivityTaskTaoSpecialPayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView btnCommitHelp
        , Button btnConfirm
        , Button btnPaste
        , Button btnStep1uploadall
        , EditText etOrderid
        , EditText etPaymoney
        , GridLayout gridLayoutStep1
        , LayoutHeaderBinding layout
        , TextView tvStep1Note
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommitHelp = btnCommitHelp;
        this.btnConfirm = btnConfirm;
        this.btnPaste = btnPaste;
        this.btnStep1uploadall = btnStep1uploadall;
        this.etOrderid = etOrderid;
        this.etPaymoney = etPaymoney;
        this.gridLayoutStep1 = gridLayoutStep1;
        this.layout = layout;
        // Must come after the assignment above, since it registers the header binding now held in
        // this.layout as nested inside this binding.
        setContainedBinding(this.layout);
        this.tvStep1Note = tvStep1Note;
    }

    public abstract void setViewModel(@Nullable TaskTaoSpecialViewModel viewModel);

    @Nullable
    public TaskTaoSpecialViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTaskTaoSpecialPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Omitting the component falls back to DataBindingUtil.getDefaultComponent(), which is
        // null unless a default was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskTaoSpecialPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTaskTaoSpecialPayBinding>inflate(inflater, R.layout.activity_task_tao_special_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTaskTaoSpecialPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskTaoSpecialPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached and
        // the caller must add it to a hierarchy.
        return DataBindingUtil.<ActivityTaskTaoSpecialPayBinding>inflate(inflater, R.layout.activity_task_tao_special_pay, null, false, bindingComponent);
    }
    public static ActivityTaskTaoSpecialPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskTaoSpecialPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses ViewDataBinding's protected bind with this layout id, and the cast relies on that
        // layout producing this binding type.
        return (ActivityTaskTaoSpecialPayBinding)bind(bindingComponent, view, R.layout.activity_task_tao_special_pay);
    }
}
