/*
 * Implements the step-one input binding by mapping the inflated views into slots and tracking
 * changes as bits in a dirty mask. Setting the view model, or a change to its note text, sets a
 * bit and requests a rebind. executeBindings then reads the mask once to decide whether to reload
 * the note text and whether to pass the model down to the find input. Both nested bindings are
 * invalidated, queried and executed together with this one, so the three views stay in step.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;

public class LayoutTaskTaoCollectionStep1ByInputBindingImpl extends LayoutTaskTaoCollectionStep1ByInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total: 0 is the root LinearLayout, 1 the note TextView, 2 and 3 the
        // included keyword and find layouts, and 4 the example TextView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit under the view in slot 0, and their bindings land in slots 2 and 3 in
        // the order the names are listed.
        sIncludes.setIncludes(0, 
            new String[] {"layout_task_tao_keyword_input", "layout_task_tao_find_input"},
            new int[] {2, 3},
            new int[] {R.layout.layout_task_tao_keyword_input,
                R.layout.layout_task_tao_find_input});
        sViewsWithIds = new SparseIntArray();
        // Only the example TextView is found by id. Slot 1 is absent here, so it is found through
        // its view tag, which the constructor then clears.
        sViewsWithIds.put(R.id.tv_example1, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTaskTaoCollectionStep1ByInputBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTaskTaoCollectionStep1ByInputBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 for the keyword input, 1 for the find input and 2 for the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.pelvavia.hmk.databinding.LayoutTaskTaoFindInputBinding) bindings[3]
            , (com.pelvavia.hmk.databinding.LayoutTaskTaoKeywordInputBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStep1Note.setTag(null);
        setRootTag(root);
        // Forces a full first pass, replacing the all-ones start value of mDirtyFlags with the
        // single invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 falls inside both executeBindings masks, 0x1c and 0x14, so one bit is
                // enough to reload the note and hand the model to the find input.
                mDirtyFlags = 0x10L;
        }
        layoutKeywordInput.invalidateAll();
        layoutFindInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutKeywordInput.hasPendingBindings()) {
            return true;
        }
        if (layoutFindInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, so the caller can tell the variable was
        // not accepted.
        boolean variableSet = true;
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
        // Slot 2 moves the change listener from the old model to the new one, so only the current
        // model's property changes reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutKeywordInput.setLifecycleOwner(lifecycleOwner);
        layoutFindInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutKeywordInput((com.pelvavia.hmk.databinding.LayoutTaskTaoKeywordInputBinding) object, fieldId);
            case 1 :
                return onChangeLayoutFindInput((com.pelvavia.hmk.databinding.LayoutTaskTaoFindInputBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.pelvavia.hmk.viewmodel.TaskTaoFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutKeywordInput(com.pelvavia.hmk.databinding.LayoutTaskTaoKeywordInputBinding LayoutKeywordInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x1 and 0x2 are outside every mask below, so a change in a nested
                    // binding triggers a pass here but relies on executeBindingsOn to redraw the
                    // nested views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFindInput(com.pelvavia.hmk.databinding.LayoutTaskTaoFindInputBinding LayoutFindInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelvavia.hmk.viewmodel.TaskTaoFlowViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.step1NoteString) {
            synchronized(this) {
                    // Bit 0x8 matches 0x1c but not 0x14: the note is re-read, but the find input
                    // is not given the model again.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned viewModelStep1NoteString = null;
        com.pelvavia.hmk.viewmodel.TaskTaoFlowViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1cL) != 0) {



                // With a null model the note text is set to null, which clears the TextView.
                if (viewModel != null) {
                    // read viewModel.getStep1NoteString()
                    viewModelStep1NoteString = viewModel.getStep1NoteString();
                }
        }
        // Example: after setViewModel, the flags are 0x4, and 0x4 & 0x14 is 0x4, so the find input
        // receives the model. The keyword input is never given one here.
        if ((dirtyFlags & 0x14L) != 0) {

            this.layoutFindInput.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvStep1Note, viewModelStep1NoteString);
        }
        // Nested bindings run after this one's own updates, so the find input already holds the
        // model it was just given.
        executeBindingsOn(layoutKeywordInput);
        executeBindingsOn(layoutFindInput);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutKeywordInput
        flag 1 (0x2L): layoutFindInput
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.step1NoteString
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
