/*
 * Binds the pay-back task screen: it maps a 29-slot view array out of the inflated layout, pushes
 * one TaskTaoBaseViewModel into six included layouts, and copies five view-model strings into an
 * EditText hint and four TextViews. Setting the view model, or a property change reported by it,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later swaps that word for zero
 * and refreshes only the views whose mask overlaps it. Invalidation, pending checks, the lifecycle
 * owner and the final flush are each passed on to all seven included bindings.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;

/**
 * The superclass gets five observable slots: onFieldChange treats slots 0–3 as included bindings
 * and slot 4 as the view model registered by setViewModel.
 */
public class ActivityTaskTaoPayBackBindingImpl extends ActivityTaskTaoPayBackBinding  {

    /**
     * The layout_header include in slot 0 (the root) lands at slot 7, and the six includes inside
     * slot 1 land at slots 8–13 in the order their names are listed, so shopnameinfo is 8 and
     * carenoteinfo is 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to fixed slots 14–28 so mapBindings can place them in the array by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 29 to match the count given to mapBindings; slots 0–6 hold the bound views whose
        // tags the constructor clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {7},
            new int[] {R.layout.layout_header});
        sIncludes.setIncludes(1, 
            new String[] {"view_taskinfo_pay_shopnameinfo", "view_taskinfo_pay_baseinfo", "view_taskinfo_payback_findinfo", "view_task_detail_owntask_require_mvvm", "view_taskinfo_sellerrequireinfo", "view_taskinfo_pay_carenoteinfo"},
            new int[] {8, 9, 10, 11, 12, 13},
            new int[] {R.layout.view_taskinfo_pay_shopnameinfo, R.layout.view_taskinfo_pay_baseinfo, R.layout.view_taskinfo_payback_findinfo, R.layout.view_task_detail_owntask_require_mvvm, R.layout.view_taskinfo_sellerrequireinfo, R.layout.view_taskinfo_pay_carenoteinfo});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 14);
        sViewsWithIds.put(R.id.iv_icon_rwbz, 15);
        sViewsWithIds.put(R.id.tv_title_rwbz, 16);
        sViewsWithIds.put(R.id.tv_example1, 17);
        sViewsWithIds.put(R.id.gridLayout_step1, 18);
        sViewsWithIds.put(R.id.btn_step1uploadall, 19);
        sViewsWithIds.put(R.id.tv_example2, 20);
        sViewsWithIds.put(R.id.gridLayout_step2, 21);
        sViewsWithIds.put(R.id.btn_step2uploadall, 22);
        sViewsWithIds.put(R.id.tv_example3, 23);
        sViewsWithIds.put(R.id.et_paymoney, 24);
        sViewsWithIds.put(R.id.btn_paste, 25);
        sViewsWithIds.put(R.id.btn_confirm, 26);
        sViewsWithIds.put(R.id.btn_commit_help, 27);
        sViewsWithIds.put(R.id.poplayout, 28);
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
    @Nullable
    private final com.pelvavia.hmk.databinding.ViewTaskinfoPayCarenoteinfoBinding mboundView13;

    /**
     * mapBindings walks root once and fills the 29-element array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks it by index.
     */
    public ActivityTaskTaoPayBackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type its field expects, so moving a view or changing its kind in
     * the layout means changing these indexes together with sIncludes and sViewsWithIds, or a
     * ClassCastException follows.
     */
    private ActivityTaskTaoPayBackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[27]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[22]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[6]
            , (android.widget.GridLayout) bindings[18]
            , (android.widget.GridLayout) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (com.pelvavia.hmk.databinding.LayoutHeaderBinding) bindings[7]
            , (com.pelvavia.hmk.databinding.ViewTaskinfoPayBaseinfoBinding) bindings[9]
            , (com.pelvavia.hmk.databinding.ViewTaskinfoPaybackFindinfoBinding) bindings[10]
            , (com.pelvavia.hmk.databinding.ViewTaskinfoSellerrequireinfoBinding) bindings[12]
            , (com.pelvavia.hmk.common.MyTaskTaoPopLayout) bindings[28]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tags mapBindings used to find these views leaves the tag free for other
        // code.
        this.etPickOrderid.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The three included bindings without public fields are kept here and registered as
        // contained bindings of this one.
        this.mboundView11 = (com.pelvavia.hmk.databinding.ViewTaskinfoPayShopnameinfoBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.pelvavia.hmk.databinding.ViewTaskDetailOwntaskRequireMvvmBinding) bindings[11];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.pelvavia.hmk.databinding.ViewTaskinfoPayCarenoteinfoBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.tvAllpaymoney.setTag(null);
        this.tvPickOrderidNote.setTag(null);
        this.tvStep2Note.setTag(null);
        this.tvStep3Note.setTag(null);
        // Stores this binding on the root view so a later lookup from the view returns it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x400, a bit every mask in executeBindings contains, so the next
     * pass reloads all five strings and re-pushes the view model; the child bits 0x1–0x8 are
     * dropped because each child is invalidated right after.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        layout.invalidateAll();
        mboundView11.invalidateAll();
        layoutBaseinfo.invalidateAll();
        layoutFindinfo.invalidateAll();
        mboundView12.invalidateAll();
        layoutSellerrequireinfo.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock, then each included binding in turn; it returns false
     * only when all seven are clean.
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
        return false;
    }

    /**
     * Any id other than viewModel returns false; a value that is not a TaskTaoBaseViewModel fails
     * on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 69 is the generated id of the viewModel variable
            if (BR.viewModel == variableId) {
                setViewModel((com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the property listener from the old view model to the new one before
     * the field is replaced, and 0x10 is in every mask, so all view-model-driven views refresh. A
     * null view model is allowed; the next pass then writes null text and hint and passes null to
     * the included layouts.
     */
    @Override
    public void setViewModel(@Nullable com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The same owner goes to all seven included bindings so they follow this binding's lifecycle.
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
    }

    /**
     * Slots outside 0–4 return false, and a false result requests no rebind.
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
                return onChangeLayoutFindinfo((com.pelvavia.hmk.databinding.ViewTaskinfoPaybackFindinfoBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is acted on; its bit 0x1 is tested by no mask in executeBindings, so it only
     * makes the binding pending, and the next pass flushes the child through executeBindingsOn.
     */
    private boolean onChangeLayoutBaseinfo(com.pelvavia.hmk.databinding.ViewTaskinfoPayBaseinfoBinding LayoutBaseinfo, int fieldId) {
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
    /**
     * Same rule as onChangeLayoutBaseinfo, using bit 0x2 for the header binding.
     */
    private boolean onChangeLayout(com.pelvavia.hmk.databinding.LayoutHeaderBinding Layout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutSellerrequireinfo(com.pelvavia.hmk.databinding.ViewTaskinfoSellerrequireinfoBinding LayoutSellerrequireinfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutFindinfo(com.pelvavia.hmk.databinding.ViewTaskinfoPaybackFindinfoBinding LayoutFindinfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    // fieldId values are the generated ids of the view model's bindable properties
    private boolean onChangeViewModel(com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole view model changed and sets 0x10; each other id sets one bit
        // that a single mask below picks up, e.g. id 34 sets 0x200, found only in 0x610, so only
        // the order-id hint is reloaded.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 111: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 144: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 36: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 28: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 34: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The dirty word is copied and zeroed under the lock, so a change that arrives while views are
     * being set adds fresh bits and triggers another pass instead of being lost. Each mask is
     * 0x400 | 0x10 | one property bit: 0x490 = 0x400 | 0x80 | 0x10 refreshes the total pay money
     * after invalidateAll, a new view model, or field id 36.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pickOrderIdHintViewModelGetPickOrderIdHintString = null;
        java.lang.String allPayMoneyViewModelGetAllPayMoneyString = null;
        android.text.Spanned step1NoteViewModelGetStep1NoteString = null;
        java.lang.String pickOrderIdNoteViewModelGetPickOrderIdNoteString = null;
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;
        android.text.Spanned step2NoteViewModelGetStep2NoteString = null;

        // If a mask matches but the view model is null, the local stays null and the matching view
        // below is set to null.
        if ((dirtyFlags & 0x610L) != 0) {

            if (viewModel != null) {
                pickOrderIdHintViewModelGetPickOrderIdHintString = viewModel.getPickOrderIdHintString();
            }
        }
        if ((dirtyFlags & 0x490L) != 0) {

            if (viewModel != null) {
                allPayMoneyViewModelGetAllPayMoneyString = viewModel.getAllPayMoneyString();
            }
        }
        if ((dirtyFlags & 0x430L) != 0) {

            if (viewModel != null) {
                step1NoteViewModelGetStep1NoteString = viewModel.getStep1NoteString();
            }
        }
        if ((dirtyFlags & 0x510L) != 0) {

            if (viewModel != null) {
                pickOrderIdNoteViewModelGetPickOrderIdNoteString = viewModel.getPickOrderIdNoteString();
            }
        }
        if ((dirtyFlags & 0x450L) != 0) {

            if (viewModel != null) {
                step2NoteViewModelGetStep2NoteString = viewModel.getStep2NoteString();
            }
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.etPickOrderid.setHint(pickOrderIdHintViewModelGetPickOrderIdHintString);
        }
        // 0x410 matches only invalidateAll or a new view model, so property changes never re-push
        // the view model into the included layouts.
        if ((dirtyFlags & 0x410L) != 0) {

            this.layoutBaseinfo.setViewModel(viewModel);
            this.layoutFindinfo.setViewModel(viewModel);
            this.layoutSellerrequireinfo.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
            this.mboundView13.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x490L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllpaymoney, allPayMoneyViewModelGetAllPayMoneyString);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickOrderidNote, pickOrderIdNoteViewModelGetPickOrderIdNoteString);
        }
        if ((dirtyFlags & 0x430L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep2Note, step1NoteViewModelGetStep1NoteString);
        }
        if ((dirtyFlags & 0x450L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep3Note, step2NoteViewModelGetStep2NoteString);
        }
        // Included bindings are flushed after the view model was pushed into them above, so their
        // views update in this same pass.
        executeBindingsOn(layout);
        executeBindingsOn(mboundView11);
        executeBindingsOn(layoutBaseinfo);
        executeBindingsOn(layoutFindinfo);
        executeBindingsOn(mboundView12);
        executeBindingsOn(layoutSellerrequireinfo);
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBaseinfo
        flag 1 (0x2L): layout
        flag 2 (0x4L): layoutSellerrequireinfo
        flag 3 (0x8L): layoutFindinfo
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.step1NoteString
        flag 6 (0x40L): viewModel.step2NoteString
        flag 7 (0x80L): viewModel.allPayMoneyString
        flag 8 (0x100L): viewModel.pickOrderIdNoteString
        flag 9 (0x200L): viewModel.pickOrderIdHintString
        flag 10 (0x400L): null
      flag mapping end*/
}
