/*
 * Gives typed access to the views of the fragment_user_new layout and to an AccountViewModel bound
 * to it. Instances come from an inflate overload, which creates the view tree from that layout, or
 * from bind, which wraps a tree already inflated from it. Each path ends in DataBindingUtil or
 * ViewDataBinding with R.layout.fragment_user_new and casts the result to this type. The 25 view
 * references are fixed in the constructor. The model lives in mViewModel and is changed only
 * through the abstract setViewModel.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.AccountViewModel;

/**
 * Abstract because a subclass decides how the model's values reach the views; this type holds only
 * the view references and the factories.
 */
public abstract class FragmentUserNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBinding;

  @NonNull
  public final ImageView iconDonerate;

  @NonNull
  public final ImageView iconHelp;

  @NonNull
  public final ImageView iconNewteach;

  @NonNull
  public final ImageView iconPromote;

  @NonNull
  public final ImageView iconSetting;

  @NonNull
  public final ImageView iconVsrsion;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPointBind;

  @NonNull
  public final RelativeLayout rlBinding;

  @NonNull
  public final RelativeLayout rlDonerate;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlNewteach;

  @NonNull
  public final RelativeLayout rlPromote;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final LinearLayout rlUserlevel;

  @NonNull
  public final LinearLayout rlUsername;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TextView tvBindDonerate;

  @NonNull
  public final TextView tvBindSetting;

  @NonNull
  public final TextView tvBindTitle;

  @NonNull
  public final TextView tvDonerate;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView tvUsername;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name, so callers must pass them in this
   * exact order. Two views of the same type in swapped positions would compile but bind the wrong
   * widgets.
   */
  protected FragmentUserNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView iconBinding, ImageView iconDonerate, ImageView iconHelp,
      ImageView iconNewteach, ImageView iconPromote, ImageView iconSetting, ImageView iconVsrsion,
      ImageView ivArrow, ImageView ivAvatar, ImageView ivPointBind, RelativeLayout rlBinding,
      RelativeLayout rlDonerate, RelativeLayout rlHelp, RelativeLayout rlNewteach,
      RelativeLayout rlPromote, RelativeLayout rlSetting, LinearLayout rlUserlevel,
      LinearLayout rlUsername, RelativeLayout rlVersion, TextView tvBindDonerate,
      TextView tvBindSetting, TextView tvBindTitle, TextView tvDonerate, TextView tvUserid,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBinding = iconBinding;
    this.iconDonerate = iconDonerate;
    this.iconHelp = iconHelp;
    this.iconNewteach = iconNewteach;
    this.iconPromote = iconPromote;
    this.iconSetting = iconSetting;
    this.iconVsrsion = iconVsrsion;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivPointBind = ivPointBind;
    this.rlBinding = rlBinding;
    this.rlDonerate = rlDonerate;
    this.rlHelp = rlHelp;
    this.rlNewteach = rlNewteach;
    this.rlPromote = rlPromote;
    this.rlSetting = rlSetting;
    this.rlUserlevel = rlUserlevel;
    this.rlUsername = rlUsername;
    this.rlVersion = rlVersion;
    this.tvBindDonerate = tvBindDonerate;
    this.tvBindSetting = tvBindSetting;
    this.tvBindTitle = tvBindTitle;
    this.tvDonerate = tvDonerate;
    this.tvUserid = tvUserid;
    this.tvUsername = tvUsername;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; a non-null root with attachToRoot false only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentUserNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_user_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Creates a detached tree with no parent layout parameters; the caller must attach it.
    return (FragmentUserNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_user_new, null, false, component);
  }

  public static FragmentUserNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUserNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of a tree built from fragment_user_new, otherwise the binding found
    // for it cannot be cast to this type.
    return (FragmentUserNewBinding)bind(component, view, R.layout.fragment_user_new);
  }
}
