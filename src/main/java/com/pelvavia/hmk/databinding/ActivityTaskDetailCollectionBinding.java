/*
 * Declares the typed handle for the activity_task_detail_collection layout, exposing its views as
 * final fields along with a bindable TaskDetailFlowViewModel variable. The protected constructor
 * receives every view already resolved, stores each one in its matching field, and links the
 * included LayoutHeaderBinding as a contained child. Callers get instances through the static
 * inflate and bind methods, all of which go through DataBindingUtil. setViewModel is abstract and
 * left to a subclass, while getViewModel reads the protected mViewModel field directly.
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
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.TaskDetailFlowViewModel;

public abstract class ActivityTaskDetailCollectionBinding extends ViewDataBinding {

    // 预定义变量
    @Bindable
    protected TaskDetailFlowViewModel mViewModel;

    // 数据绑定初始化，生成布局数字模块View
    @NonNull
    public final TextView btnConnect;
    /**
     * The btn prefix does not tell the type: btnConnect above is a TextView, while the three
     * task-action fields are Buttons.
     */
    @NonNull
    public final Button btnTaskAction1;
    @NonNull
    public final Button btnTaskAction2;
    @NonNull
    public final Button btnTaskAction3;
    /**
     * gridLayoutStep1 and gridLayoutStep2 are GridLayouts, unlike rlStep1 (a LinearLayout) and
     * rlStep2 (a RelativeLayout) below.
     */
    @NonNull
    public final GridLayout gridLayoutStep1;
    @NonNull
    public final GridLayout gridLayoutStep2;
    /**
     * ibTaskinfo is typed as ImageView, not ImageButton.
     */
    @NonNull
    public final ImageView ibTaskinfo;
    @NonNull
    public final ImageView ivDdfkiconDd;
    @NonNull
    public final ImageView ivJsrwiconDd;
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final ImageView ivRwwciconDd;
    @NonNull
    public final ImageView ivTaskplat;
    @NonNull
    public final ImageView ivTasktype;
    /**
     * Holds the included header's binding rather than a View, and the header's views are reached
     * through this object.
     */
    @NonNull
    public final LayoutHeaderBinding layout;
    /**
     * linAttachtask is a RelativeLayout despite its lin prefix, while linBtn and linTaskId below
     * are LinearLayouts.
     */
    @NonNull
    public final RelativeLayout linAttachtask;
    @NonNull
    public final LinearLayout linBtn;
    @NonNull
    public final LinearLayout linTaskId;
    /**
     * These line fields are TextViews, not plain Views.
     */
    @NonNull
    public final TextView line;
    @NonNull
    public final TextView line1;
    @NonNull
    public final TextView line13;
    @NonNull
    public final TextView line2;
    @NonNull
    public final TextView line4;
    @NonNull
    public final RelativeLayout rlDdfk;
    @NonNull
    public final RelativeLayout rlDdfkti;
    /**
     * Of the rl-prefixed fields, only rlJsrw and rlStep1 are LinearLayouts and every other one is
     * a RelativeLayout, so casts or layout params written for one kind do not carry over to the
     * other.
     */
    @NonNull
    public final LinearLayout rlJsrw;
    @NonNull
    public final RelativeLayout rlJsrwti;
    @NonNull
    public final RelativeLayout rlRwwc;
    @NonNull
    public final RelativeLayout rlRwwcti;
    @NonNull
    public final RelativeLayout rlShopname;
    @NonNull
    public final RelativeLayout rlStatus;
    @NonNull
    public final LinearLayout rlStep1;
    @NonNull
    public final RelativeLayout rlStep2;
    @NonNull
    public final RelativeLayout rlTaskinfo;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvConnecttext;
    @NonNull
    public final TextView tvCountDown;
    @NonNull
    public final TextView tvDfkti;
    @NonNull
    public final TextView tvHbsjti;
    @NonNull
    public final TextView tvHdyjti;
    @NonNull
    public final TextView tvJsrwti;
    @NonNull
    public final TextView tvLineLeft1;
    @NonNull
    public final TextView tvLineLeft2;
    @NonNull
    public final TextView tvLtxdti;
    @NonNull
    public final TextView tvMbsp;
    @NonNull
    public final TextView tvPlatmoney;
    @NonNull
    public final TextView tvPrice;
    /**
     * tvProductinfo is a Button, the only tv-prefixed field not declared as a TextView.
     */
    @NonNull
    public final Button tvProductinfo;
    @NonNull
    public final TextView tvProductname;
    @NonNull
    public final TextView tvRwbhti;
    @NonNull
    public final TextView tvRwwcti;
    @NonNull
    public final TextView tvSpjgti;
    @NonNull
    public final TextView tvStep1Status;
    @NonNull
    public final TextView tvTaskNote;
    @NonNull
    public final TextView tvTaskRemark;
    @NonNull
    public final TextView tvTaskStatus;
    @NonNull
    public final TextView tvTaskStep1buyer;
    @NonNull
    public final TextView tvTaskStep1id;
    @NonNull
    public final TextView tvTaskStep1time;
    @NonNull
    public final TextView tvTaskStep2time;
    @NonNull
    public final TextView tvTaskStep3earn;
    @NonNull
    public final TextView tvTaskStep3time;
    @NonNull
    public final TextView tvTbshopname;
    @NonNull
    public final TextView tvTitleStep1buyer;

    // 变量设置
    protected ActivityTaskDetailCollectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView btnConnect, Button btnTaskAction1, Button btnTaskAction2, Button btnTaskAction3, GridLayout gridLayoutStep1
        , GridLayout gridLayoutStep2, ImageView ibTaskinfo, ImageView ivDdfkiconDd, ImageView ivJsrwiconDd, ImageView ivProduct
        , ImageView ivRwwciconDd, ImageView ivTaskplat, ImageView ivTasktype, LayoutHeaderBinding layout, RelativeLayout linAttachtask
        , LinearLayout linBtn, LinearLayout linTaskId, TextView line, TextView line1, TextView line13, TextView line2
        , TextView line4, RelativeLayout rlDdfk, RelativeLayout rlDdfkti, LinearLayout rlJsrw, RelativeLayout rlJsrwti
        , RelativeLayout rlRwwc, RelativeLayout rlRwwcti, RelativeLayout rlShopname, RelativeLayout rlStatus, LinearLayout rlStep1
        , RelativeLayout rlStep2, RelativeLayout rlTaskinfo, RelativeLayout rlTop, TextView tvConnecttext, TextView tvCountDown
        , TextView tvDfkti, TextView tvHbsjti, TextView tvHdyjti, TextView tvJsrwti, TextView tvLineLeft1
        , TextView tvLineLeft2, TextView tvLtxdti, TextView tvMbsp, TextView tvPlatmoney, TextView tvPrice
        , Button tvProductinfo, TextView tvProductname, TextView tvRwbhti, TextView tvRwwcti, TextView tvSpjgti
        , TextView tvStep1Status, TextView tvTaskNote, TextView tvTaskRemark, TextView tvTaskStatus, TextView tvTaskStep1buyer
        , TextView tvTaskStep1id, TextView tvTaskStep1time, TextView tvTaskStep2time, TextView tvTaskStep3earn, TextView tvTaskStep3time
        , TextView tvTbshopname, TextView tvTitleStep1buyer) {
        // Subclasses pass the views by position, so reordering these parameters would swap fields
        // of the same type, such as the many TextViews, with no compile error.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConnect = btnConnect;
        this.btnTaskAction1 = btnTaskAction1;
        this.btnTaskAction2 = btnTaskAction2;
        this.btnTaskAction3 = btnTaskAction3;
        this.gridLayoutStep1 = gridLayoutStep1;
        this.gridLayoutStep2 = gridLayoutStep2;
        this.ibTaskinfo = ibTaskinfo;
        this.ivDdfkiconDd = ivDdfkiconDd;
        this.ivJsrwiconDd = ivJsrwiconDd;
        this.ivProduct = ivProduct;
        this.ivRwwciconDd = ivRwwciconDd;
        this.ivTaskplat = ivTaskplat;
        this.ivTasktype = ivTasktype;
        this.layout = layout;
        // Links the included header binding to this one as its container; layout is the only
        // binding, rather than view, among these fields.
        setContainedBinding(this.layout);
        this.linAttachtask = linAttachtask;
        this.linBtn = linBtn;
        this.linTaskId = linTaskId;
        this.line = line;
        this.line1 = line1;
        this.line13 = line13;
        this.line2 = line2;
        this.line4 = line4;
        this.rlDdfk = rlDdfk;
        this.rlDdfkti = rlDdfkti;
        this.rlJsrw = rlJsrw;
        this.rlJsrwti = rlJsrwti;
        this.rlRwwc = rlRwwc;
        this.rlRwwcti = rlRwwcti;
        this.rlShopname = rlShopname;
        this.rlStatus = rlStatus;
        this.rlStep1 = rlStep1;
        this.rlStep2 = rlStep2;
        this.rlTaskinfo = rlTaskinfo;
        this.rlTop = rlTop;
        this.tvConnecttext = tvConnecttext;
        this.tvCountDown = tvCountDown;
        this.tvDfkti = tvDfkti;
        this.tvHbsjti = tvHbsjti;
        this.tvHdyjti = tvHdyjti;
        this.tvJsrwti = tvJsrwti;
        this.tvLineLeft1 = tvLineLeft1;
        this.tvLineLeft2 = tvLineLeft2;
        this.tvLtxdti = tvLtxdti;
        this.tvMbsp = tvMbsp;
        this.tvPlatmoney = tvPlatmoney;
        this.tvPrice = tvPrice;
        this.tvProductinfo = tvProductinfo;
        this.tvProductname = tvProductname;
        this.tvRwbhti = tvRwbhti;
        this.tvRwwcti = tvRwwcti;
        this.tvSpjgti = tvSpjgti;
        this.tvStep1Status = tvStep1Status;
        this.tvTaskNote = tvTaskNote;
        this.tvTaskRemark = tvTaskRemark;
        this.tvTaskStatus = tvTaskStatus;
        this.tvTaskStep1buyer = tvTaskStep1buyer;
        this.tvTaskStep1id = tvTaskStep1id;
        this.tvTaskStep1time = tvTaskStep1time;
        this.tvTaskStep2time = tvTaskStep2time;
        this.tvTaskStep3earn = tvTaskStep3earn;
        this.tvTaskStep3time = tvTaskStep3time;
        this.tvTbshopname = tvTbshopname;
        this.tvTitleStep1buyer = tvTitleStep1buyer;
    }

    public abstract void setViewModel(@Nullable TaskDetailFlowViewModel ViewModel);
    /**
     * Returns the field as stored, which is null until a view model is assigned.
     */
    @Nullable
    public TaskDetailFlowViewModel getViewModel() { return mViewModel; }

    // Inflate实例,生成布局模块

    @NonNull
    public static ActivityTaskDetailCollectionBinding  inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true, the new root is added
        // to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskDetailCollectionBinding  inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_task_detail_collection and returns its binding, and the annotation
        // allows a null bindingComponent.
        return DataBindingUtil.<ActivityTaskDetailCollectionBinding>inflate(inflater, R.layout.activity_task_detail_collection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTaskDetailCollectionBinding  inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskDetailCollectionBinding  inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the root comes back detached and its
        // layout params are not resolved against a parent.
        return DataBindingUtil.<ActivityTaskDetailCollectionBinding>inflate(inflater, R.layout.activity_task_detail_collection, null, false, bindingComponent);
    }
    public static ActivityTaskDetailCollectionBinding  bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskDetailCollectionBinding  bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Gets the binding for the view from the base class's bind for this layout and casts it to
        // this type.
        return (ActivityTaskDetailCollectionBinding)bind(bindingComponent, view, R.layout.activity_task_detail_collection);
    }
}
