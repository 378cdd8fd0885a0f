/*
 * Keeps the views of a pay-info layout in step with a TaskTaoBaseViewModel and the TaskData object
 * it holds. Each watched property has its own bit in mDirtyFlags. Bit 1 marks a new view model,
 * and bit 13 (0x2000) marks a full invalidation. Change callbacks arrive through onFieldChange and
 * only set bits under the object lock. executeBindings then takes the bits, reads only the getters
 * whose masks match, and writes only the matching views. The task data is watched as local field 0
 * and the view model as local field 1. Its registration is moved each time the task data is
 * re-read.
 */
package com.pelvavia.hmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel;

public class ViewTaskinfoPayBaseinfoBindingImpl extends ViewTaskinfoPayBaseinfoBinding  {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id fill slots 12 to 28 of the bindings array. Slots 0 to 11 are
        // found through the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 12);
        sViewsWithIds.put(R.id.tv_mbspti, 13);
        sViewsWithIds.put(R.id.iv_tasktype, 14);
        sViewsWithIds.put(R.id.btn_connect, 15);
        sViewsWithIds.put(R.id.tv_connecttext, 16);
        sViewsWithIds.put(R.id.iv_product, 17);
        sViewsWithIds.put(R.id.tv_spjgti, 18);
        sViewsWithIds.put(R.id.tv_sszsjgti, 19);
        sViewsWithIds.put(R.id.tv_jshgg, 20);
        sViewsWithIds.put(R.id.tv_fjsp1ti, 21);
        sViewsWithIds.put(R.id.iv_com1product, 22);
        sViewsWithIds.put(R.id.tv_com1jshgg, 23);
        sViewsWithIds.put(R.id.tv_com1spjgti, 24);
        sViewsWithIds.put(R.id.tv_fjsp2ti, 25);
        sViewsWithIds.put(R.id.iv_com2product, 26);
        sViewsWithIds.put(R.id.tv_com2jshgg, 27);
        sViewsWithIds.put(R.id.tv_com2spjgti, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings fills a 29-slot array, indices 0 to 28. Slot 0 is the root LinearLayout, slots 1
     * to 11 are the tagged views and slots 12 to 28 come from sViewsWithIds.
     */
    public ViewTaskinfoPayBaseinfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ViewTaskinfoPayBaseinfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 reserves the two observable slots that onFieldChange handles: 0
        // for the task data and 1 for the view model. The casts must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags on slots 0 to 11 once mapBindings has used them to locate these views,
        // leaving each tag free for other use.
        this.linComnote.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlComshop1.setTag(null);
        this.rlComshop2.setTag(null);
        this.tvCom1num.setTag(null);
        this.tvCom1price.setTag(null);
        this.tvCom2num.setTag(null);
        this.tvCom2price.setTag(null);
        this.tvPrice.setTag(null);
        this.tvScount.setTag(null);
        this.tvSearchPrice.setTag(null);
        this.tvSname.setTag(null);
        // Links this binding to the root view, then schedules the first full bind through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns bit 13 rather than OR-ing it in, which also replaces the all-ones starting value of
     * mDirtyFlags. Every mask in executeBindings contains 0x2000, so the next pass re-reads every
     * getter and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still unconsumed. It reads under the same lock the
     * writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false and changes nothing. An object of
     * another type passed with that id fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((TaskTaoBaseViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * updateRegistration(1, ...) moves the change listener for local field 1 to the new model, and
     * passing null leaves none. Bit 0x2 is in every view mask, so all views are refreshed from the
     * new model.
     */
    public void setViewModel(@Nullable TaskTaoBaseViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId tells which registered observable fired, as set by updateRegistration.
     * Returning true reports that a dirty bit was set and a rebind is needed. Unknown ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTaskData((com.pelvavia.hmk.data.TaskData) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Both cases are caught only by mask 0x2007. A change to sname (bit 0x4) or to the whole task
     * data (bit 0x1) therefore refreshes tvSname alone.
     */
    private boolean onChangeViewModelTaskData(com.pelvavia.hmk.data.TaskData ViewModelTaskData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.sname) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property maps to a single bit. A property not listed returns false and triggers no
     * rebind. BR._all sets 0x2, which is part of every mask, so all views refresh. BR.taskData
     * sets 0x1, so the next pass re-reads getTaskData and re-points registration 0.
     */
    private boolean onChangeViewModel(com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.taskData) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.searchPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.dealPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.buyNumString) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.comShop1Visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.comShop1BuyNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.comShop1Price) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.comShop2Visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.comShop2BuyNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.comShop2Price) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.comNoteVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock. A change that lands during this pass sets
     * fresh bits and leads to another pass instead of being wiped by the pass in progress.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used whenever viewModel or taskData is null. The text views then get
        // null text, and the visibilities get 0, which is View.VISIBLE.
        java.lang.String viewModelSearchPrice = null;
        int viewModelComShop1Visibility = 0;
        com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;
        java.lang.String viewModelTaskDataSname = null;
        java.lang.String viewModelBuyNumString = null;
        java.lang.String viewModelComShop2Price = null;
        java.lang.String viewModelComShop1BuyNum = null;
        int viewModelComShop2Visibility = 0;
        java.lang.String viewModelDealPrice = null;
        java.lang.String viewModelComShop2BuyNum = null;
        java.lang.String viewModelComShop1Price = null;
        com.pelvavia.hmk.data.TaskData viewModelTaskData = null;
        int viewModelComNoteVisibility = 0;

        // 0x3fff covers bits 0 to 13. All getter reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each mask is the property's own bit OR 0x2 (new view model) OR 0x2000 (invalidate
            // all). For example, a comShop2Price change sets 0x800, and 0x2802 & 0x800 is not 0,
            // so only this getter runs and only tvCom2price is rewritten below.
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comShop2Price
                        viewModelComShop2Price = viewModel.getComShop2Price();
                    }
            }
            if ((dirtyFlags & 0x2102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comShop1Price
                        viewModelComShop1Price = viewModel.getComShop1Price();
                    }
            }
            if ((dirtyFlags & 0x2022L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyNumString
                        viewModelBuyNumString = viewModel.getBuyNumString();
                    }
            }
            if ((dirtyFlags & 0x2202L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comShop2Visibility
                        viewModelComShop2Visibility = viewModel.getComShop2Visibility();
                    }
            }
            if ((dirtyFlags & 0x2042L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comShop1Visibility
                        viewModelComShop1Visibility = viewModel.getComShop1Visibility();
                    }
            }
            if ((dirtyFlags & 0x2082L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comShop1BuyNum
                        viewModelComShop1BuyNum = viewModel.getComShop1BuyNum();
                    }
            }
            // 0x2007 joins bits 0, 1, 2 and 13, so the sname is re-read when the task data, the
            // view model or the sname itself changes, or on full invalidation.
            if ((dirtyFlags & 0x2007L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskData
                        viewModelTaskData = viewModel.getTaskData();
                    }
                    // Runs even when viewModel is null. Field 0 then listens to the current task
                    // data, and no longer to one read in an earlier pass. A null task data leaves
                    // field 0 unregistered.
                    updateRegistration(0, viewModelTaskData);

                    if (viewModelTaskData != null) {
                        // read viewModel.taskData.sname
                        viewModelTaskDataSname = viewModelTaskData.getSname();
                    }
            }
            if ((dirtyFlags & 0x2012L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dealPrice
                        viewModelDealPrice = viewModel.getDealPrice();
                    }
            }
            // 0x200a is 0x2000, 0x8 and 0x2 combined, so it covers a searchPrice change, a new
            // view model or a full invalidation.
            if ((dirtyFlags & 0x200aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchPrice
                        viewModelSearchPrice = viewModel.getSearchPrice();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comNoteVisibility
                        viewModelComNoteVisibility = viewModel.getComNoteVisibility();
                    }
            }
            if ((dirtyFlags & 0x2402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comShop2BuyNum
                        viewModelComShop2BuyNum = viewModel.getComShop2BuyNum();
                    }
            }
        }
        // The writes repeat the read masks, so a view is written only in a pass that re-read its
        // value.
        if ((dirtyFlags & 0x3002L) != 0) {

            // The int from getComNoteVisibility goes straight to setVisibility, so it must be one
            // of the View visibility constants.
            this.linComnote.setVisibility(viewModelComNoteVisibility);
        }
        if ((dirtyFlags & 0x2042L) != 0) {

            this.rlComshop1.setVisibility(viewModelComShop1Visibility);
        }
        if ((dirtyFlags & 0x2202L) != 0) {

            this.rlComshop2.setVisibility(viewModelComShop2Visibility);
        }
        if ((dirtyFlags & 0x2082L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom1num, viewModelComShop1BuyNum);
        }
        if ((dirtyFlags & 0x2102L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom1price, viewModelComShop1Price);
        }
        if ((dirtyFlags & 0x2402L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom2num, viewModelComShop2BuyNum);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom2price, viewModelComShop2Price);
        }
        // tvPrice shows getSearchPrice. tvSearchPrice, further down, shows getDealPrice.
        if ((dirtyFlags & 0x200aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelSearchPrice);
        }
        if ((dirtyFlags & 0x2022L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvScount, viewModelBuyNumString);
        }
        if ((dirtyFlags & 0x2012L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchPrice, viewModelDealPrice);
        }
        if ((dirtyFlags & 0x2007L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSname, viewModelTaskDataSname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.taskData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.taskData.sname
        flag 3 (0x8L): viewModel.searchPrice
        flag 4 (0x10L): viewModel.dealPrice
        flag 5 (0x20L): viewModel.buyNumString
        flag 6 (0x40L): viewModel.comShop1Visibility
        flag 7 (0x80L): viewModel.comShop1BuyNum
        flag 8 (0x100L): viewModel.comShop1Price
        flag 9 (0x200L): viewModel.comShop2Visibility
        flag 10 (0x400L): viewModel.comShop2BuyNum
        flag 11 (0x800L): viewModel.comShop2Price
        flag 12 (0x1000L): viewModel.comNoteVisibility
    flag mapping end*/
}
