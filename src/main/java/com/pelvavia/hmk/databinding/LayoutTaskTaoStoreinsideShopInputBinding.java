/*
 * Declares view handles for a layout with two input rows and the static ways to inflate or bind
 * that layout. Each row has an input text, a commit text view, a result image and a warning text.
 * Inflate overloads go through DataBindingUtil.inflate with
 * layout_task_tao_storeinside_shop_input, and bind overloads go through ViewDataBinding.bind with
 * the same resource; the library returns the concrete subclass. There is no variable to set, so
 * callers work only with the public final views.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavia.hmk.R;

public abstract class LayoutTaskTaoStoreinsideShopInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommitInside1;

  @NonNull
  public final TextView btnCommitInside2;

  @NonNull
  public final ImageView ivInside1Result;

  @NonNull
  public final ImageView ivInside2Result;

  @NonNull
  public final TextView tvInputInside1;

  @NonNull
  public final TextView tvInputInside2;

  @NonNull
  public final TextView tvWarnInside1;

  @NonNull
  public final TextView tvWarnInside2;

  protected LayoutTaskTaoStoreinsideShopInputBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView btnCommitInside1, TextView btnCommitInside2,
      ImageView ivInside1Result, ImageView ivInside2Result, TextView tvInputInside1,
      TextView tvInputInside2, TextView tvWarnInside1, TextView tvWarnInside2) {
    // Each handle is assigned once from the mapped views; the subclass passes 0 as the count of
    // observed fields, since nothing here is bound to data.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommitInside1 = btnCommitInside1;
    this.btnCommitInside2 = btnCommitInside2;
    this.ivInside1Result = ivInside1Result;
    this.ivInside2Result = ivInside2Result;
    this.tvInputInside1 = tvInputInside1;
    this.tvInputInside2 = tvInputInside2;
    this.tvWarnInside1 = tvWarnInside1;
    this.tvWarnInside2 = tvWarnInside2;
  }

  @NonNull
  public static LayoutTaskTaoStoreinsideShopInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTaskTaoStoreinsideShopInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // params for the inflated root.
    return (LayoutTaskTaoStoreinsideShopInputBinding)DataBindingUtil.<LayoutTaskTaoStoreinsideShopInputBinding>inflate(inflater, R.layout.layout_task_tao_storeinside_shop_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskTaoStoreinsideShopInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTaskTaoStoreinsideShopInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return (LayoutTaskTaoStoreinsideShopInputBinding)DataBindingUtil.<LayoutTaskTaoStoreinsideShopInputBinding>inflate(inflater, R.layout.layout_task_tao_storeinside_shop_input, null, false, component);
  }

  public static LayoutTaskTaoStoreinsideShopInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTaskTaoStoreinsideShopInputBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return (LayoutTaskTaoStoreinsideShopInputBinding)bind(component, view, R.layout.layout_task_tao_storeinside_shop_input);
  }
}
