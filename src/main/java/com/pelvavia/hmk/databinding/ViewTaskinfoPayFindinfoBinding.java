/*
 * Holds typed references to every view of the view_taskinfo_pay_findinfo layout that has an id or
 * a binding, plus the TaskTaoBaseViewModel those views display. It also offers static factories
 * that either inflate that layout or attach to a view that was already inflated. Each factory
 * passes through DataBindingUtil with R.layout.view_taskinfo_pay_findinfo, and the library builds
 * the concrete binding class registered for that layout. Views arrive once through the constructor
 * and are kept in final fields, so callers read them directly instead of calling findViewById.
 * Assigning the view model is left abstract, so the subclass decides which views refresh when the
 * model or its data change.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel;

public abstract class ViewTaskinfoPayFindinfoBinding extends ViewDataBinding {

    @Bindable
    protected TaskTaoBaseViewModel mViewModel;
    /**
     * Each final view field below is assigned exactly once, in the constructor, so a binding
     * always refers to the views of the single layout instance it was built for.
     */
    @NonNull
    public final TextView btnTaoKeyword;
    @NonNull
    public final ImageView ivIconWfq;
    @NonNull
    public final LinearLayout linSku;
    @NonNull
    public final TextView line1;
    @NonNull
    public final TextView line10;
    @NonNull
    public final TextView line18;
    @NonNull
    public final TextView line2;
    @NonNull
    public final TextView line3;
    @NonNull
    public final TextView line4;
    @NonNull
    public final TextView line5;
    @NonNull
    public final TextView line6;
    @NonNull
    public final TextView line7;
    @NonNull
    public final TextView line8;
    @NonNull
    public final TextView linex;
    /**
     * None of the rl* containers is written by the binding's own update pass. That pass only sets
     * linSku's visibility and the text of the tv* views and btnTaoKeyword.
     */
    @NonNull
    public final RelativeLayout rlChat;
    @NonNull
    public final RelativeLayout rlCity;
    @NonNull
    public final RelativeLayout rlComment;
    @NonNull
    public final RelativeLayout rlKeyword;
    @NonNull
    public final RelativeLayout rlPerson;
    @NonNull
    public final RelativeLayout rlPosition;
    @NonNull
    public final RelativeLayout rlSpec;
    @NonNull
    public final RelativeLayout rlSpec1;
    @NonNull
    public final RelativeLayout rlSprice;
    @NonNull
    public final RelativeLayout rlTasktype;
    @NonNull
    public final RelativeLayout rlTnote;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final TextView tvChatti;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvDdlyti;
    @NonNull
    public final TextView tvGgsm;
    @NonNull
    public final TextView tvJgqjti;
    @NonNull
    public final TextView tvJshjgti;
    @NonNull
    public final TextView tvKeyword;
    @NonNull
    public final TextView tvPerson;
    @NonNull
    public final TextView tvPjyqti;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvPxrs;
    @NonNull
    public final TextView tvPxwzti;
    @NonNull
    public final TextView tvSku;
    @NonNull
    public final TextView tvSkuti;
    @NonNull
    public final TextView tvSpec;
    @NonNull
    public final TextView tvSpec1;
    @NonNull
    public final TextView tvSprice;
    @NonNull
    public final TextView tvSsgjzti;
    @NonNull
    public final TextView tvSzdti;
    @NonNull
    public final TextView tvTasktypestring;
    @NonNull
    public final TextView tvTasktypeti;
    @NonNull
    public final TextView tvTitleAppeal;
    @NonNull
    public final TextView tvTnote;
    /**
     * _localFieldCount is the number of observable slots the base class reserves for change
     * listeners; the subclass passes 3, one each for the view model, its KeywordData and its
     * TaskData. Arguments are matched to fields by position, so swapping two arguments of the same
     * widget type would silently bind the wrong view to a field.
     */
    protected ViewTaskinfoPayFindinfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView btnTaoKeyword, ImageView ivIconWfq, LinearLayout linSku, TextView line1, TextView line10,
        TextView line18, TextView line2, TextView line3, TextView line4, TextView line5, TextView line6,
        TextView line7, TextView line8, TextView linex, RelativeLayout rlChat, RelativeLayout rlCity,
        RelativeLayout rlComment, RelativeLayout rlKeyword, RelativeLayout rlPerson, RelativeLayout rlPosition,
        RelativeLayout rlSpec, RelativeLayout rlSpec1, RelativeLayout rlSprice, RelativeLayout rlTasktype,
        RelativeLayout rlTnote, TextView tvChat, TextView tvChatti, TextView tvCity, TextView tvComment,
        TextView tvDdlyti, TextView tvGgsm, TextView tvJgqjti, TextView tvJshjgti, TextView tvKeyword,
        TextView tvPerson, TextView tvPjyqti, TextView tvPosition, TextView tvPxrs, TextView tvPxwzti,
        TextView tvSku, TextView tvSkuti, TextView tvSpec, TextView tvSpec1, TextView tvSprice, TextView tvSsgjzti,
        TextView tvSzdti, TextView tvTasktypestring, TextView tvTasktypeti, TextView tvTitleAppeal, TextView tvTnote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTaoKeyword = btnTaoKeyword;
        this.ivIconWfq = ivIconWfq;
        this.linSku = linSku;
        this.line1 = line1;
        this.line10 = line10;
        this.line18 = line18;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.line8 = line8;
        this.linex = linex;
        this.rlChat = rlChat;
        this.rlCity = rlCity;
        this.rlComment = rlComment;
        this.rlKeyword = rlKeyword;
        this.rlPerson = rlPerson;
        this.rlPosition = rlPosition;
        this.rlSpec = rlSpec;
        this.rlSpec1 = rlSpec1;
        this.rlSprice = rlSprice;
        this.rlTasktype = rlTasktype;
        this.rlTnote = rlTnote;
        this.tvChat = tvChat;
        this.tvChatti = tvChatti;
        this.tvCity = tvCity;
        this.tvComment = tvComment;
        this.tvDdlyti = tvDdlyti;
        this.tvGgsm = tvGgsm;
        this.tvJgqjti = tvJgqjti;
        this.tvJshjgti = tvJshjgti;
        this.tvKeyword = tvKeyword;
        this.tvPerson = tvPerson;
        this.tvPjyqti = tvPjyqti;
        this.tvPosition = tvPosition;
        this.tvPxrs = tvPxrs;
        this.tvPxwzti = tvPxwzti;
        this.tvSku = tvSku;
        this.tvSkuti = tvSkuti;
        this.tvSpec = tvSpec;
        this.tvSpec1 = tvSpec1;
        this.tvSprice = tvSprice;
        this.tvSsgjzti = tvSsgjzti;
        this.tvSzdti = tvSzdti;
        this.tvTasktypestring = tvTasktypestring;
        this.tvTasktypeti = tvTasktypeti;
        this.tvTitleAppeal = tvTitleAppeal;
        this.tvTnote = tvTnote;
    }
    /**
     * Implementations register for change events on the model. They must accept null; in that case
     * the bound views receive null text and default visibility.
     */
    public abstract void setViewModel(@Nullable TaskTaoBaseViewModel viewModel);
    /**
     * Returns whatever setViewModel last stored, or null if it has never been called.
     */
    @Nullable
    public TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the app-wide default DataBindingComponent. root only supplies layout params unless
     * attachToRoot is true, in which case the inflated view is also added to it.
     */
    @NonNull
    public static ViewTaskinfoPayFindinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload ends here or in the root-less variant below. The layout id tells
     * DataBindingUtil which binding class to build, and the cast narrows the result to this type.
     */
    @NonNull
    public static ViewTaskinfoPayFindinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ViewTaskinfoPayFindinfoBinding)DataBindingUtil.<ViewTaskinfoPayFindinfoBinding>inflate(inflater, R.layout.view_taskinfo_pay_findinfo, root, attachToRoot, component);
    }
    /**
     * Shortcut for a detached view: no parent, not attached, default component.
     */
    @NonNull
    public static ViewTaskinfoPayFindinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null root the inflated view has no parent, and the caller must add it to a hierarchy
     * itself.
     */
    @NonNull
    public static ViewTaskinfoPayFindinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ViewTaskinfoPayFindinfoBinding)DataBindingUtil.<ViewTaskinfoPayFindinfoBinding>inflate(inflater, R.layout.view_taskinfo_pay_findinfo, null, false, component);
    }
    /**
     * Wraps a view that was inflated without this class, using the default component, so existing
     * views can be bound after the fact.
     */
    public static ViewTaskinfoPayFindinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id lets the base class pick the binding class to build for this view, just as
     * inflate does.
     */
    public static ViewTaskinfoPayFindinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ViewTaskinfoPayFindinfoBinding)bind(component, view, R.layout.view_taskinfo_pay_findinfo);
    }
}
