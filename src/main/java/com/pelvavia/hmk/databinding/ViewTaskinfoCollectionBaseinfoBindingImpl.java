/*
 * Binds a TaskTaoBaseViewModel to the collection base-info layout and shows the view model's
 * search price and the sname of its TaskData. Two observables are watched: slot 1 holds the view
 * model, and slot 0 holds the TaskData that the view model returned at the last bind. A change on
 * either one sets bits in mDirtyFlags. executeBindings clears those bits, re-reads the TaskData
 * and re-registers slot 0 before reading sname, and then sets the two text views.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;

public class ViewTaskinfoCollectionBaseinfoBindingImpl extends ViewTaskinfoCollectionBaseinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven id-only views go to slots 3 to 9. Slots 0, 1 and 2, which hold the outer
        // LinearLayout, tvSname and tvSearchPrice, are filled from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 3);
        sViewsWithIds.put(R.id.tv_mbspti, 4);
        sViewsWithIds.put(R.id.iv_tasktype, 5);
        sViewsWithIds.put(R.id.btn_connect, 6);
        sViewsWithIds.put(R.id.tv_connecttext, 7);
        sViewsWithIds.put(R.id.iv_product, 8);
        sViewsWithIds.put(R.id.tv_sszsjgti, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewTaskinfoCollectionBaseinfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, 0 through 9, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewTaskinfoCollectionBaseinfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives two observable slots: 0 for the TaskData and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearchPrice.setTag(null);
        this.tvSname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in both masks, 0x17 and 0x1a, so it refreshes both texts.
                mDirtyFlags = 0x10L;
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
        // The view model uses slot 1 because slot 0 is reserved for the nested TaskData. Bit 0x2
        // is in both masks, so a new view model re-reads both taskData and searchPrice.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result marks that a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTaskData((com.pelvavia.hmk.data.TaskData) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are generated BR property ids
    private boolean onChangeViewModelTaskData(com.pelvavia.hmk.data.TaskData TaskData, int fieldId) {
        // BR._all on the TaskData shares bit 0x1 with a new taskData reference, because either
        // case means sname must be read again.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchPrice = null;
        com.pelvavia.hmk.data.TaskData viewModelTaskData = null;
        java.lang.String viewModelTaskDataSname = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, when sname changes, dirty is 0x4. 0x4 & 0x17 is non-zero, so taskData
            // and sname are re-read and tvSname is set. 0x4 & 0x1a is zero, so tvSearchPrice is
            // left alone.
            if ((dirtyFlags & 0x17L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.taskData
                        viewModelTaskData = viewModel.getTaskData();
                    }


                    // This re-points slot 0 at the TaskData just read, so sname changes on a
                    // replaced TaskData reach onChangeViewModelTaskData. It runs on each pass that
                    // reads taskData.
                    updateRegistration(0, viewModelTaskData);


                    // With no view model or no TaskData, sname stays null, and that null is passed
                    // to setText.
                    if (viewModelTaskData != null) {
                        // read viewModel.taskData.sname
                        viewModelTaskDataSname = viewModelTaskData.getSname();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchPrice
                        viewModelSearchPrice = viewModel.getSearchPrice();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchPrice, viewModelSearchPrice);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSname, viewModelTaskDataSname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
