/*
 * Binds the task-list page's layout, whose LinearLayout root holds an included action-bar layout,
 * a MySwipeRefreshLayout, and rows and text views for the pay and flow task groups. The two static
 * tables tell mapBindings where each view belongs: the include fills slot 1, and ten id'd views
 * fill slots 2 through 11. The private constructor then passes those slots to the superclass. This
 * layout evaluates no expressions of its own. Its only tracked state is the header binding, so
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * layoutHeader, keeping the included layout in step with this one.
 */
package com.pelvavia.hmk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;

public class FragmentTaskNewBindingImpl extends FragmentTaskNewBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 12 binding slots (0 to 11). The root at slot 0 contains the include tagged
        // "actionbar_activity_main", and its binding lands in slot 1, inflated from
        // R.layout.actionbar_activity_main.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_activity_main"},
            new int[] {1},
            new int[] {R.layout.actionbar_activity_main});
        // Maps each view id to its slot so mapBindings stores the found view there; for example,
        // swipe_container goes to bindings[2], which the constructor casts to
        // MySwipeRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 2);
        sViewsWithIds.put(R.id.lin_paytask_unfinished, 3);
        sViewsWithIds.put(R.id.lin_pay, 4);
        sViewsWithIds.put(R.id.tv_pay, 5);
        sViewsWithIds.put(R.id.lin_paytask_done, 6);
        sViewsWithIds.put(R.id.lin_paytask_cancel, 7);
        sViewsWithIds.put(R.id.lin_flowtask_unfinished, 8);
        sViewsWithIds.put(R.id.tv_flow, 9);
        sViewsWithIds.put(R.id.lin_flowtask_done, 10);
        sViewsWithIds.put(R.id.lin_flowtask_cancel, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTaskNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 12-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTaskNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only layoutHeader, which onFieldChange sees
        // as local field 0. The casts follow the superclass parameter order, not slot order; for
        // example, bindings[11] is the first LinearLayout argument.
        super(bindingComponent, root, 1
            , (com.pelvavia.hmk.databinding.ActionbarActivityMainBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag to null once the views have been mapped.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x2 bit (mapped to null) stands for a full refresh
                // and replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full refresh also covers the header.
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
        // Work is still pending if the header has some, even when this binding's own flags are
        // zero.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same lifecycle as this one.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.pelvavia.hmk.databinding.ActionbarActivityMainBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change notification from the included binding sets flag 0 and returns true so a rebind
     * follows; notifications for other field ids are ignored.
     */
    private boolean onChangeLayoutHeader(com.pelvavia.hmk.databinding.ActionbarActivityMainBinding LayoutHeader, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // marks the binding dirty again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions here, the only work is running the header binding's pending
        // bindings.
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_header
        flag 1 (0x2L): null
    flag mapping end*/
}
