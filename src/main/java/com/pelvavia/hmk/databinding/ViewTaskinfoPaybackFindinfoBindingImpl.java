package com.pelvavia.hmk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelvavia.hmk.AppComponent;
import com.pelvavia.hmk.BR;

/**
 * Observes the view model and, through it, its keyword data and task data; the flag mapping at
 * the end lists what each dirty bit stands for.
 */
public class ViewTaskinfoPaybackFindinfoBindingImpl extends ViewTaskinfoPaybackFindinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewTaskinfoPaybackFindinfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 9, sIncludes, sViewsWithIds));
    }
    private ViewTaskinfoPaybackFindinfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // 3 observed objects: 0 is the keyword data, 1 the task data and 2 the view model.
        super(bindingComponent, views[0], 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // executeBindings sets the app-key picture through the image adapter of the component.
        ensureBindingComponentIsNotNull(AppComponent.ImageAdapter.class);
        this.btnTaoKeyword.setTag(null);
        this.ivIconWfq.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCity.setTag(null);
        this.tvComment.setTag(null);
        this.tvKeyword.setTag(null);
        this.tvPosition.setTag(null);
        this.tvSpec1.setTag(null);
        this.tvSprice.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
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
        // 69 is the id of the viewModel variable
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
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeywordData((com.pelvavia.hmk.data.KeywordData) object, fieldId);
            case 1 :
                return onChangeViewModelTaskData((com.pelvavia.hmk.data.TaskData) object, fieldId);
            case 2 :
                return onChangeViewModel((com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeywordData(com.pelvavia.hmk.data.KeywordData ViewModelKeywordData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.keyword) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskData(com.pelvavia.hmk.data.TaskData ViewModelTaskData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.city) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.spec1) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // A new keyword or task data object re-reads that object and moves its registration.
        else if (fieldId == BR.keywordData) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.taskData) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.taoKeyPic) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.taoKeyButtonTitleString) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.taoKeyVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.positionString) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.priceRange) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.typeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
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
        com.pelvavia.hmk.data.KeywordData viewModelKeywordData = null;
        java.lang.String viewModelKeywordDataKeyword = null;
        com.pelvavia.hmk.data.TaskData viewModelTaskData = null;
        java.lang.String viewModelTaskDataCity = null;
        java.lang.String viewModelTaskDataSpec1 = null;
        android.graphics.drawable.Drawable viewModelTaoKeyPic = null;
        java.lang.String viewModelTaoKeyButtonTitleString = null;
        int viewModelTaoKeyVisibility = 0;
        java.lang.String viewModelPositionString = null;
        java.lang.String viewModelPriceRange = null;
        java.lang.String viewModelTypeString = null;
        com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fffL) != 0) {

            if ((dirtyFlags & 0x100dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keywordData
                        viewModelKeywordData = viewModel.getKeywordData();
                    }
                    // Registers even a null object, so slot 0 follows only the current keyword data.
                    updateRegistration(0, viewModelKeywordData);

                    if (viewModelKeywordData != null) {
                        // read viewModel.keywordData.keyword
                        viewModelKeywordDataKeyword = viewModelKeywordData.getKeyword();
                    }
            }

            if ((dirtyFlags & 0x1036L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskData
                        viewModelTaskData = viewModel.getTaskData();
                    }
                    updateRegistration(1, viewModelTaskData);

                    if (viewModelTaskData != null) {
                        if ((dirtyFlags & 0x1016L) != 0) {
                            // read viewModel.taskData.city
                            viewModelTaskDataCity = viewModelTaskData.getCity();
                        }
                        if ((dirtyFlags & 0x1026L) != 0) {
                            // read viewModel.taskData.spec1
                            viewModelTaskDataSpec1 = viewModelTaskData.getSpec1();
                        }
                    }
            }

            if ((dirtyFlags & 0x1044L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taoKeyPic
                        viewModelTaoKeyPic = viewModel.getTaoKeyPic();
                    }
            }

            if ((dirtyFlags & 0x1084L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taoKeyButtonTitleString
                        viewModelTaoKeyButtonTitleString = viewModel.getTaoKeyButtonTitleString();
                    }
            }

            if ((dirtyFlags & 0x1104L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taoKeyVisibility
                        viewModelTaoKeyVisibility = viewModel.getTaoKeyVisibility();
                    }
            }

            if ((dirtyFlags & 0x1204L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positionString
                        viewModelPositionString = viewModel.getPositionString();
                    }
            }

            if ((dirtyFlags & 0x1404L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceRange
                        viewModelPriceRange = viewModel.getPriceRange();
                    }
            }

            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeString
                        viewModelTypeString = viewModel.getTypeString();
                    }
            }
        }
        if ((dirtyFlags & 0x1084L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnTaoKeyword, viewModelTaoKeyButtonTitleString);
        }
        if ((dirtyFlags & 0x1104L) != 0) {

            this.btnTaoKeyword.setVisibility(viewModelTaoKeyVisibility);
            this.ivIconWfq.setVisibility(viewModelTaoKeyVisibility);
        }
        if ((dirtyFlags & 0x1044L) != 0) {

            this.mBindingComponent.getImageAdapter().setImageUrl(this.ivIconWfq, viewModelTaoKeyPic);
        }
        if ((dirtyFlags & 0x1016L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelTaskDataCity);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelTypeString);
        }
        if ((dirtyFlags & 0x100dL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyword, viewModelKeywordDataKeyword);
        }
        if ((dirtyFlags & 0x1204L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, viewModelPositionString);
        }
        if ((dirtyFlags & 0x1026L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec1, viewModelTaskDataSpec1);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSprice, viewModelPriceRange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keywordData
        flag 1 (0x2L): viewModel.taskData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.keywordData.keyword
        flag 4 (0x10L): viewModel.taskData.city
        flag 5 (0x20L): viewModel.taskData.spec1
        flag 6 (0x40L): viewModel.taoKeyPic
        flag 7 (0x80L): viewModel.taoKeyButtonTitleString
        flag 8 (0x100L): viewModel.taoKeyVisibility
        flag 9 (0x200L): viewModel.positionString
        flag 10 (0x400L): viewModel.priceRange
        flag 11 (0x800L): viewModel.typeString
        flag 12 (0x1000L): null
    flag mapping end*/
}
