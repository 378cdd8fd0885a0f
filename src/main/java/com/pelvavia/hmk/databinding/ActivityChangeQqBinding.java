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
import android.widget.EditText;
import android.widget.TextView;

import com.pelvavia.hmk.R;

/**
 * Typed holder for activity_change_qq: the current QQ number and the field for the new one.
 */
public abstract class ActivityChangeQqBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etQqNew;

  @NonNull
  public final TextView tvQqOriginal;

  protected ActivityChangeQqBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnCommit, EditText etQqNew, TextView tvQqOriginal) {
    super(bindingComponent, root, localFieldCount);
    this.btnCommit = btnCommit;
    this.etQqNew = etQqNew;
    this.tvQqOriginal = tvQqOriginal;
  }

  @NonNull
  public static ActivityChangeQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityChangeQqBinding>inflate(inflater, R.layout.activity_change_qq, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangeQqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityChangeQqBinding>inflate(inflater, R.layout.activity_change_qq, null, false, bindingComponent);
  }

  public static ActivityChangeQqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangeQqBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityChangeQqBinding)bind(bindingComponent, view, R.layout.activity_change_qq);
  }
}
