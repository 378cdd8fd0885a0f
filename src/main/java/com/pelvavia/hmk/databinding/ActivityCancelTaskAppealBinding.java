package com.pelvavia.hmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelvavia.hmk.R;

/**
 * Typed holder for activity_cancel_task_appeal. The reason group is filled at run time.
 */
public abstract class ActivityCancelTaskAppealBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView btnCancelRule;

  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final RadioGroup rgCancelReason;

  @NonNull
  public final TextView tvCancelTitle;

  protected ActivityCancelTaskAppealBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnCancel, TextView btnCancelRule,
      LayoutHeaderBinding layoutHeader, RadioGroup rgCancelReason, TextView tvCancelTitle) {
    super(bindingComponent, root, localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCancelRule = btnCancelRule;
    this.layoutHeader = layoutHeader;
    setContainedBinding(this.layoutHeader);
    this.rgCancelReason = rgCancelReason;
    this.tvCancelTitle = tvCancelTitle;
  }

  @NonNull
  public static ActivityCancelTaskAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCancelTaskAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCancelTaskAppealBinding>inflate(inflater, R.layout.activity_cancel_task_appeal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCancelTaskAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCancelTaskAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCancelTaskAppealBinding>inflate(inflater, R.layout.activity_cancel_task_appeal, null, false, bindingComponent);
  }

  public static ActivityCancelTaskAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCancelTaskAppealBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCancelTaskAppealBinding)bind(bindingComponent, view, R.layout.activity_cancel_task_appeal);
  }
}
