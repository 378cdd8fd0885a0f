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
import android.widget.ImageButton;

import com.pelvavia.hmk.R;

/**
 * Typed holder for the white title bar layout_header_white.
 */
public abstract class LayoutHeaderWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnChat;

  @NonNull
  public final Button tvTitle;

  protected LayoutHeaderWhiteBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageButton btnBack, ImageButton btnChat, Button tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.btnBack = btnBack;
    this.btnChat = btnChat;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutHeaderWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHeaderWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutHeaderWhiteBinding>inflate(inflater, R.layout.layout_header_white, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutHeaderWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHeaderWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutHeaderWhiteBinding>inflate(inflater, R.layout.layout_header_white, null, false, bindingComponent);
  }

  public static LayoutHeaderWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHeaderWhiteBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutHeaderWhiteBinding)bind(bindingComponent, view, R.layout.layout_header_white);
  }
}
