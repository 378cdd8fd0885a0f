/*
 * Declares the binding for the task collection screen. It exposes four included sub-bindings and a
 * scroll view from the inflated layout, plus the TaskTaoBaseViewModel slot that a subclass fills
 * through setViewModel. All static inflate and bind overloads resolve to the
 * activity_task_info_collection layout. They use the default binding component when none is given
 * and cast the result to this type.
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
import android.widget.ScrollView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel;

public abstract class ActivityTaskInfoCollectionBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeaderBinding layout;

  @NonNull
  public final ViewTaskinfoCollectionBaseinfoBinding layoutBaseinfo;

  @NonNull
  public final ViewTaskinfoCollectionFindinfoBinding layoutFindinfo;

  @NonNull
  public final ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo;

  @NonNull
  public final ScrollView scrollview;

  @Bindable
  protected TaskTaoBaseViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observed fields that the subclass later fills through
   * updateRegistration.
   */
  protected ActivityTaskInfoCollectionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutHeaderBinding layout,
      ViewTaskinfoCollectionBaseinfoBinding layoutBaseinfo,
      ViewTaskinfoCollectionFindinfoBinding layoutFindinfo,
      ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo, ScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    // Each include is registered as a contained binding right after it is stored. The scroll view
    // is a plain view, so it is only stored.
    setContainedBinding(this.layout);
    this.layoutBaseinfo = layoutBaseinfo;
    setContainedBinding(this.layoutBaseinfo);
    this.layoutFindinfo = layoutFindinfo;
    setContainedBinding(this.layoutFindinfo);
    this.layoutSellerrequireinfo = layoutSellerrequireinfo;
    setContainedBinding(this.layoutSellerrequireinfo);
    this.scrollview = scrollview;
  }

  public abstract void setViewModel(@Nullable TaskTaoBaseViewModel viewModel);

  @Nullable
  public TaskTaoBaseViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ActivityTaskInfoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskInfoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTaskInfoCollectionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_task_info_collection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTaskInfoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskInfoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // There is no parent and no attaching, so the caller must add the returned root view somewhere
    // itself.
    return (ActivityTaskInfoCollectionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_task_info_collection, null, false, bindingComponent);
  }

  public static ActivityTaskInfoCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTaskInfoCollectionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated instead of creating a new one. The view is expected to
    // come from the same layout.
    return (ActivityTaskInfoCollectionBinding)bind(bindingComponent, view, R.layout.activity_task_info_collection);
  }
}
