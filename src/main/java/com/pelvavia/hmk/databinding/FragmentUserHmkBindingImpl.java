/*
 * Keeps the fragment_user_hmk layout in sync with an AccountViewModel, filling four text views
 * from its userNameString, levelString, userIDString and rateString. setViewModel registers the
 * model as local field 0, sets flag 0 and requests a rebind. After that, each property change goes
 * through onFieldChange to onChangeViewModel, which sets one bit per property. executeBindings
 * takes a snapshot of the bits and clears them, then calls only the getters whose masks match and
 * writes only the matching text views. Each text view's mask combines its own property bit with
 * the view-model bit 0x1 and the full-refresh bit 0x20, so a single property change touches a
 * single view.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;

public class FragmentUserHmkBindingImpl extends FragmentUserHmkBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Covers slots 5 through 34. Slots 1 to 4 are absent because they hold the four
        // expression-bound text views, which are found through their tags and then have those tags
        // cleared by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.rl_level, 6);
        sViewsWithIds.put(R.id.layout_money_report, 7);
        sViewsWithIds.put(R.id.rl_binding, 8);
        sViewsWithIds.put(R.id.icon_binding, 9);
        sViewsWithIds.put(R.id.tv_bind_title, 10);
        sViewsWithIds.put(R.id.iv_point_bind, 11);
        sViewsWithIds.put(R.id.rl_shensu, 12);
        sViewsWithIds.put(R.id.icon_shensu, 13);
        sViewsWithIds.put(R.id.tv_shensu_title, 14);
        sViewsWithIds.put(R.id.iv_point_bshensu, 15);
        sViewsWithIds.put(R.id.rl_xiaoxi, 16);
        sViewsWithIds.put(R.id.icon_xiaoxi, 17);
        sViewsWithIds.put(R.id.tv_xiaoxi_title, 18);
        sViewsWithIds.put(R.id.iv_point_xiaoxi, 19);
        sViewsWithIds.put(R.id.rl_setting, 20);
        sViewsWithIds.put(R.id.icon_setting, 21);
        sViewsWithIds.put(R.id.tv_bind_setting, 22);
        sViewsWithIds.put(R.id.rl_donerate, 23);
        sViewsWithIds.put(R.id.icon_donerate, 24);
        sViewsWithIds.put(R.id.tv_bind_donerate, 25);
        sViewsWithIds.put(R.id.iv_arrow, 26);
        sViewsWithIds.put(R.id.rl_newteach, 27);
        sViewsWithIds.put(R.id.icon_newteach, 28);
        sViewsWithIds.put(R.id.rl_promote, 29);
        sViewsWithIds.put(R.id.icon_promote, 30);
        sViewsWithIds.put(R.id.rl_help, 31);
        sViewsWithIds.put(R.id.icon_help, 32);
        sViewsWithIds.put(R.id.rl_version, 33);
        sViewsWithIds.put(R.id.icon_vsrsion, 34);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentUserHmkBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: slot 0 is the ScrollView root, slots 1 to 4 are the bound text views, and
        // slots 5 to 34 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentUserHmkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so slots appear shuffled; for example,
        // bindings[9] (icon_binding) comes first, and the expression views sit at 1 (tvUsername),
        // 2 (tvLevel), 3 (tvUserid) and 4 (tvDonerate).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Resets the tags on the four expression views once they have been mapped.
        this.tvDonerate.setTag(null);
        this.tvLevel.setTag(null);
        this.tvUserid.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, the bit mapped to null, which appears in every mask in
                // executeBindings; for example, 0x20 & 0x31 = 0x20, so all four text views are
                // rewritten on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        // 69: generated id of the viewModel variable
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
        // Switches the local field 0 registration from the previous model to this one, so that
        // later property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 is in all four masks, so a new model, or null, refreshes every text view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.pelvavia.hmk.viewmodel.AccountViewModel) object, fieldId);
        }
        return false;
    }
    // field ids are the generated ids of the view model's bindable properties
    private boolean onChangeViewModel(com.pelvavia.hmk.viewmodel.AccountViewModel ViewModel, int fieldId) {
        // BR._all means every property may have changed, which is handled the same way as a new
        // model (flag 0).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userNameString) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.levelString) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.userIDString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.rateString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Changes to any other property of the model are ignored and return false, so no rebind is
        // requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock means a change during this pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLevelStringJavaLangObjectNullViewModelLevelString = null;
        java.lang.String viewModelUserIDStringJavaLangObjectNullViewModelUserIDString = null;
        java.lang.String viewModelRateString = null;
        // The field is read once, so the whole pass works with a single model even if setViewModel
        // runs meanwhile.
        com.pelvavia.hmk.viewmodel.AccountViewModel viewModel = mViewModel;
        java.lang.String viewModelUserNameString = null;

        // 0x3f is the union of all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {
                    boolean viewModelJavaLangObjectNull = false;
                    // When the model is null, no getter runs and all four locals stay null, so
                    // each dirty text view is given null.
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                // 0x29 = 0x20 (full refresh) | 0x8 (userIDString) | 0x1 (viewModel).
                if((dirtyFlags & 0x29L) != 0)
                {
                    if(viewModelJavaLangObjectNull)
                    {
                            viewModelUserIDStringJavaLangObjectNullViewModelUserIDString = viewModel.getUserIDString();
                    }
                }
                // 0x25 = 0x20 | 0x4 (levelString) | 0x1.
                if((dirtyFlags & 0x25L) != 0)
                {
                    if(viewModelJavaLangObjectNull)
                    {
                            viewModelLevelStringJavaLangObjectNullViewModelLevelString = viewModel.getLevelString();
                    }
                }
                // 0x31 = 0x20 | 0x10 (rateString) | 0x1.
                if((dirtyFlags & 0x31L) != 0)
                {
                    if(viewModelJavaLangObjectNull)
                    {
                            viewModelRateString = viewModel.getRateString();
                    }
                }
                // 0x23 = 0x20 | 0x2 (userNameString) | 0x1.
                if((dirtyFlags & 0x23L) != 0)
                {
                    if(viewModelJavaLangObjectNull)
                    {
                            viewModelUserNameString = viewModel.getUserNameString();
                    }
                }
        }
        // The write masks repeat the read masks, so a view is only set when its value was just
        // read; for example, dirtyFlags 0x10 writes tvDonerate alone.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvDonerate, viewModelRateString);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.tvLevel, viewModelLevelStringJavaLangObjectNullViewModelLevelString);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserid, viewModelUserIDStringJavaLangObjectNullViewModelUserIDString);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.tvUsername, viewModelUserNameString);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.userNameString
        flag 2 (0x4L): viewModel.levelString
        flag 3 (0x8L): viewModel.userIDString
        flag 4 (0x10L): viewModel.rateString
        flag 5 (0x20L): null
    flag mapping end*/
}
