/*
 * Keeps the account screen's views in step with an AccountViewModel. The constructor maps the
 * inflated layout into a 44-slot array, hands most views to the base class, keeps five for itself
 * and schedules a full bind. setViewModel registers the model as observed field 0. Each property
 * change reported through onFieldChange then sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears those bits under the lock and calls only the getters whose bit
 * is set, or all of them when the whole-model or invalidate-all bit is set. It writes each value
 * to a TextView's text or colour, or to one row's visibility.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.AccountViewModel;

/**
 * Concrete binding for the account layout: the id-only views live as fields of
 * FragmentAccountNewBinding, and only the five views this class alone writes are declared here.
 */
public class FragmentAccountNewBindingImpl extends FragmentAccountNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so mapBindings only needs the id table below.
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 18 to 43 in the bindings
        // array, and slots 0 to 17 hold the root and the expression-bound views, which is why the
        // array has 44 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_myheader, 18);
        sViewsWithIds.put(R.id.btn_back, 19);
        sViewsWithIds.put(R.id.iv_point, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.btn_chat, 22);
        sViewsWithIds.put(R.id.swipe_container, 23);
        sViewsWithIds.put(R.id.layout_header, 24);
        sViewsWithIds.put(R.id.ub_option, 25);
        sViewsWithIds.put(R.id.img_head, 26);
        sViewsWithIds.put(R.id.layout_username, 27);
        sViewsWithIds.put(R.id.layout_userid, 28);
        sViewsWithIds.put(R.id.layout_userlevel, 29);
        sViewsWithIds.put(R.id.layout_loginpwd, 30);
        sViewsWithIds.put(R.id.layout_idcard, 31);
        sViewsWithIds.put(R.id.tv_sfzxx, 32);
        sViewsWithIds.put(R.id.layout_bind_bank, 33);
        sViewsWithIds.put(R.id.tv_bank, 34);
        sViewsWithIds.put(R.id.yhk_xjt, 35);
        sViewsWithIds.put(R.id.layout_qq, 36);
        sViewsWithIds.put(R.id.tv_qqhao, 37);
        sViewsWithIds.put(R.id.qq_xjt, 38);
        sViewsWithIds.put(R.id.layout_bind_tbbuyer, 39);
        sViewsWithIds.put(R.id.tv_bdtbmh, 40);
        sViewsWithIds.put(R.id.layout_bind_mlsbuyer, 41);
        sViewsWithIds.put(R.id.layout_bind_jdbuyer, 42);
        sViewsWithIds.put(R.id.layout_bind_mgjbuyer, 43);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Status text for the MELISHUO buyer row; its text and colour come from the two
     * MELISHUOBuyerStatusDetail properties.
     */
    @NonNull
    private final TextView mboundView15;
    /**
     * Status text for the JD buyer row, fed by the two JDBuyerStatusDetail properties.
     */
    @NonNull
    private final TextView mboundView16;
    /**
     * Status text for the MGJ buyer row, fed by the two MGJBuyerStatusDetail properties.
     */
    @NonNull
    private final TextView mboundView17;
    /**
     * Row whose visibility follows bankNameViewVisibility; the int is passed straight to
     * setVisibility, so it must be one of the View visibility constants.
     */
    @NonNull
    private final RelativeLayout mboundView8;

    public FragmentAccountNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the slot count, one more than the highest index used (43).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentAccountNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable, the view model, at local field id 0;
        // each cast must match the view type at that slot of the layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageButton) bindings[38]
            , (com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[35]
            );
        // Each expression-bound view has its lookup tag cleared once it has been found; the root
        // instead receives the binding itself through setRootTag.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBankAccount.setTag(null);
        this.tvBankBankname.setTag(null);
        this.tvBanktag.setTag(null);
        this.tvBuyertag.setTag(null);
        this.tvDetailBank.setTag(null);
        this.tvDetailBuyer.setTag(null);
        this.tvDetailIdcard.setTag(null);
        this.tvDetailQq.setTag(null);
        this.tvIdcardtag.setTag(null);
        this.tvQq.setTag(null);
        this.tvUserid.setTag(null);
        this.tvUserlevel.setTag(null);
        this.tvUsername.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding find it from the view
        // later.
        setRootTag(root);
        // Overwrites the all-ones starting flags with the invalidate-all bit and schedules the
        // first bind, so every bound view is written even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: bit 0x2000000 is part of every mask in
                // executeBindings, so any other pending bits are already covered by it.
                mDirtyFlags = 0x2000000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next pass are handled in one go.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the flags only return to 0 when it
            // takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout; other ids return false and change nothing, and
        // a value that is not an AccountViewModel throws ClassCastException in the cast.
        boolean variableSet = true;
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        // Moves the change listener from the previous model to this one (or drops it for null)
        // before the field is replaced, so later property changes on the new model reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so swapping the model rereads every property on the next
            // bind.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed; the rebind is only
        // scheduled, not run here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one ever registered; any other id returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AccountViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the model into its dirty bit and returns true so a rebind is
     * scheduled; it only records the change, the views are updated later in executeBindings.
     */
    private boolean onChangeViewModel(AccountViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // userNameString
        else if (fieldId == BR.userNameString) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // userIDString
        else if (fieldId == BR.userIDString) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // levelString
        else if (fieldId == BR.levelString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // IDCardTagString
        else if (fieldId == BR.iDCardTagString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // IDCardDetailString
        else if (fieldId == BR.iDCardDetailString) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // IDCardStatusDetailColor
        else if (fieldId == BR.iDCardStatusDetailColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // bankTagString
        else if (fieldId == BR.bankTagString) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // bankStatusDetailColor
        else if (fieldId == BR.bankStatusDetailColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // bankDetailString
        else if (fieldId == BR.bankDetailString) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // bankNameViewVisibility
        else if (fieldId == BR.bankNameViewVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // bankNameString
        else if (fieldId == BR.bankNameString) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // bankTextString
        else if (fieldId == BR.bankTextString) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // QQTagString
        else if (fieldId == BR.qQTagString) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // QQTagColor
        else if (fieldId == BR.qQTagColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // QQDetailString
        else if (fieldId == BR.qQDetailString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // buyerTagString
        else if (fieldId == BR.buyerTagString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // buyerStatusDetailColor
        else if (fieldId == BR.buyerStatusDetailColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // buyerStatusDetailString
        else if (fieldId == BR.buyerStatusDetailString) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // MELISHUOBuyerStatusDetailColor
        else if (fieldId == BR.mELISHUOBuyerStatusDetailColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // MELISHUOBuyerStatusDetailString
        else if (fieldId == BR.mELISHUOBuyerStatusDetailString) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // JDBuyerStatusDetailColor
        else if (fieldId == BR.jDBuyerStatusDetailColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // JDBuyerStatusDetailString
        else if (fieldId == BR.jDBuyerStatusDetailString) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // MGJBuyerStatusDetailColor
        else if (fieldId == BR.mGJBuyerStatusDetailColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // MGJBuyerStatusDetailString
        else if (fieldId == BR.mGJBuyerStatusDetailString) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        // A property this layout does not display returns false, so no bind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change arriving while views
        // are being updated sets fresh bits and triggers another pass instead of being wiped by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass uses one instance even if
        // setViewModel runs meanwhile.
        com.pelvavia.hmk.viewmodel.AccountViewModel viewModel = mViewModel;
        // These defaults stay when the model is null; a view whose bit is set then gets null text,
        // text colour 0 (fully transparent) or visibility 0 (View.VISIBLE).
        java.lang.String viewModelBankDetailString = null;
        int viewModelMGJBuyerStatusDetailColor = 0;
        java.lang.String viewModelBuyerStatusDetailString = null;
        int viewModelJDBuyerStatusDetailColor = 0;
        java.lang.String viewModelIDCardTagString = null;
        int viewModelBuyerStatusDetailColor = 0;
        java.lang.String viewModelQQTagString = null;
        java.lang.String viewModelIDCardDetailString = null;
        java.lang.String viewModelUserIDString = null;
        int viewModelBankStatusDetailColor = 0;
        java.lang.String viewModelMGJBuyerStatusDetailString = null;
        java.lang.String viewModelBankTextString = null;
        int viewModelMELISHUOBuyerStatusDetailColor = 0;
        int viewModelBankNameViewVisibility = 0;
        java.lang.String viewModelQQDetailString = null;
        java.lang.String viewModelLevelString = null;
        java.lang.String viewModelBankTagString = null;
        java.lang.String viewModelMELISHUOBuyerStatusDetailString = null;
        java.lang.String viewModelJDBuyerStatusDetailString = null;
        int viewModelQQTagColor = 0;
        java.lang.String viewModelUserNameString = null;
        int viewModelIDCardStatusDetailColor = 0;
        java.lang.String viewModelBankNameString = null;
        java.lang.String viewModelBuyerTagString = null;

        // 0x3ffffff covers bits 0 to 25, every bit this class sets, so reading is skipped only
        // when nothing is dirty.
        if ((dirtyFlags & 0x3ffffffL) != 0) {

        // Each mask is the property bit plus 0x1 (model replaced or _all) plus 0x2000000
        // (invalidateAll); for example 0x2000201 is 0x200 for bankDetailString plus those two, so
        // a bankDetailString change alone calls only this getter.
        if ((dirtyFlags & 0x2000201L) != 0) {

                // A null model skips the getter and leaves the default in the local.
                if (viewModel != null) {
                    viewModelBankDetailString = viewModel.getBankDetailString();
                }
        }
        if ((dirtyFlags & 0x2800001L) != 0) {

                if (viewModel != null) {
                    // Colour getters return ints that go to setTextColor, so they must be resolved
                    // ARGB colours rather than resource ids.
                    viewModelMGJBuyerStatusDetailColor = viewModel.getMGJBuyerStatusDetailColor();
                }
        }
        if ((dirtyFlags & 0x2040001L) != 0) {

                if (viewModel != null) {
                    viewModelBuyerStatusDetailString = viewModel.getBuyerStatusDetailString();
                }
        }
        if ((dirtyFlags & 0x2200001L) != 0) {

                if (viewModel != null) {
                    viewModelJDBuyerStatusDetailColor = viewModel.getJDBuyerStatusDetailColor();
                }
        }
        if ((dirtyFlags & 0x2000011L) != 0) {

                if (viewModel != null) {
                    viewModelIDCardTagString = viewModel.getIDCardTagString();
                }
        }
        if ((dirtyFlags & 0x2020001L) != 0) {

                if (viewModel != null) {
                    viewModelBuyerStatusDetailColor = viewModel.getBuyerStatusDetailColor();
                }
        }
        if ((dirtyFlags & 0x2002001L) != 0) {

                if (viewModel != null) {
                    viewModelQQTagString = viewModel.getQQTagString();
                }
        }
        if ((dirtyFlags & 0x2000021L) != 0) {

                if (viewModel != null) {
                    viewModelIDCardDetailString = viewModel.getIDCardDetailString();
                }
        }
        if ((dirtyFlags & 0x2000005L) != 0) {

                if (viewModel != null) {
                    viewModelUserIDString = viewModel.getUserIDString();
                }
        }
        if ((dirtyFlags & 0x2000101L) != 0) {

                if (viewModel != null) {
                    viewModelBankStatusDetailColor = viewModel.getBankStatusDetailColor();
                }
        }
        if ((dirtyFlags & 0x3000001L) != 0) {

                if (viewModel != null) {
                    viewModelMGJBuyerStatusDetailString = viewModel.getMGJBuyerStatusDetailString();
                }
        }
        if ((dirtyFlags & 0x2001001L) != 0) {

                if (viewModel != null) {
                    viewModelBankTextString = viewModel.getBankTextString();
                }
        }
        if ((dirtyFlags & 0x2080001L) != 0) {

                if (viewModel != null) {
                    viewModelMELISHUOBuyerStatusDetailColor = viewModel.getMELISHUOBuyerStatusDetailColor();
                }
        }
        if ((dirtyFlags & 0x2000401L) != 0) {

                if (viewModel != null) {
                    viewModelBankNameViewVisibility = viewModel.getBankNameViewVisibility();
                }
        }
        if ((dirtyFlags & 0x2008001L) != 0) {

                if (viewModel != null) {
                    viewModelQQDetailString = viewModel.getQQDetailString();
                }
        }
        if ((dirtyFlags & 0x2000009L) != 0) {

                if (viewModel != null) {
                    viewModelLevelString = viewModel.getLevelString();
                }
        }
        if ((dirtyFlags & 0x2000081L) != 0) {

                if (viewModel != null) {
                    viewModelBankTagString = viewModel.getBankTagString();
                }
        }
        if ((dirtyFlags & 0x2100001L) != 0) {

                if (viewModel != null) {
                    viewModelMELISHUOBuyerStatusDetailString = viewModel.getMELISHUOBuyerStatusDetailString();
                }
        }
        if ((dirtyFlags & 0x2400001L) != 0) {

                if (viewModel != null) {
                    viewModelJDBuyerStatusDetailString = viewModel.getJDBuyerStatusDetailString();
                }
        }
        if ((dirtyFlags & 0x2004001L) != 0) {

                if (viewModel != null) {
                    viewModelQQTagColor = viewModel.getQQTagColor();
                }
        }
        if ((dirtyFlags & 0x2000003L) != 0) {

                if (viewModel != null) {
                    viewModelUserNameString = viewModel.getUserNameString();
                }
        }
        if ((dirtyFlags & 0x2000041L) != 0) {

                if (viewModel != null) {
                    viewModelIDCardStatusDetailColor = viewModel.getIDCardStatusDetailColor();
                }
        }
        if ((dirtyFlags & 0x2000801L) != 0) {

                if (viewModel != null) {
                    viewModelBankNameString = viewModel.getBankNameString();
                }
        }
        if ((dirtyFlags & 0x2010001L) != 0) {

                if (viewModel != null) {
                    viewModelBuyerTagString = viewModel.getBuyerTagString();
                }
        }
        }
        // Each write below uses the same mask as the getter that filled its local, so a view is
        // only touched when its value was just read or the model is null; for example flags of
        // just 0x80000 recolour mboundView15 and leave its text alone.
        if ((dirtyFlags & 0x2080001L) != 0) {

            this.mboundView15.setTextColor(viewModelMELISHUOBuyerStatusDetailColor);
        }
        if ((dirtyFlags & 0x2100001L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelMELISHUOBuyerStatusDetailString);
        }
        if ((dirtyFlags & 0x2200001L) != 0) {

            this.mboundView16.setTextColor(viewModelJDBuyerStatusDetailColor);
        }
        if ((dirtyFlags & 0x2400001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelJDBuyerStatusDetailString);
        }
        if ((dirtyFlags & 0x2800001L) != 0) {

            this.mboundView17.setTextColor(viewModelMGJBuyerStatusDetailColor);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelMGJBuyerStatusDetailString);
        }
        if ((dirtyFlags & 0x2000401L) != 0) {

            // The model's visibility int is applied as-is to the whole row.
            this.mboundView8.setVisibility(viewModelBankNameViewVisibility);
        }
        if ((dirtyFlags & 0x2001001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankAccount, viewModelBankTextString);
        }
        if ((dirtyFlags & 0x2000801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankBankname, viewModelBankNameString);
        }
        if ((dirtyFlags & 0x2000081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBanktag, viewModelBankTagString);
        }
        if ((dirtyFlags & 0x2010001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyertag, viewModelBuyerTagString);
        }
        if ((dirtyFlags & 0x2000101L) != 0) {

            this.tvDetailBank.setTextColor(viewModelBankStatusDetailColor);
        }
        // tvDetailBank takes colour and text from separate bits, so a colour change does not
        // rewrite its text.
        if ((dirtyFlags & 0x2000201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailBank, viewModelBankDetailString);
        }
        if ((dirtyFlags & 0x2020001L) != 0) {

            this.tvDetailBuyer.setTextColor(viewModelBuyerStatusDetailColor);
        }
        if ((dirtyFlags & 0x2040001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailBuyer, viewModelBuyerStatusDetailString);
        }
        if ((dirtyFlags & 0x2000021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailIdcard, viewModelIDCardDetailString);
        }
        if ((dirtyFlags & 0x2000041L) != 0) {

            this.tvDetailIdcard.setTextColor(viewModelIDCardStatusDetailColor);
        }
        if ((dirtyFlags & 0x2008001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailQq, viewModelQQDetailString);
        }
        if ((dirtyFlags & 0x2000011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdcardtag, viewModelIDCardTagString);
        }
        if ((dirtyFlags & 0x2002001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQq, viewModelQQTagString);
        }
        // tvQq likewise takes its text from QQTagString and its colour from QQTagColor under
        // separate bits.
        if ((dirtyFlags & 0x2004001L) != 0) {

            this.tvQq.setTextColor(viewModelQQTagColor);
        }
        if ((dirtyFlags & 0x2000005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserid, viewModelUserIDString);
        }
        if ((dirtyFlags & 0x2000009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserlevel, viewModelLevelString);
        }
        // tvUsername uses 0x2, the first property bit; with 0x1 and 0x2000000 it is refreshed by a
        // name change, a model swap or invalidateAll.
        if ((dirtyFlags & 0x2000003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelUserNameString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
