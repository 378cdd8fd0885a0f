package com.pelvavia.hmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quentindommerc.superlistview.SuperListview;

import com.pelvavia.hmk.R;

/**
 * Typed holder for fragment_message_sys. Its root view is the SuperListview itself.
 */
public abstract class FragmentMessageSysBinding extends ViewDataBinding {
  @NonNull
  public final SuperListview listview;

  protected FragmentMessageSysBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, SuperListview listview) {
    super(bindingComponent, root, localFieldCount);
    this.listview = listview;
  }

  @NonNull
  public static FragmentMessageSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentMessageSysBinding>inflate(inflater, R.layout.fragment_message_sys, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMessageSysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentMessageSysBinding>inflate(inflater, R.layout.fragment_message_sys, null, false, bindingComponent);
  }

  public static FragmentMessageSysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMessageSysBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMessageSysBinding)bind(bindingComponent, view, R.layout.fragment_message_sys);
  }
}
