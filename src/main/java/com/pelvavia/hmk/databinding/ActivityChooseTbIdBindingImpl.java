/*
 * Binds the choose-tbid screen by mapping the inflated view tree into four slots and handing the
 * root and two includes to its superclass. The includes are layout_header and layout_choose_tbid.
 * Invalidation, pending-binding checks, the lifecycle owner and rebinds are all forwarded to both
 * nested bindings. mDirtyFlags, read and written under synchronized(this), records that this
 * binding or an include needs rebinding; executeBindings clears it and then runs both includes. No
 * variable is stored, so all bound state lives in the includes.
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

public class ActivityChooseTbIdBindingImpl extends ActivityChooseTbIdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the inner LinearLayout, 2 the header include
        // and 3 the layout_choose_tbid include. Each setIncludes call names the parent slot first,
        // so the header is a child of slot 0 and layout_choose_tbid a child of slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_choose_tbid"},
            new int[] {3},
            new int[] {R.layout.layout_choose_tbid});
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {2},
            new int[] {R.layout.layout_header});
        // Null because every slot is reached through binding tags or includes; no view is looked
        // up by plain id here.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityChooseTbIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a four-element array using sIncludes; the private
        // constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChooseTbIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field per include (2), followed by the root LinearLayout from slot 0 and the
        // includes from slots 3 and 2.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.pelvavia.hmk.databinding.LayoutChooseTbidBinding) bindings[3]
            , (com.pelvavia.hmk.databinding.LayoutHeaderBinding) bindings[2]
            );
        // Clears the binding tag on each mapped LinearLayout once it has been placed in its slot.
        this.activityChooseTbId.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate-all bit rather than OR-ing; the includes
                // are invalidated on their own just after.
                mDirtyFlags = 0x4L;
        }
        layoutHeader.invalidateAll();
        layoutChooseTbid.invalidateAll();
        // Schedules executeBindings for later instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each include; any one with pending work makes the
        // whole screen pending.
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
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutChooseTbid.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header and 1 the layout_choose_tbid include, matching flag bits
        // 0x1 and 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.pelvavia.hmk.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutChooseTbid((com.pelvavia.hmk.databinding.LayoutChooseTbidBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.pelvavia.hmk.databinding.LayoutHeaderBinding LayoutHeader, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit: flags 0x0 become 0x1 and true is
        // returned so a rebind follows. Any other fieldId returns false and leaves the flags
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutChooseTbid(com.pelvavia.hmk.databinding.LayoutChooseTbidBinding LayoutChooseTbid, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives while the includes
            // bind sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header binds before layout_choose_tbid; each applies only its own pending work.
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
