package com.pelvavia.hmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelvavia.hmk.R;

/**
 * Typed holder for activity_taoke_search_detail: the search bar, the four sort buttons with
 * their underline markers, and the result grid. It declares no variables.
 */
public abstract class ActivityTaokeSearchDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final EditText btnSearchContent;

    @NonNull
    public final LinearLayout layoutHeader;

    @NonNull
    public final RadioButton lineHot;

    @NonNull
    public final RadioButton lineNew;

    @NonNull
    public final RadioButton linePrice;

    @NonNull
    public final RadioButton lineSale;

    @NonNull
    public final RadioButton rbHot;

    @NonNull
    public final RadioButton rbNew;

    @NonNull
    public final RadioButton rbPrice;

    @NonNull
    public final RadioButton rbSale;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RadioGroup rgBottomBar;

    protected ActivityTaokeSearchDetailBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, ImageButton btnBack, TextView btnSearch, EditText btnSearchContent,
        LinearLayout layoutHeader, RadioButton lineHot, RadioButton lineNew, RadioButton linePrice,
        RadioButton lineSale, RadioButton rbHot, RadioButton rbNew, RadioButton rbPrice,
        RadioButton rbSale, RecyclerView recyclerview, RadioGroup rgBottomBar) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnSearch = btnSearch;
        this.btnSearchContent = btnSearchContent;
        this.layoutHeader = layoutHeader;
        this.lineHot = lineHot;
        this.lineNew = lineNew;
        this.linePrice = linePrice;
        this.lineSale = lineSale;
        this.rbHot = rbHot;
        this.rbNew = rbNew;
        this.rbPrice = rbPrice;
        this.rbSale = rbSale;
        this.recyclerview = recyclerview;
        this.rgBottomBar = rgBottomBar;
    }

    @NonNull
    public static ActivityTaokeSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaokeSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTaokeSearchDetailBinding>inflate(inflater, R.layout.activity_taoke_search_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTaokeSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaokeSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTaokeSearchDetailBinding>inflate(inflater, R.layout.activity_taoke_search_detail, null, false, bindingComponent);
    }

    public static ActivityTaokeSearchDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaokeSearchDetailBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTaokeSearchDetailBinding)bind(bindingComponent, view, R.layout.activity_taoke_search_detail);
    }
}
