/*
 * Declares the typed view holder for the step-one upload layout: an upload button, a grid, an
 * included check view and two text views, plus the view model. inflate builds the tree from the
 * layout resource and bind wraps an existing tree. Both go through DataBindingUtil, which creates
 * the concrete subclass. The included check view is registered as a contained binding so that it
 * is rebound along with this one. setViewModel is left to the subclass, which stores the model and
 * schedules the rebind, while getViewModel only reads the field.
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

public abstract class LayoutTaskTaoCollectionStep1ByUploadBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStep1uploadall;

  @NonNull
  public final GridLayout gridLayoutStep1;

  @NonNull
  public final ViewGoodcheckBinding linCheckview;

  @NonNull
  public final TextView tvExample1;

  @NonNull
  public final TextView tvStep1Note;

  @Bindable
  protected TaskTaoFlowViewModel mViewModel;

  /**
   * Arguments are taken positionally, so the subclass must pass the slot entries in this exact
   * order, and the fields are fixed from then on.
   */
  protected LayoutTaskTaoCollectionStep1ByUploadBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, Button btnStep1uploadall, GridLayout gridLayoutStep1,
      ViewGoodcheckBinding linCheckview, TextView tvExample1, TextView tvStep1Note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStep1uploadall = btnStep1uploadall;
    this.gridLayoutStep1 = gridLayoutStep1;
    this.linCheckview = linCheckview;
    // Contained registration lets lifecycle and rebind calls made on this binding reach the check
    // view as well.
    setContainedBinding(this.linCheckview);
    this.tvExample1 = tvExample1;
    this.tvStep1Note = tvStep1Note;
  }

  /**
   * The implementation must write mViewModel, since getViewModel returns that field as it is.
   */
  public abstract void setViewModel(@Nullable TaskTaoFlowViewModel viewModel);

  @Nullable
  public TaskTaoFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTaskTaoCollectionStep1ByUploadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which is null unless one was set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTaskTaoCollectionStep1ByUploadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated tree is added to root. The cast assumes this
    // layout resource produces this binding type.
    return (LayoutTaskTaoCollectionStep1ByUploadBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_task_tao_collection_step1_by_upload, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutTaskTaoCollectionStep1ByUploadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTaskTaoCollectionStep1ByUploadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // No parent is used while inflating, so the caller must attach the returned root view itself.
    return (LayoutTaskTaoCollectionStep1ByUploadBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_task_tao_collection_step1_by_upload, null, false, bindingComponent);
  }

  public static LayoutTaskTaoCollectionStep1ByUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTaskTaoCollectionStep1ByUploadBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a tree that is already inflated, and the view must come from this upload layout for
    // the cast to hold.
    return (LayoutTaskTaoCollectionStep1ByUploadBinding)bind(bindingComponent, view, R.layout.layout_task_tao_collection_step1_by_upload);
  }
}
