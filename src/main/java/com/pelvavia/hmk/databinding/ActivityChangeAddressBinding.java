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
import android.widget.RelativeLayout;

import com.pelvavia.hmk.R;

/**
 * Typed holder for activity_change_address, the receiver name, phone and address form.
 */
public abstract class ActivityChangeAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPerson;

  @NonNull
  public final RelativeLayout rlCircle;

  protected ActivityChangeAddressBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnConfirm, EditText etCity, EditText etDetailAddress,
      EditText etMobile, EditText etPerson, RelativeLayout rlCircle) {
    super(bindingComponent, root, localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etCity = etCity;
    this.etDetailAddress = etDetailAddress;
    this.etMobile = etMobile;
    this.etPerson = etPerson;
    this.rlCircle = rlCircle;
  }

  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityChangeAddressBinding>inflate(inflater, R.layout.activity_change_address, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityChangeAddressBinding>inflate(inflater, R.layout.activity_change_address, null, false, bindingComponent);
  }

  public static ActivityChangeAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangeAddressBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityChangeAddressBinding)bind(bindingComponent, view, R.layout.activity_change_address);
  }
}
