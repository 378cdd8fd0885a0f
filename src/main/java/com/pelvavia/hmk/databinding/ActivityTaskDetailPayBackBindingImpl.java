/*
 * Binds a task-detail screen's views to a TaskDetailPayViewModel, to the TaskData that view model
 * exposes, and to an included header binding. The constructor maps the inflated view tree into a
 * 113-slot array, passes the slots to the superclass constructor and then marks everything dirty.
 * Property changes arrive through onFieldChange, which sets one bit per property in a shared long
 * dirty mask under a lock. executeBindings later takes a snapshot of that mask and clears it,
 * calls only the getters whose bits are set, writes the matching views and finally runs the
 * header's own pass. Bit 1 (the view model itself) and bit 50 (invalidate all) are in every read
 * and apply mask, so replacing the view model or invalidating refreshes every bound view.
 */
package com.pelvavia.hmk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelvavia.hmk.AppComponent;
import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.viewmodel.TaskDetailPayViewModel;

/**
 * The superclass supplies the view fields, the header field named layout and mViewModel; this
 * class fills them from the mapped slot array and keeps them in step with the view model through
 * the dirty bits in mDirtyFlags.
 */
public class ActivityTaskDetailPayBackBindingImpl extends ActivityTaskDetailPayBackBinding  {

