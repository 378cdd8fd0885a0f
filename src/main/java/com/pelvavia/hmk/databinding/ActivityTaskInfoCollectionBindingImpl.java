/*
 * Binds the task collection screen. It splits the inflated tree into nine slots and attaches six
 * included sub-bindings, five of which share a single TaskTaoBaseViewModel. Bits in mDirtyFlags
 * record what changed: per-include and view-model bits come from onFieldChange, and a full-refresh
 * bit comes from invalidateAll. executeBindings consumes these bits to decide whether the includes
 * get the model again, then runs each include's own bindings. Lifecycle owner, invalidation and
 * pending-work checks all cascade through the six includes.
 */
package com.pelvavia.hmk.databinding;
import com.pelvavia.hmk.BR;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityTaskInfoCollectionBindingImpl extends ActivityTaskInfoCollectionBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine entries: 0 the root, 1 the inner linear layout, 2 to 7 the includes and 8 the
        // scroll view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        // Five includes under container slot 1 fill binding slots 3 to 7. Names, slots and layout
        // ids line up by array position.
        sIncludes.setIncludes(1, 
            new String[] {"view_taskinfo_collection_shopnameinfo", "view_taskinfo_collection_baseinfo", "view_taskinfo_collection_findinfo", "view_task_detail_owntask_require_mvvm", "view_taskinfo_sellerrequireinfo"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {com.pelvavia.hmk.R.layout.view_taskinfo_collection_shopnameinfo, com.pelvavia.hmk.R.layout.view_taskinfo_collection_baseinfo, com.pelvavia.hmk.R.layout.view_taskinfo_collection_findinfo, com.pelvavia.hmk.R.layout.view_task_detail_owntask_require_mvvm, com.pelvavia.hmk.R.layout.view_taskinfo_sellerrequireinfo});
        // Registration order does not matter, because each call is keyed by its container slot;
        // here slot 0 gets the header in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {2},
            new int[] {com.pelvavia.hmk.R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Found by id rather than as an include, and stored in slot 8.
        sViewsWithIds.put(com.pelvavia.hmk.R.id.scrollview, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.pelvavia.hmk.databinding.ViewTaskinfoCollectionShopnameinfoBinding mboundView11;
    @Nullable
    private final com.pelvavia.hmk.databinding.ViewTaskDetailOwntaskRequireMvvmBinding mboundView12;

    public ActivityTaskInfoCollectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the nine-slot array unpacked by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTaskInfoCollectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five watched local fields, ids 0 to 4, which must agree with the cases in onFieldChange.
        // The array indices must agree with the static block.
        super(bindingComponent, root, 5
            , (com.pelvavia.hmk.databinding.LayoutHeaderBinding) bindings[2]
            , (com.pelvavia.hmk.databinding.ViewTaskinfoCollectionBaseinfoBinding) bindings[4]
            , (com.pelvavia.hmk.databinding.ViewTaskinfoCollectionFindinfoBinding) bindings[5]
            , (com.pelvavia.hmk.databinding.ViewTaskinfoSellerrequireinfoBinding) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pelvavia.hmk.databinding.ViewTaskinfoCollectionShopnameinfoBinding) bindings[3];
        // The two includes held only in this class are registered here as children of this
        // binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.pelvavia.hmk.databinding.ViewTaskDetailOwntaskRequireMvvmBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        // The first pass therefore hands the model, possibly null, to the includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 forces a full refresh and sits above the per-field bits 0x1 to 0x10.
                // Overwriting loses nothing, since executeBindings tests 0x30 either way.
                mDirtyFlags = 0x20L;
        }
        // The cascade makes each include redraw its own views as well.
        layout.invalidateAll();
        mboundView11.invalidateAll();
        layoutBaseinfo.invalidateAll();
        layoutFindinfo.invalidateAll();
        mboundView12.invalidateAll();
        layoutSellerrequireinfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work pending here returns true first. Then each include is checked in turn,
            // returning on the first that still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (layoutBaseinfo.hasPendingBindings()) {
            return true;
        }
        if (layoutFindinfo.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (layoutSellerrequireinfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel. Other ids return false with nothing changed, and a wrongly
        // typed object fails in the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel ViewModel) {
        // Moves the listener for local field 4 to the new model, so its later change notices reach
        // onFieldChange case 4.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x10 lets the 0x30 check in executeBindings pass, so the includes get the
            // new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every include receives the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        layoutBaseinfo.setLifecycleOwner(lifecycleOwner);
        layoutFindinfo.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        layoutSellerrequireinfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the order registered by updateRegistration: 0 base info, 1 header, 2 seller
        // requirements, 3 find info, 4 view model. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBaseinfo((com.pelvavia.hmk.databinding.ViewTaskinfoCollectionBaseinfoBinding) object, fieldId);
            case 1 :
                return onChangeLayout((com.pelvavia.hmk.databinding.LayoutHeaderBinding) object, fieldId);
            case 2 :
                return onChangeLayoutSellerrequireinfo((com.pelvavia.hmk.databinding.ViewTaskinfoSellerrequireinfoBinding) object, fieldId);
            case 3 :
                return onChangeLayoutFindinfo((com.pelvavia.hmk.databinding.ViewTaskinfoCollectionFindinfoBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBaseinfo(com.pelvavia.hmk.databinding.ViewTaskinfoCollectionBaseinfoBinding LayoutBaseinfo, int fieldId) {
        // Only BR._all marks bit 0x1 and reports a change. A single-property notice returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout(com.pelvavia.hmk.databinding.LayoutHeaderBinding Layout, int fieldId) {
        // Same rule, bit 0x2, for the header include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSellerrequireinfo(com.pelvavia.hmk.databinding.ViewTaskinfoSellerrequireinfoBinding LayoutSellerrequireinfo, int fieldId) {
        // Same rule, bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFindinfo(com.pelvavia.hmk.databinding.ViewTaskinfoCollectionFindinfoBinding LayoutFindinfo, int fieldId) {
        // Same rule, bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel ViewModel, int fieldId) {
        // Reuses bit 0x10 from setViewModel, so a whole-object change on the model resends it to
        // the includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while this pass runs remain for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;
        // True for a new model (0x10) or a full refresh (0x20). For example, after only a
        // find-info change, flags 0x8 & 0x30 = 0, so the model is not resent. The header include
        // is never given the model.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutBaseinfo.setViewModel(viewModel);
            this.layoutFindinfo.setViewModel(viewModel);
            this.layoutSellerrequireinfo.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
        }
        // Each include then runs its own pending bindings on every pass, regardless of the bits
        // checked above.
        executeBindingsOn(layout);
        executeBindingsOn(mboundView11);
        executeBindingsOn(layoutBaseinfo);
        executeBindingsOn(layoutFindinfo);
        executeBindingsOn(mboundView12);
        executeBindingsOn(layoutSellerrequireinfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
