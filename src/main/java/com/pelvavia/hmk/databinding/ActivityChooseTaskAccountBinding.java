/*
 * Abstract binding for the activity_choose_task_account layout, holding every view the screen's
 * code needs as a public final field: eight FlexboxLayouts, an included header binding, a
 * MyRangeSeekBar, fifteen RadioButtons, six RadioGroups and four TextViews. The subclass locates
 * the views and passes them to the protected constructor. That constructor only stores them and
 * registers the header as a contained binding. The static inflate overloads all end in the
 * four-argument form that asks DataBindingUtil to inflate the layout, and the bind overloads
 * attach to a view already inflated from it.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.widgets.rangeseekbar.MyRangeSeekBar;

/**
 * Fields are assigned once in the constructor and never change, so callers may hold on to them for
 * the life of the binding.
 */
public abstract class ActivityChooseTaskAccountBinding extends ViewDataBinding {
    /**
     * In the subclass this comes from slot 2, a view found by its id, not from the root view,
     * which is a LinearLayout kept private there.
     */
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout activityChooseTaskAccount;
    /**
     * The seven other FlexboxLayouts are likewise looked up by id in the subclass, none through
     * binding expressions.
     */
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flAddAccount;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flDevicetype;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flMoneyrange;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flPaybacktype;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flPlatOther;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flPlatTb;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flTbplattype;
    /**
     * The only nested binding here, and so the only field passed to setContainedBinding.
     */
    @NonNull
    public final LayoutHeaderBinding header;
    /**
     * The binding only holds this reference and sets nothing on it.
     */
    @NonNull
    public final MyRangeSeekBar myseekbar;
    /**
     * The fifteen RadioButtons come in sets of three sharing a name prefix: Devicetype, PayBack,
     * PayType, Task and Tbplat.
     */
    @NonNull
    public final RadioButton rbDevicetypeAll;
    @NonNull
    public final RadioButton rbDevicetypeMob;
    @NonNull
    public final RadioButton rbDevicetypePc;
    @NonNull
    public final RadioButton rbPayBackAll;
    @NonNull
    public final RadioButton rbPayBackPlat;
    @NonNull
    public final RadioButton rbPayBackSeller;
    @NonNull
    public final RadioButton rbPayTypeAll;
    @NonNull
    public final RadioButton rbPayTypeFlow;
    @NonNull
    public final RadioButton rbPayTypePay;
    @NonNull
    public final RadioButton rbTaskAll;
    @NonNull
    public final RadioButton rbTaskNormal;
    @NonNull
    public final RadioButton rbTaskSpecial;
    @NonNull
    public final RadioButton rbTbplatAll;
    @NonNull
    public final RadioButton rbTbplatTb;
    @NonNull
    public final RadioButton rbTbplatTmall;
    /**
     * Six RadioGroups; rgAccounts has no RadioButton fields of its own here.
     */
    @NonNull
    public final RadioGroup rgAccounts;
    @NonNull
    public final RadioGroup rgDeviceType;
    @NonNull
    public final RadioGroup rgPayType;
    @NonNull
    public final RadioGroup rgPaybackType;
    @NonNull
    public final RadioGroup rgTask;
    @NonNull
    public final RadioGroup rgTbPlat;
    /**
     * Four TextViews, set from id slots 29, 28, 3 and 7 in the subclass.
     */
    @NonNull
    public final TextView tvGetmoneyRange;
    @NonNull
    public final TextView tvMoneyrange;
    @NonNull
    public final TextView tvPickTitle;
    @NonNull
    public final TextView tvPlat;

