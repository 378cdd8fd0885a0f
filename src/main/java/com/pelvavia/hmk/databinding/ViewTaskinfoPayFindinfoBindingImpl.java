/*
 * Keeps the task-info views in step with a TaskTaoBaseViewModel and the KeywordData and TaskData
 * objects it exposes. Setting the model, or a property-change event, only ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes the flags, calls only the getters
 * whose bits are set, and writes only the matching views. Three listener slots are kept: 0 for
 * KeywordData, 1 for TaskData and 2 for the model, and onFieldChange routes each event by slot.
 * Bit 0x20000 means a full refresh and bit 0x4 means the model itself; both appear in every view's
 * mask.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel;

public class ViewTaskinfoPayFindinfoBindingImpl extends ViewTaskinfoPayFindinfoBinding {

    /**
     * No included layouts, so mapBindings has nothing to expand for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 16 to 51 of the bindings
     * array. Slots 0 to 15 are filled from view tags instead, and the constructor later clears
     * those tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, iv_icon_wfq lands in slot 16, which the private constructor casts to
        // ImageView and passes on as ivIconWfq.
        sViewsWithIds.put(R.id.iv_icon_wfq, 16);
        sViewsWithIds.put(R.id.tv_title_appeal, 17);
        sViewsWithIds.put(R.id.rl_tasktype, 18);
        sViewsWithIds.put(R.id.tv_tasktypeti, 19);
        sViewsWithIds.put(R.id.rl_comment, 20);
        sViewsWithIds.put(R.id.tv_pjyqti, 21);
        sViewsWithIds.put(R.id.line7, 22);
        sViewsWithIds.put(R.id.rl_keyword, 23);
        sViewsWithIds.put(R.id.tv_ssgjzti, 24);
        sViewsWithIds.put(R.id.line1, 25);
        sViewsWithIds.put(R.id.rl_spec, 26);
        sViewsWithIds.put(R.id.tv_jshjgti, 27);
        sViewsWithIds.put(R.id.line5, 28);
        sViewsWithIds.put(R.id.rl_chat, 29);
        sViewsWithIds.put(R.id.tv_chatti, 30);
        sViewsWithIds.put(R.id.line18, 31);
        sViewsWithIds.put(R.id.rl_position, 32);
        sViewsWithIds.put(R.id.tv_pxwzti, 33);
        sViewsWithIds.put(R.id.line4, 34);
        sViewsWithIds.put(R.id.rl_person, 35);
        sViewsWithIds.put(R.id.tv_pxrs, 36);
        sViewsWithIds.put(R.id.linex, 37);
        sViewsWithIds.put(R.id.rl_city, 38);
        sViewsWithIds.put(R.id.tv_szdti, 39);
        sViewsWithIds.put(R.id.line3, 40);
        sViewsWithIds.put(R.id.rl_sprice, 41);
        sViewsWithIds.put(R.id.tv_jgqjti, 42);
        sViewsWithIds.put(R.id.line2, 43);
        sViewsWithIds.put(R.id.rl_spec1, 44);
        sViewsWithIds.put(R.id.tv_ggsm, 45);
        sViewsWithIds.put(R.id.line8, 46);
        sViewsWithIds.put(R.id.tv_skuti, 47);
        sViewsWithIds.put(R.id.line10, 48);
        sViewsWithIds.put(R.id.rl_tnote, 49);
        sViewsWithIds.put(R.id.tv_ddlyti, 50);
        sViewsWithIds.put(R.id.line6, 51);
    }
    /**
     * The slot-0 RelativeLayout and the slot-1 LinearLayout are bound views with no public field
     * in the base class, so they are kept here privately.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the view tree once and fills an array of 52 slots. The size is one more
     * than the highest slot used, 51, so every index the private constructor reads exists.
     */
    public ViewTaskinfoPayFindinfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the local field count, matching listener slots 0 to 2 used by
     * updateRegistration. The position of each argument, not its slot number, decides which field
     * gets which view; for example, slot 5 becomes btnTaoKeyword and slot 25 becomes line1.
     */
    private ViewTaskinfoPayFindinfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        // Each view that mapBindings found through its tag, slots 0 to 15, has that tag cleared
        // once it is stored. All sixteen such views are covered here, including the two private
        // root fields.
        this.btnTaoKeyword.setTag(null);
        this.linSku.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvChat.setTag(null);
        this.tvCity.setTag(null);
        this.tvComment.setTag(null);
        this.tvKeyword.setTag(null);
        this.tvPerson.setTag(null);
        this.tvPosition.setTag(null);
        this.tvSku.setTag(null);
        this.tvSpec.setTag(null);
        this.tvSpec1.setTag(null);
        this.tvSprice.setTag(null);
        this.tvTasktypestring.setTag(null);
        this.tvTnote.setTag(null);
        // Attaches this binding to the root view, so later lookups from the view, such as bind on
        // an already bound view, can find it.
        setRootTag(views);
        // Must run after every field is assigned, because it requests a rebind, and the resulting
        // executeBindings reads the view fields and mViewModel.
        invalidateAll();
    }

    /**
     * Overwrites the flags with only the full-refresh bit instead of OR-ing it in. Since 0x20000
     * is in every view's mask, the next pass calls every getter and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including bits set by listeners since the last pass. The
     * flags are read under the same lock the writers use.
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
     * Lets code that only knows a BR id assign the model. Any other id leaves the binding
     * unchanged and returns false, which tells the caller this layout has no such variable.
     */
    @Override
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
     * updateRegistration first moves the slot-2 listener from the old model to the new one; with
     * null, no model is observed. Then the field is stored and bit 0x4 is set. Because 0x4 is in
     * every mask, a new model refreshes all views and re-reads KeywordData and TaskData, which
     * also re-registers slots 0 and 1.
     */
    @Override
    public void setViewModel(@Nullable TaskTaoBaseViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding object, not the views, that its viewModel property
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration. Returning true means a bit was
     * set and a rebind should follow; an unknown slot or property returns false and is ignored.
     */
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
    // Field ids are the generated BR constants; 0 means all properties changed.
    private boolean onChangeViewModelKeywordData(com.pelvavia.hmk.data.KeywordData ViewModelKeywordData, int fieldId) {
        // A whole-object change on KeywordData sets 0x1, the same bit the model sets when it swaps
        // in a new KeywordData. Only keyword has its own bit, 0x8, and both bits reach tvKeyword
        // through mask 0x2000d.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == BR.keyword) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for TaskData: 0x2 for a whole-object change or a replacement through
     * BR.taskData, and 0x10 for city. Both reach tvCity through mask 0x20016.
     */
    private boolean onChangeViewModelTaskData(com.pelvavia.hmk.data.TaskData ViewModelTaskData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else if (fieldId == BR.city) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    /**
     * Each model property gets its own bit, from 0x20 up to 0x10000. keywordData and taskData
     * reuse 0x1 and 0x2, so swapping a child object makes the next pass fetch it again and
     * re-register its listener.
     */
    private boolean onChangeViewModel(TaskTaoBaseViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        else if (fieldId == BR.taskTypeStringDetailString) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        else if (fieldId == BR.typeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        else if (fieldId == BR.keywordData) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == BR.taoKeyButtonTitleString) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                return true;
            }
        }
        else if (fieldId == BR.buyNumSpec1String) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                return true;
            }
        }
        else if (fieldId == BR.needChatString) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                return true;
            }
        }
        else if (fieldId == BR.positionString) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                return true;
            }
        }
        else if (fieldId == BR.personNumberString) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                return true;
            }
        }
        else if (fieldId == BR.taskData) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else if (fieldId == BR.priceRange) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        else if (fieldId == BR.tuwenSpec1String) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        else if (fieldId == BR.jDSkuLayoutVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        else if (fieldId == BR.jDSkuString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        else if (fieldId == BR.message1String) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, and the rest of the pass works on the copy.
     * Events that arrive during the pass set fresh bits and lead to another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stay in place when the model is null. Texts become null, and visibility stays
        // 0, which is View.VISIBLE, so linSku is shown when there is no model.
        int viewModelJdSKuLayoutVisibility = 0;
        com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;
        java.lang.String viewModelTaskDataCity = null;
        java.lang.String viewModelKeywordDataKeyword = null;
        java.lang.String viewModelTaoKeyButtonTitleString = null;
        java.lang.String viewModelPersonNumberString = null;
        java.lang.String viewModelPositionString = null;
        java.lang.String viewModelJdSkuString = null;
        com.pelvavia.hmk.data.KeywordData viewModelKeywordData = null;
        java.lang.String viewModelBuyNumSpec1String = null;
        java.lang.String viewModelTuwenSpec1String = null;
        java.lang.String viewModelPriceRange = null;
        com.pelvavia.hmk.data.TaskData viewModelTaskData = null;
        java.lang.String viewModelTaskTypeStringDetailString = null;
        java.lang.String viewModelMessage1String = null;
        java.lang.String viewModelNeedChatString = null;
        java.lang.String viewModelTypeString = null;

        // 0x3ffff covers all eighteen bits in use, 0x1 through 0x20000. The getters are skipped
        // entirely when none of them is set.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // For example, a typeString event alone sets 0x40. Then dirtyFlags & 0x20044 is
            // non-zero while every other mask test fails, so only getTypeString is called and only
            // tvComment is rewritten.
            if ((dirtyFlags & 0x20044L) != 0 && viewModel != null) {
                viewModelTypeString = viewModel.getTypeString();
            }
            if ((dirtyFlags & 0x22004L) != 0 && viewModel != null) {
                viewModelTuwenSpec1String = viewModel.getTuwenSpec1String();
            }
            if ((dirtyFlags & 0x30004L) != 0 && viewModel != null) {
                viewModelMessage1String = viewModel.getMessage1String();
            }
            if ((dirtyFlags & 0x20104L) != 0 && viewModel != null) {
                viewModelBuyNumSpec1String = viewModel.getBuyNumSpec1String();
            }
            // Mask 0x2000d is 0x20000 (full refresh), 0x8 (keyword), 0x4 (model) and 0x1
            // (KeywordData). updateRegistration runs even when the result is null, so a removed
            // KeywordData stops delivering events to slot 0.
            if ((dirtyFlags & 0x2000dL) != 0) {
                if (viewModel != null) {
                    viewModelKeywordData = viewModel.getKeywordData();
                }
                updateRegistration(0, viewModelKeywordData);
                if (viewModelKeywordData != null) {
                    viewModelKeywordDataKeyword = viewModelKeywordData.getKeyword();
                }
            }
            if ((dirtyFlags & 0x20204L) != 0 && viewModel != null) {
                viewModelNeedChatString = viewModel.getNeedChatString();
            }
            if ((dirtyFlags & 0x20024L) != 0 && viewModel != null) {
                viewModelTaskTypeStringDetailString = viewModel.getTaskTypeStringDetailString();
            }
            // Mask 0x20016 mirrors the keyword branch for TaskData: full refresh, city 0x10, model
            // 0x4 and TaskData 0x2, using listener slot 1.
            if ((dirtyFlags & 0x20016L) != 0) {
                if (viewModel != null) {
                    viewModelTaskData = viewModel.getTaskData();
                }
                updateRegistration(1, viewModelTaskData);
                if (viewModelTaskData != null) {
                    viewModelTaskDataCity = viewModelTaskData.getCity();
                }
            }
            if ((dirtyFlags & 0x20084L) != 0 && viewModel != null) {
                viewModelTaoKeyButtonTitleString = viewModel.getTaoKeyButtonTitleString();
            }
            if ((dirtyFlags & 0x28004L) != 0 && viewModel != null) {
                viewModelJdSkuString = viewModel.getJDSkuString();
            }
            // The value is passed straight to setVisibility, so it has to be one of the View
            // visibility constants.
            if ((dirtyFlags & 0x24004L) != 0 && viewModel != null) {
                viewModelJdSKuLayoutVisibility = viewModel.getJDSkuLayoutVisibility();
            }
            if ((dirtyFlags & 0x20804L) != 0 && viewModel != null) {
                viewModelPersonNumberString = viewModel.getPersonNumberString();
            }
            if ((dirtyFlags & 0x21004L) != 0 && viewModel != null) {
                viewModelPriceRange = viewModel.getPriceRange();
            }
            if ((dirtyFlags & 0x20404L) != 0 && viewModel != null) {
                viewModelPositionString = viewModel.getPositionString();
            }
        }
        // Each write uses the same mask as its read above, so a view is written only in a pass
        // where its value was fetched.
        if ((dirtyFlags & 0x20084L) != 0) {
            // TextViewBindingAdapter.setText compares against the current text and skips setting
            // it when they are equal, which avoids needless relayout.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnTaoKeyword, viewModelTaoKeyButtonTitleString);
        }
        if ((dirtyFlags & 0x24004L) != 0) {
            this.linSku.setVisibility(viewModelJdSKuLayoutVisibility);
        }
        if ((dirtyFlags & 0x20204L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChat, viewModelNeedChatString);
        }
        if ((dirtyFlags & 0x20016L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelTaskDataCity);
        }
        if ((dirtyFlags & 0x20044L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelTypeString);
        }
        if ((dirtyFlags & 0x2000dL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyword, viewModelKeywordDataKeyword);
        }
        if ((dirtyFlags & 0x20804L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPerson, viewModelPersonNumberString);
        }
        if ((dirtyFlags & 0x20404L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, viewModelPositionString);
        }
        if ((dirtyFlags & 0x28004L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSku, viewModelJdSkuString);
        }
        if ((dirtyFlags & 0x20104L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec, viewModelBuyNumSpec1String);
        }
        if ((dirtyFlags & 0x22004L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec1, viewModelTuwenSpec1String);
        }
        if ((dirtyFlags & 0x21004L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSprice, viewModelPriceRange);
        }
        if ((dirtyFlags & 0x20024L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTasktypestring, viewModelTaskTypeStringDetailString);
        }
        // Bit 0x10000 (message1String) reaches only tvTnote.
        if ((dirtyFlags & 0x30004L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTnote, viewModelMessage1String);
        }
    }
    /**
     * Starts with every bit set, but field initializers run after the super constructor and before
     * the rest of the constructor body. The constructor's invalidateAll then replaces this value
     * with 0x20000.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
