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
 * Binding for item_search_recent_header, the title above the recent searches. It has no
 * views with ids and no variables.
 */
public abstract class ItemSearchRecentHeaderBinding extends ViewDataBinding {
    protected ItemSearchRecentHeaderBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemSearchRecentHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchRecentHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSearchRecentHeaderBinding>inflate(inflater, R.layout.item_search_recent_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchRecentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchRecentHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSearchRecentHeaderBinding>inflate(inflater, R.layout.item_search_recent_header, null, false, bindingComponent);
    }

    public static ItemSearchRecentHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchRecentHeaderBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchRecentHeaderBinding)bind(bindingComponent, view, R.layout.item_search_recent_header);
    }
}
