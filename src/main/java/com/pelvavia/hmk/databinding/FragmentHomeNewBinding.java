/*
 * Declares the abstract binding for the fragment_home_new layout. Public final fields hold each
 * id-bearing view and the included header binding, and mViewModel holds the HomeFragmentViewModel
 * that a subclass binds through setViewModel. The static inflate and bind overloads all end in
 * DataBindingUtil or ViewDataBinding calls with R.layout.fragment_home_new and cast the result to
 * this type, using the default component when none is given.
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

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.fragment.viewmodel.HomeFragmentViewModel;
import com.pelvavia.hmk.widgets.MyBubbleLayout;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * A subclass supplies every view through the constructor, and because the fields are final, the
 * views are fixed for the binding's lifetime.
 */
public abstract class FragmentHomeNewBinding extends ViewDataBinding {

    // 这里可以获取布局id中的所有带有id的view
    @NonNull
    public final Button btnDispatch;
    @NonNull
    public final MyBubbleLayout bubblelayout;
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
     * This is a binding for the included header, not a view. The constructor registers it as a
     * contained binding.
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
    public final TextView tvNotice;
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
     * Arguments are matched by position. Many have the same type, so passing two in swapped order
     * still compiles but puts the wrong view in a field. localFieldCount is the number of
     * observable slots the subclass will register.
     */
    protected FragmentHomeNewBinding(
            DataBindingComponent bindingComponent,
            View rootView,
            int localFieldCount,
            Button btnDispatch,
            MyBubbleLayout bubblelayoutnew,
            GifImageView gifiv,
            ImageView iconGonggao,
            ImageView iconMsg,
            ImageView imgNewhand,
            ImageView imgNewhandTeach,
            ImageView ivCircleRoate,
            ActionbarActivityMainBinding layoutHeader,
            LinearLayout layoutMoneyReport,
            LinearLayout layoutMoneyTotal,
            RelativeLayout layoutMsg,
            RelativeLayout layoutNewhand,
            RelativeLayout layoutNewhandTeach,
            RelativeLayout layoutNotice,
            LinearLayout rlAction,
            RelativeLayout rlDispatch,
            RelativeLayout rlGetmoney,
            RelativeLayout rlRemoney,
            MySwipeRefreshLayout swipeContainer,
            TextView tvGetMoney,
            TextView tvGetmoneyTitle,
            TextView tvGonggaotitle,
            TextView tvMsg,
            TextView tvMsgtitle,
            TextView tvNewhandnum,
            TextView tvNotice,
            TextView tvRemoney,
            TextView tvRemoneyTitle,
            TextView tvReportMaster,
            TextView tvReportTask,
            TextView tvReportTitle,
            TextView tvTime,
            TextView tvTitleNewhand,
            TextView tvTitleNewhandteach) {
        super(bindingComponent, rootView, localFieldCount);
        this.btnDispatch = btnDispatch;
        // The parameter is named bubblelayoutnew but is stored in bubblelayout.
        this.bubblelayout = bubblelayoutnew;
        this.gifiv = gifiv;
        this.iconGonggao = iconGonggao;
        this.iconMsg = iconMsg;
        this.imgNewhand = imgNewhand;
        // The parameter imgNewhandTeach is stored in the field imgNewhandteach, and
        // layoutNewhandTeach and tvGetMoney below follow the same case change.
        this.imgNewhandteach = imgNewhandTeach;
        this.ivCircleRoate = ivCircleRoate;
        this.layoutHeader = layoutHeader;
        // Makes this binding the header's container, so the header's rebind requests go through
        // this binding.
        setContainedBinding(this.layoutHeader);
        this.layoutMoneyReport = layoutMoneyReport;
        this.layoutMoneyTotal = layoutMoneyTotal;
        this.layoutMsg = layoutMsg;
        this.layoutNewhand = layoutNewhand;
        this.layoutNewhandteach = layoutNewhandTeach;
        this.layoutNotice = layoutNotice;
        this.rlAction = rlAction;
        this.rlDispatch = rlDispatch;
        this.rlGetmoney = rlGetmoney;
        this.rlRemoney = rlRemoney;
        this.swipeContainer = swipeContainer;
        this.tvGetmoney = tvGetMoney;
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

    // 这里写set方法，子类中实现，也需要改变Bindable对象
    public abstract void setViewModel(@Nullable HomeFragmentViewModel viewModel);

    @Nullable
    public HomeFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only when the binding class registered for R.layout.fragment_home_new
        // extends this class.
        return (FragmentHomeNewBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the new view is not attached to any parent
        // and no parent layout params are applied.
        return (FragmentHomeNewBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home_new, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static FragmentHomeNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Uses the inherited static ViewDataBinding.bind with this layout's id, then casts the
        // result in the same way as inflate.
        return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
    }
}
