/*
 * Maps the buyer-detail addition view tree into a 5-slot array and assigns the button, image, note
 * layout and total-note text from it. No expressions are bound, so invalidateAll only sets one
 * pending bit and executeBindings clears it without writing to any view.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewBindBuyerDetailAdditionExpBindingImpl extends ViewBindBuyerDetailAdditionExpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The root LinearLayout is slot 0, and the four id-bearing views take slots 1 to 4 in the
    // order their ids are listed.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.pelvavia.hmk.R.id.img_mark, 1);
    sViewsWithIds.put(com.pelvavia.hmk.R.id.layout_note, 2);
    sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_total_note, 3);
    sViewsWithIds.put(com.pelvavia.hmk.R.id.btn_exp, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewBindBuyerDetailAdditionExpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewBindBuyerDetailAdditionExpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields; btnExp comes from slot 4 even though it is the first handle the base
    // constructor takes.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's mapping tag once the views have been found.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // A single bit marks a pending pass, since no view depends on which part changed.
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id while storing nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flag under the lock ends the pending state, and nothing else is
      // done in the pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
