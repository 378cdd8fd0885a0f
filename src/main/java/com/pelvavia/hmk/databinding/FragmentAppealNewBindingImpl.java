/*
 * Builds the concrete appeal binding by walking the inflated tree once, using the static index
 * tables to find each view and the included header binding, and then passes them to the parent
 * constructor. It declares no variables of its own. Its only state is a dirty-flag word: bit 0x1
 * marks a full change in the header binding, and bit 0x2 is set by invalidateAll. Invalidating,
 * checking for pending work and executing bindings all pass through to the header binding.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import com.pelvavia.hmk.BR;

public class FragmentAppealNewBindingImpl extends FragmentAppealNewBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the bindings array that mapBindings fills, slots 0 through 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits under slot 0, the root; its binding is stored in slot 1, which the
        // constructor passes on as layoutHeader.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_activity_main"},
            new int[] {1},
            new int[] {com.pelvavia.hmk.R.layout.actionbar_activity_main});
        // Maps view ids to slots 2 through 8, so mapBindings stores each of those views at a fixed
        // index that the constructor's casts depend on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavia.hmk.R.id.layout_sort, 2);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.layout_sort1, 3);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_sort1, 4);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.layout_sort2, 5);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_sort2, 6);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.iv_point_appeal, 7);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.listview, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentAppealNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 9 objects, indexed as laid out in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAppealNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the header binding, which is observed as local field 0
        // and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.pelvavia.hmk.databinding.ActionbarActivityMainBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.quentindommerc.superlistview.SuperListview) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root RelativeLayout of the layout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first binding pass, which also replaces the field's all-ones starting
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced by 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header as well, so its own bindings run again on the next pass.
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the header counts as pending here too.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and reports every variable id as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so its lifecycle-aware observers follow this
        // fragment's lifecycle.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding, registered by the count passed to super.
                return onChangeLayoutHeader((com.pelvavia.hmk.databinding.ActionbarActivityMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.pelvavia.hmk.databinding.ActionbarActivityMainBinding ActionbarActivityMain, int fieldId) {
        // field id 0 means every field of the included binding changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps any bit that is already set, such as 0x2 from invalidateAll.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one named field of the header is not tracked here; returning false requests
        // no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a flag set after this point stays for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only the header's pending bindings; this layout binds nothing directly.
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
    flag mapping end*/
}
