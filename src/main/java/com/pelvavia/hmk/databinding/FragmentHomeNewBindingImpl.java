/*
 * Binds the home fragment layout to a HomeFragmentViewModel and keeps its views in step with the
 * model's observable properties. The constructor maps the inflated tree into 36 slots, hands them
 * to the base class, then calls invalidateAll for a first full pass. setViewModel and property
 * callbacks set bits in the 64-bit mDirtyFlags mask under the object's lock. executeBindings takes
 * and clears that mask, calls only the getters whose bits are set, and writes the results to
 * visibility, text and text color. The included header binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.fragment.viewmodel.HomeFragmentViewModel;

/**
 * Two observed fields are tracked: local field 0 is the included header binding and local field 1
 * is the view model, and onFieldChange dispatches on exactly these numbers.
 */
public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 slots: slot 0 is the root LinearLayout, slots 1 to 11 are the views whose tags are
        // cleared in the constructor, slot 12 is the included header and slots 13 to 35 are views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The include sits inside the view at index 0, the root, and its binding for the
        // actionbar_activity_main layout is stored in slot 12.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_activity_main"},
            new int[] {12},
            new int[] {R.layout.actionbar_activity_main});
        // Each id maps to its slot, so mapBindings can place views that are reached only through
        // their id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 13);
        sViewsWithIds.put(R.id.gifiv, 14);
        sViewsWithIds.put(R.id.layout_money_total, 15);
        sViewsWithIds.put(R.id.rl_getmoney, 16);
        sViewsWithIds.put(R.id.tv_getmoney_title, 17);
        sViewsWithIds.put(R.id.rl_remoney, 18);
        sViewsWithIds.put(R.id.tv_remoney_title, 19);
        sViewsWithIds.put(R.id.layout_money_report, 20);
        sViewsWithIds.put(R.id.tv_report_title, 21);
        sViewsWithIds.put(R.id.icon_gonggao, 22);
        sViewsWithIds.put(R.id.tv_gonggaotitle, 23);
        sViewsWithIds.put(R.id.icon_msg, 24);
        sViewsWithIds.put(R.id.tv_msgtitle, 25);
        sViewsWithIds.put(R.id.img_newhand, 26);
        sViewsWithIds.put(R.id.tv_title_newhand, 27);
        sViewsWithIds.put(R.id.img_newhandteach, 28);
        sViewsWithIds.put(R.id.tv_title_newhandteach, 29);
        sViewsWithIds.put(R.id.bubblelayout, 30);
        sViewsWithIds.put(R.id.rl_action, 31);
        sViewsWithIds.put(R.id.tv_time, 32);
        sViewsWithIds.put(R.id.rl_dispatch, 33);
        sViewsWithIds.put(R.id.iv_circle_roate, 34);
        sViewsWithIds.put(R.id.btn_dispatch, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 36-entry array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The casts pick slots in the order the base constructor declares its parameters, so a slot
     * change in the static block must be mirrored in this argument list.
     */
    private FragmentHomeNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching the header (0) and view model (1) cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[35]
            , (com.pelvavia.hmk.widgets.MyBubbleLayout) bindings[30]
            , (pl.droidsonroids.gif.GifImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (ActionbarActivityMainBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            );
        // These views were located through their layout tags; the tags are cleared once each view
        // is held in a field.
        this.layoutMsg.setTag(null);
        this.layoutNewhand.setTag(null);
        this.layoutNewhandteach.setTag(null);
        this.layoutNotice.setTag(null);
        // The root LinearLayout in slot 0 has no public field; it is kept here so its tag can be
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetmoney.setTag(null);
        this.tvMsg.setTag(null);
        this.tvNewhandnum.setTag(null);
        this.tvNotice.setTag(null);
        this.tvRemoney.setTag(null);
        this.tvReportMaster.setTag(null);
        this.tvReportTask.setTag(null);
        // Links this binding to root so it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view holds a model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: 0x4000 (flag 14) is part of every read and write mask in
        // executeBindings, so all twelve bound properties are refreshed on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The header is invalidated too, so a full refresh also reaches the included layout.
        layoutHeader.invalidateAll();
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means this mask is nonzero or the header has its own pending work; the header is
        // checked outside this object's lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, telling the caller this
        // layout has no such variable. A value of another type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeFragmentViewModel ViewModel) {
        // Registers the model under local field 1, so its property changes reach onFieldChange as
        // case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every read and write mask, so swapping the model refreshes all views.
            // With a null model the getters are skipped: texts become null, visibilities 0
            // (View.VISIBLE) and the notice color 0, which is fully transparent.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Binding is only scheduled here; the dirty bits collect until executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes with the same lifecycle owner as this binding.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a dirty bit was set; an unknown local field id leaves the mask
        // untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((ActionbarActivityMainBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((HomeFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(ActionbarActivityMainBinding LayoutHeader, int fieldId) {
        // Only a whole-object change of the header is recorded, as bit 0x1. No mask in
        // executeBindings tests that bit; the header's own pass runs through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // fieldId values are the generated BR property ids
    private boolean onChangeViewModel(HomeFragmentViewModel ViewModel, int fieldId) {
        // _all sets 0x2 and so refreshes every property, the same as assigning a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.getMoneyString) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.reMoneyString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.moneyTodayString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.moneyPromoteString) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.layoutNoticeVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.noticeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.noticeTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.layoutMsgVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.noticeMsgString) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.layoutNewHandVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.newHandCountString) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.layoutTeachVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Unlisted property ids are ignored and return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay null or 0 whenever the model is null or the matching bit is clear,
        // and they are written only to views whose mask matched.
        java.lang.String viewModelNewHandCountString = null;
        java.lang.String viewModelNoticeString = null;
        java.lang.String viewModelReMoneyString = null;
        int viewModelLayoutTeachVisibility = 0;
        java.lang.String viewModelMoneyTodayString = null;
        java.lang.String viewModelMoneyPromoteString = null;
        java.lang.String viewModelGetMoneyString = null;
        java.lang.String viewModelNoticeMsgString = null;
        int viewModelNoticeTextColor = 0;
        int viewModelLayoutNewHandVisibility = 0;
        int viewModelLayoutNoticeVisibility = 0;
        int viewModelLayoutMsgVisibility = 0;
        // Read once into a local so every getter below uses the same model even if setViewModel
        // runs meanwhile.
        com.pelvavia.hmk.fragment.viewmodel.HomeFragmentViewModel viewModel = mViewModel;

        // 0x7ffe covers bits 1 to 14, every flag except the header's bit 0; if none is set, no
        // getter is called.
        if ((dirtyFlags & 0x7ffeL) != 0) {

            // Each mask is the property's own bit plus 0x2 (model replaced or _all) and 0x4000
            // (invalidateAll): here 0x5002 = 0x4000 | 0x1000 | 0x2, the newHandCountString bit.
            if ((dirtyFlags & 0x5002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.newHandCountString
                    viewModelNewHandCountString = viewModel.getNewHandCountString();
                }
            }
            if ((dirtyFlags & 0x4082L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noticeString
                    viewModelNoticeString = viewModel.getNoticeString();
                }
            }
            if ((dirtyFlags & 0x400aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.reMoneyString
                    viewModelReMoneyString = viewModel.getReMoneyString();
                }
            }
            // 0x6002 is 0x4000 | 0x2000 | 0x2, the bit for layoutTeachVisibility.
            if ((dirtyFlags & 0x6002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutTeachVisibility
                    viewModelLayoutTeachVisibility = viewModel.getLayoutTeachVisibility();
                }
            }
            if ((dirtyFlags & 0x4012L) != 0) {
                if (viewModel != null) {
                    // read viewModel.moneyTodayString
                    viewModelMoneyTodayString = viewModel.getMoneyTodayString();
                }
            }
            if ((dirtyFlags & 0x4022L) != 0) {
                if (viewModel != null) {
                    // read viewModel.moneyPromoteString
                    viewModelMoneyPromoteString = viewModel.getMoneyPromoteString();
                }
            }
            if ((dirtyFlags & 0x4006L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMoneyString
                    viewModelGetMoneyString = viewModel.getGetMoneyString();
                }
            }
            if ((dirtyFlags & 0x4402L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noticeMsgString
                    viewModelNoticeMsgString = viewModel.getNoticeMsgString();
                }
            }
            // noticeTextColor (0x100) and noticeString (0x80) are separate bits, so the color and
            // the text of tvNotice update independently.
            if ((dirtyFlags & 0x4102L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noticeTextColor
                    viewModelNoticeTextColor = viewModel.getNoticeTextColor();
                }
            }
            if ((dirtyFlags & 0x4802L) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutNewHandVisibility
                    viewModelLayoutNewHandVisibility = viewModel.getLayoutNewHandVisibility();
                }
            }
            if ((dirtyFlags & 0x4042L) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutNoticeVisibility
                    viewModelLayoutNoticeVisibility = viewModel.getLayoutNoticeVisibility();
                }
            }
            if ((dirtyFlags & 0x4202L) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutMsgVisibility
                    viewModelLayoutMsgVisibility = viewModel.getLayoutMsgVisibility();
                }
            }
        }
        // Writes reuse the read masks, so a view is set only in the pass where its value was read.
        if ((dirtyFlags & 0x4202L) != 0) {

            this.layoutMsg.setVisibility(viewModelLayoutMsgVisibility);
        }
        if ((dirtyFlags & 0x4802L) != 0) {

            this.layoutNewhand.setVisibility(viewModelLayoutNewHandVisibility);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.layoutNewhandteach.setVisibility(viewModelLayoutTeachVisibility);
        }
        if ((dirtyFlags & 0x4042L) != 0) {

            this.layoutNotice.setVisibility(viewModelLayoutNoticeVisibility);
        }
        if ((dirtyFlags & 0x4006L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetmoney, viewModelGetMoneyString);
        }
        if ((dirtyFlags & 0x4402L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, viewModelNoticeMsgString);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewhandnum, viewModelNewHandCountString);
        }
        if ((dirtyFlags & 0x4082L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotice, viewModelNoticeString);
        }
        if ((dirtyFlags & 0x4102L) != 0) {

            this.tvNotice.setTextColor(viewModelNoticeTextColor);
        }
        if ((dirtyFlags & 0x400aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemoney, viewModelReMoneyString);
        }
        // tvReportMaster shows moneyPromoteString, while tvReportTask below shows
        // moneyTodayString.
        if ((dirtyFlags & 0x4022L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportMaster, viewModelMoneyPromoteString);
        }
        if ((dirtyFlags & 0x4012L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportTask, viewModelMoneyTodayString);
        }
        // The header's pending bindings run after this layout's own, in the same pass.
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.getMoneyString
        flag 3 (0x8L): viewModel.reMoneyString
        flag 4 (0x10L): viewModel.moneyTodayString
        flag 5 (0x20L): viewModel.moneyPromoteString
        flag 6 (0x40L): viewModel.layoutNoticeVisibility
        flag 7 (0x80L): viewModel.noticeString
        flag 8 (0x100L): viewModel.noticeTextColor
        flag 9 (0x200L): viewModel.layoutMsgVisibility
        flag 10 (0x400L): viewModel.noticeMsgString
        flag 11 (0x800L): viewModel.layoutNewHandVisibility
        flag 12 (0x1000L): viewModel.newHandCountString
        flag 13 (0x2000L): viewModel.layoutTeachVisibility
        flag 14 (0x4000L): null
    flag mapping end*/
}
