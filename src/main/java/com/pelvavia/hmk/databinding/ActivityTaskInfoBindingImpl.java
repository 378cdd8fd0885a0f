/*
 * Binds the task info screen by mapping the inflated view tree into nine slots and wiring six
 * included sub-bindings to one shared TaskTaoBaseViewModel. Pending work is tracked as bits in
 * mDirtyFlags. setViewModel, invalidateAll and the onFieldChange callbacks from the five watched
 * local fields set these bits and request a rebind. executeBindings later takes and clears the
 * bits under the lock, hands the view model to five of the includes when needed, and then runs
 * every include's own pending bindings. The lifecycle owner and full invalidation are forwarded to
 * all six includes.
 */
package com.pelvavia.hmk.databinding;
import com.pelvavia.hmk.BR;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityTaskInfoBindingImpl extends ActivityTaskInfoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the array mapBindings fills: 0 is the root, 1 the inner linear layout,
        // 2 to 7 the included bindings and 8 the scroll view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        // Container slot 0 hosts the header include, whose binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {2},
            new int[] {com.pelvavia.hmk.R.layout.layout_header});
        // Container slot 1 hosts five includes, whose bindings go to slots 3 to 7. The three
        // arrays are paired by position, so they must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"view_taskinfo_pay_shopnameinfo", "view_taskinfo_pay_baseinfo", "view_taskinfo_pay_findinfo", "view_task_detail_owntask_require_mvvm", "view_taskinfo_sellerrequireinfo"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {com.pelvavia.hmk.R.layout.view_taskinfo_pay_shopnameinfo, com.pelvavia.hmk.R.layout.view_taskinfo_pay_baseinfo, com.pelvavia.hmk.R.layout.view_taskinfo_pay_findinfo, com.pelvavia.hmk.R.layout.view_task_detail_owntask_require_mvvm, com.pelvavia.hmk.R.layout.view_taskinfo_sellerrequireinfo});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view has an id but is not an include, so it is found by id and stored in slot
        // 8.
        sViewsWithIds.put(com.pelvavia.hmk.R.id.scrollview, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.pelvavia.hmk.databinding.ViewTaskinfoPayShopnameinfoBinding mboundView11;
    @Nullable
    private final com.pelvavia.hmk.databinding.ViewTaskDetailOwntaskRequireMvvmBinding mboundView12;

    public ActivityTaskInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the nine-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTaskInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of watched local fields, ids 0 to 4, dispatched in onFieldChange.
        // The slot indices cast here must match those in the static block.
        super(bindingComponent, root, 5
            , (com.pelvavia.hmk.databinding.LayoutHeaderBinding) bindings[2]
            , (com.pelvavia.hmk.databinding.ViewTaskinfoPayBaseinfoBinding) bindings[4]
            , (com.pelvavia.hmk.databinding.ViewTaskinfoPayFindinfoBinding) bindings[5]
            , (com.pelvavia.hmk.databinding.ViewTaskinfoSellerrequireinfoBinding) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pelvavia.hmk.databinding.ViewTaskinfoPayShopnameinfoBinding) bindings[3];
        // The two includes kept in private fields are registered as children of this binding here.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.pelvavia.hmk.databinding.ViewTaskDetailOwntaskRequireMvvmBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings hands the view model, possibly
        // still null, to the includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, one above the five per-field bits 0x1 to 0x10.
                // Assigning instead of OR-ing drops smaller bits, which is harmless because
                // executeBindings tests 0x30.
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated as well, so a full refresh also redraws their own views.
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
            // Any bit of this binding returns true at once. Otherwise the includes are asked in
            // the order executeBindings runs them, stopping at the first one that still has work.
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
        // Only BR.viewModel is accepted; any other id changes nothing and returns false. An object
        // of the wrong type makes the cast throw ClassCastException.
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
        // Local field 4 now listens to the new model, replacing any earlier registration, so its
        // notifications arrive at onFieldChange case 4.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the 0x30 test in executeBindings pass, so the includes receive the
            // new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to every include so all six use the same owner as this binding.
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
        // The ids match the updateRegistration slots: 0 base info, 1 header, 2 seller
        // requirements, 3 find info, 4 view model. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBaseinfo((com.pelvavia.hmk.databinding.ViewTaskinfoPayBaseinfoBinding) object, fieldId);
            case 1 :
                return onChangeLayout((com.pelvavia.hmk.databinding.LayoutHeaderBinding) object, fieldId);
            case 2 :
                return onChangeLayoutSellerrequireinfo((com.pelvavia.hmk.databinding.ViewTaskinfoSellerrequireinfoBinding) object, fieldId);
            case 3 :
                return onChangeLayoutFindinfo((com.pelvavia.hmk.databinding.ViewTaskinfoPayFindinfoBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBaseinfo(com.pelvavia.hmk.databinding.ViewTaskinfoPayBaseinfoBinding LayoutBaseinfo, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A notice for a single property
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, using bit 0x2 for the header include.
     */
    private boolean onChangeLayout(com.pelvavia.hmk.databinding.LayoutHeaderBinding Layout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4.
     */
    private boolean onChangeLayoutSellerrequireinfo(com.pelvavia.hmk.databinding.ViewTaskinfoSellerrequireinfoBinding LayoutSellerrequireinfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x8.
     */
    private boolean onChangeLayoutFindinfo(com.pelvavia.hmk.databinding.ViewTaskinfoPayFindinfoBinding LayoutFindinfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x10 with setViewModel, so a whole-object change on the model sends it down to
     * the includes again.
     */
    private boolean onChangeViewModel(com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel ViewModel, int fieldId) {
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
            // The flags are copied and zeroed under the lock. Bits set during this pass then
            // survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;
        // 0x30 matches a new model (0x10) or a full refresh (0x20). For example, flags 0x2 from a
        // header change give 0x2 & 0x30 = 0, so no model is handed down. The header include is
        // never given the model.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutBaseinfo.setViewModel(viewModel);
            this.layoutFindinfo.setViewModel(viewModel);
            this.layoutSellerrequireinfo.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
        }
        // Every include runs its own pending bindings on each pass, whatever bits were set here.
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
