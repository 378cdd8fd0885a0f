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
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelvavia.hmk.R;

/**
 * Typed holder for activity_cancel_task: the header, the duty note and the five reasons.
 */
public abstract class ActivityCancelTaskBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView btnCancelRule;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioGroup rgCancelReason;

  @NonNull
  public final TextView tvCancelTitle;

  protected ActivityCancelTaskBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnCancel, TextView btnCancelRule, ImageView ivIcon,
      LayoutHeaderBinding layoutHeader, RadioButton rb1, RadioButton rb2, RadioButton rb3,
      RadioButton rb4, RadioButton rb5, RadioGroup rgCancelReason, TextView tvCancelTitle) {
    super(bindingComponent, root, localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCancelRule = btnCancelRule;
    this.ivIcon = ivIcon;
    this.layoutHeader = layoutHeader;
    setContainedBinding(this.layoutHeader);
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rgCancelReason = rgCancelReason;
    this.tvCancelTitle = tvCancelTitle;
  }

  @NonNull
  public static ActivityCancelTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCancelTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCancelTaskBinding>inflate(inflater, R.layout.activity_cancel_task, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCancelTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCancelTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCancelTaskBinding>inflate(inflater, R.layout.activity_cancel_task, null, false, bindingComponent);
  }

  public static ActivityCancelTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCancelTaskBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCancelTaskBinding)bind(bindingComponent, view, R.layout.activity_cancel_task);
  }
}
