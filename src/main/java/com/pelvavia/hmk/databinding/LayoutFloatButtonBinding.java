package com.pelvavia.hmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pelvavia.hmk.R;

/**
 * Typed holder for the floating back-to-top button layout_float_button.
 */
public abstract class LayoutFloatButtonBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTopFloat;

  protected LayoutFloatButtonBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RelativeLayout rlTopFloat) {
    super(bindingComponent, root, localFieldCount);
    this.rlTopFloat = rlTopFloat;
  }

  @NonNull
  public static LayoutFloatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFloatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutFloatButtonBinding>inflate(inflater, R.layout.layout_float_button, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutFloatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFloatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutFloatButtonBinding>inflate(inflater, R.layout.layout_float_button, null, false, bindingComponent);
  }

  public static LayoutFloatButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFloatButtonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutFloatButtonBinding)bind(bindingComponent, view, R.layout.layout_float_button);
  }
}
