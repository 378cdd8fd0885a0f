/*
 * Binds the task-tao-new activity layout to a TaskTaoBaseViewModel. The constructor maps the
 * inflated view tree into a 25-slot array, keeps the plain views and nine included bindings, and
 * then marks everything dirty. Setting a view model, or a property change reported by it or by an
 * included binding, sets bits in the shared mDirtyFlags mask. executeBindings takes and clears
 * that mask, reads only the view-model getters whose bits are set, and updates the matching views.
 * It then runs the pending bindings of each included layout. Every read or write of the mask
 * happens inside synchronized(this).
 */
package com.pelvavia.hmk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelvavia.hmk.R;

/**
 * Slot map used throughout: 0 to 8 are tagged views, 9 to 17 are included layouts, and 18 to 24
 * are views looked up by id.
 */
public class ActivityTaskTaoNewBindingImpl extends ActivityTaskTaoNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 25 slots that the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The FrameLayout in slot 2 contains both step layouts, upload in slot 16 and input in
        // slot 17. executeBindings shows one of them and hides the other.
        sIncludes.setIncludes(2, 
            new String[] {"layout_task_tao_step_by_upload", "layout_task_tao_step_by_input"},
            new int[] {16, 17},
            new int[] {R.layout.layout_task_tao_step_by_upload,
                R.layout.layout_task_tao_step_by_input});
        // The root view in slot 0 includes only the header, which goes in slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {9},
            new int[] {R.layout.layout_header});
        // The LinearLayout in slot 1 holds six info sections in slots 10 to 15, listed in the same
        // order as their layout resources.
        sIncludes.setIncludes(1, 
            new String[] {"view_taskinfo_pay_shopnameinfo", "view_taskinfo_pay_baseinfo", "view_taskinfo_pay_findinfo", "view_task_detail_owntask_require_mvvm", "view_taskinfo_sellerrequireinfo", "view_taskinfo_pay_carenoteinfo"},
            new int[] {10, 11, 12, 13, 14, 15},
            new int[] {R.layout.view_taskinfo_pay_shopnameinfo,
                R.layout.view_taskinfo_pay_baseinfo,
                R.layout.view_taskinfo_pay_findinfo,
                R.layout.view_task_detail_owntask_require_mvvm,
                R.layout.view_taskinfo_sellerrequireinfo,
                R.layout.view_taskinfo_pay_carenoteinfo});
        // These views have an id but no binding expression. mapBindings finds them by id and
        // stores them in slots 18 to 24, which the private constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 18);
        sViewsWithIds.put(R.id.iv_icon_rwbz, 19);
        sViewsWithIds.put(R.id.tv_title_rwbz, 20);
        sViewsWithIds.put(R.id.et_paymoney, 21);
        sViewsWithIds.put(R.id.btn_confirm, 22);
        sViewsWithIds.put(R.id.btn_commit_help, 23);
        sViewsWithIds.put(R.id.poplayout, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * These included bindings are kept here rather than passed to the parent. Their names do not
     * follow their slots: mboundView11 comes from slot 10, mboundView12 from slot 13 and
     * mboundView13 from slot 15.
     */
    @Nullable
    private final com.pelvavia.hmk.databinding.ViewTaskinfoPayShopnameinfoBinding mboundView11;
    @Nullable
    private final com.pelvavia.hmk.databinding.ViewTaskDetailOwntaskRequireMvvmBinding mboundView12;
    @Nullable
    private final com.pelvavia.hmk.databinding.ViewTaskinfoPayCarenoteinfoBinding mboundView13;
    /**
     * mboundView2 is the FrameLayout wrapping the two step layouts. mboundView3 copies the upload
     * step's visibility in executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks the root view once and returns the 25-slot array that the private
     * constructor unpacks.
     */
    public ActivityTaskTaoNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityTaskTaoNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, ids 0 to 6, matching the cases in
        // onFieldChange. The other arguments are slots handed to the parent constructor.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (com.pelvavia.hmk.databinding.LayoutHeaderBinding) bindings[9]
            , (com.pelvavia.hmk.databinding.ViewTaskinfoPayBaseinfoBinding) bindings[11]
            , (com.pelvavia.hmk.databinding.ViewTaskinfoPayFindinfoBinding) bindings[12]
            , (com.pelvavia.hmk.databinding.ViewTaskinfoSellerrequireinfoBinding) bindings[14]
            , (com.pelvavia.hmk.databinding.LayoutTaskTaoStepByInputBinding) bindings[17]
            , (com.pelvavia.hmk.databinding.LayoutTaskTaoStepByUploadBinding) bindings[16]
            , (com.pelvavia.hmk.common.MyTaskTaoPopLayout) bindings[24]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            );
        // Each view found through its tag has that tag cleared once its slot has been stored in a
        // field.
        this.btnPaste.setTag(null);
        this.etPickOrderid.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pelvavia.hmk.databinding.ViewTaskinfoPayShopnameinfoBinding) bindings[10];
        // setContainedBinding links the included binding to this one as its parent.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.pelvavia.hmk.databinding.ViewTaskDetailOwntaskRequireMvvmBinding) bindings[13];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.pelvavia.hmk.databinding.ViewTaskinfoPayCarenoteinfoBinding) bindings[15];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAllpaymoney.setTag(null);
        this.tvExample4.setTag(null);
        this.tvPickOrderidNote.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil.getBinding can find
        // it from that view.
        setRootTag(root);
        // This call must come last, after every field is assigned, because invalidateAll touches
        // all nine included bindings. mDirtyFlags starts with every bit set from its initializer,
        // and this call replaces that with 0x2000.
        invalidateAll();
    }

    /**
     * Forces a full rebind. 0x2000 is included in every update mask in executeBindings, so the
     * next pass reads every getter and sets every view. The mask is replaced rather than ORed, and
     * any bits it drops are covered by the full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Each included binding is invalidated as well, because their own values are not covered
        // by this mask.
        layout.invalidateAll();
        mboundView11.invalidateAll();
        layoutBaseinfo.invalidateAll();
        layoutFindinfo.invalidateAll();
        mboundView12.invalidateAll();
        layoutSellerrequireinfo.invalidateAll();
        mboundView13.invalidateAll();
        linStepByUpload.invalidateAll();
        linStepByInput.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding or any of the nine included bindings has work queued, and
     * stops at the first hit.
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
        if (linStepByUpload.hasPendingBindings()) {
            return true;
        }
        if (linStepByInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and leaves the binding unchanged.
     * A viewModel value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.pelvavia.hmk.BR.viewModel == variableId) {
            setViewModel((com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the view model as observable local field 6, so its property changes come back
     * through onFieldChange case 6. Bit 0x40 is in every update mask, so all view-model-driven
     * views are reset. A null value is stored as it is, and executeBindings then uses its
     * defaults.
     */
    @Override
    public void setViewModel(@Nullable com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel ViewModel) {
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies this binding's own listeners that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(com.pelvavia.hmk.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to all nine included bindings, so each one observes with the same owner
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        layoutBaseinfo.setLifecycleOwner(lifecycleOwner);
        layoutFindinfo.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        layoutSellerrequireinfo.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        linStepByUpload.setLifecycleOwner(lifecycleOwner);
        linStepByInput.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the local field id given at registration: 0 to 5 are included bindings and 6
     * is the view model. A true result means a dirty bit was set. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBaseinfo((com.pelvavia.hmk.databinding.ViewTaskinfoPayBaseinfoBinding) object, fieldId);
            case 1 :
                return onChangeLayout((com.pelvavia.hmk.databinding.LayoutHeaderBinding) object, fieldId);
            case 2 :
                return onChangeLayoutSellerrequireinfo((com.pelvavia.hmk.databinding.ViewTaskinfoSellerrequireinfoBinding) object, fieldId);
            case 3 :
                return onChangeLinStepByInput((com.pelvavia.hmk.databinding.LayoutTaskTaoStepByInputBinding) object, fieldId);
            case 4 :
                return onChangeLayoutFindinfo((com.pelvavia.hmk.databinding.ViewTaskinfoPayFindinfoBinding) object, fieldId);
            case 5 :
                return onChangeLinStepByUpload((com.pelvavia.hmk.databinding.LayoutTaskTaoStepByUploadBinding) object, fieldId);
            case 6 :
                return onChangeViewModel((com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all. Bits 0x1 to 0x20 lie outside every update mask in executeBindings,
     * so they never touch this layout's views. For example, a header change sets 0x2, and 0x2 &
     * 0x3fc0 is 0.
     */
    private boolean onChangeLayoutBaseinfo(com.pelvavia.hmk.databinding.ViewTaskinfoPayBaseinfoBinding LayoutBaseinfo, int fieldId) {
        if (fieldId == com.pelvavia.hmk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout(com.pelvavia.hmk.databinding.LayoutHeaderBinding Layout, int fieldId) {
        if (fieldId == com.pelvavia.hmk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSellerrequireinfo(com.pelvavia.hmk.databinding.ViewTaskinfoSellerrequireinfoBinding LayoutSellerrequireinfo, int fieldId) {
        if (fieldId == com.pelvavia.hmk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinStepByInput(com.pelvavia.hmk.databinding.LayoutTaskTaoStepByInputBinding LinStepByInput, int fieldId) {
        if (fieldId == com.pelvavia.hmk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFindinfo(com.pelvavia.hmk.databinding.ViewTaskinfoPayFindinfoBinding LayoutFindinfo, int fieldId) {
        if (fieldId == com.pelvavia.hmk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinStepByUpload(com.pelvavia.hmk.databinding.LayoutTaskTaoStepByUploadBinding LinStepByUpload, int fieldId) {
        if (fieldId == com.pelvavia.hmk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Gives each view-model property its own bit: 0x80 isScreenShotMode, 0x100
     * actionExampleVisibility, 0x200 allPayMoneyString, 0x400 pickOrderIdNoteString, 0x800
     * pasteButtonVisibility, 0x1000 pickOrderIdHintString. BR._all sets 0x40, like a new view
     * model does, and other ids return false.
     */
    private boolean onChangeViewModel(com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel ViewModel, int fieldId) {
        if (fieldId == com.pelvavia.hmk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == com.pelvavia.hmk.BR.isScreenShotMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == com.pelvavia.hmk.BR.actionExampleVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == com.pelvavia.hmk.BR.allPayMoneyString) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == com.pelvavia.hmk.BR.pickOrderIdNoteString) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == com.pelvavia.hmk.BR.pasteButtonVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == com.pelvavia.hmk.BR.pickOrderIdHintString) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared inside the lock, so a change reported during this pass sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the view model is null: null text, 0 for visibility
        // (which equals View.VISIBLE), and false for screenshot mode.
        java.lang.String viewModelPickOrderIdNoteString = null;
        int viewModelActionExampleVisibility = 0;
        int viewModelPasteButtonVisibility = 0;
        boolean viewModelIsScreenShotMode = false;
        int viewModelIsScreenShotModeViewVISIBLEViewGONE = 0;
        int viewModelIsScreenShotModeViewGONEViewVISIBLE = 0;
        com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;
        java.lang.String viewModelPickOrderIdHintString = null;
        java.lang.String viewModelAllPayMoneyString = null;

        // 0x3fc0 covers bits 0x40 to 0x2000, which are all the view-model bits. When only included
        // bindings changed, every getter read is skipped.
        if ((dirtyFlags & 0x3fc0L) != 0) {


            // Each block runs on its own property bit, 0x40 or 0x2000. For example, a change to
            // allPayMoneyString alone gives 0x200. That fails 0x3040 but passes 0x2240, so only
            // that getter is read and only tvAllpaymoney is updated below.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickOrderIdHintString
                        viewModelPickOrderIdHintString = viewModel.getPickOrderIdHintString();
                    }
            }
            if ((dirtyFlags & 0x20c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isScreenShotMode
                        viewModelIsScreenShotMode = viewModel.getIsScreenShotMode();
                    }
                if((dirtyFlags & 0x20c0L) != 0) {
                    if(viewModelIsScreenShotMode) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // screenshot mode shows the upload step, otherwise the input step
                    viewModelIsScreenShotModeViewVISIBLEViewGONE = ((viewModelIsScreenShotMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelIsScreenShotModeViewGONEViewVISIBLE = ((viewModelIsScreenShotMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x2240L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allPayMoneyString
                        viewModelAllPayMoneyString = viewModel.getAllPayMoneyString();
                    }
            }
            if ((dirtyFlags & 0x2840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pasteButtonVisibility
                        viewModelPasteButtonVisibility = viewModel.getPasteButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0x2440L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickOrderIdNoteString
                        viewModelPickOrderIdNoteString = viewModel.getPickOrderIdNoteString();
                    }
            }
            if ((dirtyFlags & 0x2140L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionExampleVisibility
                        viewModelActionExampleVisibility = viewModel.getActionExampleVisibility();
                    }
            }
        }
        // A view is written only when its bit is set, so defaults left in skipped blocks are never
        // applied.
        if ((dirtyFlags & 0x2840L) != 0) {

            this.btnPaste.setVisibility(viewModelPasteButtonVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.etPickOrderid.setHint(viewModelPickOrderIdHintString);
        }
        // Only a new view model or a full invalidate passes the view model down, and only to eight
        // included bindings. The header binding in layout never receives it.
        if ((dirtyFlags & 0x2040L) != 0) {

            this.layoutBaseinfo.setViewModel(viewModel);
            this.layoutFindinfo.setViewModel(viewModel);
            this.layoutSellerrequireinfo.setViewModel(viewModel);
            this.linStepByInput.setViewModel(viewModel);
            this.linStepByUpload.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
            this.mboundView13.setViewModel(viewModel);
        }
        // When isScreenShotMode is true, the upload step and mboundView3 become VISIBLE and the
        // input step becomes GONE. A false value, including a null view model, gives the reverse.
        if ((dirtyFlags & 0x20c0L) != 0) {

            this.linStepByInput.getRoot().setVisibility(viewModelIsScreenShotModeViewGONEViewVISIBLE);
            this.linStepByUpload.getRoot().setVisibility(viewModelIsScreenShotModeViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelIsScreenShotModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2240L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllpaymoney, viewModelAllPayMoneyString);
        }
        if ((dirtyFlags & 0x2140L) != 0) {

            // With a null view model the default 0 is View.VISIBLE, so tvExample4 is shown.
            this.tvExample4.setVisibility(viewModelActionExampleVisibility);
        }
        if ((dirtyFlags & 0x2440L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickOrderidNote, viewModelPickOrderIdNoteString);
        }
        // These run after this layout's own updates, so included bindings that just received the
        // view model bind it in this same pass.
        executeBindingsOn(layout);
        executeBindingsOn(mboundView11);
        executeBindingsOn(layoutBaseinfo);
        executeBindingsOn(layoutFindinfo);
        executeBindingsOn(mboundView12);
        executeBindingsOn(layoutSellerrequireinfo);
        executeBindingsOn(mboundView13);
        executeBindingsOn(linStepByUpload);
        executeBindingsOn(linStepByInput);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
