package com.pelvavia.hmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvavia.hmk.R;

/**
 * Typed holder for layout_choose_tb_category: the note above the category grid and the
 * grid itself. It declares no variables.
 */
public abstract class LayoutChooseTbCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvNote;

    protected LayoutChooseTbCategoryBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, RecyclerView recyclerview, TextView tvNote) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerview = recyclerview;
        this.tvNote = tvNote;
    }

    @NonNull
    public static LayoutChooseTbCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutChooseTbCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutChooseTbCategoryBinding>inflate(inflater, R.layout.layout_choose_tb_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutChooseTbCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutChooseTbCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutChooseTbCategoryBinding>inflate(inflater, R.layout.layout_choose_tb_category, null, false, bindingComponent);
    }

    public static LayoutChooseTbCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutChooseTbCategoryBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (LayoutChooseTbCategoryBinding)bind(bindingComponent, view, R.layout.layout_choose_tb_category);
    }
}
