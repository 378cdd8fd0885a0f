/*
 * Declares the views of the message screen layout and the entry points that create its binding: a
 * top bar with two radio buttons and two marker layouts, a content frame, and the included header.
 * The inflate overloads fill in the default component or a null parent, then DataBindingUtil
 * inflates fragment_message_new. bind attaches to a view already inflated from that layout. Fields
 * are set once, in the constructor, by a subclass that supplies the mapped views.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvavia.hmk.R;

public abstract class FragmentMessageNewBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final ActionbarActivityMainBinding layoutHeader;
    @NonNull
    public final android.widget.RadioButton rbBarSeller;
    @NonNull
    public final android.widget.RadioButton rbBarSys;
    @NonNull
    public final android.widget.RadioGroup rgTopBar;
    @NonNull
    public final android.widget.RelativeLayout rlPointSeller;
    @NonNull
    public final android.widget.RelativeLayout rlPointSys;
    @NonNull
    public final android.widget.RelativeLayout rlTopBar;
    /**
     * localFieldCount is the number of observed fields the subclass tracks and is passed unchanged
     * to the base class.
     */
    protected FragmentMessageNewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout content
        , ActionbarActivityMainBinding layoutHeader
        , android.widget.RadioButton rbBarSeller
        , android.widget.RadioButton rbBarSys
        , android.widget.RadioGroup rgTopBar
        , android.widget.RelativeLayout rlPointSeller
        , android.widget.RelativeLayout rlPointSys
        , android.widget.RelativeLayout rlTopBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.layoutHeader = layoutHeader;
        // Registers the header as a child binding of this one, so the two are bound together.
        setContainedBinding(this.layoutHeader);
        this.rbBarSeller = rbBarSeller;
        this.rbBarSys = rbBarSys;
        this.rgTopBar = rgTopBar;
        this.rlPointSeller = rlPointSeller;
        this.rlPointSys = rlPointSys;
        this.rlTopBar = rlTopBar;
    }
    @NonNull
    public static FragmentMessageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false and a non-null root, root only supplies layout parameters and
        // the view is returned unattached.
        return DataBindingUtil.<FragmentMessageNewBinding>inflate(inflater, R.layout.fragment_message_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view is returned unattached and without parent layout
        // parameters.
        return DataBindingUtil.<FragmentMessageNewBinding>inflate(inflater, R.layout.fragment_message_new, null, false, bindingComponent);
    }
    public static FragmentMessageNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from fragment_message_new.
        return (FragmentMessageNewBinding)bind(bindingComponent, view, R.layout.fragment_message_new);
    }
}
