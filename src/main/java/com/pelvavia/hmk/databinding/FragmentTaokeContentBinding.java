package com.pelvavia.hmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvavia.hmk.R;

/**
 * Typed holder for fragment_taoke_content: one category grid and its back-to-top button.
 */
public abstract class FragmentTaokeContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idStickynavlayoutInnerscrollview;

  @NonNull
  public final LayoutFloatButtonBinding layoutFloat;

  protected FragmentTaokeContentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView idStickynavlayoutInnerscrollview,
      LayoutFloatButtonBinding layoutFloat) {
    super(bindingComponent, root, localFieldCount);
    this.idStickynavlayoutInnerscrollview = idStickynavlayoutInnerscrollview;
    this.layoutFloat = layoutFloat;
    setContainedBinding(this.layoutFloat);
  }

  @NonNull
  public static FragmentTaokeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaokeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentTaokeContentBinding>inflate(inflater, R.layout.fragment_taoke_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTaokeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaokeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentTaokeContentBinding>inflate(inflater, R.layout.fragment_taoke_content, null, false, bindingComponent);
  }

  public static FragmentTaokeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTaokeContentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentTaokeContentBinding)bind(bindingComponent, view, R.layout.fragment_taoke_content);
  }
}
