/*
 * Binds the special-flow task screen: it maps an 11-slot view array, then drives two views from a
 * TaskTaoSpecialViewModel, the visibility of linAttachtask and the text of the TextView in slot 2,
 * and flushes the included header. setViewModel and view-model property changes set bits in
 * mDirtyFlags and request a rebind. executeBindings zeroes the word and updates only the views
 * whose masks it hits.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;

/**
 * The superclass gets two observable slots: slot 0 is the header binding and slot 1 the view model
 * registered in setViewModel.
 */
public class ActivityTaskTaoSpecialFlowBindingImpl extends ActivityTaskTaoSpecialFlowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0–2 are tagged views whose tags the constructor clears, slot 3 holds the header
        // included into the root, and slots 4–10 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {3},
            new int[] {R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.gridLayout_step1, 5);
        sViewsWithIds.put(R.id.btn_step1uploadall, 6);
        sViewsWithIds.put(R.id.gridLayout_step2, 7);
        sViewsWithIds.put(R.id.btn_step2uploadall, 8);
        sViewsWithIds.put(R.id.btn_confirm, 9);
        sViewsWithIds.put(R.id.btn_commit_help, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * The private constructor casts slots by index, so layout changes must keep these indexes,
     * sIncludes and sViewsWithIds in step.
     */
    public ActivityTaskTaoSpecialFlowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTaskTaoSpecialFlowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.GridLayout) bindings[5]
            , (android.widget.GridLayout) bindings[7]
            , (com.pelvavia.hmk.databinding.LayoutHeaderBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            );
        this.linAttachtask.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x10, which both masks in executeBindings contain, so the next pass refreshes
     * visibility and title; the header is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layout.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or the header still has pending work.
     */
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
        return false;
    }

    /**
     * Any other id returns false; a value that is not a TaskTaoSpecialViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 69 is the generated id of the viewModel variable
            if (BR.viewModel == variableId) {
                setViewModel((com.pelvavia.hmk.viewmodel.TaskTaoSpecialViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener moves to the new view model before it is stored; bit 0x2 is in both masks, so a
     * replacement refreshes both views.
     */
    @Override
    public void setViewModel(@Nullable com.pelvavia.hmk.viewmodel.TaskTaoSpecialViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 goes to the header handler and slot 1 to the view model; other slots return false and
     * trigger no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.pelvavia.hmk.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pelvavia.hmk.viewmodel.TaskTaoSpecialViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Header field id 0 sets 0x1, which no mask tests, so it only marks the binding pending and
     * lets the next pass flush the header.
     */
    private boolean onChangeLayout(com.pelvavia.hmk.databinding.LayoutHeaderBinding Layout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    // fieldId values are the generated ids of the view model's bindable properties
    private boolean onChangeViewModel(com.pelvavia.hmk.viewmodel.TaskTaoSpecialViewModel ViewModel, int fieldId) {
        // Id 212 sets 0x4 and id 152 sets 0x8. Because 0x16 = 0x10 | 0x4 | 0x2 drives visibility
        // and 0x1a = 0x10 | 0x8 | 0x2 drives the title, each property change refreshes one view
        // only.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 212: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 152: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bits added while views are being set survive the zeroing and schedule another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, which is View.VISIBLE, so with a null view model the attach-task
        // container is shown and the title is set to null.
        int viewModelAttachTaskVisibility = 0;
        com.pelvavia.hmk.viewmodel.TaskTaoSpecialViewModel viewModel = mViewModel;
        java.lang.String viewModelStep2TitleString = null;

        if ((dirtyFlags & 0x16L) != 0) {

            if (viewModel != null) {
                viewModelAttachTaskVisibility = viewModel.getAttachTaskVisibility();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {
                viewModelStep2TitleString = viewModel.getStep2TitleString();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.linAttachtask.setVisibility(viewModelAttachTaskVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStep2TitleString);
        }
        // Flushes the header binding within this same pass.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.attachTaskVisibility
        flag 3 (0x8L): viewModel.step2TitleString
        flag 4 (0x10L): null
      flag mapping end*/
}
