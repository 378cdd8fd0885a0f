package com.pelvavia.hmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvavia.hmk.R;

/**
 * Binding for item_search_recent_footer, the footer that clears the search history. It
 * has no views with ids and no variables.
 */
public abstract class ItemSearchRecentFooterBinding extends ViewDataBinding {
    protected ItemSearchRecentFooterBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemSearchRecentFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchRecentFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSearchRecentFooterBinding>inflate(inflater, R.layout.item_search_recent_footer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchRecentFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchRecentFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSearchRecentFooterBinding>inflate(inflater, R.layout.item_search_recent_footer, null, false, bindingComponent);
    }

    public static ItemSearchRecentFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchRecentFooterBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchRecentFooterBinding)bind(bindingComponent, view, R.layout.item_search_recent_footer);
    }
}
