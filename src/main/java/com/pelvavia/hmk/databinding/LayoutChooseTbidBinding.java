package com.pelvavia.hmk.databinding;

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

import com.pelvavia.hmk.R;

/**
 * Typed holder for layout_choose_tbid: the field that takes the pasted order number and
 * its paste button. It declares no variables.
 */
public abstract class LayoutChooseTbidBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPaste;

    @NonNull
    public final EditText etBiningid;

    protected LayoutChooseTbidBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, Button btnPaste, EditText etBiningid) {
        super(bindingComponent, root, localFieldCount);
        this.btnPaste = btnPaste;
        this.etBiningid = etBiningid;
    }

    @NonNull
    public static LayoutChooseTbidBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutChooseTbidBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutChooseTbidBinding>inflate(inflater, R.layout.layout_choose_tbid, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutChooseTbidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutChooseTbidBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutChooseTbidBinding>inflate(inflater, R.layout.layout_choose_tbid, null, false, bindingComponent);
    }

    public static LayoutChooseTbidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutChooseTbidBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (LayoutChooseTbidBinding)bind(bindingComponent, view, R.layout.layout_choose_tbid);
    }
}
