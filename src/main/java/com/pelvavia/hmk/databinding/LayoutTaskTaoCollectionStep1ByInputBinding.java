/*
 * Declares the typed view holder for the step-one input layout and the static factories that
 * create it. Callers get an instance from inflate, which builds the view tree from the layout
 * resource, or from bind, which wraps a view tree that already exists. The subclass implementation
 * fills the final fields once, in the constructor. The two nested input bindings are registered as
 * contained bindings so that they take part in this binding's rebind passes. The view model is
 * kept in a field that the subclass writes and getViewModel reads.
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
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.TaskTaoFlowViewModel;

/**
 * Subclasses pass the nested bindings and views in an order fixed by the constructor signature,
 * and every field below stays unchanged after that.
 */
public abstract class LayoutTaskTaoCollectionStep1ByInputBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTaskTaoFindInputBinding layoutFindInput;

  @NonNull
  public final LayoutTaskTaoKeywordInputBinding layoutKeywordInput;

  @NonNull
  public final TextView tvExample1;

  @NonNull
  public final TextView tvStep1Note;

  @Bindable
  protected TaskTaoFlowViewModel mViewModel;

  protected LayoutTaskTaoCollectionStep1ByInputBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, LayoutTaskTaoFindInputBinding layoutFindInput,
      LayoutTaskTaoKeywordInputBinding layoutKeywordInput, TextView tvExample1,
      TextView tvStep1Note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFindInput = layoutFindInput;
    // Registering the nested binding ties it to this binding, so a rebind pass here also reaches
    // the keyword and find input views.
    setContainedBinding(this.layoutFindInput);
    this.layoutKeywordInput = layoutKeywordInput;
    setContainedBinding(this.layoutKeywordInput);
    this.tvExample1 = tvExample1;
    this.tvStep1Note = tvStep1Note;
  }

  /**
   * The implementation must store the model in mViewModel, observe it and schedule a rebind,
   * otherwise getViewModel and the bound text go stale.
   */
  public abstract void setViewModel(@Nullable TaskTaoFlowViewModel viewModel);

  @Nullable
  public TaskTaoFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTaskTaoCollectionStep1ByInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTaskTaoCollectionStep1ByInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only while this layout resource maps to this binding type, and attachToRoot
    // decides whether the new tree is added to root right away.
    return (LayoutTaskTaoCollectionStep1ByInputBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_task_tao_collection_step1_by_input, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutTaskTaoCollectionStep1ByInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTaskTaoCollectionStep1ByInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and false for attaching, so the caller must add the returned root view to a
    // hierarchy.
    return (LayoutTaskTaoCollectionStep1ByInputBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_task_tao_collection_step1_by_input, null, false, bindingComponent);
  }

  public static LayoutTaskTaoCollectionStep1ByInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTaskTaoCollectionStep1ByInputBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a tree inflated from this same layout, since the returned
    // object is cast to this type.
    return (LayoutTaskTaoCollectionStep1ByInputBinding)bind(bindingComponent, view, R.layout.layout_task_tao_collection_step1_by_input);
  }
}
