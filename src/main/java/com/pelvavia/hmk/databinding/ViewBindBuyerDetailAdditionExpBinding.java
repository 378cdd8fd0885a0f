/*
 * Declares the handles for a layout with an expand button, a mark image, a note container and a
 * total-note text, and the static ways to inflate or bind it. Inflate overloads go through
 * DataBindingUtil.inflate with view_bind_buyer_detail_addition_exp, and bind overloads go through
 * ViewDataBinding.bind with that resource. The library returns the concrete subclass. No variable
 * exists, so callers use the public final views directly.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvavia.hmk.R;

public abstract class ViewBindBuyerDetailAdditionExpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExp;

  @NonNull
  public final ImageView imgMark;

  @NonNull
  public final RelativeLayout layoutNote;

  @NonNull
  public final TextView tvTotalNote;

  protected ViewBindBuyerDetailAdditionExpBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, Button btnExp, ImageView imgMark,
      RelativeLayout layoutNote, TextView tvTotalNote) {
    // The subclass passes 0 observed fields; the four handles are assigned once here and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExp = btnExp;
    this.imgMark = imgMark;
    this.layoutNote = layoutNote;
    this.tvTotalNote = tvTotalNote;
  }

  @NonNull
  public static ViewBindBuyerDetailAdditionExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBindBuyerDetailAdditionExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // params.
    return (ViewBindBuyerDetailAdditionExpBinding)DataBindingUtil.<ViewBindBuyerDetailAdditionExpBinding>inflate(inflater, R.layout.view_bind_buyer_detail_addition_exp, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBindBuyerDetailAdditionExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBindBuyerDetailAdditionExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller must add the returned root view to a container.
    return (ViewBindBuyerDetailAdditionExpBinding)DataBindingUtil.<ViewBindBuyerDetailAdditionExpBinding>inflate(inflater, R.layout.view_bind_buyer_detail_addition_exp, null, false, component);
  }

  public static ViewBindBuyerDetailAdditionExpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewBindBuyerDetailAdditionExpBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view tree already inflated from this layout rather than inflating a new one.
    return (ViewBindBuyerDetailAdditionExpBinding)bind(component, view, R.layout.view_bind_buyer_detail_addition_exp);
  }
}
