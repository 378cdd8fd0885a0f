/*
 * Gives typed references to the views of the fragment_appeal_new layout, including the binding of
 * an included header layout. Static factories either inflate that layout or attach to a view that
 * is already inflated. The overloads without a component pass DataBindingUtil's default component
 * to the ones that take one. Each result is cast to this type, which assumes the layout's binding
 * is a FragmentAppealNewBinding. The constructor is protected: a subclass finds the views and
 * passes them in.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quentindommerc.superlistview.SuperListview;

public abstract class FragmentAppealNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPointAppeal;
    @NonNull
    public final ActionbarActivityMainBinding layoutHeader;
    @NonNull
    public final LinearLayout layoutSort;
    @NonNull
    public final RelativeLayout layoutSort1;
    @NonNull
    public final RelativeLayout layoutSort2;
    @NonNull
    public final SuperListview listview;
    @NonNull
    public final TextView tvSort1;
    @NonNull
    public final TextView tvSort2;
    /**
     * localFieldCount is passed to ViewDataBinding, which sizes its table of observed fields from
     * it; the view arguments are stored as they are given.
     */
    protected FragmentAppealNewBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, ImageView ivPointAppeal, ActionbarActivityMainBinding layoutHeader, LinearLayout layoutSort, RelativeLayout layoutSort1, RelativeLayout layoutSort2, SuperListview listview, TextView tvSort1, TextView tvSort2) {
        super(bindingComponent, root_, localFieldCount);
        this.ivPointAppeal = ivPointAppeal;
        this.layoutHeader = layoutHeader;
        // Marks the header binding as nested inside this one, so the header's rebind requests are
        // handled together with this binding.
        setContainedBinding(this.layoutHeader);
        this.layoutSort = layoutSort;
        this.layoutSort1 = layoutSort1;
        this.layoutSort2 = layoutSort2;
        this.listview = listview;
        this.tvSort1 = tvSort1;
        this.tvSort2 = tvSort2;
    }
    @NonNull
    public static FragmentAppealNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when none is supplied, then follows the same path as the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAppealNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // If attachToRoot is true the inflated view is added to root; otherwise root, when not
        // null, only supplies layout params.
        return (FragmentAppealNewBinding)DataBindingUtil.inflate(inflater, com.pelvavia.hmk.R.layout.fragment_appeal_new, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAppealNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAppealNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a container itself.
        return (FragmentAppealNewBinding)DataBindingUtil.<FragmentAppealNewBinding>inflate(inflater, com.pelvavia.hmk.R.layout.fragment_appeal_new, null, false, component);
    }
    /**
     * Attaches to a view already inflated from fragment_appeal_new instead of inflating a new one.
     */
    public static FragmentAppealNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAppealNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The static ViewDataBinding.bind checks the view against this layout id and returns its
        // binding as a ViewDataBinding, so the cast is needed.
        return (FragmentAppealNewBinding)bind(component, view, com.pelvavia.hmk.R.layout.fragment_appeal_new);
    }
}
