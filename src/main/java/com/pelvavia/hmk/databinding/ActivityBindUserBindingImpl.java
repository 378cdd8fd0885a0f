/*
 * Fills the abstract binding's view fields from the inflated tree and keeps those views in sync
 * with an AccountViewModel using a 64-bit dirty mask. Static tables tell mapBindings where each
 * tagged view, identified view and the included header land in a 36-slot array; the constructor
 * casts the slots into the superclass fields. setViewModel and onChangeViewModel only set bits and
 * request a rebind. executeBindings later takes the mask and calls only the getters whose bits are
 * set. It then writes text, text colour and visibility to the views, and ends by running the
 * header binding's own pass.
 */
package com.pelvavia.hmk.databinding;
import com.pelvavia.hmk.BR;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityBindUserBindingImpl extends ActivityBindUserBinding  {

    /**
     * Sized 36 to match the slot count given to mapBindings. Slot 0, the root, includes
     * layout_header, whose binding is placed in slot 14.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {14},
            new int[] {com.pelvavia.hmk.R.layout.layout_header});
        // Views found by resource id go into slots 15 to 35. Slots 0 to 13 hold views located by
        // their binding tags, and are the ones that bound values are written to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavia.hmk.R.id.swipe_container, 15);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.layout_account, 16);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.layout_idcard, 17);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_sfzxx, 18);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.layout_bind_bank, 19);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_bank, 20);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.layout_qq, 21);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_qqhao, 22);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.layout_buyert, 23);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.layout_tb, 24);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.icon_tb, 25);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_title_tb, 26);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.layout_jd, 27);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.icon_jd, 28);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_title_jd, 29);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.layout_mls, 30);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.icon_mls, 31);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_title_mls, 32);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.layout_mgj, 33);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.icon_mgj, 34);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_title_mgj, 35);
    }
    /**
     * Root LinearLayout, slot 0; only its lookup tag is cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 5; its visibility follows the view model's bank name visibility value.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    public ActivityBindUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 36-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the superclass constructor exactly. Each index picks the slot
     * for that field, for example iconJd from 28 and layoutHeader from 14. A wrong index ends in a
     * ClassCastException or a view bound to the wrong field. The 2 is the number of observed local
     * fields: id 0 for the header and id 1 for the view model.
     */
    private ActivityBindUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (com.pelvavia.hmk.databinding.LayoutHeaderBinding) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each tagged view carried for lookup, once the views have been captured in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBankAccount.setTag(null);
        this.tvBankBankname.setTag(null);
        this.tvBanktag.setTag(null);
        this.tvDetailBank.setTag(null);
        this.tvDetailIdcard.setTag(null);
        this.tvDetailJd.setTag(null);
        this.tvDetailMgj.setTag(null);
        this.tvDetailMls.setTag(null);
        this.tvDetailQq.setTag(null);
        this.tvDetailTb.setTag(null);
        this.tvIdcardtag.setTag(null);
        this.tvQq.setTag(null);
        // Marks the root as owned by this binding, so a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // Forces the first full pass so every bound view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here. Bit 23 (0x800000) is part of every
                // mask tested in executeBindings, so all getters run and all views are rewritten.
                // For example, 0x800000 & 0x800102 is non-zero, so the visibility of mboundView5
                // is set.
                mDirtyFlags = 0x800000L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        layoutHeader.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding's mask has any bit set, or if the header still has
        // bindings of its own to run.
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
        // Returns false for any id other than viewModel, so callers can tell that the layout has
        // no such variable. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 69: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.pelvavia.hmk.viewmodel.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavia.hmk.viewmodel.AccountViewModel ViewModel) {
        // Observation slot 1 drops the previous model and watches the new one. Its change
        // callbacks arrive in onFieldChange as case 1. A null model just removes the registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in every view-model mask in executeBindings. Replacing the model
            // therefore re-reads every getter, and views fall back to null or 0 when the new model
            // is null.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners observing this binding that its viewModel property has changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner to the included header as well, so both bindings use the same
        // owner.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id is the observation slot: 0 for the header binding and 1 for the view model.
        // Returning true tells the base class that the change mattered and a rebind is needed;
        // other ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.pelvavia.hmk.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pelvavia.hmk.viewmodel.AccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.pelvavia.hmk.databinding.LayoutHeaderBinding LayoutHeader, int fieldId) {
        // 0: all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Each property id of the view model maps to its own dirty bit
    private boolean onChangeViewModel(com.pelvavia.hmk.viewmodel.AccountViewModel ViewModel, int fieldId) {
        // An all-properties notice sets 0x2, which refreshes every bound view. The specific ids
        // below each refresh only the views that depend on them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.iDCardTagString) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.iDCardDetailString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.iDCardStatusDetailColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.bankTagString) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.bankStatusDetailColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.bankDetailString) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.bankNameViewVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.bankNameString) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.bankTextString) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.qQTagString) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.qQTagColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.qQDetailColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.qQDetailString) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.buyerStatusDetailColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.buyerStatusDetailString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.jDBuyerStatusDetailColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.jDBuyerStatusDetailString) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.mELISHUOBuyerStatusDetailColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.mELISHUOBuyerStatusDetailString) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.mGJBuyerStatusDetailColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.mGJBuyerStatusDetailString) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // Property ids this layout doesn't bind to are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it under the lock. A change that arrives while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so a concurrent setViewModel cannot swap models partway through
        // the pass.
        com.pelvavia.hmk.viewmodel.AccountViewModel viewModel = mViewModel;
        // These defaults are what reach the views when the model is null. Text becomes null,
        // colours become 0 (fully transparent), and visibility becomes 0, which is View.VISIBLE.
        java.lang.String viewModelIDCardDetailString = null;
        java.lang.String viewModelMelishuoBuyerStatusDetailString = null;
        java.lang.String viewModelIDCardTagString = null;
        java.lang.String viewModelBankDetailString = null;
        java.lang.String viewModelQQTagString = null;
        int viewModelBankStatusDetailColor = 0;
        int viewModelMgjBuyerStatusDetailColor = 0;
        int viewModelMelishuoBuyerStatusDetailColor = 0;
        java.lang.String viewModelJdBuyerStatusDetailString = null;
        java.lang.String viewModelBuyerStatusDetailString = null;
        int viewModelQQDetailColor = 0;
        java.lang.String viewModelQQDetailString = null;
        int viewModelQQTagColor = 0;
        int viewModelIdCardStatusDetailColor = 0;
        int viewModelJdBuyerStatusDetailColor = 0;
        java.lang.String viewModelBankNameString = null;
        java.lang.String viewModelBankTextString = null;
        java.lang.String viewModelMgjBuyerStatusDetailString = null;
        int viewModelBankNameViewVisibility = 0;
        java.lang.String viewModelBankTagString = null;
        int viewModelBuyerStatusDetailColor = 0;

        // 0xfffffe covers every bit except the header's 0x1. When only the header changed, no
        // getter is called.
        if ((dirtyFlags & 0xfffffeL) != 0) {


            // Each mask is 0x800000 (invalidate all) | 0x2 (model replaced or all properties) |
            // the property's own bit. Here 0x800082 combines 0x800000, 0x80 for bankDetailString
            // and 0x2.
            if ((dirtyFlags & 0x800082L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.BankDetailString
                        viewModelBankDetailString = viewModel.getBankDetailString();
                    }
            }
            // 0xa00002 = 0x800000 + 0x200000 (mGJBuyerStatusDetailColor) + 0x2.
            if ((dirtyFlags & 0xa00002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.MgjBuyerStatusDetailColor
                        viewModelMgjBuyerStatusDetailColor = viewModel.getMGJBuyerStatusDetailColor();
                    }
            }
            if ((dirtyFlags & 0x810002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.BuyerStatusDetailString
                        viewModelBuyerStatusDetailString = viewModel.getBuyerStatusDetailString();
                    }
            }
            if ((dirtyFlags & 0x820002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.JDBuyerStatusDetailColor
                        viewModelJdBuyerStatusDetailColor = viewModel.getJDBuyerStatusDetailColor();
                    }
            }
            // 0x800006 = 0x800000 + 0x4 (iDCardTagString) + 0x2.
            if ((dirtyFlags & 0x800006L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.IDCardTagString
                        viewModelIDCardTagString = viewModel.getIDCardTagString();
                    }
            }
            if ((dirtyFlags & 0x808002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.BuyerStatusDetailColor
                        viewModelBuyerStatusDetailColor = viewModel.getBuyerStatusDetailColor();
                    }
            }
            if ((dirtyFlags & 0x800802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.QQTagString
                        viewModelQQTagString = viewModel.getQQTagString();
                    }
            }
            if ((dirtyFlags & 0x80000aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.IDCardDetailString
                        viewModelIDCardDetailString = viewModel.getIDCardDetailString();
                    }
            }
            if ((dirtyFlags & 0x800042L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.BankStatusDetailColor
                        viewModelBankStatusDetailColor = viewModel.getBankStatusDetailColor();
                    }
            }
            // 0xc00002 = 0x800000 + 0x400000 (mGJBuyerStatusDetailString) + 0x2.
            if ((dirtyFlags & 0xc00002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.MgjBuyerStatusDetailString
                        viewModelMgjBuyerStatusDetailString = viewModel.getMGJBuyerStatusDetailString();
                    }
            }
            if ((dirtyFlags & 0x800402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.BankTextString
                        viewModelBankTextString = viewModel.getBankTextString();
                    }
            }
            if ((dirtyFlags & 0x880002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.MelishuoBuyerStatusDetailColor
                        viewModelMelishuoBuyerStatusDetailColor = viewModel.getMELISHUOBuyerStatusDetailColor();
                    }
            }
            if ((dirtyFlags & 0x800102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.BankNameViewVisibility
                        viewModelBankNameViewVisibility = viewModel.getBankNameViewVisibility();
                    }
            }
            if ((dirtyFlags & 0x802002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.QQDetailColor
                        viewModelQQDetailColor = viewModel.getQQDetailColor();
                    }
            }
            if ((dirtyFlags & 0x804002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.QQDetailString
                        viewModelQQDetailString = viewModel.getQQDetailString();
                    }
            }
            if ((dirtyFlags & 0x800022L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.BankTagString
                        viewModelBankTagString = viewModel.getBankTagString();
                    }
            }
            if ((dirtyFlags & 0x900002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.MelishuoBuyerStatusDetailString
                        viewModelMelishuoBuyerStatusDetailString = viewModel.getMELISHUOBuyerStatusDetailString();
                    }
            }
            if ((dirtyFlags & 0x840002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.JDBuyerStatusDetailString
                        viewModelJdBuyerStatusDetailString = viewModel.getJDBuyerStatusDetailString();
                    }
            }
            if ((dirtyFlags & 0x801002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.QQTagColor
                        viewModelQQTagColor = viewModel.getQQTagColor();
                    }
            }
            if ((dirtyFlags & 0x800012L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.IDCardStatusDetailColor
                        viewModelIdCardStatusDetailColor = viewModel.getIDCardStatusDetailColor();
                    }
            }
            if ((dirtyFlags & 0x800202L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.BankNameString
                        viewModelBankNameString = viewModel.getBankNameString();
                    }
            }
        }
        // Each view write tests the same mask as the read that feeds it. Without that match, an
        // unread default of null or 0 would overwrite a view whose value had not changed.
        if ((dirtyFlags & 0x800102L) != 0) {

            // The int is passed straight to setVisibility, so the model must return one of the
            // View visibility constants.
            this.mboundView5.setVisibility(viewModelBankNameViewVisibility);
        }
        if ((dirtyFlags & 0x800402L) != 0) {

            // The binding adapter's setText compares the new text with the current text and skips
            // the update when they are equal.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankAccount, viewModelBankTextString);
        }
        if ((dirtyFlags & 0x800202L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankBankname, viewModelBankNameString);
        }
        if ((dirtyFlags & 0x800022L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBanktag, viewModelBankTagString);
        }
        if ((dirtyFlags & 0x800042L) != 0) {

            // tvDetailBank's colour (0x40) and text (0x80) depend on separate bits, so either can
            // refresh without the other.
            this.tvDetailBank.setTextColor(viewModelBankStatusDetailColor);
        }
        if ((dirtyFlags & 0x800082L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailBank, viewModelBankDetailString);
        }
        if ((dirtyFlags & 0x80000aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailIdcard, viewModelIDCardDetailString);
        }
        if ((dirtyFlags & 0x800012L) != 0) {

            this.tvDetailIdcard.setTextColor(viewModelIdCardStatusDetailColor);
        }
        if ((dirtyFlags & 0x820002L) != 0) {

            this.tvDetailJd.setTextColor(viewModelJdBuyerStatusDetailColor);
        }
        if ((dirtyFlags & 0x840002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailJd, viewModelJdBuyerStatusDetailString);
        }
        if ((dirtyFlags & 0xa00002L) != 0) {

            // Colour and text of tvDetailMgj use bits 21 and 22, the two highest property bits
            // below the invalidate-all bit.
            this.tvDetailMgj.setTextColor(viewModelMgjBuyerStatusDetailColor);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailMgj, viewModelMgjBuyerStatusDetailString);
        }
        if ((dirtyFlags & 0x880002L) != 0) {

            this.tvDetailMls.setTextColor(viewModelMelishuoBuyerStatusDetailColor);
        }
        if ((dirtyFlags & 0x900002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailMls, viewModelMelishuoBuyerStatusDetailString);
        }
        if ((dirtyFlags & 0x802002L) != 0) {

            this.tvDetailQq.setTextColor(viewModelQQDetailColor);
        }
        if ((dirtyFlags & 0x804002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailQq, viewModelQQDetailString);
        }
        if ((dirtyFlags & 0x808002L) != 0) {

            this.tvDetailTb.setTextColor(viewModelBuyerStatusDetailColor);
        }
        if ((dirtyFlags & 0x810002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailTb, viewModelBuyerStatusDetailString);
        }
        if ((dirtyFlags & 0x800006L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdcardtag, viewModelIDCardTagString);
        }
        if ((dirtyFlags & 0x800802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQq, viewModelQQTagString);
        }
        // tvQq takes both its text (0x800) and its colour (0x1000) from the model, and each is set
        // only when its own bit matched.
        if ((dirtyFlags & 0x801002L) != 0) {

            this.tvQq.setTextColor(viewModelQQTagColor);
        }
        // Runs the header's pending bindings after this binding's own writes, on every pass,
        // including passes triggered only by bit 0x1.
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): viewModel
        flags 2-22 (0x4L-0x400000L): viewModel properties
        flag 23 (0x800000L): invalidate all
    flag mapping end*/
}
