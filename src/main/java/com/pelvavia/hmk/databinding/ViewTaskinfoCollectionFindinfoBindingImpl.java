/*
 * Fills seven text views from a TaskTaoBaseViewModel and its two nested observables, KeywordData
 * and TaskData, rewriting only what changed. Three local fields are observed: 0 for the keyword
 * data, 1 for the task data and 2 for the model itself. Property callbacks from them arrive in
 * onFieldChange and set bits in mDirtyFlags according to the flag mapping at the end.
 * executeBindings takes and clears the mask, calls only the getters whose masks meet it,
 * re-registers the nested objects it reads, and writes the views under the same masks. The
 * constructor and invalidateAll set the full-rebind bit 0x400, and every mask contains it.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.KeywordData;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel;

public class ViewTaskinfoCollectionFindinfoBindingImpl extends ViewTaskinfoCollectionFindinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 26 are views with ids but no expressions; slots 0 to 7 hold the root and the
        // seven bound text views, which the constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_wfq, 8);
        sViewsWithIds.put(R.id.tv_title_appeal, 9);
        sViewsWithIds.put(R.id.rl_tasktype, 10);
        sViewsWithIds.put(R.id.tv_tasktypeti, 11);
        sViewsWithIds.put(R.id.rl_keyword, 12);
        sViewsWithIds.put(R.id.tv_ssgjzti, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.rl_position, 15);
        sViewsWithIds.put(R.id.tv_pxwzti, 16);
        sViewsWithIds.put(R.id.line4, 17);
        sViewsWithIds.put(R.id.rl_person, 18);
        sViewsWithIds.put(R.id.tv_pxrs, 19);
        sViewsWithIds.put(R.id.linex, 20);
        sViewsWithIds.put(R.id.rl_city, 21);
        sViewsWithIds.put(R.id.tv_szdti, 22);
        sViewsWithIds.put(R.id.line3, 23);
        sViewsWithIds.put(R.id.rl_sprice, 24);
        sViewsWithIds.put(R.id.tv_jgqjti, 25);
        sViewsWithIds.put(R.id.line2, 26);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewTaskinfoCollectionFindinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the bindings array size, covering slots 0 through 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ViewTaskinfoCollectionFindinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: keywordData, taskData and the view model, with
        // ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (TextView) bindings[3]
            , (ImageView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[26]
            , (TextView) bindings[23]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[25]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[22]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            );
        // Marker tags on the root and the seven bound views are cleared once mapping has found
        // them.
        this.btnTaoKeyword.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCity.setTag(null);
        this.tvKeyword.setTag(null);
        this.tvPerson.setTag(null);
        this.tvPosition.setTag(null);
        this.tvSprice.setTag(null);
        this.tvTasktypestring.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit, and invalidateAll narrows the mask to 0x400, which
        // every read and write mask contains, so the first pass reads and writes all seven values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x400 alone already selects every block in executeBindings, so
                // earlier bits add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; only executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted; for any other id this returns false and changes
        // nothing.
        boolean variableSet = true;
        // 69: generated variable id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((TaskTaoBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskTaoBaseViewModel ViewModel) {
        // Only the model is registered here, under field 2; fields 0 and 1 are registered in
        // executeBindings once the nested objects have been read from the model.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every read mask, so a new model rereads all seven values and re-registers
            // both nested objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the registration slots: 0 and 1 are set in executeBindings and 2
        // in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeywordData((KeywordData) object, fieldId);
            case 1 :
                return onChangeViewModelTaskData((TaskData) object, fieldId);
            case 2 :
                return onChangeViewModel((TaskTaoBaseViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed object changed
    private boolean onChangeViewModelKeywordData(KeywordData ViewModelKeywordData, int fieldId) {
        // A whole-object change sets 0x1, which rereads the keyword data and re-registers it. A
        // keyword change sets 0x8, and of all the masks only 0x40d contains it, so only tvKeyword
        // is rewritten.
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
    /**
     * A whole change sets 0x2, which rereads the task data. A city change sets 0x10, and only
     * 0x416 contains it, so only tvCity is rewritten.
     */
    private boolean onChangeViewModelTaskData(TaskData ViewModelTaskData, int fieldId) {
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
        return false;
    }
    /**
     * keywordData and taskData changes reuse bits 0x1 and 0x2, so the new nested object is fetched
     * and registered again. Each other property maps to one text view. For example, priceRange
     * sets 0x200, only 0x604 contains it, so only getPriceRange is called and only tvSprice is
     * written.
     */
    private boolean onChangeViewModel(TaskTaoBaseViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        else if (fieldId == BR.taskTypeStringDetailString) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        else if (fieldId == BR.keywordData) {
                // Setting the same bit as a whole change of KeywordData makes executeBindings
                // fetch the new object and move the field 0 registration onto it.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        else if (fieldId == BR.taoKeyButtonTitleString) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        else if (fieldId == BR.positionString) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        else if (fieldId == BR.personNumberString) {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        else if (fieldId == BR.taskData) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        else if (fieldId == BR.priceRange) {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set by another thread during this
            // pass start a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeywordDataKeyword = null;
        java.lang.String viewModelTaskDataCity = null;
        com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;
        com.pelvavia.hmk.data.KeywordData viewModelKeywordData = null;
        java.lang.String viewModelTaoKeyButtonTitleString = null;
        java.lang.String viewModelTaskTypeStringDetailString = null;
        com.pelvavia.hmk.data.TaskData viewModelTaskData = null;
        java.lang.String viewModelPersonNumberString = null;
        java.lang.String viewModelPriceRange = null;
        java.lang.String viewModelPositionString = null;

        // 0x7ff is the union of all eleven flags, so this outer test passes whenever anything is
        // dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x40d combines keywordData (0x1), viewModel (0x4), keyword (0x8) and the full rebind
            // bit (0x400).
            if ((dirtyFlags & 0x40dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keywordData
                        viewModelKeywordData = viewModel.getKeywordData();
                    }
                    // Moves the field 0 observer onto the current KeywordData, or drops it when
                    // the model or its keyword data is null; without this, keyword edits on a
                    // replacement object would go unseen.
                    updateRegistration(0, viewModelKeywordData);


                    // With null keyword data the keyword stays null and tvKeyword is given null
                    // text.
                    if (viewModelKeywordData != null) {
                        // read viewModel.keywordData.keyword
                        viewModelKeywordDataKeyword = viewModelKeywordData.getKeyword();
                    }
            }
            // 0x444 combines viewModel, taoKeyButtonTitleString (0x40) and the full rebind bit.
            if ((dirtyFlags & 0x444L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taoKeyButtonTitleString
                        viewModelTaoKeyButtonTitleString = viewModel.getTaoKeyButtonTitleString();
                    }
            }
            // 0x416 combines taskData (0x2), viewModel, city (0x10) and the full rebind bit.
            if ((dirtyFlags & 0x416L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskData
                        viewModelTaskData = viewModel.getTaskData();
                    }
                    // Moves the field 1 observer onto the current TaskData, so its city changes
                    // reach onChangeViewModelTaskData; null drops the registration.
                    updateRegistration(1, viewModelTaskData);


                    if (viewModelTaskData != null) {
                        // read viewModel.taskData.city
                        viewModelTaskDataCity = viewModelTaskData.getCity();
                    }
            }
            // 0x424 combines viewModel, taskTypeStringDetailString (0x20) and the full rebind bit.
            if ((dirtyFlags & 0x424L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskTypeStringDetailString
                        viewModelTaskTypeStringDetailString = viewModel.getTaskTypeStringDetailString();
                    }
            }
            // 0x504 combines viewModel, personNumberString (0x100) and the full rebind bit.
            if ((dirtyFlags & 0x504L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.personNumberString
                        viewModelPersonNumberString = viewModel.getPersonNumberString();
                    }
            }
            // 0x604 combines viewModel, priceRange (0x200) and the full rebind bit.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceRange
                        viewModelPriceRange = viewModel.getPriceRange();
                    }
            }
            // 0x484 combines viewModel, positionString (0x80) and the full rebind bit.
            if ((dirtyFlags & 0x484L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positionString
                        viewModelPositionString = viewModel.getPositionString();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is written only when its value was
        // just read; a looser guard would write the initial null and blank a view that had not
        // changed.
        if ((dirtyFlags & 0x444L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnTaoKeyword, viewModelTaoKeyButtonTitleString);
        }
        if ((dirtyFlags & 0x416L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelTaskDataCity);
        }
        if ((dirtyFlags & 0x40dL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyword, viewModelKeywordDataKeyword);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPerson, viewModelPersonNumberString);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, viewModelPositionString);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSprice, viewModelPriceRange);
        }
        if ((dirtyFlags & 0x424L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTasktypestring, viewModelTaskTypeStringDetailString);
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
        flag 5 (0x20L): viewModel.taskTypeStringDetailString
        flag 6 (0x40L): viewModel.taoKeyButtonTitleString
        flag 7 (0x80L): viewModel.positionString
        flag 8 (0x100L): viewModel.personNumberString
        flag 9 (0x200L): viewModel.priceRange
        flag 10 (0x400L): null
    flag mapping end*/
}
