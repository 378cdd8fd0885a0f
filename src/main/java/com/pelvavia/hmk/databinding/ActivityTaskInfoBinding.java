/*
 * Gives typed access to the activity_task_info layout: a header binding, three nested section
 * bindings, a scroll view, and a bindable TaskTaoBaseViewModel. Instances come from the inflate
 * and bind factories, which pass R.layout.activity_task_info to DataBindingUtil and cast the
 * result. The constructor registers each nested binding as contained right after storing it, so
 * all four are tied to this binding. The scroll view is a plain view and needs no registration.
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
import android.widget.ScrollView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel;

public abstract class ActivityTaskInfoBinding extends ViewDataBinding {
    @NonNull
    public final LayoutHeaderBinding layout;
    @NonNull
    public final ViewTaskinfoPayBaseinfoBinding layoutBaseinfo;
    @NonNull
    public final ViewTaskinfoPayFindinfoBinding layoutFindinfo;
    @NonNull
    public final ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo;
    @NonNull
    public final ScrollView scrollview;
    @Bindable
    protected TaskTaoBaseViewModel mViewModel;

    protected ActivityTaskInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutHeaderBinding layout, ViewTaskinfoPayBaseinfoBinding layoutBaseinfo
        , ViewTaskinfoPayFindinfoBinding layoutFindinfo, ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo
        , ScrollView scrollview) {
        // Runs first as Java requires. After it returns, each nested binding is stored and then
        // registered in turn, keeping field assignment and registration paired.
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        setContainedBinding(this.layout);
        this.layoutBaseinfo = layoutBaseinfo;
        setContainedBinding(this.layoutBaseinfo);
        this.layoutFindinfo = layoutFindinfo;
        setContainedBinding(this.layoutFindinfo);
        this.layoutSellerrequireinfo = layoutSellerrequireinfo;
        setContainedBinding(this.layoutSellerrequireinfo);
        // A plain view rather than a binding, so it is stored without setContainedBinding.
        this.scrollview = scrollview;
    }

    /**
     * A subclass supplies the body; passing null is allowed, which clears the model.
     */
    public abstract void setViewModel(@Nullable TaskTaoBaseViewModel viewModel);

    @Nullable
    public TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTaskInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTaskInfoBinding)DataBindingUtil.<ActivityTaskInfoBinding>inflate(inflater, R.layout.activity_task_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTaskInfoBinding)DataBindingUtil.<ActivityTaskInfoBinding>inflate(inflater, R.layout.activity_task_info, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view that must be the root of activity_task_info, using the default
     * component; the return is not marked NonNull.
     */
    public static ActivityTaskInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskInfoBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTaskInfoBinding)bind(bindingComponent, view, R.layout.activity_task_info);
    }
}
