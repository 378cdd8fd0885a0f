/*
 * Declares the binding for the view_taskinfo_pay_carenoteinfo layout. It exposes three child views
 * and a bindable TaskTaoBaseViewModel, leaving setViewModel to a subclass. The static inflate and
 * bind overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent() to the
 * full overloads. Those overloads hand the layout id to DataBindingUtil or to
 * ViewDataBinding.bind.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel;

public abstract class ViewTaskinfoPayCarenoteinfoBinding extends android.databinding.ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivIconZysx;
  @NonNull
  public final TextView tvTaskdnote;
  @NonNull
  public final TextView tvTitleZysx;
  // variables
  @Bindable
  protected TaskTaoBaseViewModel mViewModel;

  /**
   * Stores the views the subclass has already pulled from its bindings array. localFieldCount is
   * passed on to size the observable slots.
   */
  protected ViewTaskinfoPayCarenoteinfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ,ImageView ivIconZysx, TextView tvTaskdnote, TextView tvTitleZysx) {
    super(bindingComponent, root, localFieldCount);
    this.ivIconZysx = ivIconZysx;
    this.tvTaskdnote = tvTaskdnote;
    this.tvTitleZysx = tvTitleZysx;
  }

  //getters
  @Nullable
  public TaskTaoBaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must store the model, register it for change events and request a rebind.
   */
  public abstract void setViewModel(@Nullable TaskTaoBaseViewModel viewModel);

  @NonNull
  public static ViewTaskinfoPayCarenoteinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTaskinfoPayCarenoteinfoBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root view is not
    // attached to any parent.
    return android.databinding.DataBindingUtil.<ViewTaskinfoPayCarenoteinfoBinding>inflate(inflater, com.pelvavia.hmk.R.layout.view_taskinfo_pay_carenoteinfo, null, false, bindingComponent);
  }

  @NonNull
  public static ViewTaskinfoPayCarenoteinfoBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTaskinfoPayCarenoteinfoBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ViewTaskinfoPayCarenoteinfoBinding>inflate(inflater, com.pelvavia.hmk.R.layout.view_taskinfo_pay_carenoteinfo, root, attachToRoot, bindingComponent);
  }

  public static ViewTaskinfoPayCarenoteinfoBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ViewTaskinfoPayCarenoteinfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Binds an existing view to this layout id and casts the result to this binding type.
    return (ViewTaskinfoPayCarenoteinfoBinding)bind(bindingComponent, view, com.pelvavia.hmk.R.layout.view_taskinfo_pay_carenoteinfo);
  }
}
