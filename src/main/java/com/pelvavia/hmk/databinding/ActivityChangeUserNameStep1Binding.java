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
 * Typed holder for activity_change_user_name_step1: the masked user name and its code check.
 */
public abstract class ActivityChangeUserNameStep1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnMobileSend;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final TextView tvUserid;

  protected ActivityChangeUserNameStep1Binding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnCommit, Button btnMobileSend, EditText etVerify,
      TextView tvUserid) {
    super(bindingComponent, root, localFieldCount);
    this.btnCommit = btnCommit;
    this.btnMobileSend = btnMobileSend;
    this.etVerify = etVerify;
    this.tvUserid = tvUserid;
  }

  @NonNull
  public static ActivityChangeUserNameStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeUserNameStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityChangeUserNameStep1Binding>inflate(inflater, R.layout.activity_change_user_name_step1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangeUserNameStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeUserNameStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityChangeUserNameStep1Binding>inflate(inflater, R.layout.activity_change_user_name_step1, null, false, bindingComponent);
  }

  public static ActivityChangeUserNameStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangeUserNameStep1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityChangeUserNameStep1Binding)bind(bindingComponent, view, R.layout.activity_change_user_name_step1);
  }
}
