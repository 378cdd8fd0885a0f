/*
 * Declares the binding for the fragment_user_hmk layout: one public final field per id'd view,
 * plus the AccountViewModel variable in mViewModel. A concrete subclass fills the view fields
 * through the protected constructor and implements setViewModel. The static inflate and bind
 * methods all delegate to DataBindingUtil with R.layout.fragment_user_hmk and use the default
 * binding component when none is given. Callers therefore get a typed binding either by inflating
 * the layout or by wrapping an already inflated root view.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvavia.hmk.viewmodel.AccountViewModel;

/**
 * Holds the view references for the whole lifetime of the binding; the fields are final, so they
 * are set once in the constructor and never replaced.
 */
public abstract class FragmentUserHmkBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView iconBinding;

    @NonNull
    public final ImageView iconDonerate;

    @NonNull
    public final ImageView iconHelp;

    @NonNull
    public final ImageView iconNewteach;

    @NonNull
    public final ImageView iconPromote;

    @NonNull
    public final ImageView iconSetting;

    @NonNull
    public final ImageView iconShensu;

    @NonNull
    public final ImageView iconVsrsion;

    @NonNull
    public final ImageView iconXiaoxi;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivPointBind;

    @NonNull
    public final ImageView ivPointBshensu;

    @NonNull
    public final ImageView ivPointXiaoxi;

    /**
     * Although the other rl-prefixed fields are RelativeLayouts, this field and rlLevel are
     * LinearLayouts, so their types must match the views declared in the layout.
     */
    @NonNull
    public final LinearLayout layoutMoneyReport;

    @NonNull
    public final RelativeLayout rlBinding;

    @NonNull
    public final RelativeLayout rlDonerate;

    @NonNull
    public final RelativeLayout rlHelp;

    @NonNull
    public final LinearLayout rlLevel;

    @NonNull
    public final RelativeLayout rlNewteach;

    @NonNull
    public final RelativeLayout rlPromote;

    @NonNull
    public final RelativeLayout rlSetting;

    @NonNull
    public final RelativeLayout rlShensu;

    @NonNull
    public final RelativeLayout rlVersion;

    @NonNull
    public final RelativeLayout rlXiaoxi;

    @NonNull
    public final TextView tvBindDonerate;

    @NonNull
    public final TextView tvBindSetting;

    @NonNull
    public final TextView tvBindTitle;

    @NonNull
    public final TextView tvDonerate;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvShensuTitle;

    @NonNull
    public final TextView tvUserid;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final TextView tvXiaoxiTitle;

    @Bindable
    protected AccountViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass tracks;
     * FragmentUserHmkBindingImpl passes 1, for the view model. The view arguments are stored as
     * given, so the caller must pass them in exactly this parameter order.
     */
    protected FragmentUserHmkBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView iconBinding, ImageView iconDonerate, ImageView iconHelp, ImageView iconNewteach,
        ImageView iconPromote, ImageView iconSetting, ImageView iconShensu, ImageView iconVsrsion,
        ImageView iconXiaoxi, ImageView ivArrow, ImageView ivAvatar, ImageView ivPointBind,
        ImageView ivPointBshensu, ImageView ivPointXiaoxi, LinearLayout layoutMoneyReport,
        RelativeLayout rlBinding, RelativeLayout rlDonerate, RelativeLayout rlHelp,
        LinearLayout rlLevel, RelativeLayout rlNewteach, RelativeLayout rlPromote,
        RelativeLayout rlSetting, RelativeLayout rlShensu, RelativeLayout rlVersion,
        RelativeLayout rlXiaoxi, TextView tvBindDonerate, TextView tvBindSetting,
        TextView tvBindTitle, TextView tvDonerate, TextView tvLevel, TextView tvShensuTitle,
        TextView tvUserid, TextView tvUsername, TextView tvXiaoxiTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconBinding = iconBinding;
        this.iconDonerate = iconDonerate;
        this.iconHelp = iconHelp;
        this.iconNewteach = iconNewteach;
        this.iconPromote = iconPromote;
        this.iconSetting = iconSetting;
        this.iconShensu = iconShensu;
        this.iconVsrsion = iconVsrsion;
        this.iconXiaoxi = iconXiaoxi;
        this.ivArrow = ivArrow;
        this.ivAvatar = ivAvatar;
        this.ivPointBind = ivPointBind;
        this.ivPointBshensu = ivPointBshensu;
        this.ivPointXiaoxi = ivPointXiaoxi;
        this.layoutMoneyReport = layoutMoneyReport;
        this.rlBinding = rlBinding;
        this.rlDonerate = rlDonerate;
        this.rlHelp = rlHelp;
        this.rlLevel = rlLevel;
        this.rlNewteach = rlNewteach;
        this.rlPromote = rlPromote;
        this.rlSetting = rlSetting;
        this.rlShensu = rlShensu;
        this.rlVersion = rlVersion;
        this.rlXiaoxi = rlXiaoxi;
        this.tvBindDonerate = tvBindDonerate;
        this.tvBindSetting = tvBindSetting;
        this.tvBindTitle = tvBindTitle;
        this.tvDonerate = tvDonerate;
        this.tvLevel = tvLevel;
        this.tvShensuTitle = tvShensuTitle;
        this.tvUserid = tvUserid;
        this.tvUsername = tvUsername;
        this.tvXiaoxiTitle = tvXiaoxiTitle;
    }

    /**
     * The subclass implementation registers for change notifications from the new model, stores it
     * in mViewModel, marks the binding dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable AccountViewModel viewModel);

    @Nullable
    public AccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUserHmkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which may be null, and otherwise behaves
        // like the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserHmkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout and builds its binding in one step; when attachToRoot is true, the
        // inflated view is also added to root.
        return android.databinding.DataBindingUtil.<FragmentUserHmkBinding>inflate(inflater, com.pelvavia.hmk.R.layout.fragment_user_hmk, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserHmkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the two-argument overload and the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserHmkBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing null and false means the new view is neither attached nor given layout
        // parameters from a parent; the caller must add it to a container itself.
        return android.databinding.DataBindingUtil.<FragmentUserHmkBinding>inflate(inflater, com.pelvavia.hmk.R.layout.fragment_user_hmk, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from fragment_user_hmk, using the default component.
     */
    public static FragmentUserHmkBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserHmkBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The base bind returns a general binding, so the cast relies on the view being the root
        // of fragment_user_hmk.
        return (FragmentUserHmkBinding)bind(bindingComponent, view, com.pelvavia.hmk.R.layout.fragment_user_hmk);
    }
}
