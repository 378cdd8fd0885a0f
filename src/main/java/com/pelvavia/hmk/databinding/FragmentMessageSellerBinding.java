/*
 * Declares a binding for the fragment_message_seller layout, whose one public view is the
 * SuperListview message list, with the usual inflate and bind entry points. The overloads without
 * a component use DataBindingUtil's default one, and those without a parent inflate the view
 * unattached.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvavia.hmk.R;

public abstract class FragmentMessageSellerBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.quentindommerc.superlistview.SuperListview lvMessagelist;
    /**
     * Takes the list view already located by the subclass; localFieldCount is passed unchanged to
     * the base class.
     */
    protected FragmentMessageSellerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.quentindommerc.superlistview.SuperListview lvMessagelist
    ) {
        super(bindingComponent, root, localFieldCount);
        this.lvMessagelist = lvMessagelist;
    }
    @NonNull
    public static FragmentMessageSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null; attachToRoot only has an effect when a root is given.
        return DataBindingUtil.<FragmentMessageSellerBinding>inflate(inflater, R.layout.fragment_message_seller, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessageSellerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the caller must add the returned view to a hierarchy.
        return DataBindingUtil.<FragmentMessageSellerBinding>inflate(inflater, R.layout.fragment_message_seller, null, false, bindingComponent);
    }
    public static FragmentMessageSellerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageSellerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view came from fragment_message_seller.
        return (FragmentMessageSellerBinding)bind(bindingComponent, view, R.layout.fragment_message_seller);
    }
}
