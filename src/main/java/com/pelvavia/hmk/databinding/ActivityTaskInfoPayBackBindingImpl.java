/*
 * Binds an activity layout whose root RelativeLayout holds a header include and, inside a
 * LinearLayout, five more included layouts, then hands one TaskTaoBaseViewModel to five of those
 * included bindings. The constructor maps the inflated views into a nine-slot array, casts them
 * into fields and calls invalidateAll so that a first binding pass runs. Changes arrive through
 * setViewModel or onFieldChange, and each one ORs a bit into mDirtyFlags under the object lock.
 * executeBindings takes and clears those bits in one step, forwards the view model when bit 4 or
 * bit 5 is set, then runs every child binding's pending work. The header binding is not given the
 * view model here.
 */
package com.pelvavia.hmk.databinding;
import com.pelvavia.hmk.BR;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityTaskInfoPayBackBindingImpl extends ActivityTaskInfoPayBackBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for slots 0 to 8: slot 0 is the root, 1 the LinearLayout, 2 the header include, 3
        // to 7 the includes nested in slot 1, and 8 the scrollview that is found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        // Includes tagged under slot 1 fill slots 3 to 7 in the listed order, so slot 3 is
        // shopnameinfo and slot 6 is the owntask require layout. These indices must match the
        // casts in the private constructor.
        sIncludes.setIncludes(1, 
            new String[] {"view_taskinfo_pay_shopnameinfo", "view_taskinfo_pay_baseinfo", "view_taskinfo_payback_findinfo", "view_task_detail_owntask_require_mvvm", "view_taskinfo_sellerrequireinfo"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {com.pelvavia.hmk.R.layout.view_taskinfo_pay_shopnameinfo,
                com.pelvavia.hmk.R.layout.view_taskinfo_pay_baseinfo,
                com.pelvavia.hmk.R.layout.view_taskinfo_payback_findinfo,
                com.pelvavia.hmk.R.layout.view_task_detail_owntask_require_mvvm,
                com.pelvavia.hmk.R.layout.view_taskinfo_sellerrequireinfo});
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {2},
            new int[] {com.pelvavia.hmk.R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the scrollview is located by id rather than by a binding tag, and it is placed in
        // slot 8.
        sViewsWithIds.put(com.pelvavia.hmk.R.id.scrollview, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The shopnameinfo and owntask require includes are not passed to the superclass, so this
     * class keeps them itself and must invalidate, check and execute them alongside the inherited
     * includes.
     */
    @Nullable
    private final com.pelvavia.hmk.databinding.ViewTaskinfoPayShopnameinfoBinding mboundView11;
    @Nullable
    private final com.pelvavia.hmk.databinding.ViewTaskDetailOwntaskRequireMvvmBinding mboundView12;

    public ActivityTaskInfoPayBackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a nine-element array, using the
        // include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTaskInfoPayBackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches ids 0 to 4 in onFieldChange: four included bindings
        // plus the view model.
        super(bindingComponent, root, 5
            , (com.pelvavia.hmk.databinding.LayoutHeaderBinding) bindings[2]
            , (com.pelvavia.hmk.databinding.ViewTaskinfoPayBaseinfoBinding) bindings[4]
            , (com.pelvavia.hmk.databinding.ViewTaskinfoPaybackFindinfoBinding) bindings[5]
            , (com.pelvavia.hmk.databinding.ViewTaskinfoSellerrequireinfoBinding) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pelvavia.hmk.databinding.ViewTaskinfoPayShopnameinfoBinding) bindings[3];
        // Registers the nested binding with this parent so it is driven by this binding's rebind
        // cycle.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.pelvavia.hmk.databinding.ViewTaskDetailOwntaskRequireMvvmBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        // Stores this binding on the root view so a later lookup of the root finds this instance.
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are dropped. Flag 5 alone
                // is enough, because executeBindings tests the mask 0x30 and forwards the view
                // model whenever this bit is present.
                mDirtyFlags = 0x20L;
        }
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
            // The binding's own flags are checked first, then each child in turn; the first child
            // with pending work ends the search with true.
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
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, and a value of the wrong type
        // for viewModel throws ClassCastException at the cast.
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
        // Listening to the view model as local field 4 routes its change notifications to case 4
        // of onFieldChange.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each of the six included bindings gets the same owner as this parent.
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
        // localFieldId is the registration slot: 0 to 3 are included bindings and 4 is the view
        // model. The result is true when the change marked this binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBaseinfo((com.pelvavia.hmk.databinding.ViewTaskinfoPayBaseinfoBinding) object, fieldId);
            case 1 :
                return onChangeLayout((com.pelvavia.hmk.databinding.LayoutHeaderBinding) object, fieldId);
            case 2 :
                return onChangeLayoutSellerrequireinfo((com.pelvavia.hmk.databinding.ViewTaskinfoSellerrequireinfoBinding) object, fieldId);
            case 3 :
                return onChangeLayoutFindinfo((com.pelvavia.hmk.databinding.ViewTaskinfoPaybackFindinfoBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets a bit; a specific property id returns false and requests
     * nothing. Bits 0 to 3 make hasPendingBindings return true, but executeBindings tests only
     * 0x30.
     */
    private boolean onChangeLayoutBaseinfo(com.pelvavia.hmk.databinding.ViewTaskinfoPayBaseinfoBinding LayoutBaseinfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout(com.pelvavia.hmk.databinding.LayoutHeaderBinding Layout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSellerrequireinfo(com.pelvavia.hmk.databinding.ViewTaskinfoSellerrequireinfoBinding LayoutSellerrequireinfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFindinfo(com.pelvavia.hmk.databinding.ViewTaskinfoPaybackFindinfoBinding LayoutFindinfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all change on the view model sets 0x10, so the same model is handed to the children
     * again on the next pass.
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
            // The value is copied and cleared under the lock, so a change arriving during this
            // pass sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;
        // Tests flags 4 and 5. After invalidateAll the flags are 0x20, and 0x20 & 0x30 = 0x20, so
        // the model is forwarded. After only a baseinfo change the flags are 0x1, and 0x1 & 0x30 =
        // 0, so forwarding is skipped.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutBaseinfo.setViewModel(viewModel);
            this.layoutFindinfo.setViewModel(viewModel);
            this.layoutSellerrequireinfo.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
        }
        // Children run their own pending bindings in this fixed order, header first, after any new
        // view model has been handed to them above.
        executeBindingsOn(layout);
        executeBindingsOn(mboundView11);
        executeBindingsOn(layoutBaseinfo);
        executeBindingsOn(layoutFindinfo);
        executeBindingsOn(mboundView12);
        executeBindingsOn(layoutSellerrequireinfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBaseinfo
        flag 1 (0x2L): layout
        flag 2 (0x4L): layoutSellerrequireinfo
        flag 3 (0x8L): layoutFindinfo
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
