/*
 * Holds the views of the view_taskinfo_collection_findinfo layout and the TaskTaoBaseViewModel
 * bound to them. The static inflate and bind overloads pass this layout resource and a binding
 * component to DataBindingUtil or ViewDataBinding.bind, which build the concrete binding that is
 * cast to this type. The overloads without a component use the default one. The constructor stores
 * every view reference once, and mViewModel, set only through the abstract setViewModel, is the
 * only state that changes afterwards.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel;

/**
 * Fields cover rows, titles, divider lines and value views; in the implementation shown only
 * btnTaoKeyword, tvCity, tvKeyword, tvPerson, tvPosition, tvSprice and tvTasktypestring receive
 * model text, and the rest carry no bindings.
 */
public abstract class ViewTaskinfoCollectionFindinfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnTaoKeyword;
    @NonNull
    public final ImageView ivIconWfq;
    @NonNull
    public final TextView line1;
    @NonNull
    public final TextView line2;
    @NonNull
    public final TextView line3;
    @NonNull
    public final TextView line4;
    @NonNull
    public final TextView linex;
    @NonNull
    public final RelativeLayout rlCity;
    @NonNull
    public final RelativeLayout rlKeyword;
    @NonNull
    public final RelativeLayout rlPerson;
    @NonNull
    public final RelativeLayout rlPosition;
    @NonNull
    public final RelativeLayout rlSprice;
    @NonNull
    public final RelativeLayout rlTasktype;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvJgqjti;
    @NonNull
    public final TextView tvKeyword;
    @NonNull
    public final TextView tvPerson;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvPxrs;
    @NonNull
    public final TextView tvPxwzti;
    @NonNull
    public final TextView tvSprice;
    @NonNull
    public final TextView tvSsgjzti;
    @NonNull
    public final TextView tvSzdti;
    @NonNull
    public final TextView tvTasktypestring;
    @NonNull
    public final TextView tvTasktypeti;
    @NonNull
    public final TextView tvTitleAppeal;
    @Bindable
    protected TaskTaoBaseViewModel mViewModel;

    /**
     * The subclass casts each argument from a fixed slot of the mapped bindings array, so this
     * parameter order must match that call; a mismatch would put the wrong view in a field or fail
     * the cast.
     */
    protected ViewTaskinfoCollectionFindinfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView btnTaoKeyword, ImageView ivIconWfq, TextView line1, TextView line2, TextView line3, TextView line4, TextView linex, RelativeLayout rlCity, RelativeLayout rlKeyword, RelativeLayout rlPerson, RelativeLayout rlPosition, RelativeLayout rlSprice, RelativeLayout rlTasktype, TextView tvCity, TextView tvJgqjti, TextView tvKeyword, TextView tvPerson, TextView tvPosition, TextView tvPxrs, TextView tvPxwzti, TextView tvSprice, TextView tvSsgjzti, TextView tvSzdti, TextView tvTasktypestring, TextView tvTasktypeti, TextView tvTitleAppeal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTaoKeyword = btnTaoKeyword;
        this.ivIconWfq = ivIconWfq;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.linex = linex;
        this.rlCity = rlCity;
        this.rlKeyword = rlKeyword;
        this.rlPerson = rlPerson;
        this.rlPosition = rlPosition;
        this.rlSprice = rlSprice;
        this.rlTasktype = rlTasktype;
        this.tvCity = tvCity;
        this.tvJgqjti = tvJgqjti;
        this.tvKeyword = tvKeyword;
        this.tvPerson = tvPerson;
        this.tvPosition = tvPosition;
        this.tvPxrs = tvPxrs;
        this.tvPxwzti = tvPxwzti;
        this.tvSprice = tvSprice;
        this.tvSsgjzti = tvSsgjzti;
        this.tvSzdti = tvSzdti;
        this.tvTasktypestring = tvTasktypestring;
        this.tvTasktypeti = tvTasktypeti;
        this.tvTitleAppeal = tvTitleAppeal;
    }

    /**
     * The implementation registers the model and its nested keyword and task data for property
     * callbacks and schedules a rebind; null makes the next pass write null into every bound text
     * view.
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
    public static ViewTaskinfoCollectionFindinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id is fixed here, so DataBindingUtil always builds the findinfo binding whatever
     * component is given.
     */
    @NonNull
    public static ViewTaskinfoCollectionFindinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ViewTaskinfoCollectionFindinfoBinding>inflate(inflater, R.layout.view_taskinfo_collection_findinfo, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container.
     */
    @NonNull
    public static ViewTaskinfoCollectionFindinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing null as parent means no layout params from a container are applied to the root view.
     */
    @NonNull
    public static ViewTaskinfoCollectionFindinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ViewTaskinfoCollectionFindinfoBinding>inflate(inflater, R.layout.view_taskinfo_collection_findinfo, null, false, component);
    }

    /**
     * The view must be the root of an already inflated findinfo layout, because the layout id
     * passed on is fixed.
     */
    public static ViewTaskinfoCollectionFindinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed to bind together with the fixed layout id, and the result is cast to
     * this type.
     */
    public static ViewTaskinfoCollectionFindinfoBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (ViewTaskinfoCollectionFindinfoBinding)bind(component, view, R.layout.view_taskinfo_collection_findinfo);
    }
}
