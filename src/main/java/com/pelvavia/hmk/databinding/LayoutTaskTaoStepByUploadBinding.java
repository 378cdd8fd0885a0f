/*
 * Declares the typed view handles and view-model slot for the three-step upload layout, and offers
 * the static entry points that create a binding for it or attach one to an existing view. Each
 * inflate overload ends in DataBindingUtil.inflate with the layout_task_tao_step_by_upload
 * resource, and each bind overload ends in ViewDataBinding.bind with that same resource. The
 * returned object is the concrete subclass the data binding library maps to the layout, and that
 * subclass fills the fields. Callers read the public final views directly and hand a
 * TaskTaoBaseViewModel to setViewModel, which the subclass implements.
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
import com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel;

public abstract class LayoutTaskTaoStepByUploadBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStep1uploadall;

  @NonNull
  public final Button btnStep2uploadall;

  @NonNull
  public final Button btnStep3uploadall;

  @NonNull
  public final GridLayout gridLayoutStep1;

  @NonNull
  public final GridLayout gridLayoutStep2;

  @NonNull
  public final GridLayout gridLayoutStep3;

  /**
   * Held as the included check view's own binding rather than a plain View; the subclass gives it
   * the same view model as this layout during executeBindings.
   */
  @NonNull
  public final ViewGoodcheckBinding linCheckview;

  @NonNull
  public final TextView tvExample1;

  @NonNull
  public final TextView tvExample2;

  @NonNull
  public final TextView tvExample3;

  @NonNull
  public final TextView tvStep1Note;

  @NonNull
  public final TextView tvStep2Note;

  @NonNull
  public final TextView tvStep3Note;

  @Bindable
  protected TaskTaoBaseViewModel mViewModel;

  protected LayoutTaskTaoStepByUploadBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnStep1uploadall, Button btnStep2uploadall,
      Button btnStep3uploadall, GridLayout gridLayoutStep1, GridLayout gridLayoutStep2,
      GridLayout gridLayoutStep3, ViewGoodcheckBinding linCheckview, TextView tvExample1,
      TextView tvExample2, TextView tvExample3, TextView tvStep1Note, TextView tvStep2Note,
      TextView tvStep3Note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStep1uploadall = btnStep1uploadall;
    this.btnStep2uploadall = btnStep2uploadall;
    this.btnStep3uploadall = btnStep3uploadall;
    this.gridLayoutStep1 = gridLayoutStep1;
    this.gridLayoutStep2 = gridLayoutStep2;
    this.gridLayoutStep3 = gridLayoutStep3;
    this.linCheckview = linCheckview;
    // Makes this binding the container of the included check-view binding, so the check view's
    // rebind requests are routed through this binding.
    setContainedBinding(this.linCheckview);
    this.tvExample1 = tvExample1;
    this.tvExample2 = tvExample2;
    this.tvExample3 = tvExample3;
    this.tvStep1Note = tvStep1Note;
    this.tvStep2Note = tvStep2Note;
    this.tvStep3Note = tvStep3Note;
  }

  /**
   * The subclass stores the model, starts observing its property changes and schedules a rebind;
   * null is accepted, and the bound note texts are then set to null.
   */
  public abstract void setViewModel(@Nullable TaskTaoBaseViewModel viewModel);

  @Nullable
  public TaskTaoBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTaskTaoStepByUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTaskTaoStepByUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return (LayoutTaskTaoStepByUploadBinding)DataBindingUtil.<LayoutTaskTaoStepByUploadBinding>inflate(inflater, R.layout.layout_task_tao_step_by_upload, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskTaoStepByUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTaskTaoStepByUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container itself.
    return (LayoutTaskTaoStepByUploadBinding)DataBindingUtil.<LayoutTaskTaoStepByUploadBinding>inflate(inflater, R.layout.layout_task_tao_step_by_upload, null, false, component);
  }

  public static LayoutTaskTaoStepByUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTaskTaoStepByUploadBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one, using
    // the given component.
    return (LayoutTaskTaoStepByUploadBinding)bind(component, view, R.layout.layout_task_tao_step_by_upload);
  }
}
