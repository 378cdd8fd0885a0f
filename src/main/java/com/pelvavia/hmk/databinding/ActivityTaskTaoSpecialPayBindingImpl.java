/*
 * Implements the binding for the same layout. Static tables tell mapBindings which slot each view
 * goes into, and the constructor casts those slots into the parent's fields. A dirty-flag word
 * records what needs rebinding: invalidateAll and the change handlers set bits under the instance
 * lock. executeBindings clears them and then rebinds only the included header, so no values from
 * the view model are written into views here.
 */
package com.pelvavia.hmk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.TaskTaoSpecialViewModel;

public class ActivityTaskTaoSpecialPayBindingImpl extends ActivityTaskTaoSpecialPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in total: slot 0 is the root, and its include named layout_header is
        // stored in slot 1 as a binding inflated from R.layout.layout_header.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {1},
            new int[] {R.layout.layout_header});
        // Maps view ids to slots 2 through 9, so mapBindings places the view with each id at that
        // index, and the constructor below reads the same indices back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_step1_note, 2);
        sViewsWithIds.put(R.id.gridLayout_step1, 3);
        sViewsWithIds.put(R.id.btn_step1uploadall, 4);
        sViewsWithIds.put(R.id.et_paymoney, 5);
        sViewsWithIds.put(R.id.btn_paste, 6);
        sViewsWithIds.put(R.id.et_orderid, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
        sViewsWithIds.put(R.id.btn_commit_help, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTaskTaoSpecialPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 10 objects, indexed as the two
        // tables above describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTaskTaoSpecialPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching cases 0 and 1 in onFieldChange,
        // and each slot index here must agree with sViewsWithIds or a cast throws
        // ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.GridLayout) bindings[3]
            , (com.pelvavia.hmk.databinding.LayoutHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout, and setRootTag then stores this binding on root
        // so a later bind call on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 0x4 and a first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the invalidate-all bit stays set, and the
                // header is invalidated as well so its own bindings rerun.
                mDirtyFlags = 0x4L;
        }
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here, so a caller waiting on this
        // binding also waits for the header.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the generated id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            // A value of another type makes this cast throw ClassCastException, while null passes
            // through.
            setViewModel((com.pelvavia.hmk.viewmodel.TaskTaoSpecialViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, telling the caller the
            // variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvavia.hmk.viewmodel.TaskTaoSpecialViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so this call alone does not refresh any view.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes with the same lifecycle owner as this binding.
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under: 0 for the header binding
        // and 1 for the view model, while any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.pelvavia.hmk.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pelvavia.hmk.viewmodel.TaskTaoSpecialViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.pelvavia.hmk.databinding.LayoutHeaderBinding Layout, int fieldId) {
        // Only a change of the whole object (BR._all) marks the header dirty; a single-property id
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelvavia.hmk.viewmodel.TaskTaoSpecialViewModel ViewModel, int fieldId) {
        // Same rule as onChangeLayout but with bit 0x2, so for example a BR._all change turns
        // flags 0x0 into 0x2.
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
        // Copies and resets the flags inside the lock so changes arriving during the rebind set
        // fresh bits; the copy is not read afterwards and only the header is rebound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout);
    }
    // dirty flags: 0x1L layout, 0x2L viewModel, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
