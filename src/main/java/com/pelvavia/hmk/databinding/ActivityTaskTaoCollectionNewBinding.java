/*
 * Abstract binding for the activity_task_tao_collection_new layout, holding final references to
 * its plain views, its seven included bindings and a bindable TaskTaoFlowViewModel. A concrete
 * subclass passes the looked-up views into the protected constructor and implements setViewModel.
 * The static inflate and bind overloads create or attach instances through DataBindingUtil, and
 * they fall back to the default binding component when the caller gives none.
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
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelvavia.hmk.viewmodel.TaskTaoFlowViewModel;

public abstract class ActivityTaskTaoCollectionNewBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCommitHelp;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ImageView ivIconRwbz;
    @NonNull
    public final LayoutHeaderBinding layout;
    @NonNull
    public final ViewTaskinfoCollectionBaseinfoBinding layoutBaseinfo;
    @NonNull
    public final ViewTaskinfoCollectionFindinfoBinding layoutFindinfo;
    @NonNull
    public final ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo;
    @NonNull
    public final LayoutTaskTaoCollectonAttachBinding linAttachtask;
    @NonNull
    public final LayoutTaskTaoCollectionStep1ByInputBinding linStep1ByInput;
    @NonNull
    public final LayoutTaskTaoCollectionStep1ByUploadBinding linStep1ByUpload;
    @NonNull
    public final ScrollView scrollview;
    @NonNull
    public final TextView tvTitleRwbz;
    /**
     * Filled only by the subclass's setViewModel, so getViewModel returns null until a model has
     * been set.
     */
    @Bindable
    protected TaskTaoFlowViewModel mViewModel;

    /**
     * _localFieldCount goes straight to the superclass and tells it how many observable slots the
     * subclass will register.
     */
    protected ActivityTaskTaoCollectionNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView btnCommitHelp
        , Button btnConfirm
        , ImageView ivIconRwbz
        , LayoutHeaderBinding layout
        , ViewTaskinfoCollectionBaseinfoBinding layoutBaseinfo
        , ViewTaskinfoCollectionFindinfoBinding layoutFindinfo
        , ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo
        , LayoutTaskTaoCollectonAttachBinding linAttachtask
        , LayoutTaskTaoCollectionStep1ByInputBinding linStep1ByInput
        , LayoutTaskTaoCollectionStep1ByUploadBinding linStep1ByUpload
        , ScrollView scrollview
        , TextView tvTitleRwbz
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommitHelp = btnCommitHelp;
        this.btnConfirm = btnConfirm;
        this.ivIconRwbz = ivIconRwbz;
        this.layout = layout;
        // Only the seven included bindings are registered as contained bindings; buttons, text
        // views, the image and the scrollview are simply stored.
        setContainedBinding(this.layout);
        this.layoutBaseinfo = layoutBaseinfo;
        setContainedBinding(this.layoutBaseinfo);
        this.layoutFindinfo = layoutFindinfo;
        setContainedBinding(this.layoutFindinfo);
        this.layoutSellerrequireinfo = layoutSellerrequireinfo;
        setContainedBinding(this.layoutSellerrequireinfo);
        this.linAttachtask = linAttachtask;
        setContainedBinding(this.linAttachtask);
        this.linStep1ByInput = linStep1ByInput;
        setContainedBinding(this.linStep1ByInput);
        this.linStep1ByUpload = linStep1ByUpload;
        setContainedBinding(this.linStep1ByUpload);
        this.scrollview = scrollview;
        this.tvTitleRwbz = tvTitleRwbz;
    }

    /**
     * The concrete subclass implements this; the base class only declares it and exposes the
     * stored value through getViewModel.
     */
    public abstract void setViewModel(@Nullable TaskTaoFlowViewModel viewModel);

    @Nullable
    public TaskTaoFlowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTaskTaoCollectionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskTaoCollectionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root and attachToRoot are passed through to the inflation unchanged.
        return (ActivityTaskTaoCollectionNewBinding)DataBindingUtil.<ActivityTaskTaoCollectionNewBinding>inflate(inflater, com.pelvavia.hmk.R.layout.activity_task_tao_collection_new, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTaskTaoCollectionNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskTaoCollectionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null root and attachToRoot false, the inflated layout is not attached and gets no
        // layout params from a parent.
        return (ActivityTaskTaoCollectionNewBinding)DataBindingUtil.<ActivityTaskTaoCollectionNewBinding>inflate(inflater, com.pelvavia.hmk.R.layout.activity_task_tao_collection_new, null, false, component);
    }
    public static ActivityTaskTaoCollectionNewBinding bind(@NonNull View view) {
        // Binds an already-inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskTaoCollectionNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id is passed so the binding created for the view is the one for this layout;
        // the result is then cast to this type.
        return (ActivityTaskTaoCollectionNewBinding)bind(component, view, com.pelvavia.hmk.R.layout.activity_task_tao_collection_new);
    }
}
