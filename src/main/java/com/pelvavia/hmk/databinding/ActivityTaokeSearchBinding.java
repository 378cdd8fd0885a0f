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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvavia.hmk.R;

/**
 * Typed holder for activity_taoke_search: its own search bar and the recent keys list.
 */
public abstract class ActivityTaokeSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText btnSearchContent;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RecyclerView recyclerview;

  protected ActivityTaokeSearchBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageButton btnBack, TextView btnSearch, EditText btnSearchContent,
      LinearLayout layoutHeader, RecyclerView recyclerview) {
    super(bindingComponent, root, localFieldCount);
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.btnSearchContent = btnSearchContent;
    this.layoutHeader = layoutHeader;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ActivityTaokeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaokeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityTaokeSearchBinding>inflate(inflater, R.layout.activity_taoke_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTaokeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaokeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityTaokeSearchBinding>inflate(inflater, R.layout.activity_taoke_search, null, false, bindingComponent);
  }

  public static ActivityTaokeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTaokeSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTaokeSearchBinding)bind(bindingComponent, view, R.layout.activity_taoke_search);
  }
}
