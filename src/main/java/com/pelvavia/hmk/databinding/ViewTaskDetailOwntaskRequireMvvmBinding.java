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
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel;

/**
 * Typed holder for view_task_detail_owntask_require_mvvm: the buyer limits an exclusive task
 * sets (place, age, sex, level, Huabei, collection and repeat purchase), each row shown only
 * when the view model says the limit applies.
 */
public abstract class ViewTaskDetailOwntaskRequireMvvmBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIconZsrwyd;

    @NonNull
    public final LinearLayout linLimitAge;

    @NonNull
    public final LinearLayout linLimitBack;

    @NonNull
    public final LinearLayout linLimitCollection;

    @NonNull
    public final LinearLayout linLimitHb;

    @NonNull
    public final LinearLayout linLimitLevel;

    @NonNull
    public final LinearLayout linLimitPlace;

    @NonNull
    public final LinearLayout linLimitSex;

    @NonNull
    public final LinearLayout linOwntaskRequire;

    @NonNull
    public final TextView tvLimitAge;

    @NonNull
    public final TextView tvLimitBack;

    @NonNull
    public final TextView tvLimitCollection;

    @NonNull
    public final TextView tvLimitHb;

    @NonNull
    public final TextView tvLimitLevel;

    @NonNull
    public final TextView tvLimitPlace;

    @NonNull
    public final TextView tvLimitSex;

    @NonNull
    public final TextView tvTitleZsrwyd;

    /**
     * Set only through setViewModel in the subclass; null until the first call.
     */
    @Bindable
    protected TaskTaoBaseViewModel mViewModel;

    protected ViewTaskDetailOwntaskRequireMvvmBinding(DataBindingComponent bindingComponent,
        View root, int localFieldCount, ImageView ivIconZsrwyd, LinearLayout linLimitAge,
        LinearLayout linLimitBack, LinearLayout linLimitCollection, LinearLayout linLimitHb,
        LinearLayout linLimitLevel, LinearLayout linLimitPlace, LinearLayout linLimitSex,
        LinearLayout linOwntaskRequire, TextView tvLimitAge, TextView tvLimitBack,
        TextView tvLimitCollection, TextView tvLimitHb, TextView tvLimitLevel,
        TextView tvLimitPlace, TextView tvLimitSex, TextView tvTitleZsrwyd) {
        super(bindingComponent, root, localFieldCount);
        this.ivIconZsrwyd = ivIconZsrwyd;
        this.linLimitAge = linLimitAge;
        this.linLimitBack = linLimitBack;
        this.linLimitCollection = linLimitCollection;
        this.linLimitHb = linLimitHb;
        this.linLimitLevel = linLimitLevel;
        this.linLimitPlace = linLimitPlace;
        this.linLimitSex = linLimitSex;
        this.linOwntaskRequire = linOwntaskRequire;
        this.tvLimitAge = tvLimitAge;
        this.tvLimitBack = tvLimitBack;
        this.tvLimitCollection = tvLimitCollection;
        this.tvLimitHb = tvLimitHb;
        this.tvLimitLevel = tvLimitLevel;
        this.tvLimitPlace = tvLimitPlace;
        this.tvLimitSex = tvLimitSex;
        this.tvTitleZsrwyd = tvTitleZsrwyd;
    }

    public abstract void setViewModel(@Nullable TaskTaoBaseViewModel viewModel);

    @Nullable
    public TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewTaskDetailOwntaskRequireMvvmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskDetailOwntaskRequireMvvmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewTaskDetailOwntaskRequireMvvmBinding>inflate(inflater, R.layout.view_task_detail_owntask_require_mvvm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewTaskDetailOwntaskRequireMvvmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskDetailOwntaskRequireMvvmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewTaskDetailOwntaskRequireMvvmBinding>inflate(inflater, R.layout.view_task_detail_owntask_require_mvvm, null, false, bindingComponent);
    }

    public static ViewTaskDetailOwntaskRequireMvvmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskDetailOwntaskRequireMvvmBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ViewTaskDetailOwntaskRequireMvvmBinding)bind(bindingComponent, view, R.layout.view_task_detail_owntask_require_mvvm);
    }
}
