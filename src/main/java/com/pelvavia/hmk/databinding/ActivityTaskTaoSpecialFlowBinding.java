/*
 * Declares the typed handle for the special-flow task screen: public final references to its
 * buttons, step grids, attach-task container, scroll view and included header, plus a bindable
 * TaskTaoSpecialViewModel that subclasses store through setViewModel. Every static inflate and
 * bind method ends in DataBindingUtil or bind with R.layout.activity_task_tao_special_flow,
 * substituting the default binding component when none is given.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.TaskTaoSpecialViewModel;

public abstract class ActivityTaskTaoSpecialFlowBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommitHelp;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnStep1uploadall;

  @NonNull
  public final Button btnStep2uploadall;

  @NonNull
  public final GridLayout gridLayoutStep1;

  @NonNull
  public final GridLayout gridLayoutStep2;

  @NonNull
  public final LayoutHeaderBinding layout;

  @NonNull
  public final LinearLayout linAttachtask;

  @NonNull
  public final ScrollView scrollview;

  @Bindable
  protected TaskTaoSpecialViewModel mViewModel;

  /**
   * Receives views the subclass already pulled from the layout; the header is registered with
   * setContainedBinding so it is tracked as a child of this binding.
   */
  protected ActivityTaskTaoSpecialFlowBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnCommitHelp, Button btnConfirm, Button btnStep1uploadall,
      Button btnStep2uploadall, GridLayout gridLayoutStep1, GridLayout gridLayoutStep2,
      LayoutHeaderBinding layout, LinearLayout linAttachtask, ScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommitHelp = btnCommitHelp;
    this.btnConfirm = btnConfirm;
    this.btnStep1uploadall = btnStep1uploadall;
    this.btnStep2uploadall = btnStep2uploadall;
    this.gridLayoutStep1 = gridLayoutStep1;
    this.gridLayoutStep2 = gridLayoutStep2;
    this.layout = layout;
    setContainedBinding(this.layout);
    this.linAttachtask = linAttachtask;
    this.scrollview = scrollview;
  }

  /**
   * Returns whatever setViewModel last stored, which may be null.
   */
  @Nullable
  public TaskTaoSpecialViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TaskTaoSpecialViewModel ViewModel);

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityTaskTaoSpecialFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskTaoSpecialFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityTaskTaoSpecialFlowBinding>inflate(inflater, R.layout.activity_task_tao_special_flow, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTaskTaoSpecialFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskTaoSpecialFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityTaskTaoSpecialFlowBinding>inflate(inflater, R.layout.activity_task_tao_special_flow, root, attachToRoot, bindingComponent);
  }

  /**
   * The cast assumes the view was inflated from R.layout.activity_task_tao_special_flow.
   */
  public static ActivityTaskTaoSpecialFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTaskTaoSpecialFlowBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTaskTaoSpecialFlowBinding)bind(bindingComponent, view, R.layout.activity_task_tao_special_flow);
  }
}
