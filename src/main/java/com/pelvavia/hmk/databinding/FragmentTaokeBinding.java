package com.pelvavia.hmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrovo.library.StickNavLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.pelvavia.hmk.R;

/**
 * Typed holder for fragment_taoke: the title bar, the entry buttons and hot row that scroll
 * away, and the category tabs with their pager that stick below the title bar.
 */
public abstract class FragmentTaokeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnHeaderTitle;

  @NonNull
  public final TextView btnHot;

  @NonNull
  public final TextView btnNineby;

  @NonNull
  public final TextView btnQianggou;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView btnSeeMore;

  @NonNull
  public final TextView btnTuijian;

  @NonNull
  public final TextView btnUtil;

  @NonNull
  public final StickNavLayout idStick;

  @NonNull
  public final MagicIndicator idStickynavlayoutIndicator;

  @NonNull
  public final LinearLayout idStickynavlayoutTopview;

  @NonNull
  public final ViewPager idStickynavlayoutViewpager;

  @NonNull
  public final PtrFrameLayout ptrFrame;

  @NonNull
  public final RecyclerView recyclerviewHot;

  @NonNull
  public final TextView tvRight;

  protected FragmentTaokeBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView btnHeaderTitle, TextView btnHot, TextView btnNineby,
      TextView btnQianggou, TextView btnSearch, TextView btnSeeMore, TextView btnTuijian,
      TextView btnUtil, StickNavLayout idStick, MagicIndicator idStickynavlayoutIndicator,
      LinearLayout idStickynavlayoutTopview, ViewPager idStickynavlayoutViewpager,
      PtrFrameLayout ptrFrame, RecyclerView recyclerviewHot, TextView tvRight) {
    super(bindingComponent, root, localFieldCount);
    this.btnHeaderTitle = btnHeaderTitle;
    this.btnHot = btnHot;
    this.btnNineby = btnNineby;
    this.btnQianggou = btnQianggou;
    this.btnSearch = btnSearch;
    this.btnSeeMore = btnSeeMore;
    this.btnTuijian = btnTuijian;
    this.btnUtil = btnUtil;
    this.idStick = idStick;
    this.idStickynavlayoutIndicator = idStickynavlayoutIndicator;
    this.idStickynavlayoutTopview = idStickynavlayoutTopview;
    this.idStickynavlayoutViewpager = idStickynavlayoutViewpager;
    this.ptrFrame = ptrFrame;
    this.recyclerviewHot = recyclerviewHot;
    this.tvRight = tvRight;
  }

  @NonNull
  public static FragmentTaokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentTaokeBinding>inflate(inflater, R.layout.fragment_taoke, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTaokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentTaokeBinding>inflate(inflater, R.layout.fragment_taoke, null, false, bindingComponent);
  }

  public static FragmentTaokeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTaokeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentTaokeBinding)bind(bindingComponent, view, R.layout.fragment_taoke);
  }
}
