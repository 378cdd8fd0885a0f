/*
 * Declares the typed handle for the activity_taoke_utils layout: two LinearLayout rows plus the
 * included white header's own binding. Instances come from the static inflate and bind methods,
 * which resolve the layout through DataBindingUtil. Every overload that takes no component falls
 * back to the default one.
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
import android.widget.LinearLayout;

import com.pelvavia.hmk.R;

public abstract class ActivityTaokeUtilsBinding extends ViewDataBinding {

    // 数据绑定初始化，生成布局数字模块View
    @NonNull
    public final LinearLayout btnJuhuasuan;
    @NonNull
    public final LinearLayout btnTaocoin;
    @NonNull
    public final LayoutHeaderWhiteBinding layoutHeader;

    // 变量设置
    protected ActivityTaokeUtilsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnJuhuasuan, LinearLayout btnTaocoin, LayoutHeaderWhiteBinding layoutHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnJuhuasuan = btnJuhuasuan;
        this.btnTaocoin = btnTaocoin;
        this.layoutHeader = layoutHeader;
        // Links the header binding to this one as its container, so the header is rebound through
        // this parent.
        setContainedBinding(this.layoutHeader);
    }

    // Inflate实例,生成布局模块

    @NonNull
    public static ActivityTaokeUtilsBinding  inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaokeUtilsBinding  inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTaokeUtilsBinding>inflate(inflater, R.layout.activity_taoke_utils, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTaokeUtilsBinding  inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaokeUtilsBinding  inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached, and the layout
        // params it declares are not resolved against a parent.
        return DataBindingUtil.<ActivityTaokeUtilsBinding>inflate(inflater, R.layout.activity_taoke_utils, null, false, bindingComponent);
    }
    public static ActivityTaokeUtilsBinding  bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaokeUtilsBinding  bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout, for example one set as an activity's
        // content view.
        return (ActivityTaokeUtilsBinding)bind(bindingComponent, view, R.layout.activity_taoke_utils);
    }
}
