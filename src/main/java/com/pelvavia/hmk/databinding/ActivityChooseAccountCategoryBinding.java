package com.pelvavia.hmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvavia.hmk.R;

/**
 * Typed holder for activity_choose_account_category. Both parts are included bindings.
 */
public abstract class ActivityChooseAccountCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutChooseTbCategoryBinding layoutChooseTbCategory;

  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  protected ActivityChooseAccountCategoryBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LayoutChooseTbCategoryBinding layoutChooseTbCategory,
      LayoutHeaderBinding layoutHeader) {
    super(bindingComponent, root, localFieldCount);
    this.layoutChooseTbCategory = layoutChooseTbCategory;
    setContainedBinding(this.layoutChooseTbCategory);
    this.layoutHeader = layoutHeader;
    setContainedBinding(this.layoutHeader);
  }

  @NonNull
  public static ActivityChooseAccountCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseAccountCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityChooseAccountCategoryBinding>inflate(inflater, R.layout.activity_choose_account_category, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChooseAccountCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseAccountCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityChooseAccountCategoryBinding>inflate(inflater, R.layout.activity_choose_account_category, null, false, bindingComponent);
  }

  public static ActivityChooseAccountCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChooseAccountCategoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityChooseAccountCategoryBinding)bind(bindingComponent, view, R.layout.activity_choose_account_category);
  }
}
