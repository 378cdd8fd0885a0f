package com.pelvavia.hmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.pelvavia.hmk.R;

/**
 * Typed holder for activity_setting: the three push switches and the setting rows.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final RelativeLayout rlChangepwd;

  @NonNull
  public final RelativeLayout rlClearcache;

  @NonNull
  public final RelativeLayout rlExit;

  @NonNull
  public final Switch switchBubble;

  @NonNull
  public final Switch switchVibrate;

  @NonNull
  public final Switch switchVoice;

  @NonNull
  public final TextView tvCache;

  protected ActivitySettingBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LayoutHeaderBinding layoutHeader, RelativeLayout rlChangepwd,
      RelativeLayout rlClearcache, RelativeLayout rlExit, Switch switchBubble, Switch switchVibrate,
      Switch switchVoice, TextView tvCache) {
    super(bindingComponent, root, localFieldCount);
    this.layoutHeader = layoutHeader;
    setContainedBinding(this.layoutHeader);
    this.rlChangepwd = rlChangepwd;
    this.rlClearcache = rlClearcache;
    this.rlExit = rlExit;
    this.switchBubble = switchBubble;
    this.switchVibrate = switchVibrate;
    this.switchVoice = switchVoice;
    this.tvCache = tvCache;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, null, false, bindingComponent);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
  }
}
