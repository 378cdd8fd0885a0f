/*
 * Declares the typed view holder for layout_task_tao_step_by_input, which nests six other layout
 * bindings beside six TextViews and carries one bindable TaskTaoBaseViewModel. The constructor
 * stores each nested binding and registers it as contained, so a rebind it requests is routed
 * through this parent. Instances come from the inflate and bind factories; setViewModel is left to
 * the concrete subclass, which registers the model and pushes its values into the views.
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
import com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel;

public abstract class LayoutTaskTaoStepByInputBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTaskTaoAddShopInputBinding layoutAddInput;

  @NonNull
  public final LayoutTaskTaoCompareShopInputBinding layoutCompareInput;

  @NonNull
  public final LayoutTaskTaoFindInputBinding layoutFindInput;

  @NonNull
  public final LayoutTaskTaoStoreinsideShopInputBinding layoutInsideInput;

  @NonNull
  public final LayoutTaskTaoKeywordInputBinding layoutKeywordInput;

  @NonNull
  public final LayoutTaskTaoLinkCheckBinding layoutTaoCheck;

  @NonNull
  public final TextView tvExampleNo1;

  @NonNull
  public final TextView tvExampleNo2;

  @NonNull
  public final TextView tvExampleNo3;

  @NonNull
  public final TextView tvStep1Note;

  @NonNull
  public final TextView tvStep2Note;

  @NonNull
  public final TextView tvStep3Note;

  @Bindable
  protected TaskTaoBaseViewModel mViewModel;

  /**
   * localFieldCount counts observable slots; the Impl passes 7, one per public nested binding plus
   * one for the view model.
   */
  protected LayoutTaskTaoStepByInputBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LayoutTaskTaoAddShopInputBinding layoutAddInput,
      LayoutTaskTaoCompareShopInputBinding layoutCompareInput,
      LayoutTaskTaoFindInputBinding layoutFindInput,
      LayoutTaskTaoStoreinsideShopInputBinding layoutInsideInput,
      LayoutTaskTaoKeywordInputBinding layoutKeywordInput,
      LayoutTaskTaoLinkCheckBinding layoutTaoCheck, TextView tvExampleNo1, TextView tvExampleNo2,
      TextView tvExampleNo3, TextView tvStep1Note, TextView tvStep2Note, TextView tvStep3Note) {
    super(bindingComponent, root, localFieldCount);
    this.layoutAddInput = layoutAddInput;
    // Marks the nested binding as owned by this one, so its rebind requests go through the parent
    // instead of running alone; each of the six children below gets the same call.
    setContainedBinding(this.layoutAddInput);
    this.layoutCompareInput = layoutCompareInput;
    setContainedBinding(this.layoutCompareInput);
    this.layoutFindInput = layoutFindInput;
    setContainedBinding(this.layoutFindInput);
    this.layoutInsideInput = layoutInsideInput;
    setContainedBinding(this.layoutInsideInput);
    this.layoutKeywordInput = layoutKeywordInput;
    setContainedBinding(this.layoutKeywordInput);
    this.layoutTaoCheck = layoutTaoCheck;
    setContainedBinding(this.layoutTaoCheck);
    this.tvExampleNo1 = tvExampleNo1;
    this.tvExampleNo2 = tvExampleNo2;
    this.tvExampleNo3 = tvExampleNo3;
    this.tvStep1Note = tvStep1Note;
    this.tvStep2Note = tvStep2Note;
    this.tvStep3Note = tvStep3Note;
  }

  /**
   * Left abstract so the concrete binding can register the model for change callbacks and schedule
   * a rebind; in the Impl a null model clears the step texts.
   */
  public abstract void setViewModel(@Nullable TaskTaoBaseViewModel viewModel);

  @Nullable
  public TaskTaoBaseViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static LayoutTaskTaoStepByInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTaskTaoStepByInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the layout
    // is also added to it.
    return DataBindingUtil.<LayoutTaskTaoStepByInputBinding>inflate(inflater, R.layout.layout_task_tao_step_by_input, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutTaskTaoStepByInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTaskTaoStepByInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must add the root to a container itself.
    return DataBindingUtil.<LayoutTaskTaoStepByInputBinding>inflate(inflater, R.layout.layout_task_tao_step_by_input, null, false, bindingComponent);
  }

  public static LayoutTaskTaoStepByInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTaskTaoStepByInputBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view is the root of this layout; the layout id selects which binding class
    // is built.
    return (LayoutTaskTaoStepByInputBinding)bind(bindingComponent, view, R.layout.layout_task_tao_step_by_input);
  }
}