    /**
     * Describes the single include: the root in slot 0 contains the layout_header include, and
     * that include's binding object is stored in slot 52 of the mapped array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are only reached by id, each paired with its slot index (53 to 112); mapBindings
     * uses this table to put them into the array so the superclass constructor can receive them as
     * fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 113 is one more than the highest slot used (112), so the array that mapBindings returns
        // has room for every bound view, the include at 52 and every id-only view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(113);
        // Parallel arrays with one entry each: the include's layout name, its slot (52) and its
        // layout resource; the binding in slot 52 becomes the header field that later methods call
        // layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {52},
            new int[] {R.layout.layout_header});
        // Each put maps a view id to its slot; the slots run consecutively from 53, directly after
        // the include slot, up to 112.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_shopname, 53);
        sViewsWithIds.put(R.id.line, 54);
        sViewsWithIds.put(R.id.rl_top, 55);
        sViewsWithIds.put(R.id.tv_mbsp, 56);
        sViewsWithIds.put(R.id.tv_productinfo, 57);
        sViewsWithIds.put(R.id.iv_product, 58);
        sViewsWithIds.put(R.id.tv_spjgti, 59);
        sViewsWithIds.put(R.id.tv_jshgg, 60);
        sViewsWithIds.put(R.id.tv_fjsp1ti, 61);
        sViewsWithIds.put(R.id.iv_com1product, 62);
        sViewsWithIds.put(R.id.tv_com1spjgti, 63);
        sViewsWithIds.put(R.id.tv_com1jshgg, 64);
        sViewsWithIds.put(R.id.tv_fjsp2ti, 65);
        sViewsWithIds.put(R.id.iv_com2product, 66);
        sViewsWithIds.put(R.id.tv_com2spjgti, 67);
        sViewsWithIds.put(R.id.tv_com2jshgg, 68);
        sViewsWithIds.put(R.id.rl_status, 69);
        sViewsWithIds.put(R.id.lin_btn, 70);
        sViewsWithIds.put(R.id.rl_jsrwti, 71);
        sViewsWithIds.put(R.id.tv_jsrwti, 72);
        sViewsWithIds.put(R.id.rl_jsrw, 73);
        sViewsWithIds.put(R.id.tv_rwbhti, 74);
        sViewsWithIds.put(R.id.line1, 75);
        sViewsWithIds.put(R.id.tv_title_step1buyer, 76);
        sViewsWithIds.put(R.id.line2, 77);
        sViewsWithIds.put(R.id.tv_zfjeti, 78);
        sViewsWithIds.put(R.id.line3, 79);
        sViewsWithIds.put(R.id.rl_ddfkti, 80);
        sViewsWithIds.put(R.id.tv_dfkti, 81);
        sViewsWithIds.put(R.id.rl_ddfk, 82);
        sViewsWithIds.put(R.id.rl_step2, 83);
        sViewsWithIds.put(R.id.tv_lldpti, 84);
        sViewsWithIds.put(R.id.gridLayout_step1, 85);
        sViewsWithIds.put(R.id.line5, 86);
        sViewsWithIds.put(R.id.rl_step3, 87);
        sViewsWithIds.put(R.id.tv_ltxdti, 88);
        sViewsWithIds.put(R.id.gridLayout_step2, 89);
        sViewsWithIds.put(R.id.rl_sjtkti, 90);
        sViewsWithIds.put(R.id.tv_sjtkti, 91);
        sViewsWithIds.put(R.id.rl_sjtk, 92);
        sViewsWithIds.put(R.id.tv_ddbhti, 93);
        sViewsWithIds.put(R.id.line99, 94);
        sViewsWithIds.put(R.id.tv_tkfsti, 95);
        sViewsWithIds.put(R.id.line7, 96);
        sViewsWithIds.put(R.id.tv_tkzhti, 97);
        sViewsWithIds.put(R.id.line8, 98);
        sViewsWithIds.put(R.id.tv_tkje, 99);
        sViewsWithIds.put(R.id.line11, 100);
        sViewsWithIds.put(R.id.rl_shhpti, 101);
        sViewsWithIds.put(R.id.tv_shhpti, 102);
        sViewsWithIds.put(R.id.rl_shhp, 103);
        sViewsWithIds.put(R.id.tv_pjjtti, 104);
        sViewsWithIds.put(R.id.iv_step5img_express, 105);
        sViewsWithIds.put(R.id.iv_step5msg, 106);
        sViewsWithIds.put(R.id.line12, 107);
        sViewsWithIds.put(R.id.rl_rwwcti, 108);
        sViewsWithIds.put(R.id.tv_rwwcti, 109);
        sViewsWithIds.put(R.id.rl_rwwc, 110);
        sViewsWithIds.put(R.id.tv_hdyjti, 111);
        sViewsWithIds.put(R.id.line13, 112);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 (slot 0, the root LinearLayout) and mboundView1 (slot 1, the text view that
     * shows sellerIDString) are kept here instead of in the superclass, so the private constructor
     * assigns them itself.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Public entry point: mapBindings walks the inflated root using the include and id tables and
     * returns the 113-slot array, which the private constructor then unpacks into fields.
     */
    public ActivityTaskDetailPayBackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 113, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into fields, clears the view tags, stores this binding on the root
     * and schedules the first full bind.
     */
    private ActivityTaskDetailPayBackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed objects, matching cases 0 to 2 in onFieldChange. The
        // rest of the argument list is positional: each cast must match the superclass
        // constructor's parameter order and the slot the view was mapped to, or a
        // ClassCastException is thrown or a field gets the wrong view.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[26]
            , (android.widget.GridLayout) bindings[85]
            , (android.widget.GridLayout) bindings[89]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[105]
            , (android.widget.ImageView) bindings[106]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (com.pelvavia.hmk.databinding.LayoutHeaderBinding) bindings[52]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[94]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[110]
            , (android.widget.RelativeLayout) bindings[108]
            , (android.widget.RelativeLayout) bindings[103]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[92]
            , (android.widget.RelativeLayout) bindings[90]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[87]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[57]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[78]
            );
        // executeBindings calls mBindingComponent.getImageAdapter() for the platform and task-type
        // images, so a binding component must exist before the first bind; this check fails at
        // construction, naming the needed adapter class, instead of failing later in the middle of
        // a bind.
        ensureBindingComponentIsNotNull(AppComponent.ImageAdapter.class);
        // mapBindings located the bound views by their tags; each tag is cleared once the view is
        // stored so View.getTag is left free for other use.
        this.btnConnect.setTag(null);
        this.btnHurrymoney.setTag(null);
        this.btnStep5.setTag(null);
        this.btnTaskAction1.setTag(null);
        this.btnTaskAction2.setTag(null);
        this.btnTaskAction3.setTag(null);
        this.ibTaskinfo.setTag(null);
        this.ivDdfkiconDd.setTag(null);
        this.ivJsrwiconDd.setTag(null);
        this.ivRwwciconDd.setTag(null);
        this.ivShhpiconDd.setTag(null);
        this.ivSjtkiconDd.setTag(null);
        this.ivTaskplat.setTag(null);
        this.ivTasktype.setTag(null);
        // The root and the seller text view have no superclass field, so they are taken straight
        // from slots 0 and 1 here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        this.tvLineLeft4.setTag(null);
        this.tvPlatmoney.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProductname.setTag(null);
        this.tvProductnum.setTag(null);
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
        this.tvTaskStep3account.setTag(null);
        this.tvTaskStep3bank.setTag(null);
        this.tvTaskStep3money.setTag(null);
        this.tvTaskStep3orderid.setTag(null);
        this.tvTaskStep3time.setTag(null);
        this.tvTaskStep5time.setTag(null);
        this.tvTaskStep6earn.setTag(null);
        this.tvTaskStep6time.setTag(null);
        this.tvTbshopname.setTag(null);
        // Stores this binding on the root view so it can be found again from that view later.
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with the single invalidate-all bit and requests
        // the first pass, so every getter is read on the first executeBindings.
        invalidateAll();
    }

    /**
     * Assigns the mask instead of OR-ing into it: bit 50 alone is enough because it is part of
     * every read and apply mask, so any single-property bits already pending would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000000000L;
        }
        // The header keeps its own dirty mask, so it must be invalidated separately; this
        // binding's bit 50 does not reach it.
        layout.invalidateAll();
        // Schedules the pass instead of running it now, so several invalidations before the next
        // frame collapse into one executeBindings call.
        requestRebind();
    }

    /**
     * Reports pending work when this binding's mask has any bit set or the header binding still
     * has its own work; the lock covers only this binding's mask, and the header is asked outside
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter for callers that know the variable id only at run time. Only BR.viewModel is
     * accepted; any other id leaves the state unchanged and returns false. A value of the wrong
     * type for viewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TaskDetailPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the property listener (observed object 1) from any previous view model to this one,
     * stores it and sets bit 1. Bit 1 is in every read mask, so the next pass calls every getter.
     * Null is accepted: the listener is dropped, every getter is skipped and each view receives
     * its default value.
     */
    @Override
    public void setViewModel(@Nullable TaskDetailPayViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The binding is itself observable; this lets anything watching the binding's viewModel
        // property see the swap before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Hands the same lifecycle owner to the included header binding, so both bindings follow one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by the slot the object was registered under: 0 for the header, 1 for the
     * view model, 2 for its TaskData. A true result makes the base class schedule a rebind; false
     * means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.pelvavia.hmk.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pelvavia.hmk.viewmodel.TaskDetailPayViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelTaskData((com.pelvavia.hmk.data.TaskData) object, fieldId);
        }
        return false;
    }
    /**
     * Header changes set only bit 0. Bit 0 lies outside every read and apply mask in
     * executeBindings, so such a pass calls no getter and only reaches executeBindingsOn(layout)
     * at the end, though it still makes hasPendingBindings return true.
     */
    private boolean onChangeLayout(com.pelvavia.hmk.databinding.LayoutHeaderBinding Layout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each view-model property id to one dirty bit, from 0x8 for sellerIDString up to
     * 0x800000000000 for step5Enabled. BR._all sets bit 1, the same bit that setViewModel uses, so
     * every getter is read again. An id not listed returns false and causes no rebind.
     */
    private boolean onChangeViewModel(TaskDetailPayViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.sellerIDString) {
            synchronized(this) {
                    // Each property gets its own bit so that, for example, a sellerIDString change
                    // alone makes the next pass call only getSellerIDString and update only the
                    // seller text view.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.connectViewVisibility) {
            synchronized(this) {
                    // One bit drives two views: both the connect button and its caption take this
                    // visibility in the apply phase.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.taskData) {
            synchronized(this) {
                    // taskData shares bit 2 with a whole-object TaskData change, because a new
                    // TaskData object has to be fetched and registered again before its fields can
                    // be read.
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
        else if (fieldId == BR.backMoneyModeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.taskInfoLayoutClickable) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.buyPriceString) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.buyCountString) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.taskInfoArrowVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.comShop1Visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.comShop1Price) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.comShop1BuyNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.comShop2Visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.comShop2Price) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.comShop2BuyNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.platPic) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.statusString) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.getTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.statusNoteString) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.remarkString) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.buyMessageString) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.action1Enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.action2Enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.action3Enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.actionTimeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.actionIDString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.actionTBUserString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.actionTBPriceString) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == BR.payTimeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == BR.refundTimeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == BR.refundOrderIdString) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == BR.refundMoneyBankString) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == BR.refundMoneyAccountString) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == BR.refundMoneyString) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == BR.hurryMoneyButtonEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == BR.commentTimeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == BR.commentButtonEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == BR.commentButtonTextString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == BR.commentTypeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        else if (fieldId == BR.doneTimeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        else if (fieldId == BR.doneEarnString) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        else if (fieldId == BR.step1Enabled) {
            synchronized(this) {
                    // The five step bits (0x80000000000 to 0x800000000000) each enable a step
                    // icon, and for steps 1 to 4 also the line segment beside it.
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        else if (fieldId == BR.step2Enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        else if (fieldId == BR.step3Enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        else if (fieldId == BR.step4Enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        else if (fieldId == BR.step5Enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        // Property ids that this binding does not display end here and trigger no rebind.
        return false;
    }
    /**
     * Handles changes from the TaskData currently registered as observed object 2. Only two of its
     * properties are shown: tbshopname on bit 48 and sname on bit 49.
     */
    private boolean onChangeViewModelTaskData(TaskData TaskData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A whole-object change sets bit 2, which sits in both TaskData text masks, so
                    // both shop-name texts are refreshed and the object is registered again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.tbshopname) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        else if (fieldId == BR.sname) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        // Other TaskData properties are not shown here, so they cause no rebind.
        return false;
    }

    /**
     * Runs one binding pass. Only getters whose bits are set are called, and only views whose mask
     * matches are written, so locals that were not read keep defaults that are never applied. With
     * a null view model every read is skipped and each view whose bits are set receives the
     * default: null text, visibility 0 (View.VISIBLE), and false for enabled and clickable.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it under the same lock the change handlers use: a change that
        // arrives while views are being written sets fresh bits and leads to another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at the value a view receives when its getter is not called, either
        // because its bit is not set or because the view model is null.
        java.lang.String viewModelActionTBPriceString = null;
        java.lang.String taskDataTbshopname = null;
        // Read once into a local so that every getter in this pass is called on the same view
        // model, even if setViewModel runs in the meantime.
        com.pelvavia.hmk.viewmodel.TaskDetailPayViewModel viewModel = mViewModel;
        java.lang.String viewModelComShop2Price = null;
        int viewModelConnectViewVisibility = 0;
        android.graphics.drawable.Drawable viewModelTaskTypePic = null;
        java.lang.String viewModelActionTBUserString = null;
        boolean viewModelStep3Enabled = false;
        java.lang.String viewModelBuyCountString = null;
        boolean viewModelStep5Enabled = false;
        boolean viewModelAction3Enabled = false;
        java.lang.String viewModelComShop2BuyNum = null;
        java.lang.String viewModelRefundMoneyString = null;
        java.lang.String taskDataSname = null;
        boolean viewModelStep1Enabled = false;
        java.lang.String viewModelStatusNoteString = null;
        int viewModelComShop2Visibility = 0;
        int viewModelTaskInfoArrowVisibility = 0;
        java.lang.String viewModelPayTimeString = null;
        java.lang.String viewModelRemarkString = null;
        java.lang.String viewModelGetTime = null;
        boolean viewModelStep4Enabled = false;
        java.lang.String viewModelComShop1BuyNum = null;
        java.lang.String viewModelBuyMessageString = null;
        java.lang.String viewModelSellerIDString = null;
        boolean viewModelAction2Enabled = false;
        boolean viewModelCommentButtonEnabled = false;
        java.lang.String viewModelActionIDString = null;
        java.lang.String viewModelActionTimeString = null;
        java.lang.String viewModelDoneTimeString = null;
        java.lang.String viewModelBuyPriceString = null;
        java.lang.String viewModelBackMoneyModeString = null;
        java.lang.String viewModelComShop1Price = null;
        java.lang.String viewModelRefundOrderIdString = null;
        int viewModelComShop1Visibility = 0;
        boolean viewModelTaskInfoLayoutClickable = false;
        java.lang.String viewModelRefundMoneyBankString = null;
        java.lang.String viewModelRefundMoneyAccountString = null;
        java.lang.String viewModelDoneEarnString = null;
        com.pelvavia.hmk.data.TaskData viewModelTaskData = null;
        boolean viewModelStep2Enabled = false;
        boolean viewModelAction1Enabled = false;
        java.lang.String viewModelCommentButtonTextString = null;
        java.lang.String viewModelCommentTypeString = null;
        java.lang.String viewModelStatusString = null;
        boolean viewModelHurryMoneyButtonEnabled = false;
        java.lang.String viewModelRefundTimeString = null;
        android.graphics.drawable.Drawable viewModelPlatPic = null;
        java.lang.String viewModelCommentTimeString = null;

        // 0x7fffffffffffe covers bits 1 to 50, everything except the header's bit 0, so a pass
        // caused only by a header change skips every getter call.
        if ((dirtyFlags & 0x7fffffffffffeL) != 0) {

                // Each read mask is bit 50, bit 1 and the property's own bit, here 0x200000000000
                // for step3Enabled. The apply block with the same mask later writes the value, so
                // whatever is read in this pass is also applied.
                if ((dirtyFlags & 0x4200000000002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.step3Enabled
                            viewModelStep3Enabled = viewModel.getStep3Enabled();
                        }
                }
                // Visibility arrives as an int from the view model and is passed unchanged to
                // setVisibility; with no view model it stays 0, which is View.VISIBLE.
                if ((dirtyFlags & 0x4000000000012L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.connectViewVisibility
                            viewModelConnectViewVisibility = viewModel.getConnectViewVisibility();
                        }
                }
                if ((dirtyFlags & 0x4000000008002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.comShop2Price
                            viewModelComShop2Price = viewModel.getComShop2Price();
                        }
                }
                if ((dirtyFlags & 0x4000020000002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.actionTBPriceString
                            viewModelActionTBPriceString = viewModel.getActionTBPriceString();
                        }
                }
                if ((dirtyFlags & 0x4004000000002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.commentButtonEnabled
                            viewModelCommentButtonEnabled = viewModel.getCommentButtonEnabled();
                        }
                }
                if ((dirtyFlags & 0x4800000000002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.step5Enabled
                            viewModelStep5Enabled = viewModel.getStep5Enabled();
                        }
                }
                if ((dirtyFlags & 0x4000000000202L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.buyCountString
                            viewModelBuyCountString = viewModel.getBuyCountString();
                        }
                }
                if ((dirtyFlags & 0x4000004000002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.actionTimeString
                            viewModelActionTimeString = viewModel.getActionTimeString();
                        }
                }
                if ((dirtyFlags & 0x4000000000402L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.taskInfoArrowVisibility
                            viewModelTaskInfoArrowVisibility = viewModel.getTaskInfoArrowVisibility();
                        }
                }
                if ((dirtyFlags & 0x4000000000802L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.comShop1Visibility
                            viewModelComShop1Visibility = viewModel.getComShop1Visibility();
                        }
                }
                if ((dirtyFlags & 0x4000000800002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.action1Enabled
                            viewModelAction1Enabled = viewModel.getAction1Enabled();
                        }
                }
                if ((dirtyFlags & 0x4000000002002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.comShop1BuyNum
                            viewModelComShop1BuyNum = viewModel.getComShop1BuyNum();
                        }
                }
                if ((dirtyFlags & 0x4000000040002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.statusString
                            viewModelStatusString = viewModel.getStatusString();
                        }
                }
                // Worked case: a sellerIDString change leaves dirtyFlags at 0x8. 0x8 &
                // 0x7fffffffffffe is nonzero, and of the read masks only 0x400000000000a contains
                // 0x8, so only getSellerIDString is called and, in the apply phase, only
                // mboundView1 is written.
                if ((dirtyFlags & 0x400000000000aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.sellerIDString
                            viewModelSellerIDString = viewModel.getSellerIDString();
                        }
                }
                if ((dirtyFlags & 0x4000010000002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.actionTBUserString
                            viewModelActionTBUserString = viewModel.getActionTBUserString();
                        }
                }
                if ((dirtyFlags & 0x4040000000002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.doneEarnString
                            viewModelDoneEarnString = viewModel.getDoneEarnString();
                        }
                }
                if ((dirtyFlags & 0x4000200000002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.refundMoneyBankString
                            viewModelRefundMoneyBankString = viewModel.getRefundMoneyBankString();
                        }
                }
                if ((dirtyFlags & 0x4080000000002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.step1Enabled
                            viewModelStep1Enabled = viewModel.getStep1Enabled();
                        }
                }
                if ((dirtyFlags & 0x4000000080002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTime
                            viewModelGetTime = viewModel.getGetTime();
                        }
                }
                if ((dirtyFlags & 0x4400000000002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.step4Enabled
                            viewModelStep4Enabled = viewModel.getStep4Enabled();
                        }
                }
                if ((dirtyFlags & 0x4000400000002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.refundMoneyAccountString
                            viewModelRefundMoneyAccountString = viewModel.getRefundMoneyAccountString();
                        }
                }
                if ((dirtyFlags & 0x4002000000002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.commentTimeString
                            viewModelCommentTimeString = viewModel.getCommentTimeString();
                        }
                }
                if ((dirtyFlags & 0x4010000000002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.commentTypeString
                            viewModelCommentTypeString = viewModel.getCommentTypeString();
                        }
                }
                if ((dirtyFlags & 0x4000000000102L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.buyPriceString
                            viewModelBuyPriceString = viewModel.getBuyPriceString();
                        }
                }
                if ((dirtyFlags & 0x4100000000002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.step2Enabled
                            viewModelStep2Enabled = viewModel.getStep2Enabled();
                        }
                }
                if ((dirtyFlags & 0x4000000000082L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.taskInfoLayoutClickable
                            viewModelTaskInfoLayoutClickable = viewModel.getTaskInfoLayoutClickable();
                        }
                }
                if ((dirtyFlags & 0x4000001000002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.action2Enabled
                            viewModelAction2Enabled = viewModel.getAction2Enabled();
                        }
                }
                if ((dirtyFlags & 0x4000100000002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.refundOrderIdString
                            viewModelRefundOrderIdString = viewModel.getRefundOrderIdString();
                        }
                }
                if ((dirtyFlags & 0x4000000001002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.comShop1Price
                            viewModelComShop1Price = viewModel.getComShop1Price();
                        }
                }
                if ((dirtyFlags & 0x4000800000002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.refundMoneyString
                            viewModelRefundMoneyString = viewModel.getRefundMoneyString();
                        }
                }
                if ((dirtyFlags & 0x4000000100002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.statusNoteString
                            viewModelStatusNoteString = viewModel.getStatusNoteString();
                        }
                }
                if ((dirtyFlags & 0x4000008000002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.actionIDString
                            viewModelActionIDString = viewModel.getActionIDString();
                        }
                }
                if ((dirtyFlags & 0x4000000000022L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.taskTypePic
                            viewModelTaskTypePic = viewModel.getTaskTypePic();
                        }
                }
                if ((dirtyFlags & 0x4000000004002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.comShop2Visibility
                            viewModelComShop2Visibility = viewModel.getComShop2Visibility();
                        }
                }
                if ((dirtyFlags & 0x4000000400002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.buyMessageString
                            viewModelBuyMessageString = viewModel.getBuyMessageString();
                        }
                }
                if ((dirtyFlags & 0x4020000000002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.doneTimeString
                            viewModelDoneTimeString = viewModel.getDoneTimeString();
                        }
                }
                // Mask 0x7000000000006 holds bits 50, 49, 48, 2 and 1. The TaskData object is
                // fetched again when the view model or its taskData changes, and also when only
                // tbshopname or sname changes, because the inner reads need the current object.
                if ((dirtyFlags & 0x7000000000006L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.taskData
                            viewModelTaskData = viewModel.getTaskData();
                        }
                        // Registers as object 2 whatever was read, which moves the property
                        // listener to a new TaskData and removes it from the old one. With a null
                        // view model this registers null, so no TaskData is observed until a view
                        // model is set.
                        updateRegistration(2, viewModelTaskData);

                    // 0x5000000000006 holds bits 50, 48, 2 and 1 but not 49, so a change of sname
                    // alone does not read tbshopname again.
                    if ((dirtyFlags & 0x5000000000006L) != 0) {
                        if (viewModelTaskData != null) {
                            // read viewModel.taskData.tbshopname
                            taskDataTbshopname = viewModelTaskData.getTbshopname();
                        }
                    }
                    // Worked case: only sname changed, so dirtyFlags is 0x2000000000000. The outer
                    // TaskData mask matches and the object is fetched, the tbshopname mask does
                    // not match, this one does, and only tvProductname is written.
                    if ((dirtyFlags & 0x6000000000006L) != 0) {
                        if (viewModelTaskData != null) {
                            // read viewModel.taskData.sname
                            taskDataSname = viewModelTaskData.getSname();
                        }
                    }
                }
                if ((dirtyFlags & 0x4001000000002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hurryMoneyButtonEnabled
                            viewModelHurryMoneyButtonEnabled = viewModel.getHurryMoneyButtonEnabled();
                        }
                }
                if ((dirtyFlags & 0x4000000200002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.remarkString
                            viewModelRemarkString = viewModel.getRemarkString();
                        }
                }
                // platPic is a Drawable; it is not set on the view directly but handed to the
                // binding component's image adapter in the apply phase.
                if ((dirtyFlags & 0x4000000020002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.platPic
                            viewModelPlatPic = viewModel.getPlatPic();
                        }
                }
                if ((dirtyFlags & 0x4000040000002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.payTimeString
                            viewModelPayTimeString = viewModel.getPayTimeString();
                        }
                }
                if ((dirtyFlags & 0x4000000000042L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.backMoneyModeString
                            viewModelBackMoneyModeString = viewModel.getBackMoneyModeString();
                        }
                }
                if ((dirtyFlags & 0x4008000000002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.commentButtonTextString
                            viewModelCommentButtonTextString = viewModel.getCommentButtonTextString();
                        }
                }
                if ((dirtyFlags & 0x4000000010002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.comShop2BuyNum
                            viewModelComShop2BuyNum = viewModel.getComShop2BuyNum();
                        }
                }
                if ((dirtyFlags & 0x4000002000002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.action3Enabled
                            viewModelAction3Enabled = viewModel.getAction3Enabled();
                        }
                }
                if ((dirtyFlags & 0x4000080000002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.refundTimeString
                            viewModelRefundTimeString = viewModel.getRefundTimeString();
                        }
                }
        }
        // Apply phase: each block reuses the mask of its read, so a view is written only when its
        // value was read in this pass. The connect visibility goes to both the button and its
        // caption.
        if ((dirtyFlags & 0x4000000000012L) != 0) {
            this.btnConnect.setVisibility(viewModelConnectViewVisibility);
            this.tvConnecttext.setVisibility(viewModelConnectViewVisibility);
        }
        // With no view model the flag stays false, so the hurry-money button is disabled.
        if ((dirtyFlags & 0x4001000000002L) != 0) {
            this.btnHurrymoney.setEnabled(viewModelHurryMoneyButtonEnabled);
        }
        // btnStep5 is bound twice from separate properties: commentButtonEnabled sets its enabled
        // state here, and commentButtonTextString sets its text in the next block, each on its own
        // bit.
        if ((dirtyFlags & 0x4004000000002L) != 0) {
            this.btnStep5.setEnabled(viewModelCommentButtonEnabled);
        }
        if ((dirtyFlags & 0x4008000000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnStep5, viewModelCommentButtonTextString);
        }
        if ((dirtyFlags & 0x4000000800002L) != 0) {
            this.btnTaskAction1.setEnabled(viewModelAction1Enabled);
        }
        if ((dirtyFlags & 0x4000001000002L) != 0) {
            this.btnTaskAction2.setEnabled(viewModelAction2Enabled);
        }
        if ((dirtyFlags & 0x4000002000002L) != 0) {
            this.btnTaskAction3.setEnabled(viewModelAction3Enabled);
        }
        if ((dirtyFlags & 0x4000000000402L) != 0) {
            this.ibTaskinfo.setVisibility(viewModelTaskInfoArrowVisibility);
        }
        // step2Enabled sets both a step icon and the line segment beside it. Steps 1, 3 and 4
        // follow the same pairing below, while step5Enabled drives only an icon.
        if ((dirtyFlags & 0x4100000000002L) != 0) {
            this.ivDdfkiconDd.setEnabled(viewModelStep2Enabled);
            this.tvLineLeft2.setEnabled(viewModelStep2Enabled);
        }
        if ((dirtyFlags & 0x4080000000002L) != 0) {
            this.ivJsrwiconDd.setEnabled(viewModelStep1Enabled);
            this.tvLineLeft1.setEnabled(viewModelStep1Enabled);
        }
        if ((dirtyFlags & 0x4800000000002L) != 0) {
            this.ivRwwciconDd.setEnabled(viewModelStep5Enabled);
        }
        if ((dirtyFlags & 0x4400000000002L) != 0) {
            this.ivShhpiconDd.setEnabled(viewModelStep4Enabled);
            this.tvLineLeft4.setEnabled(viewModelStep4Enabled);
        }
        if ((dirtyFlags & 0x4200000000002L) != 0) {
            this.ivSjtkiconDd.setEnabled(viewModelStep3Enabled);
            this.tvLineLeft3.setEnabled(viewModelStep3Enabled);
        }
        // Both images pass a Drawable to the binding component's image adapter; this is the
        // dependency that the constructor's ensureBindingComponentIsNotNull call checks for.
        if ((dirtyFlags & 0x4000000020002L) != 0) {
            this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTaskplat, viewModelPlatPic);
        }
        if ((dirtyFlags & 0x4000000000022L) != 0) {
            this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTasktype, viewModelTaskTypePic);
        }
        // The seller id text goes to the root's second child view, which has no superclass field
        // of its own.
        if ((dirtyFlags & 0x400000000000aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSellerIDString);
        }
        if ((dirtyFlags & 0x4000000000802L) != 0) {
            this.rlComshop1.setVisibility(viewModelComShop1Visibility);
        }
        if ((dirtyFlags & 0x4000000004002L) != 0) {
            this.rlComshop2.setVisibility(viewModelComShop2Visibility);
        }
        // Only the clickable state of rlTaskinfo is bound here; its click listener is not set in
        // this binding.
        if ((dirtyFlags & 0x4000000000082L) != 0) {
            this.rlTaskinfo.setClickable(viewModelTaskInfoLayoutClickable);
        }
        if ((dirtyFlags & 0x4000000002002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom1num, viewModelComShop1BuyNum);
        }
        if ((dirtyFlags & 0x4000000001002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom1price, viewModelComShop1Price);
        }
        if ((dirtyFlags & 0x4000000010002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom2num, viewModelComShop2BuyNum);
        }
        if ((dirtyFlags & 0x4000000008002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom2price, viewModelComShop2Price);
        }
        if ((dirtyFlags & 0x4000000080002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDown, viewModelGetTime);
        }
        if ((dirtyFlags & 0x4000000000042L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatmoney, viewModelBackMoneyModeString);
        }
        if ((dirtyFlags & 0x4000000000102L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelBuyPriceString);
        }
        // Product name text comes from TaskData.sname. It is null when either the view model or
        // its TaskData is null.
        if ((dirtyFlags & 0x6000000000006L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductname, taskDataSname);
        }
        if ((dirtyFlags & 0x4000000000202L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductnum, viewModelBuyCountString);
        }
        if ((dirtyFlags & 0x4010000000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep5msg, viewModelCommentTypeString);
        }
        if ((dirtyFlags & 0x4000000400002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskMessage, viewModelBuyMessageString);
        }
        if ((dirtyFlags & 0x4000000100002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskNote, viewModelStatusNoteString);
        }
        if ((dirtyFlags & 0x4000000200002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskRemark, viewModelRemarkString);
        }
        if ((dirtyFlags & 0x4000000040002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStatus, viewModelStatusString);
        }
        // The step-one texts come from the action properties (user, id, price and time), step
        // two's time from payTimeString, and the step-three texts from the refund properties.
        if ((dirtyFlags & 0x4000010000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1buyer, viewModelActionTBUserString);
        }
        if ((dirtyFlags & 0x4000008000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1id, viewModelActionIDString);
        }
        if ((dirtyFlags & 0x4000020000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1price, viewModelActionTBPriceString);
        }
        if ((dirtyFlags & 0x4000004000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1time, viewModelActionTimeString);
        }
        if ((dirtyFlags & 0x4000040000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep2time, viewModelPayTimeString);
        }
        if ((dirtyFlags & 0x4000400000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3account, viewModelRefundMoneyAccountString);
        }
        if ((dirtyFlags & 0x4000200000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3bank, viewModelRefundMoneyBankString);
        }
        if ((dirtyFlags & 0x4000800000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3money, viewModelRefundMoneyString);
        }
        if ((dirtyFlags & 0x4000100000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3orderid, viewModelRefundOrderIdString);
        }
        if ((dirtyFlags & 0x4000080000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3time, viewModelRefundTimeString);
        }
        if ((dirtyFlags & 0x4002000000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep5time, viewModelCommentTimeString);
        }
        if ((dirtyFlags & 0x4040000000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep6earn, viewModelDoneEarnString);
        }
        if ((dirtyFlags & 0x4020000000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep6time, viewModelDoneTimeString);
        }
        // Shop name text comes from TaskData.tbshopname on bits 48, 2 and 1 (besides 50), matching
        // the read mask above.
        if ((dirtyFlags & 0x5000000000006L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTbshopname, taskDataTbshopname);
        }
        // The header binding runs its own pending pass last, and it runs even when this pass wrote
        // none of this binding's views, for example after a header-only change.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
