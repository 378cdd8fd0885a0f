/*
 * Gives typed access to the five views of layout_task_tao_link_check, four TextViews and one
 * ImageView, as final public fields set once by the constructor. Callers get an instance from the
 * static inflate overloads, which build the views from the layout, or from bind, which wraps a
 * view that is already inflated. The class is abstract, so the instance returned is a concrete
 * subclass that does the view lookup.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavia.hmk.R;

public abstract class LayoutTaskTaoLinkCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommitCheck;

  @NonNull
  public final TextView btnTeachCheck;

  @NonNull
  public final TextView etInputCheck;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvWarnCheck;

  /**
   * localFieldCount is the number of observable slots the subclass registers; the link-check Impl
   * passes 0 because it binds no variables.
   */
  protected LayoutTaskTaoLinkCheckBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView btnCommitCheck, TextView btnTeachCheck, TextView etInputCheck,
      ImageView ivResult, TextView tvWarnCheck) {
    super(bindingComponent, root, localFieldCount);
    this.btnCommitCheck = btnCommitCheck;
    this.btnTeachCheck = btnTeachCheck;
    this.etInputCheck = etInputCheck;
    this.ivResult = ivResult;
    this.tvWarnCheck = tvWarnCheck;
  }

  @NonNull
  public static LayoutTaskTaoLinkCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so adapters set through
    // DataBindingUtil.setDefaultComponent apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTaskTaoLinkCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // layout is also added to it.
    return DataBindingUtil.<LayoutTaskTaoLinkCheckBinding>inflate(inflater, R.layout.layout_task_tao_link_check, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutTaskTaoLinkCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTaskTaoLinkCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root gets no layout parameters until the caller adds it to a
    // container.
    return DataBindingUtil.<LayoutTaskTaoLinkCheckBinding>inflate(inflater, R.layout.layout_task_tao_link_check, null, false, bindingComponent);
  }

  public static LayoutTaskTaoLinkCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTaskTaoLinkCheckBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view is the root of this layout; the layout id selects which binding class
    // is built.
    return (LayoutTaskTaoLinkCheckBinding)bind(bindingComponent, view, R.layout.layout_task_tao_link_check);
  }
}
