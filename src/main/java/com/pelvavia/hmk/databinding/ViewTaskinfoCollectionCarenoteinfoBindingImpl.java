/*
 * Keeps tvTaskdnote showing the view model's note string, using a bit mask of dirty flags to
 * decide when to write it. setViewModel and property callbacks from the registered model set bits
 * in mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and
 * clears the mask, reads getNoteString and writes the text. The constructor maps four views from
 * the layout, clears their marker tags and marks the binding dirty, so the first pass always
 * writes the text.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel;

public class ViewTaskinfoCollectionCarenoteinfoBindingImpl extends ViewTaskinfoCollectionCarenoteinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no expressions; the numbers are their slots in the bindings
        // array, while slots 0 and 1 go to the root layout and tvTaskdnote.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_zysx, 2);
        sViewsWithIds.put(R.id.tv_title_zysx, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewTaskinfoCollectionCarenoteinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 4 is the bindings array size, one slot for each mapped view numbered 0 to 3; the views
        // come from roots and the first root becomes the binding root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewTaskinfoCollectionCarenoteinfoBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 1 is the number of observed local fields; the only one, field 0, is the view model
        // registered in setViewModel.
        super(bindingComponent, roots[0], 1
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Marker tags are cleared once the views are mapped, so they do not stay on the views
        // afterwards.
        this.mboundView0.setTag(null);
        this.tvTaskdnote.setTag(null);
        setRootTag(roots);
        // The field initializer sets every bit, and invalidateAll narrows the mask to 0x4, which
        // still falls in the 0x7 test, so the first pass writes the note text even if no model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 is the mapping's full-rebind bit, and any
                // nonzero value inside 0x7 rereads everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; only executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for other ids, so code that sets variables by id can tell this layout does
        // not use them.
        boolean variableSet = true;
        // 69: generated variable id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((TaskTaoBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskTaoBaseViewModel ViewModel) {
        // Moves observation from the previous model to this one under local field 0, so its
        // property changes reach onFieldChange; null drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered field, so other ids fall through and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TaskTaoBaseViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks for a rebind; for example, a noteString change sets 0x2, which is inside
     * the 0x7 mask, so the text is reread. Other field ids are ignored.
     */
    private boolean onChangeViewModel(TaskTaoBaseViewModel ViewModel, int fieldId) {
        // 0: whole object changed
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        else if (fieldId == BR.noteString) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set by another thread during this
            // pass start a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNoteString = null;
        com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;

        // 0x7 covers all three flags; with a null model viewModelNoteString stays null and the
        // text view is given null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.noteString
                viewModelNoteString = viewModel.getNoteString();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskdnote, viewModelNoteString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.noteString
        flag 2 (0x4L): null
    flag mapping end*/
}