    /**
     * Many parameters share a type, so a swapped argument still compiles and wires the wrong view;
     * the subclass's super call must list its casts in exactly this order, e.g. rbPayTypeFlow
     * takes bindings[26] and rbPayTypePay bindings[25].
     */
    protected ActivityChooseTaskAccountBinding(DataBindingComponent _bindingComponent, View _root,
                                               int _localFieldCount, FlexboxLayout activityChooseTaskAccount,
                                               FlexboxLayout flAddAccount, FlexboxLayout flDevicetype,
                                               FlexboxLayout flMoneyrange, FlexboxLayout flPaybacktype,
                                               FlexboxLayout flPlatOther,
                                               FlexboxLayout flPlatTb, FlexboxLayout flTbplattype,
                                               LayoutHeaderBinding header, MyRangeSeekBar myseekbar,
                                               RadioButton rbDevicetypeAll, RadioButton rbDevicetypeMob,
                                               RadioButton rbDevicetypePc, RadioButton rbPayBackAll,
                                               RadioButton rbPayBackPlat,
                                               RadioButton rbPayBackSeller, RadioButton rbPayTypeAll,
                                               RadioButton rbPayTypeFlow, RadioButton rbPayTypePay,
                                               RadioButton rbTaskAll,
                                               RadioButton rbTaskNormal, RadioButton rbTaskSpecial,
                                               RadioButton rbTbplatAll, RadioButton rbTbplatTb,
                                               RadioButton rbTbplatTmall, RadioGroup rgAccounts,
                                               RadioGroup rgDeviceType,
                                               RadioGroup rgPayType, RadioGroup rgPaybackType,
                                               RadioGroup rgTask, RadioGroup rgTbPlat, TextView tvGetmoneyRange,
                                               TextView tvMoneyrange, TextView tvPickTitle, TextView tvPlat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityChooseTaskAccount = activityChooseTaskAccount;
        this.flAddAccount = flAddAccount;
        this.flDevicetype = flDevicetype;
        this.flMoneyrange = flMoneyrange;
        this.flPaybacktype = flPaybacktype;
        this.flPlatOther = flPlatOther;
        this.flPlatTb = flPlatTb;
        this.flTbplattype = flTbplattype;
        this.header = header;
        // Routes the header's rebind requests through this binding.
        setContainedBinding(this.header);
        this.myseekbar = myseekbar;
        this.rbDevicetypeAll = rbDevicetypeAll;
        this.rbDevicetypeMob = rbDevicetypeMob;
        this.rbDevicetypePc = rbDevicetypePc;
        this.rbPayBackAll = rbPayBackAll;
        this.rbPayBackPlat = rbPayBackPlat;
        this.rbPayBackSeller = rbPayBackSeller;
        this.rbPayTypeAll = rbPayTypeAll;
        this.rbPayTypeFlow = rbPayTypeFlow;
        this.rbPayTypePay = rbPayTypePay;
        this.rbTaskAll = rbTaskAll;
        this.rbTaskNormal = rbTaskNormal;
        this.rbTaskSpecial = rbTaskSpecial;
        this.rbTbplatAll = rbTbplatAll;
        this.rbTbplatTb = rbTbplatTb;
        this.rbTbplatTmall = rbTbplatTmall;
        this.rgAccounts = rgAccounts;
        this.rgDeviceType = rgDeviceType;
        this.rgPayType = rgPayType;
        this.rgPaybackType = rgPaybackType;
        this.rgTask = rgTask;
        this.rgTbPlat = rgTbPlat;
        this.tvGetmoneyRange = tvGetmoneyRange;
        this.tvMoneyrange = tvMoneyrange;
        this.tvPickTitle = tvPickTitle;
        this.tvPlat = tvPlat;
    }

    @NonNull
    public static ActivityChooseTaskAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the process-wide default component held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseTaskAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, leaving the caller to place the
        // returned root.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityChooseTaskAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseTaskAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id decides which binding DataBindingUtil builds; with a null root the result
        // is detached regardless of attachToRoot.
        return DataBindingUtil.<ActivityChooseTaskAccountBinding>inflate(inflater, R.layout.activity_choose_task_account, root, attachToRoot, bindingComponent);
    }

    public static ActivityChooseTaskAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChooseTaskAccountBinding bind(@NonNull View view,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the layout id passed, which makes DataBindingUtil create this
        // layout's binding for the view.
        return (ActivityChooseTaskAccountBinding) bind(bindingComponent, view, R.layout.activity_choose_task_account);
    }
}
