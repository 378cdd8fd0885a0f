/*
 * Implements the step-by-input binding: it maps fourteen slots from the inflated layout, wires
 * seven included layouts as child bindings, and copies four values from TaskTaoBaseViewModel into
 * six TextViews. Changes reach it through onFieldChange, which turns each notification into a bit
 * in mDirtyFlags. A scheduled rebind runs executeBindings, which takes and clears the bits under
 * the lock, fetches only the model values whose bits are set, writes only those views, and then
 * lets each child run its own pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each fan out to the same seven children.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;

public class LayoutTaskTaoStepByInputBindingImpl extends LayoutTaskTaoStepByInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: index 0 is the root LinearLayout, 1 to 6 the TextViews and 7 to 13 the
        // included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Declares the seven layouts included directly under slot 0; the three arrays line up by
        // position, e.g. layout_task_tao_link_check goes into slot 10 and is built from
        // R.layout.layout_task_tao_link_check.
        sIncludes.setIncludes(0, 
            new String[] {"layout_task_tao_keyword_input", "layout_task_tao_compare_shop_input", "view_taskinfo_pay_shopnameinfo_check", "layout_task_tao_link_check", "layout_task_tao_storeinside_shop_input", "layout_task_tao_find_input", "layout_task_tao_add_shop_input"},
            new int[] {7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.layout_task_tao_keyword_input,
                R.layout.layout_task_tao_compare_shop_input,
                R.layout.view_taskinfo_pay_shopnameinfo_check,
                R.layout.layout_task_tao_link_check,
                R.layout.layout_task_tao_storeinside_shop_input,
                R.layout.layout_task_tao_find_input,
                R.layout.layout_task_tao_add_shop_input});
        // Null because no view here is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The included view_taskinfo_pay_shopnameinfo_check binding from slot 9; it is not one of the
     * parent's public fields, so this class alone invalidates it, refreshes it and passes it the
     * model.
     */
    @Nullable
    private final com.pelvavia.hmk.databinding.ViewTaskinfoPayShopnameinfoCheckBinding mboundView01;

    public LayoutTaskTaoStepByInputBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutTaskTaoStepByInputBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, ids 0 to 5 for the public child bindings and
        // 6 for the view model, matching onFieldChange. The arguments reorder slots to the
        // parent's parameters, e.g. layoutAddInput is slot 13 and tvStep1Note slot 2.
        super(bindingComponent, root, 7
            , (com.pelvavia.hmk.databinding.LayoutTaskTaoAddShopInputBinding) bindings[13]
            , (com.pelvavia.hmk.databinding.LayoutTaskTaoCompareShopInputBinding) bindings[8]
            , (com.pelvavia.hmk.databinding.LayoutTaskTaoFindInputBinding) bindings[12]
            , (com.pelvavia.hmk.databinding.LayoutTaskTaoStoreinsideShopInputBinding) bindings[11]
            , (com.pelvavia.hmk.databinding.LayoutTaskTaoKeywordInputBinding) bindings[7]
            , (com.pelvavia.hmk.databinding.LayoutTaskTaoLinkCheckBinding) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the layout used so mapBindings could find this view; each TextView
        // below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.pelvavia.hmk.databinding.ViewTaskinfoPayShopnameinfoCheckBinding) bindings[9];
        setContainedBinding(this.mboundView01);
        this.tvExampleNo1.setTag(null);
        this.tvExampleNo2.setTag(null);
        this.tvExampleNo3.setTag(null);
        this.tvStep1Note.setTag(null);
        this.tvStep2Note.setTag(null);
        this.tvStep3Note.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-rebind bit and appears in every mask in executeBindings, so it
                // forces every view to be written; assigning instead of ORing drops other pending
                // bits, which 0x800 already covers for this binding's own views.
                mDirtyFlags = 0x800L;
        }
        // Children are invalidated too, so a full refresh also re-evaluates their own expressions.
        layoutKeywordInput.invalidateAll();
        layoutCompareInput.invalidateAll();
        mboundView01.invalidateAll();
        layoutTaoCheck.invalidateAll();
        layoutInsideInput.invalidateAll();
        layoutFindInput.invalidateAll();
        layoutAddInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each child in turn, stopping at the first
            // one with work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutKeywordInput.hasPendingBindings()) {
            return true;
        }
        if (layoutCompareInput.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (layoutTaoCheck.hasPendingBindings()) {
            return true;
        }
        if (layoutInsideInput.hasPendingBindings()) {
            return true;
        }
        if (layoutFindInput.hasPendingBindings()) {
            return true;
        }
        if (layoutAddInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other id is reported as not handled.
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

    @Override
    public void setViewModel(@Nullable com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel viewModel) {
        // Registers the model in local slot 6 so its property-change callbacks arrive in
        // onFieldChange case 6; a listener on a previous model is dropped.
        updateRegistration(6, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x40 marks the whole model as changed; it is in every model mask in executeBindings,
            // so all four values are re-read.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its viewModel property changed, then asks for a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to every child so each one observes with the same lifecycle as the
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        layoutKeywordInput.setLifecycleOwner(lifecycleOwner);
        layoutCompareInput.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        layoutTaoCheck.setLifecycleOwner(lifecycleOwner);
        layoutInsideInput.setLifecycleOwner(lifecycleOwner);
        layoutFindInput.setLifecycleOwner(lifecycleOwner);
        layoutAddInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 5 are the child bindings and 6 the view model; each handler sets its
        // dirty bit and returns true, which makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCompareInput((com.pelvavia.hmk.databinding.LayoutTaskTaoCompareShopInputBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTaoCheck((com.pelvavia.hmk.databinding.LayoutTaskTaoLinkCheckBinding) object, fieldId);
            case 2 :
                return onChangeLayoutAddInput((com.pelvavia.hmk.databinding.LayoutTaskTaoAddShopInputBinding) object, fieldId);
            case 3 :
                return onChangeLayoutKeywordInput((com.pelvavia.hmk.databinding.LayoutTaskTaoKeywordInputBinding) object, fieldId);
            case 4 :
                return onChangeLayoutInsideInput((com.pelvavia.hmk.databinding.LayoutTaskTaoStoreinsideShopInputBinding) object, fieldId);
            case 5 :
                return onChangeLayoutFindInput((com.pelvavia.hmk.databinding.LayoutTaskTaoFindInputBinding) object, fieldId);
            case 6 :
                return onChangeViewModel((com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel) object, fieldId);
        }
        // Unknown ids report no change, so nothing is rebound.
        return false;
    }
    private boolean onChangeLayoutCompareInput(com.pelvavia.hmk.databinding.LayoutTaskTaoCompareShopInputBinding LayoutCompareInput, int fieldId) {
        // Only a whole-object change (BR._all) of the child counts here; other field ids are
        // ignored. The other child handlers follow the same pattern with bits 0x2 to 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTaoCheck(com.pelvavia.hmk.databinding.LayoutTaskTaoLinkCheckBinding LayoutTaoCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAddInput(com.pelvavia.hmk.databinding.LayoutTaskTaoAddShopInputBinding LayoutAddInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutKeywordInput(com.pelvavia.hmk.databinding.LayoutTaskTaoKeywordInputBinding LayoutKeywordInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInsideInput(com.pelvavia.hmk.databinding.LayoutTaskTaoStoreinsideShopInputBinding LayoutInsideInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFindInput(com.pelvavia.hmk.databinding.LayoutTaskTaoFindInputBinding LayoutFindInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel ViewModel, int fieldId) {
        // BR._all sets 0x40, which makes executeBindings re-read all four values; a single
        // property sets just its own bit, e.g. step2NoteString sets 0x200 so only tvStep2Note is
        // rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.actionExampleVisibility) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
        else if (fieldId == BR.step1NoteString) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
        else if (fieldId == BR.step2NoteString) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
        else if (fieldId == BR.step3NoteString) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
        // Other property ids do not affect this layout, so false is returned and no rebind is
        // scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving during the pass
            // sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Visibility stays 0, View.VISIBLE, when the model is null or its bit is clear.
        int viewModelActionExampleVisibility = 0;
        com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;
        Spanned viewModelStep2NoteString = null;
        Spanned viewModelStep1NoteString;
        Spanned viewModelStep3NoteString;
        // 0xfc0 is the union of the model bits 0x40 through 0x800; if none is set, no model getter
        // runs.
        if ((dirtyFlags & 0xfc0L) != 0) {
                // Each value is fetched only when its own bit, 0x40 or 0x800 is set: step1 uses
                // 0x940 (0x100|0x40|0x800), step3 0xc40, step2 0xa40 and visibility 0x8c0.
                // Example: dirtyFlags 0x200 passes 0xfc0 and 0xa40 but not 0x940, 0xc40 or 0x8c0,
                // so only getStep2NoteString is called.
                viewModelStep1NoteString = (dirtyFlags & 0x940L) != 0 && viewModel != null ? viewModel.getStep1NoteString() : null;
                viewModelStep3NoteString = (dirtyFlags & 0xc40L) != 0 && viewModel != null ? viewModel.getStep3NoteString() : null;
                if ((dirtyFlags & 0xa40L) != 0 && viewModel != null) {
                        viewModelStep2NoteString = viewModel.getStep2NoteString();
                }
                if ((dirtyFlags & 0x8c0L) != 0 && viewModel != null) {
                        viewModelActionExampleVisibility = viewModel.getActionExampleVisibility();
                }
        }
        else {
            viewModelStep1NoteString = null;
            viewModelStep2NoteString = null;
            viewModelStep3NoteString = null;
        }
        // The model goes to the find-input child and the shop-name child only when the model
        // itself was replaced or everything was invalidated, not on a single property change.
        if ((dirtyFlags & 0x840L) != 0) {
            this.layoutFindInput.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8c0L) != 0) {
            // The three example labels share one visibility value.
            this.tvExampleNo1.setVisibility(viewModelActionExampleVisibility);
            this.tvExampleNo2.setVisibility(viewModelActionExampleVisibility);
            this.tvExampleNo3.setVisibility(viewModelActionExampleVisibility);
        }
        if ((dirtyFlags & 0x940L) != 0) {
            // Writes use the same masks as the fetches, so a null from a skipped fetch is never
            // applied; with a null model and 0x40 set, the texts are cleared.
            TextViewBindingAdapter.setText(this.tvStep1Note, viewModelStep1NoteString);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            TextViewBindingAdapter.setText(this.tvStep2Note, viewModelStep2NoteString);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.tvStep3Note, viewModelStep3NoteString);
        }
        // Children run their pending bindings now, after this binding's own views, so the whole
        // tree is updated in one pass.
        executeBindingsOn(layoutKeywordInput);
        executeBindingsOn(layoutCompareInput);
        executeBindingsOn(mboundView01);
        executeBindingsOn(layoutTaoCheck);
        executeBindingsOn(layoutInsideInput);
        executeBindingsOn(layoutFindInput);
        executeBindingsOn(layoutAddInput);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
