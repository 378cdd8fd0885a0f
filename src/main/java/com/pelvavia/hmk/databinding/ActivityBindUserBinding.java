/*
 * Holds direct references to the views of the activity_bind_user layout as final fields, together
 * with an AccountViewModel that drives what those views show. The static inflate and bind methods
 * create instances by handing R.layout.activity_bind_user to DataBindingUtil. When no
 * DataBindingComponent is given, they use the library's default component. A concrete subclass
 * does the view lookup and passes the views into the protected constructor. That subclass also
 * implements setViewModel, which must store the model in mViewModel so that getViewModel returns
 * it.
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
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;

public abstract class ActivityBindUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconJd;

  @NonNull
  public final ImageView iconMgj;

  @NonNull
  public final ImageView iconMls;

  @NonNull
  public final ImageView iconTb;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final RelativeLayout layoutBindBank;

  @NonNull
  public final LinearLayout layoutBuyert;

  /**
   * Holds the binding of the included header layout rather than a plain View, so the header's own
   * bound values are set through that nested binding.
   */
  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final RelativeLayout layoutIdcard;

  @NonNull
  public final RelativeLayout layoutJd;

  @NonNull
  public final RelativeLayout layoutMgj;

  @NonNull
  public final RelativeLayout layoutMls;

  @NonNull
  public final RelativeLayout layoutQq;

  @NonNull
  public final RelativeLayout layoutTb;

  @NonNull
  public final MySwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankBankname;

  @NonNull
  public final TextView tvBanktag;

  @NonNull
  public final TextView tvDetailBank;

  @NonNull
  public final TextView tvDetailIdcard;

  @NonNull
  public final TextView tvDetailJd;

  @NonNull
  public final TextView tvDetailMgj;

  @NonNull
  public final TextView tvDetailMls;

  @NonNull
  public final TextView tvDetailQq;

  @NonNull
  public final TextView tvDetailTb;

  @NonNull
  public final TextView tvIdcardtag;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQqhao;

  @NonNull
  public final TextView tvSfzxx;

  @NonNull
  public final TextView tvTitleJd;

  @NonNull
  public final TextView tvTitleMgj;

  @NonNull
  public final TextView tvTitleMls;

  @NonNull
  public final TextView tvTitleTb;

  /**
   * Null until setViewModel is called. getViewModel reads this field directly, so it only reflects
   * what the subclass stored.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects. The subclass passes 2 and
   * uses ids 0 and 1 in its change handling. Every view argument is assigned unchanged to the
   * matching final field.
   */
  protected ActivityBindUserBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView iconJd, ImageView iconMgj, ImageView iconMls,
      ImageView iconTb, LinearLayout layoutAccount, RelativeLayout layoutBindBank,
      LinearLayout layoutBuyert, LayoutHeaderBinding layoutHeader, RelativeLayout layoutIdcard,
      RelativeLayout layoutJd, RelativeLayout layoutMgj, RelativeLayout layoutMls,
      RelativeLayout layoutQq, RelativeLayout layoutTb, MySwipeRefreshLayout swipeContainer,
      TextView tvBank, TextView tvBankAccount, TextView tvBankBankname, TextView tvBanktag,
      TextView tvDetailBank, TextView tvDetailIdcard, TextView tvDetailJd, TextView tvDetailMgj,
      TextView tvDetailMls, TextView tvDetailQq, TextView tvDetailTb, TextView tvIdcardtag,
      TextView tvQq, TextView tvQqhao, TextView tvSfzxx, TextView tvTitleJd, TextView tvTitleMgj,
      TextView tvTitleMls, TextView tvTitleTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconJd = iconJd;
    this.iconMgj = iconMgj;
    this.iconMls = iconMls;
    this.iconTb = iconTb;
    this.layoutAccount = layoutAccount;
    this.layoutBindBank = layoutBindBank;
    this.layoutBuyert = layoutBuyert;
    this.layoutHeader = layoutHeader;
    // Registers the header binding as a child of this one, so the library links the header's
    // rebinds to this binding instead of leaving it as a separate root.
    setContainedBinding(this.layoutHeader);
    this.layoutIdcard = layoutIdcard;
    this.layoutJd = layoutJd;
    this.layoutMgj = layoutMgj;
    this.layoutMls = layoutMls;
    this.layoutQq = layoutQq;
    this.layoutTb = layoutTb;
    this.swipeContainer = swipeContainer;
    this.tvBank = tvBank;
    this.tvBankAccount = tvBankAccount;
    this.tvBankBankname = tvBankBankname;
    this.tvBanktag = tvBanktag;
    this.tvDetailBank = tvDetailBank;
    this.tvDetailIdcard = tvDetailIdcard;
    this.tvDetailJd = tvDetailJd;
    this.tvDetailMgj = tvDetailMgj;
    this.tvDetailMls = tvDetailMls;
    this.tvDetailQq = tvDetailQq;
    this.tvDetailTb = tvDetailTb;
    this.tvIdcardtag = tvIdcardtag;
    this.tvQq = tvQq;
    this.tvQqhao = tvQqhao;
    this.tvSfzxx = tvSfzxx;
    this.tvTitleJd = tvTitleJd;
    this.tvTitleMgj = tvTitleMgj;
    this.tvTitleMls = tvTitleMls;
    this.tvTitleTb = tvTitleTb;
  }

  /**
   * Implementations must store the model in mViewModel and arrange a rebind so the views pick up
   * its values. Null is accepted and clears the bound values.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the library's default component; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The layout id decides which concrete binding class DataBindingUtil builds. The result is
    // cast back to this abstract type.
    return DataBindingUtil.<ActivityBindUserBinding>inflate(inflater, R.layout.activity_bind_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the overload it calls passes a null root and attachToRoot false, so
    // the caller must add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityBindUserBinding>inflate(inflater, R.layout.activity_bind_user, null, false, component);
  }

  public static ActivityBindUserBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_bind_user, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBindUserBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Delegates to the base class's static bind with this layout's id. The view must be the root
    // of that layout for the cast to hold.
    return (ActivityBindUserBinding)bind(component, view, R.layout.activity_bind_user);
  }
}
