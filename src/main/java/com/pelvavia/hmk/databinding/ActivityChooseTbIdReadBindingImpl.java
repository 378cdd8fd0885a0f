/*
 * Binds the activity_choose_tb_id_read screen by mapping its view tree into five slots. The root,
 * the save button and the two includes go to the superclass. Invalidation, pending checks, the
 * lifecycle owner and rebinds are forwarded to the header and layout_choose_tbid bindings.
 * mDirtyFlags, guarded by synchronized(this), holds one bit per include plus an invalidate-all
 * bit. executeBindings clears those flags and runs both includes in turn.
 */
package com.pelvavia.hmk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;

public class ActivityChooseTbIdReadBindingImpl extends ActivityChooseTbIdReadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the inner LinearLayout, 2 the header include
        // (child of slot 0), 3 the layout_choose_tbid include (child of slot 1) and 4 the save
        // button.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_choose_tbid"},
            new int[] {3},
            new int[] {R.layout.layout_choose_tbid});
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {2},
            new int[] {R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // btn_save has no binding tag, so it is found by its id and placed in slot 4.
        sViewsWithIds.put(R.id.btn_save, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityChooseTbIdReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array from root using both tables before the private
        // constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChooseTbIdReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the button from slot 4
        // comes before the includes from slots 3 and 2.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (com.pelvavia.hmk.databinding.LayoutChooseTbidBinding) bindings[3]
            , (com.pelvavia.hmk.databinding.LayoutHeaderBinding) bindings[2]
            );
        // Clears the binding tags on the two mapped LinearLayouts.
        this.activityChooseTbId.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this sets the flags to 0x4 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is kept; the includes get their own invalidateAll
                // calls below.
                mDirtyFlags = 0x4L;
        }
        layoutHeader.invalidateAll();
        layoutChooseTbid.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set or either include has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutChooseTbid.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner down lets the includes observe with this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutChooseTbid.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the header and 1 the layout_choose_tbid include, matching bits 0x1 and 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.pelvavia.hmk.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutChooseTbid((com.pelvavia.hmk.databinding.LayoutChooseTbidBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.pelvavia.hmk.databinding.LayoutHeaderBinding LayoutHeader, int fieldId) {
        // Only BR._all marks the header bit; other field ids return false and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutChooseTbid(com.pelvavia.hmk.databinding.LayoutChooseTbidBinding LayoutChooseTbid, int fieldId) {
        // With 0x1 already set by a header change, this ORs in 0x2 to give 0x3, and returning true
        // requests a rebind.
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
        synchronized(this) {
            // Read and clear under the lock so a change during the binding pass sets a new bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header runs before layout_choose_tbid.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutChooseTbid);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): layoutChooseTbid
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
