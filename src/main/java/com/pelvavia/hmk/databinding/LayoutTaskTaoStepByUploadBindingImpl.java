/*
 * Builds the upload-step binding from the inflated view tree and keeps its note texts, example
 * visibility and included check view in step with a TaskTaoBaseViewModel. Bits in mDirtyFlags
 * record what changed. setViewModel and the model's property callbacks (through onFieldChange) set
 * bits and request a rebind, and executeBindings later takes and clears those bits and writes only
 * the views whose mask matches. The model is observed as local field 1 and the included check-view
 * binding as local field 0. The check view is given the same model and is rebound at the end of
 * each pass.
 */
package com.pelvavia.hmk.databinding;
import com.pelvavia.hmk.BR;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.view.View;

public class LayoutTaskTaoStepByUploadBindingImpl extends LayoutTaskTaoStepByUploadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, holds one include: the view_goodcheck layout, whose binding is stored in
    // slot 7 of the 14-slot bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"view_goodcheck"},
        new int[] {7},
        new int[] {com.pelvavia.hmk.R.layout.view_goodcheck});
    // Views found by id take slots 8 to 13; slots 1 to 6, the example and note texts, are located
    // by their binding tags instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.pelvavia.hmk.R.id.gridLayout_step1, 8);
    sViewsWithIds.put(com.pelvavia.hmk.R.id.btn_step1uploadall, 9);
    sViewsWithIds.put(com.pelvavia.hmk.R.id.gridLayout_step2, 10);
    sViewsWithIds.put(com.pelvavia.hmk.R.id.btn_step2uploadall, 11);
    sViewsWithIds.put(com.pelvavia.hmk.R.id.gridLayout_step3, 12);
    sViewsWithIds.put(com.pelvavia.hmk.R.id.btn_step3uploadall, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutTaskTaoStepByUploadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and returns 14 entries, views or included bindings, indexed
    // as set up in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private LayoutTaskTaoStepByUploadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed local fields, 0 for the included check view and 1 for the view
    // model; each cast picks a view from its slot.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[13]
        , (android.widget.GridLayout) bindings[8]
        , (android.widget.GridLayout) bindings[10]
        , (android.widget.GridLayout) bindings[12]
        , (com.pelvavia.hmk.databinding.ViewGoodcheckBinding) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags removes the markers used while mapping, so these views carry no leftover
    // tag value.
    this.mboundView0.setTag(null);
    this.tvExample1.setTag(null);
    this.tvExample2.setTag(null);
    this.tvExample3.setTag(null);
    this.tvStep1Note.setTag(null);
    this.tvStep2Note.setTag(null);
    this.tvStep3Note.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass writes every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigning rather than OR-ing leaves only bit 0x40, which every mask in
            // executeBindings contains, so one pass refreshes all views; this also overwrites the
            // field's all-ones starting value during construction.
            mDirtyFlags = 0x40L;
    }
    // The included binding keeps its own flags, so it has to be invalidated separately.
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
    // Pending work in the included check view also counts as pending for this layout.
    if (linCheckview.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 69 is the id of the viewModel variable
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
    // Moves the observer on local field 1 from the old model to this one, so that onFieldChange
    // hears the new model's property changes.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is in every view mask, so a new model refreshes all bound views and the check
      // view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    linCheckview.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells the base class a bit was set and a rebind is needed; an unknown local
    // field id returns false and nothing is scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeLinCheckview((com.pelvavia.hmk.databinding.ViewGoodcheckBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLinCheckview(com.pelvavia.hmk.databinding.ViewGoodcheckBinding LinCheckview, int fieldId) {
    // Only a whole-binding change of the check view is tracked; bit 0x1 appears in no mask in
    // executeBindings, so it only leads to a pass whose last step rebinds the check view.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel ViewModel, int fieldId) {
    // Each observed property maps to its own bit, while an all-properties change sets the model
    // bit 0x2, which refreshes everything.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.actionExampleVisibility) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.step1NoteString) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.step2NoteString) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.step3NoteString) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change that arrives while views are
      // being written sets new bits and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Spanned viewModelStep3NoteString = null;
    Spanned viewModelStep1NoteString = null;
    Spanned viewModelStep2NoteString = null;
    // With a null model the texts stay null and visibility stays 0 (View.VISIBLE), so the notes
    // are emptied and the examples are shown.
    int actionExampleVisibility = 0;
    com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;

    // 0x7e is every bit except 0x1. Example: if only step2NoteString changed, the flags are 0x10,
    // and 0x10 & 0x52 is non-zero, so only step 2's note is read and written while every other
    // mask gives zero.
    if ((dirtyFlags & 0x7eL) != 0) {
        if ((dirtyFlags & 0x4aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.step1NoteString
                    viewModelStep1NoteString = viewModel.getStep1NoteString();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.step3NoteString
                    viewModelStep3NoteString = viewModel.getStep3NoteString();
                }
        }
        if ((dirtyFlags & 0x52L) != 0) {

                if (viewModel != null) {
                    // read viewModel.step2NoteString
                    viewModelStep2NoteString = viewModel.getStep2NoteString();
                }
        }
        if ((dirtyFlags & 0x46L) != 0) {

                if (viewModel != null) {
                    // read viewModel.actionExampleVisibility
                    actionExampleVisibility = viewModel.getActionExampleVisibility();
                }
        }
    }
    if ((dirtyFlags & 0x42L) != 0) {
        // The check view gets the model only when the model itself was replaced or everything was
        // invalidated, that is, bit 0x2 or 0x40.
        this.linCheckview.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x46L) != 0) {
        this.tvExample1.setVisibility(actionExampleVisibility);
        this.tvExample2.setVisibility(actionExampleVisibility);
        this.tvExample3.setVisibility(actionExampleVisibility);
    }
    if ((dirtyFlags & 0x4aL) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep1Note, viewModelStep1NoteString);
    }
    if ((dirtyFlags & 0x52L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep2Note, viewModelStep2NoteString);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep3Note, viewModelStep3NoteString);
    }
    // Runs the included binding's pending work after this layout's views are set, on every pass
    // whatever bits were set.
    executeBindingsOn(linCheckview);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): linCheckview
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): viewModel.actionExampleVisibility
      flag 3 (0x8L): viewModel.step1NoteString
      flag 4 (0x10L): viewModel.step2NoteString
      flag 5 (0x20L): viewModel.step3NoteString
      flag 6 (0x40L): null
    flag mapping end*/
}
