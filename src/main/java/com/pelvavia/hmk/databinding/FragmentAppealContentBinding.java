/*
 * Declares the typed binding for the appeal-content layout, exposing its SuperListview as a field
 * and offering static inflate and bind entry points. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.fragment_appeal_content, and the shorter ones fill in the
 * default DataBindingComponent.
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

import com.pelvavia.hmk.R;
import com.quentindommerc.superlistview.SuperListview;

public abstract class FragmentAppealContentBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final SuperListview listview;

  /**
   * Subclasses pass the list view already found in the layout, plus how many observables they
   * track.
   */
  protected FragmentAppealContentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SuperListview listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
  }

  @NonNull
  public static FragmentAppealContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppealContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The result is cast to this type, so this layout must produce a binding of this class.
    return (FragmentAppealContentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_appeal_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAppealContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppealContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false: the caller must add the returned root to a hierarchy
    // itself.
    return (FragmentAppealContentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_appeal_content, null, false, bindingComponent);
  }

  public static FragmentAppealContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAppealContentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of a fragment_appeal_content layout; the layout id selects which
    // binding is built for it.
    return (FragmentAppealContentBinding)bind(bindingComponent, view, R.layout.fragment_appeal_content);
  }
}
