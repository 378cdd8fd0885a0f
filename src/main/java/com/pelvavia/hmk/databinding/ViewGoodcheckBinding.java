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
import android.widget.EditText;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel;

/**
 * Typed holder for view_goodcheck, where the buyer pastes the goods link to check it. The
 * view model decides whether the block shows and names the seller.
 */
public abstract class ViewGoodcheckBinding extends ViewDataBinding {
    @NonNull
    public final Button btnActionExample;

    @NonNull
    public final Button btnCheckClear;

    @NonNull
    public final Button btnCheckGoodslink;

    @NonNull
    public final EditText etCheck;

    @NonNull
    public final TextView tvCheckresult;

    /**
     * Set only through setViewModel in the subclass; null until the first call.
     */
    @Bindable
    protected TaskTaoBaseViewModel mViewModel;

    protected ViewGoodcheckBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, Button btnActionExample, Button btnCheckClear,
        Button btnCheckGoodslink, EditText etCheck, TextView tvCheckresult) {
        super(bindingComponent, root, localFieldCount);
        this.btnActionExample = btnActionExample;
        this.btnCheckClear = btnCheckClear;
        this.btnCheckGoodslink = btnCheckGoodslink;
        this.etCheck = etCheck;
        this.tvCheckresult = tvCheckresult;
    }

    public abstract void setViewModel(@Nullable TaskTaoBaseViewModel viewModel);

    @Nullable
    public TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewGoodcheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGoodcheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewGoodcheckBinding>inflate(inflater, R.layout.view_goodcheck, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewGoodcheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGoodcheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewGoodcheckBinding>inflate(inflater, R.layout.view_goodcheck, null, false, bindingComponent);
    }

    public static ViewGoodcheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewGoodcheckBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ViewGoodcheckBinding)bind(bindingComponent, view, R.layout.view_goodcheck);
    }
}
