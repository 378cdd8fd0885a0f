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

import com.google.android.flexbox.FlexboxLayout;

import com.pelvavia.hmk.R;

/**
 * Typed holder for activity_bind_buyer_detail_taojinqi: the header and the notes block are
 * included bindings, the upload views are added to flexlayout at run time.
 */
public abstract class ActivityBindBuyerDetailTaojinqiBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etTaojinqi;

  @NonNull
  public final FlexboxLayout flexlayout;

  @NonNull
  public final LayoutHeaderBinding layout;

  @NonNull
  public final ViewBindBuyerDetailAdditionExpBinding layoutExp;

  @NonNull
  public final TextView tvTitleTaojinqi;

  protected ActivityBindBuyerDetailTaojinqiBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnSave, EditText etTaojinqi, FlexboxLayout flexlayout,
      LayoutHeaderBinding layout, ViewBindBuyerDetailAdditionExpBinding layoutExp,
      TextView tvTitleTaojinqi) {
    super(bindingComponent, root, localFieldCount);
    this.btnSave = btnSave;
    this.etTaojinqi = etTaojinqi;
    this.flexlayout = flexlayout;
    this.layout = layout;
    setContainedBinding(this.layout);
    this.layoutExp = layoutExp;
    setContainedBinding(this.layoutExp);
    this.tvTitleTaojinqi = tvTitleTaojinqi;
  }

  @NonNull
  public static ActivityBindBuyerDetailTaojinqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindBuyerDetailTaojinqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityBindBuyerDetailTaojinqiBinding>inflate(inflater, R.layout.activity_bind_buyer_detail_taojinqi, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBindBuyerDetailTaojinqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindBuyerDetailTaojinqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityBindBuyerDetailTaojinqiBinding>inflate(inflater, R.layout.activity_bind_buyer_detail_taojinqi, null, false, bindingComponent);
  }

  public static ActivityBindBuyerDetailTaojinqiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBindBuyerDetailTaojinqiBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBindBuyerDetailTaojinqiBinding)bind(bindingComponent, view, R.layout.activity_bind_buyer_detail_taojinqi);
  }
}
