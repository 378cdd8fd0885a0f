/*
 * Concrete binding for the category screen: mapBindings walks the root view into a five-slot array
 * using static tables of included layouts and id-located views, and the private constructor casts
 * each slot into a superclass field. mDirtyFlags keeps one bit per included binding plus one
 * full-refresh bit, all changed under the instance lock. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both nested bindings. executeBindings sets
 * nothing on this layout's own views.
 */
package com.pelvavia.hmk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;

public class ActivityChooseAccountCategoryReadBindingImpl extends ActivityChooseAccountCategoryReadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 a RelativeLayout, 2 and 3 the header and
        // category included bindings, 4 the save button.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The category layout is included inside the view in slot 1 and its binding lands in slot
        // 3, while the header is included directly under the root into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_choose_tb_category"},
            new int[] {3},
            new int[] {R.layout.layout_choose_tb_category});
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {2},
            new int[] {R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        // btn_save is located by its id and stored in slot 4.
        sViewsWithIds.put(R.id.btn_save, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityChooseAccountCategoryReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChooseAccountCategoryReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives one observer slot per included binding, matching ids 0 and 1
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (com.pelvavia.hmk.databinding.LayoutChooseTbCategoryBinding) bindings[3]
            , (com.pelvavia.hmk.databinding.LayoutHeaderBinding) bindings[2]
            );
        // Clears the tags that mapBindings used to find these bound views.
        this.activityChooseAccountCategory.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the full-refresh bit in the flag map below; any non-zero
                // value makes hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        layoutHeader.invalidateAll();
        layoutChooseTbCategory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutChooseTbCategory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutChooseTbCategory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a BR._all change from the header arrives as local field 1, sets bit 0x2 and
        // returns true, which makes the base class request a rebind; other local ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutChooseTbCategory((com.pelvavia.hmk.databinding.LayoutChooseTbCategoryBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHeader((com.pelvavia.hmk.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutChooseTbCategory(LayoutChooseTbCategoryBinding LayoutChooseTbCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeader(LayoutHeaderBinding LayoutHeader, int fieldId) {
        if (fieldId == BR._all) {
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
        // Flags are read and cleared under the same lock as the setters, so a change that arrives
        // after clearing stays recorded for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutChooseTbCategory);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutChooseTbCategory
        flag 1 (0x2L): layoutHeader
        flag 2 (0x4L): null
    flag mapping end*/
}
