/*
 * Binds four text views of the fragment_user_hmk_simple layout to string properties of an
 * AccountViewModel and keeps them current. The constructor finds all 41 views in one pass and
 * hands them to the parent constructor, then marks everything dirty. After that, setViewModel and
 * the model's property callbacks set bits in mDirtyFlags. executeBindings takes and clears those
 * bits and rewrites only the texts whose bits are set. Bit 0x1 stands for the model, 0x2 to 0x10
 * for single properties and 0x20 for invalidate-all. Every access to mDirtyFlags is inside
 * synchronized(this), so bits raised during a pass are kept for the next one.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.AccountViewModel;

public class FragmentUserHmkSimpleBindingImpl extends FragmentUserHmkSimpleBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the array that mapBindings fills. Slots 0 to
        // 4 are not listed: they hold the root and the four text views with bound expressions,
        // whose tags the constructor clears once they are found.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.rl_level, 6);
        sViewsWithIds.put(R.id.layout_money_report, 7);
        sViewsWithIds.put(R.id.rl_binding, 8);
        sViewsWithIds.put(R.id.icon_binding, 9);
        sViewsWithIds.put(R.id.tv_bind_title, 10);
        sViewsWithIds.put(R.id.iv_point_bind, 11);
        sViewsWithIds.put(R.id.rl_tixian, 12);
        sViewsWithIds.put(R.id.icon_tixian, 13);
        sViewsWithIds.put(R.id.rl_task, 14);
        sViewsWithIds.put(R.id.icon_task, 15);
        sViewsWithIds.put(R.id.textView3, 16);
        sViewsWithIds.put(R.id.rl_shensu, 17);
        sViewsWithIds.put(R.id.icon_shensu, 18);
        sViewsWithIds.put(R.id.tv_shensu_title, 19);
        sViewsWithIds.put(R.id.iv_point_bshensu, 20);
        sViewsWithIds.put(R.id.rl_xiaoxi, 21);
        sViewsWithIds.put(R.id.icon_xiaoxi, 22);
        sViewsWithIds.put(R.id.tv_xiaoxi_title, 23);
        sViewsWithIds.put(R.id.iv_point_xiaoxi, 24);
        sViewsWithIds.put(R.id.rl_donerate, 25);
        sViewsWithIds.put(R.id.icon_donerate, 26);
        sViewsWithIds.put(R.id.tv_bind_donerate, 27);
        sViewsWithIds.put(R.id.iv_arrow, 28);
        sViewsWithIds.put(R.id.rl_newteach, 29);
        sViewsWithIds.put(R.id.icon_newteach, 30);
        sViewsWithIds.put(R.id.rl_promote, 31);
        sViewsWithIds.put(R.id.icon_promote, 32);
        sViewsWithIds.put(R.id.rl_help, 33);
        sViewsWithIds.put(R.id.icon_help, 34);
        sViewsWithIds.put(R.id.textView, 35);
        sViewsWithIds.put(R.id.rl_version, 36);
        sViewsWithIds.put(R.id.icon_vsrsion, 37);
        sViewsWithIds.put(R.id.rl_setting, 38);
        sViewsWithIds.put(R.id.icon_setting, 39);
        sViewsWithIds.put(R.id.tv_bind_setting, 40);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * 41 is the length of the bindings array, slots 0 through 40, matching the highest slot listed
     * in sViewsWithIds.
     */
    public FragmentUserHmkSimpleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 1 means one observable slot, which holds the view model. The casts follow
     * the parent constructor's parameter order. For example, iconBinding comes from bindings[9]
     * because R.id.icon_binding was mapped to 9, and tvUsername comes from bindings[1].
     */
    private FragmentUserHmkSimpleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags on the root and the four bound text views after they have been located.
        this.mboundView0.setTag(null);
        this.tvDonerate.setTag(null);
        this.tvLevel.setTag(null);
        this.tvUserid.setTag(null);
        this.tvUsername.setTag(null);
        // Marks the root with this binding. invalidateAll then sets the invalidate bit and
        // schedules the first pass, so the texts are written even before a model is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x20 alone is enough because every read and write in
     * executeBindings also tests that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while a change has been recorded but not yet applied by executeBindings.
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
     * Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns false.
     * A value that is not an AccountViewModel makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering the new model in slot 0 first makes its later property changes arrive in
     * onFieldChange with localFieldId 0. Bit 0x1 then forces all four texts to be reread from it.
     * notifyPropertyChanged informs observers of this binding, and requestRebind schedules
     * executeBindings. Null is accepted; the next pass then writes null to all four texts.
     */
    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returns true only when a dirty bit was recorded, which tells the base class a rebind is
     * needed; slot 0 is the only registered slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AccountViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the model into one dirty bit. BR._all sets the model bit 0x1, which
     * refreshes all four texts. An unlisted id returns false and nothing is rebound. For example,
     * a rateString change sets 0x10, and the next pass updates only tvDonerate.
     */
    private boolean onChangeViewModel(AccountViewModel ViewModel, int fieldId) {
        // whole view model changed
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means bits set by a callback while this pass runs
        // are not lost but trigger the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserIDString = null;
        java.lang.String viewModelLevelString = null;
        java.lang.String viewModelRateString = null;
        java.lang.String viewModelUserNameString = null;
        AccountViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, so all model reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Each mask combines the model bit 0x1, the invalidate bit 0x20 and the property's
                // own bit. For example, 0x29 is 0x20 | 0x8 | 0x1, so userIDString is reread after
                // invalidateAll, after a new model, or after its own change. It stays null when
                // the model is null.
                if ((dirtyFlags & 0x29L) != 0 && viewModel != null) {
                    // read viewModel.userIDString
                    viewModelUserIDString = viewModel.getUserIDString();
                }
                if ((dirtyFlags & 0x25L) != 0 && viewModel != null) {
                    // read viewModel.levelString
                    viewModelLevelString = viewModel.getLevelString();
                }
                if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                    // read viewModel.rateString
                    viewModelRateString = viewModel.getRateString();
                }
                if ((dirtyFlags & 0x23L) != 0 && viewModel != null) {
                    // read viewModel.userNameString
                    viewModelUserNameString = viewModel.getUserNameString();
                }
        }
        // Writes use the same masks as the reads, so each value written was read in this pass; a
        // rate-only change (0x10) leaves the other three views untouched.
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDonerate, viewModelRateString);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, viewModelLevelString);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserid, viewModelUserIDString);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelUserNameString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.userNameString
        flag 2 (0x4L): viewModel.levelString
        flag 3 (0x8L): viewModel.userIDString
        flag 4 (0x10L): viewModel.rateString
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
