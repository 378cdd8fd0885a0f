/*
 * Gives typed access to the views of the fragment_home_hmk layout, including app-specific widgets
 * and the binding of an included header. It also carries one bindable variable, a
 * HomeFragmentViewModel. Static inflate and bind overloads create or attach an instance through
 * DataBindingUtil, using the default component when none is given. The setter for the view model
 * is abstract, so a subclass decides how a new model is stored and applied. The getter only
 * returns the stored field.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvavia.hmk.fragment.viewmodel.HomeFragmentViewModel;
import com.pelvavia.hmk.widgets.MyBubbleLayoutNew;
import com.pelvavia.hmk.widgets.NoticeRollingSwitcher;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentHomeHmkBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so an instance stays tied to the
     * one view tree it was built from.
     */
    @NonNull
    public final Button btnDispatch;
    @NonNull
    public final MyBubbleLayoutNew bubblelayout;
    @NonNull
    public final GifImageView gifiv;
    @NonNull
    public final ImageView iconGonggao;
    @NonNull
    public final ImageView iconMsg;
    @NonNull
    public final ImageView imgNewhand;
    @NonNull
    public final ImageView imgNewhandteach;
    @NonNull
    public final ImageView ivCircleRoate;
    /**
     * This is the included header's binding, not a View; its views are reached through its own
     * fields.
     */
    @NonNull
    public final ActionbarActivityMainBinding layoutHeader;
    @NonNull
    public final LinearLayout layoutMoneyReport;
    @NonNull
    public final LinearLayout layoutMoneyTotal;
    @NonNull
    public final RelativeLayout layoutMsg;
    @NonNull
    public final RelativeLayout layoutNewhand;
    @NonNull
    public final RelativeLayout layoutNewhandteach;
    @NonNull
    public final RelativeLayout layoutNotice;
    @NonNull
    public final LinearLayout rlAction;
    @NonNull
    public final RelativeLayout rlDispatch;
    @NonNull
    public final RelativeLayout rlGetmoney;
    @NonNull
    public final RelativeLayout rlRemoney;
    @NonNull
    public final MySwipeRefreshLayout swipeContainer;
    @NonNull
    public final TextView tvGetmoney;
    @NonNull
    public final TextView tvGetmoneyTitle;
    @NonNull
    public final TextView tvGonggaotitle;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvMsgtitle;
    @NonNull
    public final TextView tvNewhandnum;
    @NonNull
    public final NoticeRollingSwitcher tvNotice;
    @NonNull
    public final TextView tvRemoney;
    @NonNull
    public final TextView tvRemoneyTitle;
    @NonNull
    public final TextView tvReportMaster;
    @NonNull
    public final TextView tvReportTask;
    @NonNull
    public final TextView tvReportTitle;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitleNewhand;
    @NonNull
    public final TextView tvTitleNewhandteach;
    @Bindable
    protected HomeFragmentViewModel mViewModel;
    /**
     * The subclass finds every view and passes them in; each one is stored under the field with
     * the same name.
     */
    protected FragmentHomeHmkBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, Button btnDispatch, MyBubbleLayoutNew bubblelayout, GifImageView gifiv, ImageView iconGonggao, ImageView iconMsg, ImageView imgNewhand, ImageView imgNewhandteach, ImageView ivCircleRoate, ActionbarActivityMainBinding layoutHeader, LinearLayout layoutMoneyReport, LinearLayout layoutMoneyTotal, RelativeLayout layoutMsg, RelativeLayout layoutNewhand, RelativeLayout layoutNewhandteach, RelativeLayout layoutNotice, LinearLayout rlAction, RelativeLayout rlDispatch, RelativeLayout rlGetmoney, RelativeLayout rlRemoney, MySwipeRefreshLayout swipeContainer, TextView tvGetmoney, TextView tvGetmoneyTitle, TextView tvGonggaotitle, TextView tvMsg, TextView tvMsgtitle, TextView tvNewhandnum, NoticeRollingSwitcher tvNotice, TextView tvRemoney, TextView tvRemoneyTitle, TextView tvReportMaster, TextView tvReportTask, TextView tvReportTitle, TextView tvTime, TextView tvTitleNewhand, TextView tvTitleNewhandteach) {
        super(bindingComponent, root_, localFieldCount);
        this.btnDispatch = btnDispatch;
        this.bubblelayout = bubblelayout;
        this.gifiv = gifiv;
        this.iconGonggao = iconGonggao;
        this.iconMsg = iconMsg;
        this.imgNewhand = imgNewhand;
        this.imgNewhandteach = imgNewhandteach;
        this.ivCircleRoate = ivCircleRoate;
        this.layoutHeader = layoutHeader;
        // Registers the header as nested right after it is assigned, so the header's rebind
        // requests are handled together with this binding.
        setContainedBinding(this.layoutHeader);
        this.layoutMoneyReport = layoutMoneyReport;
        this.layoutMoneyTotal = layoutMoneyTotal;
        this.layoutMsg = layoutMsg;
        this.layoutNewhand = layoutNewhand;
        this.layoutNewhandteach = layoutNewhandteach;
        this.layoutNotice = layoutNotice;
        this.rlAction = rlAction;
        this.rlDispatch = rlDispatch;
        this.rlGetmoney = rlGetmoney;
        this.rlRemoney = rlRemoney;
        this.swipeContainer = swipeContainer;
        this.tvGetmoney = tvGetmoney;
        this.tvGetmoneyTitle = tvGetmoneyTitle;
        this.tvGonggaotitle = tvGonggaotitle;
        this.tvMsg = tvMsg;
        this.tvMsgtitle = tvMsgtitle;
        this.tvNewhandnum = tvNewhandnum;
        this.tvNotice = tvNotice;
        this.tvRemoney = tvRemoney;
        this.tvRemoneyTitle = tvRemoneyTitle;
        this.tvReportMaster = tvReportMaster;
        this.tvReportTask = tvReportTask;
        this.tvReportTitle = tvReportTitle;
        this.tvTime = tvTime;
        this.tvTitleNewhand = tvTitleNewhand;
        this.tvTitleNewhandteach = tvTitleNewhandteach;
    }
    @Nullable
    public HomeFragmentViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Abstract here; the concrete subclass decides how a new model is stored and when the views
     * are bound to it.
     */
    public abstract void setViewModel(@Nullable HomeFragmentViewModel viewModel);
    @NonNull
    public static FragmentHomeHmkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeHmkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the new view tree is added to root; otherwise root, when not
        // null, only provides layout params.
        return (FragmentHomeHmkBinding)DataBindingUtil.inflate(inflater, com.pelvavia.hmk.R.layout.fragment_home_hmk, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeHmkBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeHmkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the returned root is detached and must be added to a
        // container by the caller.
        return (FragmentHomeHmkBinding)DataBindingUtil.<FragmentHomeHmkBinding>inflate(inflater, com.pelvavia.hmk.R.layout.fragment_home_hmk, null, false, component);
    }
    public static FragmentHomeHmkBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from fragment_home_hmk, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeHmkBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The static ViewDataBinding.bind checks the view against this layout id and returns its
        // binding as a ViewDataBinding, so the cast is needed.
        return (FragmentHomeHmkBinding)bind(component, view, com.pelvavia.hmk.R.layout.fragment_home_hmk);
    }
}
