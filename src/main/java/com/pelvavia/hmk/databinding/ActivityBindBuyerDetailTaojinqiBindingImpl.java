package com.pelvavia.hmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelvavia.hmk.R;

/**
 * No variables: binding resolves the views and drives the two included bindings. The notes
 * include sits in the scrolled LinearLayout, slot 1, which is why that view is tagged.
 */
public class ActivityBindBuyerDetailTaojinqiBindingImpl extends ActivityBindBuyerDetailTaojinqiBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {2},
            new int[] {R.layout.layout_header});
        sIncludes.setIncludes(1, 
            new String[] {"view_bind_buyer_detail_addition_exp"},
            new int[] {3},
            new int[] {R.layout.view_bind_buyer_detail_addition_exp});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_taojinqi, 4);
        sViewsWithIds.put(R.id.et_taojinqi, 5);
        sViewsWithIds.put(R.id.flexlayout, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityBindBuyerDetailTaojinqiBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBindBuyerDetailTaojinqiBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (com.pelvavia.hmk.databinding.LayoutHeaderBinding) bindings[2]
            , (com.pelvavia.hmk.databinding.ViewBindBuyerDetailAdditionExpBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layout.invalidateAll();
        layoutExp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        if (layoutExp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
        layoutExp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.pelvavia.hmk.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutExp((com.pelvavia.hmk.databinding.ViewBindBuyerDetailAdditionExpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.pelvavia.hmk.databinding.LayoutHeaderBinding Layout, int fieldId) {
        if (fieldId == com.pelvavia.hmk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutExp(com.pelvavia.hmk.databinding.ViewBindBuyerDetailAdditionExpBinding LayoutExp, int fieldId) {
        if (fieldId == com.pelvavia.hmk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout);
        executeBindingsOn(layoutExp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): layoutExp
        flag 2 (0x4L): null
    flag mapping end*/
}
