/*
 * Binds a HomeFragmentViewModel to the home layout and keeps the views in step with it through a
 * dirty-bit mask. Static tables tell mapBindings which of 36 slots each view or included binding
 * goes in, and the constructor passes those slots to the parent class. Property changes on the
 * view model, the header binding or a new view model each OR a bit into mDirtyFlags under the
 * object's lock. executeBindings then takes and clears the mask, calls only the getters whose bits
 * are set, and writes three visibilities and six texts before rebinding the included header.
 */
package com.pelvavia.hmk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.fragment.viewmodel.HomeFragmentViewModel;

public class FragmentHomeHmkBindingImpl extends FragmentHomeHmkBinding {

    /**
     * Slot 0 (the root layout) includes "actionbar_activity_main", and that include's binding is
     * stored in bindings slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 36 slots are: 0 for the root, 1 to 9 for views driven by expressions, 10 for the
        // include, and 11 to 35 for views that only have an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_activity_main"},
            new int[] {10},
            new int[] {R.layout.actionbar_activity_main});
        // Maps the resource id of each id-only view to its slot, 11 to 35, so that mapBindings can
        // place it while walking the view tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 11);
        sViewsWithIds.put(R.id.gifiv, 12);
        sViewsWithIds.put(R.id.layout_money_total, 13);
        sViewsWithIds.put(R.id.rl_getmoney, 14);
        sViewsWithIds.put(R.id.tv_getmoney_title, 15);
        sViewsWithIds.put(R.id.rl_remoney, 16);
        sViewsWithIds.put(R.id.tv_remoney_title, 17);
        sViewsWithIds.put(R.id.layout_money_report, 18);
        sViewsWithIds.put(R.id.tv_report_title, 19);
        sViewsWithIds.put(R.id.layout_notice, 20);
        sViewsWithIds.put(R.id.icon_gonggao, 21);
        sViewsWithIds.put(R.id.tv_gonggaotitle, 22);
        sViewsWithIds.put(R.id.tv_notice, 23);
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

    public FragmentHomeHmkBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 36-entry array from root using both tables, and the private
        // constructor then reads views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentHomeHmkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: index 0 is the header binding and index 1 is
        // the view model, matching the cases in onFieldChange. Each cast assumes its slot holds
        // that view type, so a layout change that moves an id gives a ClassCastException here.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[35]
            , (com.pelvavia.hmk.widgets.MyBubbleLayoutNew) bindings[30]
            , (pl.droidsonroids.gif.GifImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (com.pelvavia.hmk.databinding.ActionbarActivityMainBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (com.pelvavia.hmk.widgets.NoticeRollingSwitcher) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            );
        // The expression-bound views were found through their layout tags. Clearing the tags once
        // the views are held in fields removes those markers.
        this.layoutMsg.setTag(null);
        this.layoutNewhand.setTag(null);
        this.layoutNewhandteach.setTag(null);
        // The root view is held only here, not in the parent class, and no binding writes to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetmoney.setTag(null);
        this.tvMsg.setTag(null);
        this.tvNewhandnum.setTag(null);
        this.tvRemoney.setTag(null);
        this.tvReportMaster.setTag(null);
        this.tvReportTask.setTag(null);
        // Links this binding to root so that later lookups on that view can find it.
        setRootTag(root);
        // Runs last so that the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones start value with bit 11 only. Bit 11 has no
                // property of its own, but every mask tested in executeBindings includes 0x800, so
                // this one bit makes every getter and every setter run.
                mDirtyFlags = 0x800L;
        }
        // The header is invalidated as well so it refreshes on the same pass. requestRebind
        // schedules executeBindings and does not run it at once.
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means either local dirty bits or pending work in the included header.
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
        // Moves observation in slot 1 to the new object, or removes it when given null, so later
        // property changes reach onFieldChange with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every view-model mask in executeBindings, so swapping view models
            // refreshes all nine outputs.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the header binding so both bindings use one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.pelvavia.hmk.databinding.ActionbarActivityMainBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pelvavia.hmk.fragment.viewmodel.HomeFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.pelvavia.hmk.databinding.ActionbarActivityMainBinding LayoutHeader, int fieldId) {
        // Bit 0x1 is in none of the masks in executeBindings, so a header-only change just leads
        // to executeBindingsOn(layoutHeader) at the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelvavia.hmk.fragment.viewmodel.HomeFragmentViewModel ViewModel, int fieldId) {
        // Each property id maps to one bit as listed in the flag mapping. For example, a
        // getMoneyString change sets 0x4, and in executeBindings only the test 0x806 & 0x4 passes,
        // so only getGetMoneyString is called and only tvGetmoney is set. Unknown ids return false
        // and cause no rebind.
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
        else if (fieldId == BR.layoutMsgVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.noticeMsgString) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.layoutNewHandVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.newHandCountString) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.layoutTeachVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When viewModel is null these defaults are what the views get: null texts, and visibility
        // 0, which is View.VISIBLE.
        java.lang.String viewModelNewHandCountString = null;
        java.lang.String viewModelMoneyTodayString = null;
        int viewModelLayoutTeachVisibility = 0;
        int viewModelLayoutMsgVisibility = 0;
        java.lang.String viewModelRemoneyString = null;
        com.pelvavia.hmk.fragment.viewmodel.HomeFragmentViewModel viewModel = mViewModel;
        int viewModelLayoutNewHandVisibility = 0;
        java.lang.String viewModelMoneyPromoteString = null;
        java.lang.String viewModelGetMoneyString = null;
        java.lang.String viewModelNoticeMsgString = null;

        // 0xffe covers bits 1 to 11, so a pass set off only by the header skips all getter calls.
        if ((dirtyFlags & 0xffeL) != 0) {
            // Each mask is the property's own bit, plus 0x2 for a new view model, plus 0x800 for
            // invalidateAll. For example, 0x80a = 0x800 + 0x8 + 0x2 for reMoneyString.
            if ((dirtyFlags & 0x80aL) != 0) {
                if (viewModel != null) {
                    viewModelRemoneyString = viewModel.getReMoneyString();
                }
            }
            if ((dirtyFlags & 0x902L) != 0) {
                if (viewModel != null) {
                    viewModelLayoutNewHandVisibility = viewModel.getLayoutNewHandVisibility();
                }
            }
            if ((dirtyFlags & 0x806L) != 0) {
                if (viewModel != null) {
                    viewModelGetMoneyString = viewModel.getGetMoneyString();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    viewModelLayoutTeachVisibility = viewModel.getLayoutTeachVisibility();
                }
            }
            if ((dirtyFlags & 0x822L) != 0) {
                if (viewModel != null) {
                    viewModelMoneyPromoteString = viewModel.getMoneyPromoteString();
                }
            }
            if ((dirtyFlags & 0x812L) != 0) {
                if (viewModel != null) {
                    viewModelMoneyTodayString = viewModel.getMoneyTodayString();
                }
            }
            if ((dirtyFlags & 0x882L) != 0) {
                if (viewModel != null) {
                    viewModelNoticeMsgString = viewModel.getNoticeMsgString();
                }
            }
            if ((dirtyFlags & 0x842L) != 0) {
                if (viewModel != null) {
                    viewModelLayoutMsgVisibility = viewModel.getLayoutMsgVisibility();
                }
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                if (viewModel != null) {
                    viewModelNewHandCountString = viewModel.getNewHandCountString();
                }
            }
        }
        // The setters reuse the getter masks, so a view is written only on a pass that fetched its
        // value.
        if ((dirtyFlags & 0x842L) != 0) {
            this.layoutMsg.setVisibility(viewModelLayoutMsgVisibility);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            this.layoutNewhand.setVisibility(viewModelLayoutNewHandVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.layoutNewhandteach.setVisibility(viewModelLayoutTeachVisibility);
        }
        if ((dirtyFlags & 0x806L) != 0) {
            TextViewBindingAdapter.setText(this.tvGetmoney, viewModelGetMoneyString);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            TextViewBindingAdapter.setText(this.tvMsg, viewModelNoticeMsgString);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            TextViewBindingAdapter.setText(this.tvNewhandnum, viewModelNewHandCountString);
        }
        if ((dirtyFlags & 0x80aL) != 0) {
            TextViewBindingAdapter.setText(this.tvRemoney, viewModelRemoneyString);
        }
        if ((dirtyFlags & 0x822L) != 0) {
            TextViewBindingAdapter.setText(this.tvReportMaster, viewModelMoneyPromoteString);
        }
        if ((dirtyFlags & 0x812L) != 0) {
            TextViewBindingAdapter.setText(this.tvReportTask, viewModelMoneyTodayString);
        }
        // Runs the header's pending bindings in the same pass, after this layout's views.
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
        flag 6 (0x40L): viewModel.layoutMsgVisibility
        flag 7 (0x80L): viewModel.noticeMsgString
        flag 8 (0x100L): viewModel.layoutNewHandVisibility
        flag 9 (0x200L): viewModel.newHandCountString
        flag 10 (0x400L): viewModel.layoutTeachVisibility
        flag 11 (0x800L): null
    flag mapping end*/
}
