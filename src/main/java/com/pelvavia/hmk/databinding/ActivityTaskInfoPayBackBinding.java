/*
 * Declares the binding for the pay-back task screen. It exposes the header, pay base-info,
 * pay-back find-info and seller-requirement includes plus the scroll view, and holds a
 * TaskTaoBaseViewModel that a subclass sets. All inflate and bind overloads target the
 * activity_task_info_pay_back layout. They fall back to the default binding component when none is
 * passed and cast the result to this type.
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

public abstract class ActivityTaskInfoPayBackBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeaderBinding layout;

  @NonNull
  public final ViewTaskinfoPayBaseinfoBinding layoutBaseinfo;

  @NonNull
  public final ViewTaskinfoPaybackFindinfoBinding layoutFindinfo;

  @NonNull
  public final ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo;

  @NonNull
  public final ScrollView scrollview;

  @Bindable
  protected TaskTaoBaseViewModel mViewModel;

  /**
   * _localFieldCount gives the number of observed fields that the subclass registers through
   * updateRegistration.
   */
  protected ActivityTaskInfoPayBackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutHeaderBinding layout, ViewTaskinfoPayBaseinfoBinding layoutBaseinfo,
      ViewTaskinfoPaybackFindinfoBinding layoutFindinfo,
      ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo, ScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    // Every include is registered as a contained binding once stored. The scroll view is a plain
    // view and is only kept.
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
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityTaskInfoPayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskInfoPayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTaskInfoPayBackBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_task_info_pay_back, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTaskInfoPayBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the two-argument form below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskInfoPayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so placing the returned root view is up to the
    // caller.
    return (ActivityTaskInfoPayBackBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_task_info_pay_back, null, false, bindingComponent);
  }

  public static ActivityTaskInfoPayBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTaskInfoPayBackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated, which is expected to come from this same layout.
    return (ActivityTaskInfoPayBackBinding)bind(bindingComponent, view, R.layout.activity_task_info_pay_back);
  }
}
