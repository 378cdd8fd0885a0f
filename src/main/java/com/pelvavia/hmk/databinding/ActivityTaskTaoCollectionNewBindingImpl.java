/*
 * Binds a screen made of a header and ten other included layouts to a TaskTaoFlowViewModel. The
 * public constructor has mapBindings collect the tagged views and includes into a 19-slot array.
 * The private constructor then unpacks that array into base-class fields and this class's own
 * fields. setViewModel and the change callbacks only set bits in mDirtyFlags, under
 * synchronized(this). executeBindings later reads and clears those bits, gives the model to nine
 * includes (not the header), sets the visibility of the attach layout and the two step-one
 * layouts, and then runs each include's own bindings.
 */
package com.pelvavia.hmk.databinding;
import com.pelvavia.hmk.BR;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Local observable ids 0–6 are handled as include bindings and id 7 as the view model. For a
 * whole-object change, each id sets dirty bit 1 << id.
 */
public class ActivityTaskTaoCollectionNewBindingImpl extends ActivityTaskTaoCollectionNewBinding {

    /**
     * For each parent slot, lists the layouts included under it and the array slots their bindings
     * take. mapBindings reads this table to fill those slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to fixed slots 14–18, so the base class
     * can receive them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 19 matches the array size given to mapBindings. Slots 0–3 are bound containers, 4–13 are
        // included bindings and 14–18 are id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Slot 0 is the root LinearLayout, and its single include, the header, lands in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {4},
            new int[] {com.pelvavia.hmk.R.layout.layout_header});
        // The six includes under slot 1 take slots 5–10 in the listed order. So slot 5 becomes
        // mboundView11, slot 8 becomes mboundView12 and slot 10 becomes mboundView13.
        sIncludes.setIncludes(1, 
            new String[] {"view_taskinfo_collection_shopnameinfo", "view_taskinfo_collection_baseinfo", "view_taskinfo_collection_findinfo", "view_task_detail_owntask_require_mvvm", "view_taskinfo_sellerrequireinfo", "view_taskinfo_collection_carenoteinfo"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {com.pelvavia.hmk.R.layout.view_taskinfo_collection_shopnameinfo, com.pelvavia.hmk.R.layout.view_taskinfo_collection_baseinfo, com.pelvavia.hmk.R.layout.view_taskinfo_collection_findinfo, com.pelvavia.hmk.R.layout.view_task_detail_owntask_require_mvvm, com.pelvavia.hmk.R.layout.view_taskinfo_sellerrequireinfo, com.pelvavia.hmk.R.layout.view_taskinfo_collection_carenoteinfo});
        // The attach layout sits under the slot 2 LinearLayout, and its binding goes in slot 13.
        sIncludes.setIncludes(2, 
            new String[] {"layout_task_tao_collecton_attach"},
            new int[] {13},
            new int[] {com.pelvavia.hmk.R.layout.layout_task_tao_collecton_attach});
        // Slot 3, a FrameLayout, holds both step-one layouts: upload in slot 11 and input in slot
        // 12. executeBindings makes one of them visible and the other gone.
        sIncludes.setIncludes(3, 
            new String[] {"layout_task_tao_collection_step1_by_upload", "layout_task_tao_collection_step1_by_input"},
            new int[] {11, 12},
            new int[] {com.pelvavia.hmk.R.layout.layout_task_tao_collection_step1_by_upload, com.pelvavia.hmk.R.layout.layout_task_tao_collection_step1_by_input});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvavia.hmk.R.id.scrollview, 14);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.iv_icon_rwbz, 15);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_title_rwbz, 16);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.btn_confirm, 17);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.btn_commit_help, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * These includes have no base-class field. This class keeps them so it can invalidate, check,
     * update and execute them along with the inherited includes.
     */
    @Nullable
    private final com.pelvavia.hmk.databinding.ViewTaskinfoCollectionShopnameinfoBinding mboundView11;
    @Nullable
    private final com.pelvavia.hmk.databinding.ViewTaskDetailOwntaskRequireMvvmBinding mboundView12;
    @Nullable
    private final com.pelvavia.hmk.databinding.ViewTaskinfoCollectionCarenoteinfoBinding mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    /**
     * mapBindings walks the root's tagged views and includes into a 19-slot array before the
     * private constructor unpacks it.
     */
    public ActivityTaskTaoCollectionNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTaskTaoCollectionNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of local observable ids, covering ids 0–7 in onFieldChange. The remaining
        // arguments pass the header, six more includes and the five id-only views, in the base
        // class's parameter order.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (com.pelvavia.hmk.databinding.LayoutHeaderBinding) bindings[4]
            , (com.pelvavia.hmk.databinding.ViewTaskinfoCollectionBaseinfoBinding) bindings[6]
            , (com.pelvavia.hmk.databinding.ViewTaskinfoCollectionFindinfoBinding) bindings[7]
            , (com.pelvavia.hmk.databinding.ViewTaskinfoSellerrequireinfoBinding) bindings[9]
            , (com.pelvavia.hmk.databinding.LayoutTaskTaoCollectonAttachBinding) bindings[13]
            , (com.pelvavia.hmk.databinding.LayoutTaskTaoCollectionStep1ByInputBinding) bindings[12]
            , (com.pelvavia.hmk.databinding.LayoutTaskTaoCollectionStep1ByUploadBinding) bindings[11]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view. The same is done for slots 1, 2 and
        // 3.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pelvavia.hmk.databinding.ViewTaskinfoCollectionShopnameinfoBinding) bindings[5];
        // Makes this binding the include's container, so the include's rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.pelvavia.hmk.databinding.ViewTaskDetailOwntaskRequireMvvmBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.pelvavia.hmk.databinding.ViewTaskinfoCollectionCarenoteinfoBinding) bindings[10];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so the runtime can later find the binding from the view.
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x400, so the first pass
        // computes every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the invalidate-all bit and is part of every mask tested in
                // executeBindings (0x780, 0x680, 0x580, 0x480). Plain assignment is therefore
                // enough to select every branch.
                mDirtyFlags = 0x400L;
        }
        // Each include is reset too, so executeBindingsOn recomputes its values in the next pass.
        layout.invalidateAll();
        mboundView11.invalidateAll();
        layoutBaseinfo.invalidateAll();
        layoutFindinfo.invalidateAll();
        mboundView12.invalidateAll();
        layoutSellerrequireinfo.invalidateAll();
        mboundView13.invalidateAll();
        linStep1ByUpload.invalidateAll();
        linStep1ByInput.invalidateAll();
        linAttachtask.invalidateAll();
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the same lock that guards every write. It then asks
        // each include in turn and stops at the first one with work pending.
        synchronized(this) {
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
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (linStep1ByUpload.hasPendingBindings()) {
            return true;
        }
        if (linStep1ByInput.hasPendingBindings()) {
            return true;
        }
        if (linAttachtask.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted. Any other id returns false and the value is ignored.
        // A non-null value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 69: variable id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.pelvavia.hmk.viewmodel.TaskTaoFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavia.hmk.viewmodel.TaskTaoFlowViewModel ViewModel) {
        // Ties local id 7 to the new model object, so that object's property changes arrive in
        // onFieldChange with id 7.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of all three view-model masks. 0x480 hands the model to the includes,
            // 0x680 re-reads attach visibility and 0x580 re-reads screenshot mode.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner goes to every include, including the three kept only in this class.
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        layoutBaseinfo.setLifecycleOwner(lifecycleOwner);
        layoutFindinfo.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        layoutSellerrequireinfo.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        linStep1ByUpload.setLifecycleOwner(lifecycleOwner);
        linStep1ByInput.setLifecycleOwner(lifecycleOwner);
        linAttachtask.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means a dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBaseinfo((com.pelvavia.hmk.databinding.ViewTaskinfoCollectionBaseinfoBinding) object, fieldId);
            case 1 :
                return onChangeLinAttachtask((com.pelvavia.hmk.databinding.LayoutTaskTaoCollectonAttachBinding) object, fieldId);
            case 2 :
                return onChangeLayout((com.pelvavia.hmk.databinding.LayoutHeaderBinding) object, fieldId);
            case 3 :
                return onChangeLayoutSellerrequireinfo((com.pelvavia.hmk.databinding.ViewTaskinfoSellerrequireinfoBinding) object, fieldId);
            case 4 :
                return onChangeLinStep1ByInput((com.pelvavia.hmk.databinding.LayoutTaskTaoCollectionStep1ByInputBinding) object, fieldId);
            case 5 :
                return onChangeLayoutFindinfo((com.pelvavia.hmk.databinding.ViewTaskinfoCollectionFindinfoBinding) object, fieldId);
            case 6 :
                return onChangeLinStep1ByUpload((com.pelvavia.hmk.databinding.LayoutTaskTaoCollectionStep1ByUploadBinding) object, fieldId);
            case 7 :
                return onChangeViewModel((com.pelvavia.hmk.viewmodel.TaskTaoFlowViewModel) object, fieldId);
        }
        // Unknown local ids report no change.
        return false;
    }
    /**
     * For an include, only a whole-object change (BR._all) counts, setting bit 1 << 0 = 0x1.
     * Specific property ids return false. The handlers below follow the same pattern with 0x2,
     * 0x4, 0x8, 0x10, 0x20 and 0x40.
     */
    private boolean onChangeLayoutBaseinfo(com.pelvavia.hmk.databinding.ViewTaskinfoCollectionBaseinfoBinding LayoutBaseinfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinAttachtask(com.pelvavia.hmk.databinding.LayoutTaskTaoCollectonAttachBinding LinAttachtask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout(com.pelvavia.hmk.databinding.LayoutHeaderBinding Layout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSellerrequireinfo(com.pelvavia.hmk.databinding.ViewTaskinfoSellerrequireinfoBinding LayoutSellerrequireinfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinStep1ByInput(com.pelvavia.hmk.databinding.LayoutTaskTaoCollectionStep1ByInputBinding LinStep1ByInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFindinfo(com.pelvavia.hmk.databinding.ViewTaskinfoCollectionFindinfoBinding LayoutFindinfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinStep1ByUpload(com.pelvavia.hmk.databinding.LayoutTaskTaoCollectionStep1ByUploadBinding LinStep1ByUpload, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model also reports two named properties with their own bits, so a change to one
     * re-reads only that value. isScreenShotMode sets 0x100, attachTaskVisibility sets 0x200, and
     * other properties are ignored.
     */
    private boolean onChangeViewModel(com.pelvavia.hmk.viewmodel.TaskTaoFlowViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.isScreenShotMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.attachTaskVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model is null. Visibility 0 equals View.VISIBLE,
        // and screenshot mode is false.
        int viewModelAttachTaskVisibility = 0;
        int viewModelIsScreenShotModeViewVISIBLEViewGONE = 0;
        // The field is read once, so every branch of this pass uses the same model instance.
        com.pelvavia.hmk.viewmodel.TaskTaoFlowViewModel viewModel = mViewModel;
        int viewModelIsScreenShotModeViewGONEViewVISIBLE = 0;
        boolean viewModelIsScreenShotMode = false;

        // 0x780 is any of the bits for model, screenshot mode, attach visibility or
        // invalidate-all. The model is read only in that case.
        if ((dirtyFlags & 0x780L) != 0) {
            // 0x680 is model, 0x200 or invalidate-all. A change to screenshot mode alone does not
            // re-read attach visibility.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAttachTaskVisibility()
                        viewModelAttachTaskVisibility = viewModel.getAttachTaskVisibility();
                    }
            }

            // 0x580 is model, 0x100 or invalidate-all. Example: with screenshot mode true, input
            // gets GONE and upload gets VISIBLE. With false or a null model, input gets VISIBLE
            // and upload gets GONE.
            if ((dirtyFlags & 0x580L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getIsScreenShotMode()
                        viewModelIsScreenShotMode = viewModel.getIsScreenShotMode();
                    }
                if((dirtyFlags & 0x580) != 0) {
                    if(viewModelIsScreenShotMode) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.getIsScreenShotMode() ? View.GONE : View.VISIBLE
                    viewModelIsScreenShotModeViewGONEViewVISIBLE = ((viewModelIsScreenShotMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.getIsScreenShotMode() ? View.VISIBLE : View.GONE
                    viewModelIsScreenShotModeViewVISIBLEViewGONE = ((viewModelIsScreenShotMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only a new model or invalidate-all hands the model down. The header include is never
        // given it, and property bits alone skip this step.
        if ((dirtyFlags & 0x480L) != 0) {

            this.layoutBaseinfo.setViewModel(viewModel);
            this.layoutFindinfo.setViewModel(viewModel);
            this.layoutSellerrequireinfo.setViewModel(viewModel);
            this.linAttachtask.setViewModel(viewModel);
            this.linStep1ByInput.setViewModel(viewModel);
            this.linStep1ByUpload.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
            this.mboundView13.setViewModel(viewModel);
        }
        // The integer from the model is applied unchanged as the visibility of the attach layout's
        // root.
        if ((dirtyFlags & 0x680L) != 0) {

            this.linAttachtask.getRoot().setVisibility(viewModelAttachTaskVisibility);
        }
        // The two step layouts always get opposite values, so exactly one of them shows.
        if ((dirtyFlags & 0x580L) != 0) {

            this.linStep1ByInput.getRoot().setVisibility(viewModelIsScreenShotModeViewGONEViewVISIBLE);
            this.linStep1ByUpload.getRoot().setVisibility(viewModelIsScreenShotModeViewVISIBLEViewGONE);
        }
        // Includes run after this binding has set their model and visibility, so they bind to the
        // current values in the same pass.
        executeBindingsOn(layout);
        executeBindingsOn(mboundView11);
        executeBindingsOn(layoutBaseinfo);
        executeBindingsOn(layoutFindinfo);
        executeBindingsOn(mboundView12);
        executeBindingsOn(layoutSellerrequireinfo);
        executeBindingsOn(mboundView13);
        executeBindingsOn(linStep1ByUpload);
        executeBindingsOn(linStep1ByInput);
        executeBindingsOn(linAttachtask);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
