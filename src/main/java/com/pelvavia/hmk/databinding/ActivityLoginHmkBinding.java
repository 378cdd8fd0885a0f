/*
 * Declares view handles and factory methods for the activity_login_hmk layout. A subclass maps the
 * inflated tree and hands the constructor the username and password EditTexts, the login Button,
 * three TextViews and the included layout_header_white binding. The constructor keeps these in
 * final fields and registers the include as contained. Each inflate and bind overload resolves to
 * DataBindingUtil with this layout id, using the default component when none is passed.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public abstract class ActivityLoginHmkBinding extends ViewDataBinding {
    /**
     * btnForgot and btnVisitor are TextViews, not Buttons; only btnLogin is a Button.
     */
    protected ActivityLoginHmkBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView btnForgot, Button btnLogin, TextView btnVisitor
        , EditText etPassword, EditText etUsername, LayoutHeaderWhiteBinding layout
        , TextView tvGotoreg) {
        super(bindingComponent, root, localFieldCount);
        this.btnForgot = btnForgot;
        this.btnLogin = btnLogin;
        this.btnVisitor = btnVisitor;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.layout = layout;
        // Registered as contained so its changes reach this binding's onFieldChange and lifecycle
        // calls can be forwarded.
        setContainedBinding(this.layout);
        this.tvGotoreg = tvGotoreg;
    }
    @NonNull
    public final TextView btnForgot;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final TextView btnVisitor;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etUsername;
    @NonNull
    public final LayoutHeaderWhiteBinding layout;
    @NonNull
    public final TextView tvGotoreg;
    @NonNull
    public static ActivityLoginHmkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginHmkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginHmkBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pelvavia.hmk.R.layout.activity_login_hmk, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginHmkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginHmkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the returned root stands alone.
        return (ActivityLoginHmkBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pelvavia.hmk.R.layout.activity_login_hmk, null, false, bindingComponent);
    }
    public static ActivityLoginHmkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginHmkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (ActivityLoginHmkBinding)bind(bindingComponent, view, com.pelvavia.hmk.R.layout.activity_login_hmk);
    }
}
