/*
 * Binds a task-detail screen to a TaskDetailFlowViewModel. The constructor maps the inflated view
 * tree into a 65-slot array, hands the typed views to the superclass, and calls invalidateAll to
 * schedule a first full pass. Three observable local fields are tracked: the included header
 * binding (0), the view model (1) and the view model's current TaskData (2). Each property-change
 * callback goes through onFieldChange, which sets one bit in mDirtyFlags and returns true so a
 * rebind is requested. executeBindings later takes and clears those bits, calls only the getters
 * whose bits are set, and pushes the values into text, visibility, enabled, clickable and image
 * setters. Each method that touches the shared dirty word does so inside synchronized(this).
 */
package com.pelvavia.hmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelvavia.hmk.AppComponent;
import com.pelvavia.hmk.BR;

/**
 * Concrete binding for the task-detail layout. The typed view fields and mViewModel are inherited
 * from the superclass; this class decides when each of them is refreshed.
 */
public class ActivityTaskDetailCollectionBindingImpl extends ActivityTaskDetailCollectionBinding  {

    /**
     * Describes the single included layout: the root at slot 0 includes layout_header, and that
     * header's binding object is stored at slot 32 of the bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that have an id but no bound expression; all of these
     * fall in slots 33–64.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 65 is the total slot count, covering indices 0 through 64. It must match the count
        // passed to mapBindings in the public constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(65);
        // The parallel arrays give the include tag, its target slot 32, and the layout resource
        // inflated there; index 0 names the parent view that holds the include.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {32},
            new int[] {com.pelvavia.hmk.R.layout.layout_header});
        // Slots below 32 are not listed here. Only id-only views are looked up this way, so this
        // map and the casts in the private constructor must agree slot by slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, rl_shopname lands in bindings[33], which the super call then casts to
        // RelativeLayout. Moving a slot here without changing that cast would cause a
        // ClassCastException.
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_shopname, 33);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.line, 34);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_top, 35);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_mbsp, 36);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_platmoney, 37);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_productinfo, 38);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.iv_product, 39);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_spjgti, 40);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_status, 41);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.lin_btn, 42);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_jsrwti, 43);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_jsrwti, 44);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_jsrw, 45);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.lin_task_id, 46);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_rwbhti, 47);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.line1, 48);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_title_step1buyer, 49);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.line2, 50);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_ddfkti, 51);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_dfkti, 52);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_ddfk, 53);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_step1, 54);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_hbsjti, 55);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.line4, 56);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_step2, 57);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_ltxdti, 58);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.gridLayout_step2, 59);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_rwwcti, 60);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_rwwcti, 61);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_rwwc, 62);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_hdyjti, 63);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.line13, 64);
    }
    /**
     * Root view at slot 0. It is held only in this class and is not passed to the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * TextView at slot 1 that shows viewModel.sellerIDString; like the root, it is held only in
     * this class.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Entry point at inflation time. mapBindings walks root and fills a 65-element array using
     * sIncludes and sViewsWithIds, then the private constructor consumes that array.
     */
    public ActivityTaskDetailCollectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and distributes it: most slots go to the superclass as typed fields,
     * while slots 0 and 1 stay here.
     */
    private ActivityTaskDetailCollectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields (0 header, 1 view model, 2 TaskData),
        // matching the ids used by updateRegistration and onFieldChange. Each cast must match the
        // view type actually found at that slot.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.GridLayout) bindings[23]
            , (android.widget.GridLayout) bindings[59]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.pelvavia.hmk.databinding.LayoutHeaderBinding) bindings[32]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[56]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[49]
            );
        // Fails during construction if the binding component cannot supply the image adapter.
        // Without this check the failure would surface later, in executeBindings, where
        // getImageAdapter is called for ivTaskplat and ivTasktype.
        ensureBindingComponentIsNotNull(AppComponent.ImageAdapter.class);
        // Clears the tags that mapBindings used to locate these bound views, leaving each view's
        // tag free. The id-only views in slots 33–64 are not in this list.
        this.btnConnect.setTag(null);
        this.btnTaskAction1.setTag(null);
        this.btnTaskAction2.setTag(null);
        this.btnTaskAction3.setTag(null);
        this.gridLayoutStep1.setTag(null);
        this.ibTaskinfo.setTag(null);
        this.ivDdfkiconDd.setTag(null);
        this.ivJsrwiconDd.setTag(null);
        this.ivRwwciconDd.setTag(null);
        this.ivTaskplat.setTag(null);
        this.ivTasktype.setTag(null);
        this.linAttachtask.setTag(null);
        // The root and slot 1 are assigned only after super() returns, because they are final
        // fields of this class rather than of the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlTaskinfo.setTag(null);
        this.tvConnecttext.setTag(null);
        this.tvCountDown.setTag(null);
        this.tvLineLeft1.setTag(null);
        this.tvLineLeft2.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProductname.setTag(null);
        this.tvStep1Status.setTag(null);
        this.tvTaskNote.setTag(null);
        this.tvTaskRemark.setTag(null);
        this.tvTaskStatus.setTag(null);
        this.tvTaskStep1buyer.setTag(null);
        this.tvTaskStep1id.setTag(null);
        this.tvTaskStep1time.setTag(null);
        this.tvTaskStep2time.setTag(null);
        this.tvTaskStep3earn.setTag(null);
        this.tvTaskStep3time.setTag(null);
        this.tvTbshopname.setTag(null);
        // Links the root view back to this binding so the binding can be recovered from the view.
        setRootTag(root);
        // Schedules the first full pass, so every bound view is written even before a view model
        // is set. In that case null text, false flags and 0 visibilities are written.
        invalidateAll();
    }

    /**
     * Bit 31 appears in every read and write mask in executeBindings, so setting that bit alone
     * forces every getter call and every view write. Any bits set earlier are overwritten, but bit
     * 31 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        // Invalidates the included header as well, so both bindings refresh together.
        layout.invalidateAll();
        // Schedules a binding pass rather than binding inline, so several invalidations before the
        // next frame share a single executeBindings.
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit set or the header has pending
     * bindings of its own. The lock covers only the read of mDirtyFlags, not the header query.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after the local flags are found clean; a header change by itself is still
        // reported as pending.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by BR id. Only BR.viewModel is accepted; any other id changes nothing
     * and returns false. A non-null value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pelvavia.hmk.viewmodel.TaskDetailFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavia.hmk.viewmodel.TaskDetailFlowViewModel ViewModel) {
        // Moves the local field 1 listener from the previous view model to the new one, or removes
        // it entirely for null. This is how later property changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its own viewModel variable changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner down to the included header so both bindings observe
        // under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.pelvavia.hmk.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pelvavia.hmk.viewmodel.TaskDetailFlowViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelTaskData((com.pelvavia.hmk.data.TaskData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change on the header sets bit 0. Bit 0 is excluded from the 0xfffffffe
     * gate and from every view mask, so it triggers no view-model reads; it only marks work, and
     * the header is then bound through executeBindingsOn.
     */
    private boolean onChangeLayout(com.pelvavia.hmk.databinding.LayoutHeaderBinding Layout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each view-model property id to one bit, and that bit later selects both the getter call
     * and the view write that use it. BR._all sets bit 1, which reaches every mask. An unlisted id
     * returns false and schedules nothing, so a newly bound property needs its own branch, bit and
     * mask entries.
     */
    private boolean onChangeViewModel(com.pelvavia.hmk.viewmodel.TaskDetailFlowViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.sellerIDString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.connectViewVisibility) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        else if (fieldId == BR.taskData) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        else if (fieldId == BR.taskTypePic) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        else if (fieldId == BR.taskInfoLayoutClickable) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        else if (fieldId == BR.searchPrice) {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        else if (fieldId == BR.taskInfoArrowVisibility) {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        else if (fieldId == BR.platPic) {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        else if (fieldId == BR.statusString) {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        else if (fieldId == BR.getTime) {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        else if (fieldId == BR.statusNoteString) {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        else if (fieldId == BR.remarkString) {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        else if (fieldId == BR.action1Enabled) {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        else if (fieldId == BR.action2Enabled) {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        else if (fieldId == BR.action3Enabled) {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        else if (fieldId == BR.actionTimeString) {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        else if (fieldId == BR.actionIDString) {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        else if (fieldId == BR.actionTBUserString) {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        else if (fieldId == BR.confirmTimeString) {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        else if (fieldId == BR.isScreenShotMode) {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        else if (fieldId == BR.actionStatusString) {
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        else if (fieldId == BR.attachLayoutVisibility) {
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
        else if (fieldId == BR.doneTimeString) {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
        else if (fieldId == BR.doneEarnString) {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
        else if (fieldId == BR.step1Enabled) {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
        else if (fieldId == BR.step2Enabled) {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
        else if (fieldId == BR.step3Enabled) {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
        return false;
    }
    /**
     * Handles changes on whichever TaskData is currently registered as field 2. BR._all sets bit 2
     * so both fields refresh, while tbshopname and sname set bits 29 and 30 so only the matching
     * TextView is rewritten.
     */
    private boolean onChangeViewModelTaskData(com.pelvavia.hmk.data.TaskData TaskData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.tbshopname) {
                synchronized(this) {
                        mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
        else if (fieldId == BR.sname) {
                synchronized(this) {
                        mDirtyFlags |= 0x40000000L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model is null or a value is not read: null
        // strings, false booleans, and 0 for visibilities, which equals View.VISIBLE.
        int viewModelConnectViewVisibility = 0;
        boolean viewModelAction3Enabled = false;
        java.lang.String viewModelRemarkString = null;
        java.lang.String viewModelTaskDataTbshopname = null;
        boolean viewModelIsScreenShotMode = false;
        int viewModelGridViewBuyerVisibility = 0;
        com.pelvavia.hmk.data.TaskData viewModelTaskData = null;
        int viewModelTaskInfoGridViewSellerVisibility = 0;
        int viewModelAttachLayoutVisibility = 0;
        com.pelvavia.hmk.viewmodel.TaskDetailFlowViewModel viewModel = mViewModel;
        java.lang.String viewModelTaskDataSname = null;
        boolean viewModelTaskInfoLayoutClickable = false;
        java.lang.String viewModelConfirmTimeString = null;
        java.lang.String viewModelGetTime = null;
        java.lang.String viewModelStatusNoteString = null;
        boolean viewModelStep1Enabled = false;
        int viewModelTaskInfoArrowVisibility = 0;
        boolean viewModelAction2Enabled = false;
        boolean viewModelStep3Enabled = false;
        java.lang.String viewModelActionStatusString = null;
        java.lang.String viewModelDoneEarnString = null;
        java.lang.String viewModelStatusString = null;
        java.lang.String viewModelSearchPrice = null;
        android.graphics.drawable.Drawable viewModelTaskTypePic = null;
        android.graphics.drawable.Drawable viewModelPlatPic = null;
        java.lang.String viewModelDoneTimeString = null;
        java.lang.String viewModelActionTBUserString = null;
        java.lang.String viewModelActionTimeString = null;
        boolean viewModelStep2Enabled = false;
        java.lang.String viewModelActionIDString = null;
        java.lang.String viewModelSellerIDString = null;
        boolean viewModelAction1Enabled = false;

        // Skips every read when only bit 0 (the header) is dirty. The views here are then left
        // untouched, and only the header is bound at the end.
        if ((dirtyFlags & 0xfffffffeL) != 0) {

            // Each read mask combines bit 31 (full invalidation), bit 1 (view model replaced or
            // _all) and the property's own bit. For example, 0x90000002 is bits 31, 28 and 1, so
            // step3Enabled is read only when one of those three is set.
            if ((dirtyFlags & 0x90000002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.step3Enabled
                    viewModelStep3Enabled = viewModel.getStep3Enabled();
                }
            }
            // 0x80000012 is bits 31, 4 and 1. The int is used directly as a visibility constant
            // for both the connect button and its label.
            if ((dirtyFlags & 0x80000012L) != 0) {
                if (viewModel != null) {
                    // read viewModel.connectViewVisibility
                    viewModelConnectViewVisibility = viewModel.getConnectViewVisibility();
                }
            }
            // attachLayoutVisibility (bit 23) is applied as-is to linAttachtask; with no view
            // model it stays 0, so the layout is shown.
            if ((dirtyFlags & 0x80800002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.attachLayoutVisibility
                    viewModelAttachLayoutVisibility = viewModel.getAttachLayoutVisibility();
                }
            }
            if ((dirtyFlags & 0x80020002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.actionTimeString
                    viewModelActionTimeString = viewModel.getActionTimeString();
                }
            }
            // Both derived visibilities come from this one read. True makes gridLayoutStep1
            // VISIBLE and tvStep1Status GONE, false does the reverse, and a null view model leaves
            // the flag false.
            if ((dirtyFlags & 0x80200002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isScreenShotMode
                    viewModelIsScreenShotMode = viewModel.getIsScreenShotMode();
                }
                // mark which branch of the isScreenShotMode conditionals is taken
                if (viewModelIsScreenShotMode) {
                    // Bits 32–35 record which branch was taken. They are set only on the local
                    // copy, so they never carry over into mDirtyFlags.
                    dirtyFlags |= 0x200000000L | 0x800000000L;
                } else {
                    dirtyFlags |= 0x100000000L | 0x400000000L;
                }

                // read viewModel.isScreenShotMode ? View.VISIBLE : View.GONE
                viewModelGridViewBuyerVisibility = ((viewModelIsScreenShotMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isScreenShotMode ? View.GONE : View.VISIBLE
                viewModelTaskInfoGridViewSellerVisibility = ((viewModelIsScreenShotMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x80000102L) != 0) {
                if (viewModel != null) {
                    // read viewModel.taskInfoArrowVisibility
                    viewModelTaskInfoArrowVisibility = viewModel.getTaskInfoArrowVisibility();
                }
            }
            if ((dirtyFlags & 0x80004002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.action1Enabled
                    viewModelAction1Enabled = viewModel.getAction1Enabled();
                }
            }
            if ((dirtyFlags & 0x80000402L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusString
                    viewModelStatusString = viewModel.getStatusString();
                }
            }
            // 0x8000000a is bits 31, 3 and 1. sellerIDString feeds the slot-1 TextView held in
            // mboundView1.
            if ((dirtyFlags & 0x8000000aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.sellerIDString
                    viewModelSellerIDString = viewModel.getSellerIDString();
                }
            }
            if ((dirtyFlags & 0x80080002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.actionTBUserString
                    viewModelActionTBUserString = viewModel.getActionTBUserString();
                }
            }
            if ((dirtyFlags & 0x80400002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.actionStatusString
                    viewModelActionStatusString = viewModel.getActionStatusString();
                }
            }
            if ((dirtyFlags & 0x82000002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.doneEarnString
                    viewModelDoneEarnString = viewModel.getDoneEarnString();
                }
            }
            // searchPrice (bit 7) is a String written to tvPrice as text, with no formatting
            // applied here.
            if ((dirtyFlags & 0x80000082L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchPrice
                    viewModelSearchPrice = viewModel.getSearchPrice();
                }
            }
            if ((dirtyFlags & 0x84000002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.step1Enabled
                    viewModelStep1Enabled = viewModel.getStep1Enabled();
                }
            }
            if ((dirtyFlags & 0x80000802L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTime
                    viewModelGetTime = viewModel.getGetTime();
                }
            }
            if ((dirtyFlags & 0x80100002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmTimeString
                    viewModelConfirmTimeString = viewModel.getConfirmTimeString();
                }
            }
            if ((dirtyFlags & 0x88000002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.step2Enabled
                    viewModelStep2Enabled = viewModel.getStep2Enabled();
                }
            }
            if ((dirtyFlags & 0x80000042L) != 0) {
                if (viewModel != null) {
                    // read viewModel.taskInfoLayoutClickable
                    viewModelTaskInfoLayoutClickable = viewModel.getTaskInfoLayoutClickable();
                }
            }
            if ((dirtyFlags & 0x80008002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.action2Enabled
                    viewModelAction2Enabled = viewModel.getAction2Enabled();
                }
            }
            if ((dirtyFlags & 0x80001002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusNoteString
                    viewModelStatusNoteString = viewModel.getStatusNoteString();
                }
            }
            if ((dirtyFlags & 0x80040002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.actionIDString
                    viewModelActionIDString = viewModel.getActionIDString();
                }
            }
            // taskTypePic (bit 5) and platPic (bit 9) are Drawables, each tested under its own
            // mask, so one image can refresh without the other.
            if ((dirtyFlags & 0x80000022L) != 0) {
                if (viewModel != null) {
                    // read viewModel.taskTypePic
                    viewModelTaskTypePic = viewModel.getTaskTypePic();
                }
            }
            if ((dirtyFlags & 0x81000002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.doneTimeString
                    viewModelDoneTimeString = viewModel.getDoneTimeString();
                }
            }
            // 0xe0000006 covers bits 31, 30, 29, 2 and 1. A change to the TaskData reference or to
            // either of its two fields therefore re-fetches taskData from the view model.
            if ((dirtyFlags & 0xe0000006L) != 0) {

                if (viewModel != null) {
                    // read viewModel.taskData
                    viewModelTaskData = viewModel.getTaskData();
                }
                // Re-registering on every entry keeps the listener on the current TaskData: a new
                // object gains it and the old one loses it. A null view model or null taskData
                // leaves no listener registered.
                updateRegistration(2, viewModelTaskData);

                // Example: a tbshopname change sets only 0x20000000, which 0xa0000006 matches and
                // 0xc0000006 does not, so sname is neither read nor written in that pass.
                if ((dirtyFlags & 0xa0000006L) != 0) {
                    // read viewModel.taskData.tbshopname
                    viewModelTaskDataTbshopname = ((viewModelTaskData) != null) ? viewModelTaskData.getTbshopname() : null;
                }
                if ((dirtyFlags & 0xc0000006L) != 0) {
                    // read viewModel.taskData.sname
                    viewModelTaskDataSname = ((viewModelTaskData) != null) ? viewModelTaskData.getSname() : null;
                }
            }
            // remarkString (bit 13) and statusNoteString (bit 12) feed separate TextViews,
            // tvTaskRemark and tvTaskNote.
            if ((dirtyFlags & 0x80002002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.remarkString
                    viewModelRemarkString = viewModel.getRemarkString();
                }
            }
            if ((dirtyFlags & 0x80000202L) != 0) {
                if (viewModel != null) {
                    // read viewModel.platPic
                    viewModelPlatPic = viewModel.getPlatPic();
                }
            }
            // action3Enabled (bit 16) is the last of three independent enable flags, one for each
            // task-action button.
            if ((dirtyFlags & 0x80010002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.action3Enabled
                    viewModelAction3Enabled = viewModel.getAction3Enabled();
                }
            }
        }
        // Write phase. Each block uses the same mask as its read, so a view is written only in
        // passes where its value was actually fetched. Writing under a different mask would push a
        // default in place of a real value.
        if ((dirtyFlags & 0x80000012L) != 0) {

            // The connect button and its label share one visibility value, so they always show or
            // hide together.
            this.btnConnect.setVisibility(viewModelConnectViewVisibility);
            this.tvConnecttext.setVisibility(viewModelConnectViewVisibility);
        }
        if ((dirtyFlags & 0x80004002L) != 0) {

            // Each action button is enabled from its own flag; a null view model disables all
            // three.
            this.btnTaskAction1.setEnabled(viewModelAction1Enabled);
        }
        if ((dirtyFlags & 0x80008002L) != 0) {

            this.btnTaskAction2.setEnabled(viewModelAction2Enabled);
        }
        if ((dirtyFlags & 0x80010002L) != 0) {

            this.btnTaskAction3.setEnabled(viewModelAction3Enabled);
        }
        if ((dirtyFlags & 0x80200002L) != 0) {

            // These two views are mutually exclusive: after any pass that enters this block,
            // exactly one of them is VISIBLE.
            this.gridLayoutStep1.setVisibility(viewModelGridViewBuyerVisibility);
            this.tvStep1Status.setVisibility(viewModelTaskInfoGridViewSellerVisibility);
        }
        if ((dirtyFlags & 0x80000102L) != 0) {

            this.ibTaskinfo.setVisibility(viewModelTaskInfoArrowVisibility);
        }
        // step2Enabled drives ivDdfkiconDd and tvLineLeft2, step1Enabled drives ivJsrwiconDd and
        // tvLineLeft1, and step3Enabled drives only ivRwwciconDd.
        if ((dirtyFlags & 0x88000002L) != 0) {

            this.ivDdfkiconDd.setEnabled(viewModelStep2Enabled);
            this.tvLineLeft2.setEnabled(viewModelStep2Enabled);
        }
        if ((dirtyFlags & 0x84000002L) != 0) {

            this.ivJsrwiconDd.setEnabled(viewModelStep1Enabled);
            this.tvLineLeft1.setEnabled(viewModelStep1Enabled);
        }
        if ((dirtyFlags & 0x90000002L) != 0) {

            this.ivRwwciconDd.setEnabled(viewModelStep3Enabled);
        }
        if ((dirtyFlags & 0x80000202L) != 0) {

            // The adapter receives the Drawable read from the view model, or null when there is no
            // view model. This is why the constructor insists on a non-null binding component.
            this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTaskplat, viewModelPlatPic);
        }
        if ((dirtyFlags & 0x80000022L) != 0) {

            this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTasktype, viewModelTaskTypePic);
        }
        if ((dirtyFlags & 0x80800002L) != 0) {

            this.linAttachtask.setVisibility(viewModelAttachLayoutVisibility);
        }
        if ((dirtyFlags & 0x8000000aL) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so an unchanged string does not reset the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSellerIDString);
        }
        if ((dirtyFlags & 0x80000042L) != 0) {

            // Clickability of rlTaskinfo is set independently of the ibTaskinfo visibility written
            // above; each follows its own property.
            this.rlTaskinfo.setClickable(viewModelTaskInfoLayoutClickable);
        }
        if ((dirtyFlags & 0x80000802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDown, viewModelGetTime);
        }
        if ((dirtyFlags & 0x80000082L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelSearchPrice);
        }
        if ((dirtyFlags & 0xc0000006L) != 0) {

            // Product name comes from taskData.sname. When taskData is null, null is written and
            // the text is cleared.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductname, viewModelTaskDataSname);
        }
        if ((dirtyFlags & 0x80400002L) != 0) {

            // tvStep1Status gets its text from actionStatusString but its visibility from the
            // screenshot-mode block, so it may hold text while hidden.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep1Status, viewModelActionStatusString);
        }
        if ((dirtyFlags & 0x80001002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskNote, viewModelStatusNoteString);
        }
        if ((dirtyFlags & 0x80002002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskRemark, viewModelRemarkString);
        }
        if ((dirtyFlags & 0x80000402L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStatus, viewModelStatusString);
        }
        if ((dirtyFlags & 0x80080002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1buyer, viewModelActionTBUserString);
        }
        if ((dirtyFlags & 0x80040002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1id, viewModelActionIDString);
        }
        // The three step-1 fields (time, id, buyer) each have a separate bit, so updating one
        // leaves the other two untouched.
        if ((dirtyFlags & 0x80020002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1time, viewModelActionTimeString);
        }
        if ((dirtyFlags & 0x80100002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep2time, viewModelConfirmTimeString);
        }
        if ((dirtyFlags & 0x82000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3earn, viewModelDoneEarnString);
        }
        if ((dirtyFlags & 0x81000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3time, viewModelDoneTimeString);
        }
        // Runs whenever taskData or tbshopname is dirty, including when taskData has become null,
        // in which case null is written and the shop name is cleared.
        if ((dirtyFlags & 0xa0000006L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTbshopname, viewModelTaskDataTbshopname);
        }
        // Binds the included header last, so it is bound even in passes where only bit 0 was dirty
        // and the view-model section was skipped.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.taskData
        flag 3 (0x8L): viewModel.sellerIDString
        flag 4 (0x10L): viewModel.connectViewVisibility
        flag 5 (0x20L): viewModel.taskTypePic
        flag 6 (0x40L): viewModel.taskInfoLayoutClickable
        flag 7 (0x80L): viewModel.searchPrice
        flag 8 (0x100L): viewModel.taskInfoArrowVisibility
        flag 9 (0x200L): viewModel.platPic
        flag 10 (0x400L): viewModel.statusString
        flag 11 (0x800L): viewModel.getTime
        flag 12 (0x1000L): viewModel.statusNoteString
        flag 13 (0x2000L): viewModel.remarkString
        flag 14 (0x4000L): viewModel.action1Enabled
        flag 15 (0x8000L): viewModel.action2Enabled
        flag 16 (0x10000L): viewModel.action3Enabled
        flag 17 (0x20000L): viewModel.actionTimeString
        flag 18 (0x40000L): viewModel.actionIDString
        flag 19 (0x80000L): viewModel.actionTBUserString
        flag 20 (0x100000L): viewModel.confirmTimeString
        flag 21 (0x200000L): viewModel.isScreenShotMode
        flag 22 (0x400000L): viewModel.actionStatusString
        flag 23 (0x800000L): viewModel.attachLayoutVisibility
        flag 24 (0x1000000L): viewModel.doneTimeString
        flag 25 (0x2000000L): viewModel.doneEarnString
        flag 26 (0x4000000L): viewModel.step1Enabled
        flag 27 (0x8000000L): viewModel.step2Enabled
        flag 28 (0x10000000L): viewModel.step3Enabled
        flag 29 (0x20000000L): viewModel.taskData.tbshopname
        flag 30 (0x40000000L): viewModel.taskData.sname
        flag 31 (0x80000000L): null
        flag 32 (0x100000000L): viewModel.isScreenShotMode ? View.VISIBLE : View.GONE
        flag 33 (0x200000000L): viewModel.isScreenShotMode ? View.VISIBLE : View.GONE
        flag 34 (0x400000000L): viewModel.isScreenShotMode ? View.GONE : View.VISIBLE
        flag 35 (0x800000000L): viewModel.isScreenShotMode ? View.GONE : View.VISIBLE
    flag mapping end*/
}
