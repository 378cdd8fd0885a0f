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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelvavia.hmk.R;

/**
 * Typed holder for activity_taoke_point_buy: the time slot tabs, the marker under the
 * chosen slot and the goods list.
 */
public abstract class ActivityTaokePointBuyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final RadioButton lineHour13;

  @NonNull
  public final RadioButton lineHour19;

  @NonNull
  public final RadioButton lineHour9;

  @NonNull
  public final RadioButton lineHournext;

  @NonNull
  public final RadioButton lineLast;

  @NonNull
  public final RadioButton rb13hour;

  @NonNull
  public final RadioButton rb19hour;

  @NonNull
  public final RadioButton rb9hour;

  @NonNull
  public final RadioButton rbHournext;

  @NonNull
  public final RadioButton rbLast;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RadioGroup rgBottomBar;

  protected ActivityTaokePointBuyBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LayoutHeaderBinding layoutHeader, RadioButton lineHour13,
      RadioButton lineHour19, RadioButton lineHour9, RadioButton lineHournext, RadioButton lineLast,
      RadioButton rb13hour, RadioButton rb19hour, RadioButton rb9hour, RadioButton rbHournext,
      RadioButton rbLast, RecyclerView recyclerview, RadioGroup rgBottomBar) {
    super(bindingComponent, root, localFieldCount);
    this.layoutHeader = layoutHeader;
    setContainedBinding(this.layoutHeader);
    this.lineHour13 = lineHour13;
    this.lineHour19 = lineHour19;
    this.lineHour9 = lineHour9;
    this.lineHournext = lineHournext;
    this.lineLast = lineLast;
    this.rb13hour = rb13hour;
    this.rb19hour = rb19hour;
    this.rb9hour = rb9hour;
    this.rbHournext = rbHournext;
    this.rbLast = rbLast;
    this.recyclerview = recyclerview;
    this.rgBottomBar = rgBottomBar;
  }

  @NonNull
  public static ActivityTaokePointBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaokePointBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityTaokePointBuyBinding>inflate(inflater, R.layout.activity_taoke_point_buy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTaokePointBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaokePointBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityTaokePointBuyBinding>inflate(inflater, R.layout.activity_taoke_point_buy, null, false, bindingComponent);
  }

  public static ActivityTaokePointBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTaokePointBuyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTaokePointBuyBinding)bind(bindingComponent, view, R.layout.activity_taoke_point_buy);
  }
}
