/*
 * Implements the step-one upload binding with a bit mask of pending changes. Setting the view
 * model or changing its note text sets bits and requests a rebind. executeBindings then reloads
 * the note and passes the model to the included check view, depending on which bits are set. The
 * check view is invalidated, queried, given a lifecycle owner and executed in step with this
 * binding.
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

public class LayoutTaskTaoCollectionStep1ByUploadBindingImpl extends LayoutTaskTaoCollectionStep1ByUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root LinearLayout, 1 note TextView, 2 included check view, 3 example
        // TextView, 4 grid, 5 upload button.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_goodcheck"},
            new int[] {2},
            new int[] {R.layout.view_goodcheck});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by id. Slot 1 is found through its view tag, which the
        // constructor clears afterwards.
        sViewsWithIds.put(R.id.tv_example1, 3);
        sViewsWithIds.put(R.id.gridLayout_step1, 4);
        sViewsWithIds.put(R.id.btn_step1uploadall, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTaskTaoCollectionStep1ByUploadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTaskTaoCollectionStep1ByUploadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 for the check view binding and 1 for the view model, as handled
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.GridLayout) bindings[4]
            , (com.pelvavia.hmk.databinding.ViewGoodcheckBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStep1Note.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both masks 0xe and 0xa, so a full pass follows.
                mDirtyFlags = 0x8L;
        }
        linCheckview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the nested check view has unapplied
        // changes.
        if (linCheckview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Slot 1 swaps the listener onto the new model, so changes on a replaced model no longer
        // mark this binding dirty.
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
        linCheckview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLinCheckview((com.pelvavia.hmk.databinding.ViewGoodcheckBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pelvavia.hmk.viewmodel.TaskTaoFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinCheckview(com.pelvavia.hmk.databinding.ViewGoodcheckBinding LinCheckview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches no mask in executeBindings, so the check view redraws only
                    // through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelvavia.hmk.viewmodel.TaskTaoFlowViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.step1NoteString) {
            synchronized(this) {
                    // Example: a note change sets 0x4, and 0x4 & 0xe is nonzero, so the note
                    // reloads, while 0x4 & 0xa is 0, so the check view keeps its model.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen together under the lock, so bits set while the views
            // update survive into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned viewModelStep1NoteString = null;
        com.pelvavia.hmk.viewmodel.TaskTaoFlowViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xeL) != 0) {



                // A null model leaves the note null, and the TextView is cleared.
                if (viewModel != null) {
                    // read viewModel.getStep1NoteString()
                    viewModelStep1NoteString = viewModel.getStep1NoteString();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.linCheckview.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvStep1Note, viewModelStep1NoteString);
        }
        // The check view's own updates run last, after it may have received a new model above.
        executeBindingsOn(linCheckview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linCheckview
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.step1NoteString
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
