/*
 * Gives typed access to the views of the fragment_user_hmk_simple layout and to the
 * AccountViewModel bound to it. Callers get an instance from an inflate overload, which builds the
 * view tree from the layout, or from bind, which wraps a tree already inflated from that layout.
 * Each path ends in DataBindingUtil or ViewDataBinding with R.layout.fragment_user_hmk_simple and
 * casts the result to this type. The view fields are set once in the constructor and never
 * reassigned. The model is held in mViewModel and is changed only through the abstract
 * setViewModel, which a subclass supplies.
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
 * Abstract because writing view-model values into the views is left to a subclass through
 * setViewModel; this type only holds the view references and the factory methods.
 */
public abstract class FragmentUserHmkSimpleBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null: the constructor receives each one from the subclass
   * and stores it as given, so the set of views is fixed for the life of the binding.
   */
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
  public final ImageView iconShensu;

  @NonNull
  public final ImageView iconTask;

  @NonNull
  public final ImageView iconTixian;

  @NonNull
  public final ImageView iconVsrsion;

  @NonNull
  public final ImageView iconXiaoxi;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPointBind;

  @NonNull
  public final ImageView ivPointBshensu;

  @NonNull
  public final ImageView ivPointXiaoxi;

  @NonNull
  public final LinearLayout layoutMoneyReport;

  @NonNull
  public final RelativeLayout rlBinding;

  @NonNull
  public final RelativeLayout rlDonerate;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final LinearLayout rlLevel;

  @NonNull
  public final RelativeLayout rlNewteach;

  @NonNull
  public final RelativeLayout rlPromote;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlShensu;

  @NonNull
  public final RelativeLayout rlTask;

  @NonNull
  public final RelativeLayout rlTixian;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final RelativeLayout rlXiaoxi;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvBindDonerate;

  @NonNull
  public final TextView tvBindSetting;

  @NonNull
  public final TextView tvBindTitle;

  @NonNull
  public final TextView tvDonerate;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvShensuTitle;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvXiaoxiTitle;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass tracks. Each
   * view argument is stored in the field of the same name, so callers must keep this exact order;
   * swapping two arguments of the same type still compiles but binds the wrong widget.
   */
  protected FragmentUserHmkSimpleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView iconBinding, ImageView iconDonerate, ImageView iconHelp,
      ImageView iconNewteach, ImageView iconPromote, ImageView iconSetting, ImageView iconShensu,
      ImageView iconTask, ImageView iconTixian, ImageView iconVsrsion, ImageView iconXiaoxi,
      ImageView ivArrow, ImageView ivAvatar, ImageView ivPointBind, ImageView ivPointBshensu,
      ImageView ivPointXiaoxi, LinearLayout layoutMoneyReport, RelativeLayout rlBinding,
      RelativeLayout rlDonerate, RelativeLayout rlHelp, LinearLayout rlLevel,
      RelativeLayout rlNewteach, RelativeLayout rlPromote, RelativeLayout rlSetting,
      RelativeLayout rlShensu, RelativeLayout rlTask, RelativeLayout rlTixian,
      RelativeLayout rlVersion, RelativeLayout rlXiaoxi, TextView textView, TextView textView3,
      TextView tvBindDonerate, TextView tvBindSetting, TextView tvBindTitle, TextView tvDonerate,
      TextView tvLevel, TextView tvShensuTitle, TextView tvUserid, TextView tvUsername,
      TextView tvXiaoxiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBinding = iconBinding;
    this.iconDonerate = iconDonerate;
    this.iconHelp = iconHelp;
    this.iconNewteach = iconNewteach;
    this.iconPromote = iconPromote;
    this.iconSetting = iconSetting;
    this.iconShensu = iconShensu;
    this.iconTask = iconTask;
    this.iconTixian = iconTixian;
    this.iconVsrsion = iconVsrsion;
    this.iconXiaoxi = iconXiaoxi;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivPointBind = ivPointBind;
    this.ivPointBshensu = ivPointBshensu;
    this.ivPointXiaoxi = ivPointXiaoxi;
    this.layoutMoneyReport = layoutMoneyReport;
    this.rlBinding = rlBinding;
    this.rlDonerate = rlDonerate;
    this.rlHelp = rlHelp;
    this.rlLevel = rlLevel;
    this.rlNewteach = rlNewteach;
    this.rlPromote = rlPromote;
    this.rlSetting = rlSetting;
    this.rlShensu = rlShensu;
    this.rlTask = rlTask;
    this.rlTixian = rlTixian;
    this.rlVersion = rlVersion;
    this.rlXiaoxi = rlXiaoxi;
    this.textView = textView;
    this.textView3 = textView3;
    this.tvBindDonerate = tvBindDonerate;
    this.tvBindSetting = tvBindSetting;
    this.tvBindTitle = tvBindTitle;
    this.tvDonerate = tvDonerate;
    this.tvLevel = tvLevel;
    this.tvShensuTitle = tvShensuTitle;
    this.tvUserid = tvUserid;
    this.tvUsername = tvUsername;
    this.tvXiaoxiTitle = tvXiaoxiTitle;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent for the process; as with LayoutInflater, a non-null root
   * with attachToRoot false only supplies layout parameters and does not receive the view.
   */
  @NonNull
  public static FragmentUserHmkSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserHmkSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because this layout id maps to a subclass of this type; a different
    // layout id here would throw ClassCastException.
    return (FragmentUserHmkSimpleBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_user_hmk_simple, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserHmkSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserHmkSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root view is created detached and without parent layout
    // parameters; the caller must add it to a hierarchy.
    return (FragmentUserHmkSimpleBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_user_hmk_simple, null, false, component);
  }

  public static FragmentUserHmkSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUserHmkSimpleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks the binding up by this layout id, so view must be the root of a tree inflated from
    // fragment_user_hmk_simple for the cast to succeed.
    return (FragmentUserHmkSimpleBinding)bind(component, view, R.layout.fragment_user_hmk_simple);
  }
}
