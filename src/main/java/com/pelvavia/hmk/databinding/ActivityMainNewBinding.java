package com.pelvavia.hmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelvavia.hmk.R;

/**
 * Typed holder for activity_main_new: the fragment container and the bottom tab bar. The
 * placeholders mark where the task and user badges sit over their tabs.
 */
public abstract class ActivityMainNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final View placeholderTask;

  @NonNull
  public final View placeholderUser;

  @NonNull
  public final RadioButton rbBarHome;

  @NonNull
  public final RadioButton rbBarTaoke;

  @NonNull
  public final RadioButton rbBarTask;

  @NonNull
  public final RadioButton rbBarUser;

  @NonNull
  public final RadioButton rbBarUserSimple;

  @NonNull
  public final RadioGroup rgBottomBar;

  protected ActivityMainNewBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, FrameLayout content, View placeholderTask, View placeholderUser,
      RadioButton rbBarHome, RadioButton rbBarTaoke, RadioButton rbBarTask, RadioButton rbBarUser,
      RadioButton rbBarUserSimple, RadioGroup rgBottomBar) {
    super(bindingComponent, root, localFieldCount);
    this.content = content;
    this.placeholderTask = placeholderTask;
    this.placeholderUser = placeholderUser;
    this.rbBarHome = rbBarHome;
    this.rbBarTaoke = rbBarTaoke;
    this.rbBarTask = rbBarTask;
    this.rbBarUser = rbBarUser;
    this.rbBarUserSimple = rbBarUserSimple;
    this.rgBottomBar = rgBottomBar;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMainNewBinding>inflate(inflater, R.layout.activity_main_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMainNewBinding>inflate(inflater, R.layout.activity_main_new, null, false, bindingComponent);
  }

  public static ActivityMainNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMainNewBinding)bind(bindingComponent, view, R.layout.activity_main_new);
  }
}
