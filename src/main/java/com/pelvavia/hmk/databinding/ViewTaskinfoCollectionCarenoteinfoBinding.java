/*
 * Holds the views of the view_taskinfo_collection_carenoteinfo layout and the TaskTaoBaseViewModel
 * they show. Callers get an instance from an inflate or bind factory, which hands the layout
 * resource and a binding component to DataBindingUtil or ViewDataBinding.bind and casts the
 * concrete binding it builds to this type. They then attach a model through setViewModel. The
 * three view fields are set once in the constructor, and mViewModel is the only state that
 * changes.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel;

/**
 * Abstract because the subclass supplies setViewModel and the rebinding logic; this type only
 * keeps view references and the factories that choose the layout.
 */
public abstract class ViewTaskinfoCollectionCarenoteinfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIconZysx;
    @NonNull
    public final TextView tvTaskdnote;
    @NonNull
    public final TextView tvTitleZysx;
    @Bindable
    protected TaskTaoBaseViewModel mViewModel;

    /**
     * The subclass passes each view cast from its slot in the mapped bindings array, so the
     * parameter order must match that call.
     */
    protected ViewTaskinfoCollectionCarenoteinfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIconZysx, TextView tvTaskdnote, TextView tvTitleZysx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIconZysx = ivIconZysx;
        this.tvTaskdnote = tvTaskdnote;
        this.tvTitleZysx = tvTitleZysx;
    }

    /**
     * The implementation stores the model, registers it for property callbacks and schedules a
     * rebind; a null model makes the next pass write null text.
     */
    public abstract void setViewModel(@Nullable TaskTaoBaseViewModel viewModel);

    @Nullable
    public TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated layout is added to
     * root, as LayoutInflater does.
     */
    @NonNull
    public static ViewTaskinfoCollectionCarenoteinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskinfoCollectionCarenoteinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ViewTaskinfoCollectionCarenoteinfoBinding>inflate(inflater, R.layout.view_taskinfo_collection_carenoteinfo, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    public static ViewTaskinfoCollectionCarenoteinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskinfoCollectionCarenoteinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ViewTaskinfoCollectionCarenoteinfoBinding>inflate(inflater, R.layout.view_taskinfo_collection_carenoteinfo, null, false, component);
    }

    /**
     * The view must be the root of an already inflated view_taskinfo_collection_carenoteinfo
     * layout, because the layout id passed on is fixed.
     */
    public static ViewTaskinfoCollectionCarenoteinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskinfoCollectionCarenoteinfoBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (ViewTaskinfoCollectionCarenoteinfoBinding)bind(component, view, R.layout.view_taskinfo_collection_carenoteinfo);
    }
}
