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

import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;

import com.pelvavia.hmk.R;

/**
 * Typed holder for activity_tao_goods_list: a refreshable goods grid under the header.
 */
public abstract class ActivityTaoGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MySwipeRefreshLayout swipeContainer;

  protected ActivityTaoGoodsListBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LayoutHeaderBinding layoutHeader, RecyclerView recyclerview,
      MySwipeRefreshLayout swipeContainer) {
    super(bindingComponent, root, localFieldCount);
    this.layoutHeader = layoutHeader;
    setContainedBinding(this.layoutHeader);
    this.recyclerview = recyclerview;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static ActivityTaoGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaoGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityTaoGoodsListBinding>inflate(inflater, R.layout.activity_tao_goods_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTaoGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaoGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityTaoGoodsListBinding>inflate(inflater, R.layout.activity_tao_goods_list, null, false, bindingComponent);
  }

  public static ActivityTaoGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTaoGoodsListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTaoGoodsListBinding)bind(bindingComponent, view, R.layout.activity_tao_goods_list);
  }
}
