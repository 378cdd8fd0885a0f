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

import com.pelvavia.hmk.R;

/**
 * Typed holder for activity_change_user_name_step2: new user name, its code and the password.
 */
public abstract class ActivityChangeUserNameStep2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnMobileSend;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsernameNew;

  @NonNull
  public final EditText etVerify;

  protected ActivityChangeUserNameStep2Binding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnCommit, Button btnMobileSend, EditText etPassword,
      EditText etUsernameNew, EditText etVerify) {
    super(bindingComponent, root, localFieldCount);
    this.btnCommit = btnCommit;
    this.btnMobileSend = btnMobileSend;
    this.etPassword = etPassword;
    this.etUsernameNew = etUsernameNew;
    this.etVerify = etVerify;
  }

  @NonNull
  public static ActivityChangeUserNameStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeUserNameStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityChangeUserNameStep2Binding>inflate(inflater, R.layout.activity_change_user_name_step2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangeUserNameStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeUserNameStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityChangeUserNameStep2Binding>inflate(inflater, R.layout.activity_change_user_name_step2, null, false, bindingComponent);
  }

  public static ActivityChangeUserNameStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangeUserNameStep2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityChangeUserNameStep2Binding)bind(bindingComponent, view, R.layout.activity_change_user_name_step2);
  }
}
