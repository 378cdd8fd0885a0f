/*
 * Binds a TaskTaoBaseViewModel to the owntask-requirement layout. It shows or hides eight
 * LinearLayouts, one at slot 0 and seven limit rows, and fills the rows' text views. The one view
 * model is observed in slot 0, and each property change it reports through onFieldChange sets its
 * own bit in mDirtyFlags and schedules a rebind. executeBindings later takes and clears those
 * bits, calls only the getters whose bits are set, and then pushes the values into the views.
 * Replacing the view model or calling invalidateAll dirties every mask, so every view is
 * refreshed.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;

public class ViewTaskDetailOwntaskRequireMvvmBindingImpl extends ViewTaskDetailOwntaskRequireMvvmBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by resource id and placed at
        // slots 17 and 18. Slots 0 to 16 are filled by mapBindings from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_zsrwyd, 17);
        sViewsWithIds.put(R.id.tv_title_zsrwyd, 18);
    }
    /**
     * These text views, at slots 10 and 11, are held only in this class and show the HB title and
     * HB title note strings.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;

    public ViewTaskDetailOwntaskRequireMvvmBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 must equal the number of slots, 0 through 18, that the private constructor reads
        // from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewTaskDetailOwntaskRequireMvvmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only slot 0, the view model, is registered.
        // Each cast index must name the view that mapBindings placed at that slot. A wrong index
        // can give a ClassCastException or bind the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            );
        // This clears the tags that mapBindings used to locate these views. setRootTag then ties
        // the root to this binding.
        this.linLimitAge.setTag(null);
        this.linLimitBack.setTag(null);
        this.linLimitCollection.setTag(null);
        this.linLimitHb.setTag(null);
        this.linLimitLevel.setTag(null);
        this.linLimitPlace.setTag(null);
        this.linLimitSex.setTag(null);
        this.linOwntaskRequire.setTag(null);
        // Slots 10 and 11 are not passed to the superclass constructor, so this class keeps them
        // itself.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.tvLimitAge.setTag(null);
        this.tvLimitBack.setTag(null);
        this.tvLimitCollection.setTag(null);
        this.tvLimitHb.setTag(null);
        this.tvLimitLevel.setTag(null);
        this.tvLimitPlace.setTag(null);
        this.tvLimitSex.setTag(null);
        setRootTag(root);
        // Field initializers have run by this point, so this call replaces the all-ones start
        // value with the single invalidate bit and requests the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40000 sits above all eighteen property bits and is part of every read and
                // write mask in executeBindings. The next pass therefore refreshes every view,
                // even when there is no view model.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones start value, counts as pending until executeBindings
        // zeroes the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and any other id returns false and leaves the binding
        // unchanged. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel ViewModel) {
        // This moves the slot 0 property listener from the previous view model to the new one, so
        // later onFieldChange calls come from the new object. Bit 0x1 is in every mask in
        // executeBindings, so all eighteen getters are read again.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that viewModel changed. requestRebind schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Any other id returns false, which means no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are generated BR property ids; each marks its own dirty bit
    private boolean onChangeViewModel(com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel ViewModel, int fieldId) {
        // BR._all shares bit 0x1 with replacing the view model, so a whole-object change refreshes
        // every view. For example, a change to limitSexString sets only 0x80, which matches only
        // the 0x40081 read and write masks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.ownTaskRequireVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.limitPlaceVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.limitPlaceString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.limitAgeVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.limitAgeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.limitSexVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.limitSexString) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.limitLevelVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.limitLevelString) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.limitHBVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.limitHBTitleString) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.limitHBTitleNoteString) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.limitHBString) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.limitCollectionVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.limitCollectionString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.limitBackVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.limitBackString) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // Properties this layout does not use set no bit and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated then sets new bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, every local keeps its default: the visibilities stay 0, which is
        // View.VISIBLE, and the texts stay null.
        java.lang.String viewModelLimitHBTitleString = null;
        java.lang.String viewModelLimitHBTitleNoteString = null;
        int viewModelLimitAgeVisibility = 0;
        com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;
        java.lang.String viewModelLimitAgeString = null;
        java.lang.String viewModelLimitBackString = null;
        java.lang.String viewModelLimitCollectionString = null;
        java.lang.String viewModelLimitHBString = null;
        int viewModelLimitBackVisibility = 0;
        int viewModelLimitCollectionVisibility = 0;
        int viewModelLimitHBVisibility = 0;
        int viewModelLimitLevelVisibility = 0;
        java.lang.String viewModelLimitPlaceString = null;
        int viewModelLimitPlaceVisibility = 0;
        java.lang.String viewModelLimitLevelString = null;
        java.lang.String viewModelLimitSexString = null;
        int viewModelLimitSexVisibility = 0;
        int viewModelOwnTaskRequireVisibility = 0;

        // 0x7ffff covers all nineteen bits: the invalidate bit plus 0x1 through 0x20000.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each read mask is the invalidate bit, the view-model bit and the property's own bit.
            // For example, 0x40021 is 0x40000 + 0x1 + 0x20 for limitAgeString. A change to one
            // property therefore calls only its own getter.
            if ((dirtyFlags & 0x40021L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.limitAgeString
                        viewModelLimitAgeString = viewModel.getLimitAgeString();
                    }
            }
            if ((dirtyFlags & 0x40003L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ownTaskRequireVisibility
                        viewModelOwnTaskRequireVisibility = viewModel.getOwnTaskRequireVisibility();
                    }
            }
            if ((dirtyFlags & 0x40005L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.limitPlaceVisibility
                        viewModelLimitPlaceVisibility = viewModel.getLimitPlaceVisibility();
                    }
            }
            if ((dirtyFlags & 0x40009L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.limitPlaceString
                        viewModelLimitPlaceString = viewModel.getLimitPlaceString();
                    }
            }
            if ((dirtyFlags & 0x40041L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.limitSexVisibility
                        viewModelLimitSexVisibility = viewModel.getLimitSexVisibility();
                    }
            }
            // Back visibility and back string use bits 0x10000 and 0x20000, so their masks are
            // 0x50001 and 0x60001.
            if ((dirtyFlags & 0x50001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.limitBackVisibility
                        viewModelLimitBackVisibility = viewModel.getLimitBackVisibility();
                    }
            }
            if ((dirtyFlags & 0x60001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.limitBackString
                        viewModelLimitBackString = viewModel.getLimitBackString();
                    }
            }
            if ((dirtyFlags & 0x48001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.limitCollectionString
                        viewModelLimitCollectionString = viewModel.getLimitCollectionString();
                    }
            }
            if ((dirtyFlags & 0x40101L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.limitLevelVisibility
                        viewModelLimitLevelVisibility = viewModel.getLimitLevelVisibility();
                    }
            }
            if ((dirtyFlags & 0x40801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.limitHBTitleString
                        viewModelLimitHBTitleString = viewModel.getLimitHBTitleString();
                    }
            }
            if ((dirtyFlags & 0x40011L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.limitAgeVisibility
                        viewModelLimitAgeVisibility = viewModel.getLimitAgeVisibility();
                    }
            }
            if ((dirtyFlags & 0x42001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.limitHBString
                        viewModelLimitHBString = viewModel.getLimitHBString();
                    }
            }
            if ((dirtyFlags & 0x41001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.limitHBTitleNoteString
                        viewModelLimitHBTitleNoteString = viewModel.getLimitHBTitleNoteString();
                    }
            }
            if ((dirtyFlags & 0x44001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.limitCollectionVisibility
                        viewModelLimitCollectionVisibility = viewModel.getLimitCollectionVisibility();
                    }
            }
            if ((dirtyFlags & 0x40201L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.limitLevelString
                        viewModelLimitLevelString = viewModel.getLimitLevelString();
                    }
            }
            if ((dirtyFlags & 0x40081L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.limitSexString
                        viewModelLimitSexString = viewModel.getLimitSexString();
                    }
            }
            if ((dirtyFlags & 0x40401L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.limitHBVisibility
                        viewModelLimitHBVisibility = viewModel.getLimitHBVisibility();
                    }
            }
        }
        // Each write uses exactly the same mask as its read, so a view is set only from a value
        // fetched in this pass. The int goes straight to setVisibility, so the getters must return
        // View visibility constants.
        if ((dirtyFlags & 0x40011L) != 0) {

            this.linLimitAge.setVisibility(viewModelLimitAgeVisibility);
        }
        if ((dirtyFlags & 0x50001L) != 0) {

            this.linLimitBack.setVisibility(viewModelLimitBackVisibility);
        }
        if ((dirtyFlags & 0x44001L) != 0) {

            this.linLimitCollection.setVisibility(viewModelLimitCollectionVisibility);
        }
        if ((dirtyFlags & 0x40401L) != 0) {

            this.linLimitHb.setVisibility(viewModelLimitHBVisibility);
        }
        if ((dirtyFlags & 0x40101L) != 0) {

            this.linLimitLevel.setVisibility(viewModelLimitLevelVisibility);
        }
        if ((dirtyFlags & 0x40005L) != 0) {

            this.linLimitPlace.setVisibility(viewModelLimitPlaceVisibility);
        }
        if ((dirtyFlags & 0x40041L) != 0) {

            this.linLimitSex.setVisibility(viewModelLimitSexVisibility);
        }
        if ((dirtyFlags & 0x40003L) != 0) {

            // Bit 0x2 drives the visibility of the view at slot 0, separately from the seven limit
            // rows above.
            this.linOwntaskRequire.setVisibility(viewModelOwnTaskRequireVisibility);
        }
        if ((dirtyFlags & 0x40801L) != 0) {

            // A null string from a missing view model is passed to setText unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelLimitHBTitleString);
        }
        if ((dirtyFlags & 0x41001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelLimitHBTitleNoteString);
        }
        if ((dirtyFlags & 0x40021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimitAge, viewModelLimitAgeString);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimitBack, viewModelLimitBackString);
        }
        if ((dirtyFlags & 0x48001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimitCollection, viewModelLimitCollectionString);
        }
        if ((dirtyFlags & 0x42001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimitHb, viewModelLimitHBString);
        }
        if ((dirtyFlags & 0x40201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimitLevel, viewModelLimitLevelString);
        }
        if ((dirtyFlags & 0x40009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimitPlace, viewModelLimitPlaceString);
        }
        if ((dirtyFlags & 0x40081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimitSex, viewModelLimitSexString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
