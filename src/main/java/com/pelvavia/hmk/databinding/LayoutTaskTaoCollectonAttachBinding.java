/*
 * Declares the typed view holder for the step-two attach layout: an upload button, a grid, an
 * example text, a note text and the view model. inflate builds the tree from the layout resource
 * and bind wraps an existing one. Both rely on DataBindingUtil to create the concrete subclass
 * that implements setViewModel. The layout has no nested bindings, so the constructor only stores
 * the views it is given.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.TaskTaoFlowViewModel;

public abstract class LayoutTaskTaoCollectonAttachBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStep2uploadall;

  @NonNull
  public final GridLayout gridLayoutStep2;

  @NonNull
  public final TextView tvExample2;

  @NonNull
  public final TextView tvStep2Note;

  @Bindable
  protected TaskTaoFlowViewModel mViewModel;

  /**
   * The views arrive positionally from the subclass and stay fixed, since every field is final.
   */
  protected LayoutTaskTaoCollectonAttachBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnStep2uploadall, GridLayout gridLayoutStep2,
      TextView tvExample2, TextView tvStep2Note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStep2uploadall = btnStep2uploadall;
    this.gridLayoutStep2 = gridLayoutStep2;
    this.tvExample2 = tvExample2;
    this.tvStep2Note = tvStep2Note;
  }

  /**
   * Whatever the implementation stores in mViewModel is what getViewModel returns.
   */
  public abstract void setViewModel(@Nullable TaskTaoFlowViewModel viewModel);

  @Nullable
  public TaskTaoFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTaskTaoCollectonAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTaskTaoCollectonAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes this layout resource maps to this binding type, and attachToRoot controls
    // whether root gains the new tree.
    return (LayoutTaskTaoCollectonAttachBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_task_tao_collecton_attach, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutTaskTaoCollectonAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTaskTaoCollectonAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy.
    return (LayoutTaskTaoCollectonAttachBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_task_tao_collecton_attach, null, false, bindingComponent);
  }

  public static LayoutTaskTaoCollectonAttachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTaskTaoCollectonAttachBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The given view must be the root of this attach layout for the cast to succeed.
    return (LayoutTaskTaoCollectonAttachBinding)bind(bindingComponent, view, R.layout.layout_task_tao_collecton_attach);
  }
}
