/*
 * Keeps the views of a task detail screen in step with a TaskDetailSpecialRefundViewModel, its
 * TaskData and an included header binding. Observable changes arrive through onFieldChange, which
 * sets one bit per changed property in mDirtyFlags and reports whether a rebind is needed.
 * setViewModel and invalidateAll set broader bits. executeBindings later takes a snapshot of those
 * bits and clears them, calls only the getters whose bits are set, writes the results to the
 * matching views, and finally runs the header's own pending bindings. Every read and write of
 * mDirtyFlags happens inside synchronized(this), so bits set while a binding pass is running are
 * kept for the next pass.
 */
package com.pelvavia.hmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelvavia.hmk.AppComponent;
import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;

/**
 * Binding over an array of 86 view slots, slot 0 being the root LinearLayout; the typed view
 * fields live in ActivityTaskDetailSpecialRefundBinding and are filled from that array by the
 * private constructor.
 */
public class ActivityTaskDetailSpecialRefundBindingImpl extends ActivityTaskDetailSpecialRefundBinding  {

    /**
     * Slot 0, the root, contains one layout_header include whose binding is placed in slot 43, the
     * index the private constructor casts to LayoutHeaderBinding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by a binding tag; they take slots 44 to 85, and
     * none of them is written in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 86 here must equal the slot count passed to mapBindings in the public constructor,
        // since both describe the same array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(86);
        // The three arrays are parallel: include tag name, target slot and layout resource, one
        // entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {43},
            new int[] {R.layout.layout_header});
        // Numbering starts at 44, just past the header's slot, so id-located views never share a
        // slot with the tagged views 0 to 42 or with the include at 43.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_shopname, 44);
        sViewsWithIds.put(R.id.line, 45);
        sViewsWithIds.put(R.id.rl_top, 46);
        sViewsWithIds.put(R.id.tv_mbsp, 47);
        sViewsWithIds.put(R.id.tv_platmoney, 48);
        sViewsWithIds.put(R.id.iv_product, 49);
        sViewsWithIds.put(R.id.tv_spjgti, 50);
        sViewsWithIds.put(R.id.tv_jshgg, 51);
        sViewsWithIds.put(R.id.tv_fjsp1ti, 52);
        sViewsWithIds.put(R.id.iv_com1product, 53);
        sViewsWithIds.put(R.id.tv_com1spjgti, 54);
        sViewsWithIds.put(R.id.tv_com1jshgg, 55);
        sViewsWithIds.put(R.id.tv_fjsp2ti, 56);
        sViewsWithIds.put(R.id.iv_com2product, 57);
        sViewsWithIds.put(R.id.tv_com2spjgti, 58);
        sViewsWithIds.put(R.id.tv_com2jshgg, 59);
        sViewsWithIds.put(R.id.rl_status, 60);
        sViewsWithIds.put(R.id.lin_btn, 61);
        sViewsWithIds.put(R.id.rl_jsrwti, 62);
        sViewsWithIds.put(R.id.tv_jsrwti, 63);
        sViewsWithIds.put(R.id.rl_jsrw, 64);
        sViewsWithIds.put(R.id.tv_rwbhti, 65);
        sViewsWithIds.put(R.id.line1, 66);
        sViewsWithIds.put(R.id.tv_title_step1buyer, 67);
        sViewsWithIds.put(R.id.line2, 68);
        sViewsWithIds.put(R.id.tv_zfjeti, 69);
        sViewsWithIds.put(R.id.line3, 70);
        sViewsWithIds.put(R.id.rl_ddfkti, 71);
        sViewsWithIds.put(R.id.tv_dfkti, 72);
        sViewsWithIds.put(R.id.rl_ddfk, 73);
        sViewsWithIds.put(R.id.tv_ddfk_specialti, 74);
        // Slot 75 is the NoScrollGridView handed to the base class; like every other id-only slot
        // it is only looked up, never bound to a view-model value.
        sViewsWithIds.put(R.id.gv_img_special, 75);
        sViewsWithIds.put(R.id.rl_shhpti, 76);
        sViewsWithIds.put(R.id.tv_shhpti, 77);
        sViewsWithIds.put(R.id.rl_shhp, 78);
        sViewsWithIds.put(R.id.tv_pjjtti, 79);
        sViewsWithIds.put(R.id.iv_step5img_express, 80);
        sViewsWithIds.put(R.id.rl_rwwcti, 81);
        sViewsWithIds.put(R.id.tv_rwwcti, 82);
        sViewsWithIds.put(R.id.rl_rwwc, 83);
        sViewsWithIds.put(R.id.tv_hdyjti, 84);
        sViewsWithIds.put(R.id.line13, 85);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root view once and fills the 86-element array using both tables above,
     * then hands that array to the private constructor.
     */
    public ActivityTaskDetailSpecialRefundBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must name the slot whose view has that type and sits in that position of the
     * base constructor; a wrong index would throw ClassCastException or wire the wrong view to a
     * field.
     */
    private ActivityTaskDetailSpecialRefundBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields this binding tracks: 0 for the header, 1
        // for the view model, 2 for its TaskData, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (com.pelvavia.hmk.widgets.NoScrollGridView) bindings[75]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (com.pelvavia.hmk.databinding.LayoutHeaderBinding) bindings[43]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[70]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[81]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[69]
            );
        // Fails at construction when no DataBindingComponent is available, because executeBindings
        // calls mBindingComponent.getImageAdapter() for the platform and task type images and
        // would otherwise fail only during the first binding pass.
        ensureBindingComponentIsNotNull(AppComponent.ImageAdapter.class);
        // Views with a bound expression are tagged in the layout so mapBindings can find them;
        // once a view is held in its field, its tag is reset to null.
        this.btnConnect.setTag(null);
        this.btnStep5.setTag(null);
        this.btnTaskAction1.setTag(null);
        this.btnTaskAction2.setTag(null);
        this.btnTaskAction3.setTag(null);
        this.ibTaskinfo.setTag(null);
        this.ivDd1.setTag(null);
        this.ivDd2.setTag(null);
        this.ivDd3.setTag(null);
        this.ivDd4.setTag(null);
        this.ivTaskplat.setTag(null);
        this.ivTasktype.setTag(null);
        // The root has no field in the base class, so it is kept here in mboundView0; it carries a
        // tag like the other bound views and is cleared the same way.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlComshop1.setTag(null);
        this.rlComshop2.setTag(null);
        this.rlTaskinfo.setTag(null);
        this.tvCom1num.setTag(null);
        this.tvCom1price.setTag(null);
        this.tvCom2num.setTag(null);
        this.tvCom2price.setTag(null);
        this.tvConnecttext.setTag(null);
        this.tvCountDown.setTag(null);
        this.tvLineLeft1.setTag(null);
        this.tvLineLeft2.setTag(null);
        this.tvLineLeft3.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProductname.setTag(null);
        this.tvProductnum.setTag(null);
        this.tvSellerid.setTag(null);
        this.tvStep5msg.setTag(null);
        this.tvTaskMessage.setTag(null);
        this.tvTaskNote.setTag(null);
        this.tvTaskRemark.setTag(null);
        this.tvTaskStatus.setTag(null);
        this.tvTaskStep1buyer.setTag(null);
        this.tvTaskStep1id.setTag(null);
        this.tvTaskStep1price.setTag(null);
        this.tvTaskStep1time.setTag(null);
        this.tvTaskStep2time.setTag(null);
        this.tvTaskStep5time.setTag(null);
        this.tvTaskStep6earn.setTag(null);
        this.tvTaskStep6time.setTag(null);
        this.tvTbshopname.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. Every view therefore receives the
        // view model's values on that pass, or the defaults listed in executeBindings if no view
        // model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 42 is set, yet it forces a full pass: every mask tested in
                // executeBindings includes 0x40000000000, so each getter is called and each view
                // written. This also replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x40000000000L;
        }
        // The included header keeps its own dirty flags, so it is invalidated separately; its
        // bindings run at the end of executeBindings through executeBindingsOn.
        layout.invalidateAll();
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next pass are merged into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 0 for the header, counts as pending work for this
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is asked separately because its pending state lives in its own flags, not in
        // mDirtyFlags.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable this binding accepts.
        if (BR.viewModel == variableId) {
            setViewModel((com.pelvavia.hmk.viewmodel.TaskDetailSpecialRefundViewModel) variable);
        }
        else {
            // Any other id leaves state untouched and returns false, so the caller can tell the
            // variable does not belong to this layout; a value of the wrong type for viewModel
            // throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavia.hmk.viewmodel.TaskDetailSpecialRefundViewModel ViewModel) {
        // Moves the change listener for local field 1 to the new view model and drops the one on
        // the previous object, so notifications from a replaced view model no longer mark this
        // binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is part of every view-model mask in executeBindings, so replacing the view
            // model refreshes every view bound to it. The header is not refreshed this way, since
            // its bit 0 is tested nowhere in those masks.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel variable changed; the rebind that
        // follows is only scheduled, not run here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header is a separate binding with its own lifecycle handling, so the owner is passed
        // on to it as well as kept here.
        super.setLifecycleOwner(lifecycleOwner);
        this.layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 1 in setViewModel, 2 for TaskData in
        // executeBindings, and 0 for the header. Any other id falls through to false; returning
        // true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.pelvavia.hmk.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pelvavia.hmk.viewmodel.TaskDetailSpecialRefundViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelTaskData((com.pelvavia.hmk.data.TaskData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.pelvavia.hmk.databinding.LayoutHeaderBinding Layout, int fieldId) {
        // Only a whole-object change of the header sets bit 0. That bit lies outside the read mask
        // 0x7fffffffffe and outside every write mask, so it leads only to the executeBindingsOn
        // call for the header.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Each field id sets the dirty flag of the matching view model property (see flag mapping below).
    private boolean onChangeViewModel(com.pelvavia.hmk.viewmodel.TaskDetailSpecialRefundViewModel ViewModel, int fieldId) {
        // BR._all means the whole view model changed, so it sets bit 1 and every getter runs
        // again, not just one.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.sellerIDString) {
            // sellerIDString sets bit 3; its read and write mask is 0x4000000000a, which is 0x8
            // plus bit 1 (0x2) plus bit 42, so only tvSellerid is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.connectViewVisibility) {
            // connectViewVisibility sets bit 4, which drives both btnConnect and tvConnecttext in
            // one step.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.taskData) {
            // A new taskData object sets bit 2, which is in the TaskData read mask 0x70000000006
            // and in both nested masks, so the object is fetched again, its listener is moved, and
            // both of its texts are refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.taskTypePic) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.taskInfoLayoutClickable) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.buyPriceString) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.buyCountString) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.taskInfoArrowVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.comShop1Visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.comShop1Price) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.comShop1BuyNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.comShop2Visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.comShop2Price) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.comShop2BuyNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.platPic) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.statusString) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.getTime) {
            // The property id is getTime, so executeBindings calls getGetTime for it and writes
            // the result to tvCountDown.
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.statusNoteString) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.remarkString) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.buyMessageString) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.action1Enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.action2Enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.action3Enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.actionTimeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.actionIDString) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.actionTBUserString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.actionTBPriceString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.payTimeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == BR.commentTimeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == BR.commentButtonEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == BR.commentButtonTextString) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == BR.commentTypeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == BR.doneTimeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == BR.doneEarnString) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == BR.step1Enabled) {
            // Bits 36 to 39 belong to the four step flags; each one gates a separate set of views
            // in executeBindings.
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == BR.step2Enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == BR.step3Enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == BR.step4Enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        // Any id not listed above returns false, so a notification for a property this layout does
        // not display schedules no rebind.
        return false;
    }
    private boolean onChangeViewModelTaskData(com.pelvavia.hmk.data.TaskData TaskData, int fieldId) {
        // _all on the TaskData maps to bit 2, the same bit a new viewModel.taskData uses, so sname
        // and tbshopname are both refreshed together.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.tbshopname) {
            // Bit 40 appears only in 0x70000000006 and 0x50000000006, so a tbshopname change
            // fetches the TaskData again and updates only tvTbshopname.
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        else if (fieldId == BR.sname) {
            // Bit 41 appears only in 0x70000000006 and 0x60000000006, so an sname change updates
            // only tvProductname.
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so bits set by changes arriving
            // while this pass writes views are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so all getters in this pass are called on one
        // object.
        com.pelvavia.hmk.viewmodel.TaskDetailSpecialRefundViewModel viewModel = mViewModel;
        // These defaults are what the views receive when viewModel is null: texts null, booleans
        // false, and ints 0, which equals View.VISIBLE for the visibility values. With no view
        // model, both combo-shop rows and the connect views are therefore shown, and every button
        // and step view is disabled.
        java.lang.String viewModelActionTBPriceString = null;
        int viewModelTaskInfoArrowVisibility = 0;
        int viewModelComShop1Visibility = 0;
        boolean viewModelStep3Enabled = false;
        java.lang.String viewModelDoneTimeString = null;
        java.lang.String viewModelCommentTypeString = null;
        int viewModelComShop2Visibility = 0;
        boolean viewModelStep1Enabled = false;
        java.lang.String viewModelTaskDataTbshopname = null;
        boolean viewModelCommentButtonEnabled = false;
        java.lang.String viewModelComShop1BuyNum = null;
        java.lang.String viewModelPayTimeString = null;
        com.pelvavia.hmk.data.TaskData viewModelTaskData = null;
        boolean viewModelStep4Enabled = false;
        java.lang.String viewModelSellerIDString = null;
        java.lang.String viewModelComShop2BuyNum = null;
        java.lang.String viewModelTaskDataSname = null;
        java.lang.String viewModelBuyMessageString = null;
        java.lang.String viewModelActionTBUserString = null;
        android.graphics.drawable.Drawable viewModelTaskTypePic = null;
        java.lang.String viewModelCommentButtonTextString = null;
        int viewModelConnectViewVisibility = 0;
        java.lang.String viewModelStatusString = null;
        boolean viewModelStep2Enabled = false;
        java.lang.String viewModelCommentTimeString = null;
        java.lang.String viewModelBuyCountString = null;
        java.lang.String viewModelActionIDString = null;
        android.graphics.drawable.Drawable viewModelPlatPic = null;
        java.lang.String viewModelRemarkString = null;
        java.lang.String viewModelDoneEarnString = null;
        java.lang.String viewModelStatusNoteString = null;
        java.lang.String viewModelComShop2Price = null;
        boolean viewModelAction1Enabled = false;
        boolean viewModelAction2Enabled = false;
        java.lang.String viewModelActionTimeString = null;
        java.lang.String viewModelComShop1Price = null;
        java.lang.String viewModelBuyPriceString = null;
        boolean viewModelTaskInfoLayoutClickable = false;
        java.lang.String viewModelGetTime = null;
        boolean viewModelAction3Enabled = false;

        // 0x7fffffffffe covers bits 1 to 42. When only bit 0 (the header) is dirty, all reads are
        // skipped, and the writes below do nothing as well, since none of them tests bit 0.
        if ((dirtyFlags & 0x7fffffffffeL) != 0) {


            // Each read mask combines the property's own bit with bit 1 (view model replaced) and
            // bit 42 (invalidate all). For example, 0x44000000002 is bit 38 for step3Enabled plus
            // 0x2 and 0x40000000000. The same mask later guards the writes to ivDd3 and
            // tvLineLeft3, so a view is only written in a pass that read its value.
            if ((dirtyFlags & 0x44000000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.step3Enabled
                        viewModelStep3Enabled = viewModel.getStep3Enabled();
                    }
            }
            if ((dirtyFlags & 0x40000000012L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.connectViewVisibility
                        viewModelConnectViewVisibility = viewModel.getConnectViewVisibility();
                    }
            }
            if ((dirtyFlags & 0x40000004002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.comShop2Price
                        viewModelComShop2Price = viewModel.getComShop2Price();
                    }
            }
            if ((dirtyFlags & 0x40010000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionTBPriceString
                        viewModelActionTBPriceString = viewModel.getActionTBPriceString();
                    }
            }
            if ((dirtyFlags & 0x40080000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.commentButtonEnabled
                        viewModelCommentButtonEnabled = viewModel.getCommentButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x40000000102L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buyCountString
                        viewModelBuyCountString = viewModel.getBuyCountString();
                    }
            }
            if ((dirtyFlags & 0x40002000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionTimeString
                        viewModelActionTimeString = viewModel.getActionTimeString();
                    }
            }
            if ((dirtyFlags & 0x40000000202L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.taskInfoArrowVisibility
                        viewModelTaskInfoArrowVisibility = viewModel.getTaskInfoArrowVisibility();
                    }
            }
            if ((dirtyFlags & 0x40000000402L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.comShop1Visibility
                        viewModelComShop1Visibility = viewModel.getComShop1Visibility();
                    }
            }
            if ((dirtyFlags & 0x40000400002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.action1Enabled
                        viewModelAction1Enabled = viewModel.getAction1Enabled();
                    }
            }
            if ((dirtyFlags & 0x40000001002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.comShop1BuyNum
                        viewModelComShop1BuyNum = viewModel.getComShop1BuyNum();
                    }
            }
            if ((dirtyFlags & 0x40000020002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusString
                        viewModelStatusString = viewModel.getStatusString();
                    }
            }
            // Mask 0x4000000000a contains 0xa, which is bit 3 (0x8) together with bit 1 (0x2);
            // there is no separate flag between them.
            if ((dirtyFlags & 0x4000000000aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sellerIDString
                        viewModelSellerIDString = viewModel.getSellerIDString();
                    }
            }
            if ((dirtyFlags & 0x40008000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionTBUserString
                        viewModelActionTBUserString = viewModel.getActionTBUserString();
                    }
            }
            if ((dirtyFlags & 0x40800000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.doneEarnString
                        viewModelDoneEarnString = viewModel.getDoneEarnString();
                    }
            }
            if ((dirtyFlags & 0x41000000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.step1Enabled
                        viewModelStep1Enabled = viewModel.getStep1Enabled();
                    }
            }
            if ((dirtyFlags & 0x40000040002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTime
                        viewModelGetTime = viewModel.getGetTime();
                    }
            }
            if ((dirtyFlags & 0x48000000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.step4Enabled
                        viewModelStep4Enabled = viewModel.getStep4Enabled();
                    }
            }
            if ((dirtyFlags & 0x40040000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.commentTimeString
                        viewModelCommentTimeString = viewModel.getCommentTimeString();
                    }
            }
            if ((dirtyFlags & 0x40200000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.commentTypeString
                        viewModelCommentTypeString = viewModel.getCommentTypeString();
                    }
            }
            if ((dirtyFlags & 0x40000000082L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buyPriceString
                        viewModelBuyPriceString = viewModel.getBuyPriceString();
                    }
            }
            if ((dirtyFlags & 0x42000000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.step2Enabled
                        viewModelStep2Enabled = viewModel.getStep2Enabled();
                    }
            }
            if ((dirtyFlags & 0x40000000042L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.taskInfoLayoutClickable
                        viewModelTaskInfoLayoutClickable = viewModel.getTaskInfoLayoutClickable();
                    }
            }
            if ((dirtyFlags & 0x40000800002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.action2Enabled
                        viewModelAction2Enabled = viewModel.getAction2Enabled();
                    }
            }
            if ((dirtyFlags & 0x40000000802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.comShop1Price
                        viewModelComShop1Price = viewModel.getComShop1Price();
                    }
            }
            if ((dirtyFlags & 0x40000080002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusNoteString
                        viewModelStatusNoteString = viewModel.getStatusNoteString();
                    }
            }
            if ((dirtyFlags & 0x40004000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionIDString
                        viewModelActionIDString = viewModel.getActionIDString();
                    }
            }
            if ((dirtyFlags & 0x40000000022L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.taskTypePic
                        viewModelTaskTypePic = viewModel.getTaskTypePic();
                    }
            }
            if ((dirtyFlags & 0x40000002002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.comShop2Visibility
                        viewModelComShop2Visibility = viewModel.getComShop2Visibility();
                    }
            }
            if ((dirtyFlags & 0x40000200002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buyMessageString
                        viewModelBuyMessageString = viewModel.getBuyMessageString();
                    }
            }
            if ((dirtyFlags & 0x40400000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.doneTimeString
                        viewModelDoneTimeString = viewModel.getDoneTimeString();
                    }
            }
            // 0x70000000006 is bits 1, 2, 40, 41 and 42. The TaskData object is fetched when the
            // view model or its taskData changed, and also when only tbshopname or sname changed,
            // because the nested reads below need the object.
            if ((dirtyFlags & 0x70000000006L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.taskData
                        viewModelTaskData = viewModel.getTaskData();
                    }
                    // This runs whenever the block runs, so the listener on local field 2 always
                    // follows the current TaskData. When the view model or its taskData is null,
                    // null is registered, so the earlier TaskData no longer sends changes here.
                    updateRegistration(2, viewModelTaskData);
                // 0x50000000006 is bits 1, 2, 40 and 42; a change to sname alone (bit 41) skips
                // this read, and the matching tvTbshopname write is skipped too.
                if ((dirtyFlags & 0x50000000006L) != 0) {
                        if (viewModelTaskData != null) {
                            // read viewModel.taskData.tbshopname
                            viewModelTaskDataTbshopname = viewModelTaskData.getTbshopname();
                        }
                }
                // Same pattern as the tbshopname read, with bit 41 in place of bit 40.
                if ((dirtyFlags & 0x60000000006L) != 0) {
                        if (viewModelTaskData != null) {
                            // read viewModel.taskData.sname
                            viewModelTaskDataSname = viewModelTaskData.getSname();
                        }
                }
            }
            if ((dirtyFlags & 0x40000100002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.remarkString
                        viewModelRemarkString = viewModel.getRemarkString();
                    }
            }
            if ((dirtyFlags & 0x40000010002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.platPic
                        viewModelPlatPic = viewModel.getPlatPic();
                    }
            }
            if ((dirtyFlags & 0x40020000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.payTimeString
                        viewModelPayTimeString = viewModel.getPayTimeString();
                    }
            }
            if ((dirtyFlags & 0x40100000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.commentButtonTextString
                        viewModelCommentButtonTextString = viewModel.getCommentButtonTextString();
                    }
            }
            if ((dirtyFlags & 0x40000008002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.comShop2BuyNum
                        viewModelComShop2BuyNum = viewModel.getComShop2BuyNum();
                    }
            }
            if ((dirtyFlags & 0x40001000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.action3Enabled
                        viewModelAction3Enabled = viewModel.getAction3Enabled();
                    }
            }
        }
        // Both connect views take one value under one flag, so they always show or hide together.
        if ((dirtyFlags & 0x40000000012L) != 0) {

            this.btnConnect.setVisibility(viewModelConnectViewVisibility);
            this.tvConnecttext.setVisibility(viewModelConnectViewVisibility);
        }
        if ((dirtyFlags & 0x40080000002L) != 0) {

            // btnStep5 gets its enabled state from bit 31 and its text from bit 32, so either can
            // change without the other being rewritten.
            this.btnStep5.setEnabled(viewModelCommentButtonEnabled);
        }
        if ((dirtyFlags & 0x40100000002L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids needless relayouts when an unrelated bit triggers the pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnStep5, viewModelCommentButtonTextString);
        }
        if ((dirtyFlags & 0x40000400002L) != 0) {

            // The three action buttons each have their own enabled flag (bits 22 to 24) and are
            // updated independently.
            this.btnTaskAction1.setEnabled(viewModelAction1Enabled);
        }
        if ((dirtyFlags & 0x40000800002L) != 0) {

            this.btnTaskAction2.setEnabled(viewModelAction2Enabled);
        }
        if ((dirtyFlags & 0x40001000002L) != 0) {

            this.btnTaskAction3.setEnabled(viewModelAction3Enabled);
        }
        // taskInfoArrowVisibility is an int passed straight to setVisibility, so the view model
        // must supply View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x40000000202L) != 0) {

            this.ibTaskinfo.setVisibility(viewModelTaskInfoArrowVisibility);
        }
        // Steps 1 to 3 each set an ImageView and a TextView from the same boolean; step 4 sets
        // only ivDd4.
        if ((dirtyFlags & 0x41000000002L) != 0) {

            this.ivDd1.setEnabled(viewModelStep1Enabled);
            this.tvLineLeft1.setEnabled(viewModelStep1Enabled);
        }
        if ((dirtyFlags & 0x42000000002L) != 0) {

            this.ivDd2.setEnabled(viewModelStep2Enabled);
            this.tvLineLeft2.setEnabled(viewModelStep2Enabled);
        }
        if ((dirtyFlags & 0x44000000002L) != 0) {

            this.ivDd3.setEnabled(viewModelStep3Enabled);
            this.tvLineLeft3.setEnabled(viewModelStep3Enabled);
        }
        if ((dirtyFlags & 0x48000000002L) != 0) {

            this.ivDd4.setEnabled(viewModelStep4Enabled);
        }
        if ((dirtyFlags & 0x40000010002L) != 0) {

            // Images are loaded through the ImageAdapter that the constructor checked for. The
            // value passed is a Drawable, and it is null when no view model is set.
            mBindingComponent.getImageAdapter().setImageUrl(this.ivTaskplat, viewModelPlatPic);
        }
        if ((dirtyFlags & 0x40000000022L) != 0) {

            mBindingComponent.getImageAdapter().setImageUrl(this.ivTasktype, viewModelTaskTypePic);
        }
        if ((dirtyFlags & 0x40000000402L) != 0) {

            // The two combo-shop rows have separate visibility flags (bits 10 and 13), so one can
            // be hidden while the other stays visible.
            this.rlComshop1.setVisibility(viewModelComShop1Visibility);
        }
        if ((dirtyFlags & 0x40000002002L) != 0) {

            this.rlComshop2.setVisibility(viewModelComShop2Visibility);
        }
        if ((dirtyFlags & 0x40000000042L) != 0) {

            // With no view model, taskInfoLayoutClickable stays false, so rlTaskinfo is made not
            // clickable.
            this.rlTaskinfo.setClickable(viewModelTaskInfoLayoutClickable);
        }
        if ((dirtyFlags & 0x40000001002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom1num, viewModelComShop1BuyNum);
        }
        if ((dirtyFlags & 0x40000000802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom1price, viewModelComShop1Price);
        }
        if ((dirtyFlags & 0x40000008002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom2num, viewModelComShop2BuyNum);
        }
        if ((dirtyFlags & 0x40000004002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom2price, viewModelComShop2Price);
        }
        if ((dirtyFlags & 0x40000040002L) != 0) {

            // tvCountDown shows whatever getGetTime returned in this pass; it changes only when
            // the getTime property is notified, not on a timer of its own.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDown, viewModelGetTime);
        }
        if ((dirtyFlags & 0x40000000082L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelBuyPriceString);
        }
        // tvProductname shows TaskData.sname rather than a view-model property. It is refreshed
        // when the view model, its taskData or sname changes, and on invalidateAll.
        if ((dirtyFlags & 0x60000000006L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductname, viewModelTaskDataSname);
        }
        if ((dirtyFlags & 0x40000000102L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductnum, viewModelBuyCountString);
        }
        if ((dirtyFlags & 0x4000000000aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellerid, viewModelSellerIDString);
        }
        if ((dirtyFlags & 0x40200000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep5msg, viewModelCommentTypeString);
        }
        if ((dirtyFlags & 0x40000200002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskMessage, viewModelBuyMessageString);
        }
        if ((dirtyFlags & 0x40000080002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskNote, viewModelStatusNoteString);
        }
        if ((dirtyFlags & 0x40000100002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskRemark, viewModelRemarkString);
        }
        if ((dirtyFlags & 0x40000020002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStatus, viewModelStatusString);
        }
        if ((dirtyFlags & 0x40008000002L) != 0) {

            // The step-one texts (buyer, id, price and time) each have their own bit from 25 to
            // 28, so each is refreshed separately.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1buyer, viewModelActionTBUserString);
        }
        if ((dirtyFlags & 0x40004000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1id, viewModelActionIDString);
        }
        if ((dirtyFlags & 0x40010000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1price, viewModelActionTBPriceString);
        }
        if ((dirtyFlags & 0x40002000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1time, viewModelActionTimeString);
        }
        if ((dirtyFlags & 0x40020000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep2time, viewModelPayTimeString);
        }
        if ((dirtyFlags & 0x40040000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep5time, viewModelCommentTimeString);
        }
        if ((dirtyFlags & 0x40800000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep6earn, viewModelDoneEarnString);
        }
        if ((dirtyFlags & 0x40400000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep6time, viewModelDoneTimeString);
        }
        // tvTbshopname follows the same rule as tvProductname, with bit 40 in place of bit 41.
        if ((dirtyFlags & 0x50000000006L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTbshopname, viewModelTaskDataTbshopname);
        }
        // Runs on every pass, after this layout's own views; whether the header actually rebinds
        // depends on its own dirty flags.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.taskData
        flag 3 (0x8L): viewModel.sellerIDString
        flag 4 (0x10L): viewModel.connectViewVisibility
        flag 5 (0x20L): viewModel.taskTypePic
        flag 6 (0x40L): viewModel.taskInfoLayoutClickable
        flag 7 (0x80L): viewModel.buyPriceString
        flag 8 (0x100L): viewModel.buyCountString
        flag 9 (0x200L): viewModel.taskInfoArrowVisibility
        flag 10 (0x400L): viewModel.comShop1Visibility
        flag 11 (0x800L): viewModel.comShop1Price
        flag 12 (0x1000L): viewModel.comShop1BuyNum
        flag 13 (0x2000L): viewModel.comShop2Visibility
        flag 14 (0x4000L): viewModel.comShop2Price
        flag 15 (0x8000L): viewModel.comShop2BuyNum
        flag 16 (0x10000L): viewModel.platPic
        flag 17 (0x20000L): viewModel.statusString
        flag 18 (0x40000L): viewModel.getTime
        flag 19 (0x80000L): viewModel.statusNoteString
        flag 20 (0x100000L): viewModel.remarkString
        flag 21 (0x200000L): viewModel.buyMessageString
        flag 22 (0x400000L): viewModel.action1Enabled
        flag 23 (0x800000L): viewModel.action2Enabled
        flag 24 (0x1000000L): viewModel.action3Enabled
        flag 25 (0x2000000L): viewModel.actionTimeString
        flag 26 (0x4000000L): viewModel.actionIDString
        flag 27 (0x8000000L): viewModel.actionTBUserString
        flag 28 (0x10000000L): viewModel.actionTBPriceString
        flag 29 (0x20000000L): viewModel.payTimeString
        flag 30 (0x40000000L): viewModel.commentTimeString
        flag 31 (0x80000000L): viewModel.commentButtonEnabled
        flag 32 (0x100000000L): viewModel.commentButtonTextString
        flag 33 (0x200000000L): viewModel.commentTypeString
        flag 34 (0x400000000L): viewModel.doneTimeString
        flag 35 (0x800000000L): viewModel.doneEarnString
        flag 36 (0x1000000000L): viewModel.step1Enabled
        flag 37 (0x2000000000L): viewModel.step2Enabled
        flag 38 (0x4000000000L): viewModel.step3Enabled
        flag 39 (0x8000000000L): viewModel.step4Enabled
        flag 40 (0x10000000000L): viewModel.taskData.tbshopname
        flag 41 (0x20000000000L): viewModel.taskData.sname
        flag 42 (0x40000000000L): invalidate all
    flag mapping end*/
}
