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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.pelvavia.hmk.R;

/**
 * Typed holder for activity_taoke_ju: the monitor settings above the red packet grid.
 */
public abstract class ActivityTaokeJuBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnd;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final PtrFrameLayout ptrFrame;

  @NonNull
  public final CheckBox rbMusic;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final EditText tvMin;

  protected ActivityTaokeJuBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnEnd, Button btnStart, LayoutHeaderBinding layoutHeader,
      LinearLayout layoutTop, PtrFrameLayout ptrFrame, CheckBox rbMusic, RecyclerView recyclerview,
      TextView tvLastTime, EditText tvMin) {
    super(bindingComponent, root, localFieldCount);
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.layoutHeader = layoutHeader;
    setContainedBinding(this.layoutHeader);
    this.layoutTop = layoutTop;
    this.ptrFrame = ptrFrame;
    this.rbMusic = rbMusic;
    this.recyclerview = recyclerview;
    this.tvLastTime = tvLastTime;
    this.tvMin = tvMin;
  }

  @NonNull
  public static ActivityTaokeJuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaokeJuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityTaokeJuBinding>inflate(inflater, R.layout.activity_taoke_ju, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTaokeJuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaokeJuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityTaokeJuBinding>inflate(inflater, R.layout.activity_taoke_ju, null, false, bindingComponent);
  }

  public static ActivityTaokeJuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTaokeJuBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTaokeJuBinding)bind(bindingComponent, view, R.layout.activity_taoke_ju);
  }
}
