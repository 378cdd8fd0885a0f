/*
 * Binds a task detail screen's views to a TaskDetailPayViewModel, to that model's TaskData and to
 * an included header layout. The constructor resolves 106 view slots from the inflated root,
 * passes them to the superclass fields and then marks everything dirty. Listeners under local ids
 * 0, 1 and 2 (header, view model, task data) send change events to handlers that OR bits into one
 * shared mDirtyFlags word, always under synchronized(this). executeBindings takes and clears that
 * word, calls only the getters whose bits are set, and pushes those values into the matching views
 * before running the header's own bindings. Bit 49 is part of every mask, so invalidateAll forces
 * a full refresh.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelvavia.hmk.AppComponent;
import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;

/**
 * Concrete binding for one layout. Apart from mboundView0, the view fields used here, together
 * with mViewModel, layout and mBindingComponent, are declared in the superclass; this class fills
 * them in and keeps them current.
 */
public class ActivityTaskDetailSpecialBindingImpl extends ActivityTaskDetailSpecialBinding  {

    /**
     * Describes which slot of the binding array receives an included layout's binding. The static
     * block fills it once, and every instance shares it through mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the binding array, so mapBindings can place views
     * that it finds by id. The static block fills slots 52 to 105 this way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 106 is the total slot count, indices 0 to 105, and it must equal the count passed to
        // mapBindings in the public constructor. Slot 51 holds the header, 52 to 105 hold the
        // id-mapped views below, and 0 to 50 are left to mapBindings' own lookup.
        sIncludes = new ViewDataBinding.IncludedLayouts(106);
        // The header include sits under the root view (index 0) and its binding goes into slot 51.
        // The three arrays run in parallel with one entry per include, so another include needs an
        // entry at the same position in all three.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {51},
            new int[] {R.layout.layout_header});
        // Each key here is a view id and each value a slot between 52 and 105. SparseIntArray.put
        // replaces the value for a key that is already present, so listing an id twice would keep
        // only the later slot.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must agree with the casts in the private constructor. For example, slot
        // 52 is cast there to RelativeLayout, so R.id.rl_shopname has to name a RelativeLayout or
        // inflation fails with a ClassCastException.
        sViewsWithIds.put(R.id.rl_shopname, 52);
        sViewsWithIds.put(R.id.line, 53);
        sViewsWithIds.put(R.id.rl_top, 54);
        sViewsWithIds.put(R.id.tv_mbsp, 55);
        sViewsWithIds.put(R.id.iv_product, 56);
        sViewsWithIds.put(R.id.tv_spjgti, 57);
        sViewsWithIds.put(R.id.tv_jshgg, 58);
        sViewsWithIds.put(R.id.tv_fjsp2ti, 59);
        sViewsWithIds.put(R.id.iv_com2product, 60);
        sViewsWithIds.put(R.id.tv_com2spjgti, 61);
        sViewsWithIds.put(R.id.tv_com2jshgg, 62);
        sViewsWithIds.put(R.id.rl_status, 63);
        sViewsWithIds.put(R.id.tv_fjsp1ti, 64);
        sViewsWithIds.put(R.id.iv_com1product, 65);
        sViewsWithIds.put(R.id.tv_com1spjgti, 66);
        sViewsWithIds.put(R.id.tv_com1jshgg, 67);
        sViewsWithIds.put(R.id.lin_btn, 68);
        sViewsWithIds.put(R.id.rl_jsrwti, 69);
        sViewsWithIds.put(R.id.tv_jsrwti, 70);
        sViewsWithIds.put(R.id.rl_jsrw, 71);
        sViewsWithIds.put(R.id.tv_rwbhti, 72);
        sViewsWithIds.put(R.id.line1, 73);
        sViewsWithIds.put(R.id.tv_title_step1buyer, 74);
        sViewsWithIds.put(R.id.line2, 75);
        sViewsWithIds.put(R.id.tv_zfjeti, 76);
        sViewsWithIds.put(R.id.line3, 77);
        sViewsWithIds.put(R.id.rl_ddfkti, 78);
        sViewsWithIds.put(R.id.tv_dfkti, 79);
        sViewsWithIds.put(R.id.rl_ddfk, 80);
        sViewsWithIds.put(R.id.tv_ddfk_specialti, 81);
        // Slot 82 is the only slot cast to the app's NoScrollGridView rather than a platform
        // widget.
        sViewsWithIds.put(R.id.gv_img_special, 82);
        sViewsWithIds.put(R.id.rl_sjtkti, 83);
        sViewsWithIds.put(R.id.tv_sjtkti, 84);
        sViewsWithIds.put(R.id.rl_sjtk, 85);
        sViewsWithIds.put(R.id.tv_ddbhti, 86);
        sViewsWithIds.put(R.id.line99, 87);
        sViewsWithIds.put(R.id.tv_tkfsti, 88);
        sViewsWithIds.put(R.id.line7, 89);
        sViewsWithIds.put(R.id.tv_tkzhti, 90);
        sViewsWithIds.put(R.id.line8, 91);
        sViewsWithIds.put(R.id.tv_tkje, 92);
        sViewsWithIds.put(R.id.line11, 93);
        sViewsWithIds.put(R.id.rl_shhpti, 94);
        sViewsWithIds.put(R.id.tv_shhpti, 95);
        sViewsWithIds.put(R.id.rl_shhp, 96);
        sViewsWithIds.put(R.id.tv_pjjtti, 97);
        sViewsWithIds.put(R.id.iv_step5img_express, 98);
        sViewsWithIds.put(R.id.iv_step5msg, 99);
        sViewsWithIds.put(R.id.line12, 100);
        sViewsWithIds.put(R.id.rl_rwwcti, 101);
        sViewsWithIds.put(R.id.tv_rwwcti, 102);
        sViewsWithIds.put(R.id.rl_rwwc, 103);
        sViewsWithIds.put(R.id.tv_hdyjti, 104);
        // Slot 105 is the highest, one below the 106 given to IncludedLayouts and mapBindings.
        // Another id-mapped view would need slot 106, and both counts would have to rise with it.
        sViewsWithIds.put(R.id.line13, 105);
    }
    /**
     * Root LinearLayout taken from slot 0. In this class it is used only so that its tag can be
     * cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root view once and returns an Object array of 106 entries indexed by
     * slot, using sIncludes and sViewsWithIds to decide where the header binding and the id-mapped
     * views go. The private constructor then unpacks that array.
     */
    public ActivityTaskDetailSpecialBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 106, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass field expects and passes them in the superclass
     * parameter order. The 3 is the number of observable local field ids, which matches cases 0 to
     * 2 in onFieldChange. A wrong index shows up as a ClassCastException or as the wrong view
     * being bound.
     */
    private ActivityTaskDetailSpecialBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 51 is cast to LayoutHeaderBinding because sIncludes placed the header's binding
        // there, not a plain view. That binding becomes the inherited layout field, which the rest
        // of this class drives through invalidateAll, hasPendingBindings, setLifecycleOwner and
        // executeBindingsOn.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (com.pelvavia.hmk.widgets.NoScrollGridView) bindings[82]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (com.pelvavia.hmk.databinding.LayoutHeaderBinding) bindings[51]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[87]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[103]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.RelativeLayout) bindings[96]
            , (android.widget.RelativeLayout) bindings[94]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[85]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[76]
            );
        // executeBindings calls mBindingComponent.getImageAdapter() for the task platform and task
        // type images. Checking for the image adapter here makes a missing component show up at
        // construction rather than on the first bind.
        ensureBindingComponentIsNotNull(AppComponent.ImageAdapter.class);
        // The views that carry bindings have their tags cleared once mapBindings has located them.
        // They end up with no tag, and any tag the app sets later is left alone.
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
        // Slot 0 is the root of the layout and is cast to LinearLayout. It is assigned here rather
        // than passed to super because mboundView0 is declared in this class.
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
        this.tvLineLeft1.setTag(null);
        this.tvLineLeft2.setTag(null);
        this.tvLineLeft3.setTag(null);
        this.tvLineLeft4.setTag(null);
        this.tvPlatmoney.setTag(null);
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
        this.tvTaskStep3account.setTag(null);
        this.tvTaskStep3bank.setTag(null);
        this.tvTaskStep3money.setTag(null);
        this.tvTaskStep3orderid.setTag(null);
        this.tvTaskStep3time.setTag(null);
        this.tvTaskStep5time.setTag(null);
        this.tvTaskStep6earn.setTag(null);
        this.tvTaskStep6time.setTag(null);
        this.tvTbshopname.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // The field starts at all ones, and invalidateAll replaces that with the single
        // full-refresh bit, then schedules the first bind. Every view is therefore written once
        // before the user sees the screen.
        invalidateAll();
    }

    /**
     * Assigns bit 49 (0x2000000000000) instead of ORing it in, because every mask in
     * executeBindings contains that bit and so it already covers all the others. For example,
     * 0x2000000000000 & 0x2000000000012 is nonzero, so btnConnect's visibility is reapplied. The
     * header is invalidated as well, so both this binding and the header redraw in the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000000000L;
        }
        // Called after the lock is released, so this binding's monitor is never held while the
        // header binding works.
        layout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if any bit of this binding is set or if the header has work pending. It reads
     * its own flags under the lock and asks the header only after releasing it.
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
     * Accepts only BR.viewModel and returns false for any other id, which tells the caller the
     * variable does not belong to this layout. A value of another type throws ClassCastException
     * at the cast, while null is passed on to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pelvavia.hmk.viewmodel.TaskDetailPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order of steps matters. The listener is registered first so later property changes reach
     * onChangeViewModel. Bit 1 (0x2) is then set, and because every mask contains it, a new view
     * model refreshes every view and re-reads taskData. notifyPropertyChanged tells observers of
     * this binding, and requestRebind schedules executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.pelvavia.hmk.viewmodel.TaskDetailPayViewModel ViewModel) {
        // Ties local field id 1 to this object, so its property change events arrive in
        // onFieldChange under case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the included header binding so that both bindings use the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change event by the local id it was registered under: 0 for the header, 1 for the
     * view model (registered in setViewModel) and 2 for the TaskData (registered in
     * executeBindings). A true result means a dirty bit was set and this binding needs a new pass.
     * An unknown id returns false and changes nothing.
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
     * Reacts only to a whole-header change (BR._all) by setting bit 0. No view mask in
     * executeBindings includes bit 0, so such a change only leads to executeBindingsOn(layout) at
     * the end of the pass. Any other field id returns false.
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
     * Each view model property sets its own bit, and BR._all sets bit 1, which every mask
     * contains. For example, a statusString change ORs in 0x8000. The only mask that contains
     * 0x8000 is 0x2000000008002, so only tvTaskStatus is read and rewritten. An unlisted field id
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModel(com.pelvavia.hmk.viewmodel.TaskDetailPayViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.sellerIDString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.connectViewVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.taskData) {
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
        else if (fieldId == BR.comShop2Visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.comShop2Price) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.comShop2BuyNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.platPic) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.statusString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.statusNoteString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.remarkString) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.buyMessageString) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.comShop1Visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.comShop1Price) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.comShop1BuyNum) {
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
        else if (fieldId == BR.refundTimeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == BR.refundOrderIdString) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == BR.refundMoneyBankString) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == BR.refundMoneyAccountString) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == BR.refundMoneyString) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == BR.hurryMoneyButtonEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == BR.commentTimeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == BR.commentButtonEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == BR.commentButtonTextString) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == BR.commentTypeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == BR.doneTimeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        else if (fieldId == BR.doneEarnString) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        else if (fieldId == BR.step1Enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        else if (fieldId == BR.step2Enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        else if (fieldId == BR.step3Enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        else if (fieldId == BR.step4Enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        else if (fieldId == BR.step5Enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles events from the TaskData registered under id 2. A whole-object change sets bit 2, so
     * both shop name fields are refreshed. tbshopname and sname set bits 47 and 48, each of which
     * refreshes only its own text view. Other field ids return false.
     */
    private boolean onChangeViewModelTaskData(com.pelvavia.hmk.data.TaskData TaskData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.tbshopname) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        else if (fieldId == BR.sname) {
            // Bit 48 (0x1000000000000) sits inside 0x3000000000006 but not 0x2800000000006. For
            // example, a sname change re-reads taskData, skips the tbshopname getter and rewrites
            // only tvProductname.
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first calls the getters whose bits are dirty, and the second writes
     * the views whose bits are dirty, so each view is written only when its own value, the view
     * model or the full-refresh bit changed. The header's bindings run last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step. A change that arrives
        // during the pass sets fresh bits for the next pass instead of being lost or applied
        // twice.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every getter in this pass is called on the same object.
        com.pelvavia.hmk.viewmodel.TaskDetailPayViewModel viewModel = mViewModel;
        // These defaults are what the views receive when viewModel or taskData is null: null text,
        // false for enabled and clickable, and 0 for visibility, which is View.VISIBLE.
        java.lang.String viewModelBuyPriceString = null;
        java.lang.String viewModelRefundMoneyBankString = null;
        java.lang.String viewModelBackMoneyModeString = null;
        java.lang.String viewModelDoneTimeString = null;
        java.lang.String viewModelActionIDString = null;
        java.lang.String viewModelComShop2BuyNum = null;
        java.lang.String viewModelTaskDataSname = null;
        boolean viewModelAction1Enabled = false;
        int viewModelComShop2Visibility = 0;
        java.lang.String viewModelCommentButtonTextString = null;
        java.lang.String viewModelRefundTimeString = null;
        java.lang.String viewModelComShop1Price = null;
        int viewModelConnectViewVisibility = 0;
        java.lang.String viewModelComShop1BuyNum = null;
        boolean viewModelTaskInfoLayoutClickable = false;
        java.lang.String viewModelDoneEarnString = null;
        java.lang.String viewModelRefundMoneyString = null;
        java.lang.String viewModelStatusNoteString = null;
        boolean viewModelAction2Enabled = false;
        java.lang.String viewModelComShop2Price = null;
        java.lang.String viewModelActionTBPriceString = null;
        boolean viewModelHurryMoneyButtonEnabled = false;
        java.lang.String viewModelTaskDataTbshopname = null;
        boolean viewModelStep5Enabled = false;
        boolean viewModelAction3Enabled = false;
        java.lang.String viewModelSellerIDString = null;
        int viewModelComShop1Visibility = 0;
        boolean viewModelStep3Enabled = false;
        android.graphics.drawable.Drawable viewModelPlatPic = null;
        java.lang.String viewModelBuyCountString = null;
        java.lang.String viewModelRefundOrderIdString = null;
        java.lang.String viewModelCommentTypeString = null;
        boolean viewModelStep4Enabled = false;
        int viewModelTaskInfoArrowVisibility = 0;
        java.lang.String viewModelRemarkString = null;
        boolean viewModelCommentButtonEnabled = false;
        java.lang.String viewModelActionTBUserString = null;
        com.pelvavia.hmk.data.TaskData taskData = null;
        java.lang.String viewModelCommentTimeString = null;
        java.lang.String viewModelPayTimeString = null;
        boolean viewModelStep1Enabled = false;
        java.lang.String viewModelRefundMoneyAccountString = null;
        java.lang.String viewModelBuyMessageString = null;
        android.graphics.drawable.Drawable viewModelTaskTypePic = null;
        java.lang.String viewModelStatusString = null;
        boolean viewModelStep2Enabled = false;
        java.lang.String viewModelActionTimeString = null;

        // 0x3fffffffffffe covers bits 1 to 49, which is everything except the header bit. A pass
        // triggered only by a header change therefore skips every getter and goes straight to the
        // view writes, none of which match bit 0.
        if ((dirtyFlags & 0x3fffffffffffeL) != 0) {


            // Each read block tests bit 49, bit 1 and the property's own bit. For example,
            // 0x2100000000002 is bits 49, 44 and 1, so step3Enabled is re-read on a full refresh,
            // on a new view model, or on a step3Enabled change.
            if (((dirtyFlags & 0x2100000000002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.step3Enabled
                        viewModelStep3Enabled = viewModel.getStep3Enabled();
                    }
            }
            // Mask 0x2000000000012 is bits 49, 4 and 1. The value read here feeds two views in the
            // write phase.
            if (((dirtyFlags & 0x2000000000012L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.connectViewVisibility
                        viewModelConnectViewVisibility = viewModel.getConnectViewVisibility();
                    }
            }
            if (((dirtyFlags & 0x2000000001002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.comShop2Price
                        viewModelComShop2Price = viewModel.getComShop2Price();
                    }
            }
            if (((dirtyFlags & 0x2000010000002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.actionTBPriceString
                        viewModelActionTBPriceString = viewModel.getActionTBPriceString();
                    }
            }
            if (((dirtyFlags & 0x2002000000002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.commentButtonEnabled
                        viewModelCommentButtonEnabled = viewModel.getCommentButtonEnabled();
                    }
            }
            if (((dirtyFlags & 0x2400000000002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.step5Enabled
                        viewModelStep5Enabled = viewModel.getStep5Enabled();
                    }
            }
            if (((dirtyFlags & 0x2000000000202L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.buyCountString
                        viewModelBuyCountString = viewModel.getBuyCountString();
                    }
            }
            if (((dirtyFlags & 0x2000002000002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.actionTimeString
                        viewModelActionTimeString = viewModel.getActionTimeString();
                    }
            }
            if (((dirtyFlags & 0x2000000000402L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.taskInfoArrowVisibility
                        viewModelTaskInfoArrowVisibility = viewModel.getTaskInfoArrowVisibility();
                    }
            }
            if (((dirtyFlags & 0x2000000080002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.comShop1Visibility
                        viewModelComShop1Visibility = viewModel.getComShop1Visibility();
                    }
            }
            if (((dirtyFlags & 0x2000000400002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.action1Enabled
                        viewModelAction1Enabled = viewModel.getAction1Enabled();
                    }
            }
            if (((dirtyFlags & 0x2000000200002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.comShop1BuyNum
                        viewModelComShop1BuyNum = viewModel.getComShop1BuyNum();
                    }
            }
            if (((dirtyFlags & 0x2000000008002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.statusString
                        viewModelStatusString = viewModel.getStatusString();
                    }
            }
            // 0xa in the lowest digit is bits 1 and 3, so this mask is bits 49, 3 and 1 for
            // sellerIDString.
            if (((dirtyFlags & 0x200000000000aL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.sellerIDString
                        viewModelSellerIDString = viewModel.getSellerIDString();
                    }
            }
            if (((dirtyFlags & 0x2000008000002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.actionTBUserString
                        viewModelActionTBUserString = viewModel.getActionTBUserString();
                    }
            }
            if (((dirtyFlags & 0x2000000000082L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.taskInfoLayoutClickable
                        viewModelTaskInfoLayoutClickable = viewModel.getTaskInfoLayoutClickable();
                    }
            }
            if (((dirtyFlags & 0x2020000000002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.doneEarnString
                        viewModelDoneEarnString = viewModel.getDoneEarnString();
                    }
            }
            if (((dirtyFlags & 0x2000100000002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.refundMoneyBankString
                        viewModelRefundMoneyBankString = viewModel.getRefundMoneyBankString();
                    }
            }
            if (((dirtyFlags & 0x2040000000002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.step1Enabled
                        viewModelStep1Enabled = viewModel.getStep1Enabled();
                    }
            }
            if (((dirtyFlags & 0x2200000000002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.step4Enabled
                        viewModelStep4Enabled = viewModel.getStep4Enabled();
                    }
            }
            if (((dirtyFlags & 0x2000200000002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.refundMoneyAccountString
                        viewModelRefundMoneyAccountString = viewModel.getRefundMoneyAccountString();
                    }
            }
            if (((dirtyFlags & 0x2001000000002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.commentTimeString
                        viewModelCommentTimeString = viewModel.getCommentTimeString();
                    }
            }
            if (((dirtyFlags & 0x2008000000002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.commentTypeString
                        viewModelCommentTypeString = viewModel.getCommentTypeString();
                    }
            }
            if (((dirtyFlags & 0x2000000000102L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.buyPriceString
                        viewModelBuyPriceString = viewModel.getBuyPriceString();
                    }
            }
            if (((dirtyFlags & 0x2080000000002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.step2Enabled
                        viewModelStep2Enabled = viewModel.getStep2Enabled();
                    }
            }
            if (((dirtyFlags & 0x2000000800002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.action2Enabled
                        viewModelAction2Enabled = viewModel.getAction2Enabled();
                    }
            }
            if (((dirtyFlags & 0x2000080000002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.refundOrderIdString
                        viewModelRefundOrderIdString = viewModel.getRefundOrderIdString();
                    }
            }
            if (((dirtyFlags & 0x2000000100002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.comShop1Price
                        viewModelComShop1Price = viewModel.getComShop1Price();
                    }
            }
            if (((dirtyFlags & 0x2000400000002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.refundMoneyString
                        viewModelRefundMoneyString = viewModel.getRefundMoneyString();
                    }
            }
            if (((dirtyFlags & 0x2000000010002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.statusNoteString
                        viewModelStatusNoteString = viewModel.getStatusNoteString();
                    }
            }
            if (((dirtyFlags & 0x2000004000002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.actionIDString
                        viewModelActionIDString = viewModel.getActionIDString();
                    }
            }
            if (((dirtyFlags & 0x2000000000022L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.taskTypePic
                        viewModelTaskTypePic = viewModel.getTaskTypePic();
                    }
            }
            if (((dirtyFlags & 0x2000000000802L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.comShop2Visibility
                        viewModelComShop2Visibility = viewModel.getComShop2Visibility();
                    }
            }
            if (((dirtyFlags & 0x2000000040002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.buyMessageString
                        viewModelBuyMessageString = viewModel.getBuyMessageString();
                    }
            }
            if (((dirtyFlags & 0x2010000000002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.doneTimeString
                        viewModelDoneTimeString = viewModel.getDoneTimeString();
                    }
            }
            // The taskData mask adds bits 2, 47 and 48 to 49 and 1. Any change to either shop
            // name, or to the TaskData object itself, re-reads the current object before its
            // fields are read.
            if (((dirtyFlags & 0x3800000000006L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.taskData
                        taskData = viewModel.getTaskData();
                    }
                    // Moves the id-2 listener onto the TaskData object that was just read, so
                    // later tbshopname and sname changes reach onChangeViewModelTaskData. This
                    // runs on every pass that enters this block.
                    updateRegistration(2, taskData);


                    // Within the outer block, only changes that concern tbshopname call its
                    // getter. A sname-only change skips it.
                    if (((dirtyFlags & 0x2800000000006L) != 0)) {

                            if (taskData != null) {
                                // read taskData.tbshopname
                                viewModelTaskDataTbshopname = taskData.getTbshopname();
                            }
                    }
                    // Mask 0x3000000000006 picks bit 48 for sname together with the shared bits
                    // 49, 2 and 1.
                    if (((dirtyFlags & 0x3000000000006L) != 0)) {

                            if (taskData != null) {
                                // read taskData.sname
                                viewModelTaskDataSname = taskData.getSname();
                            }
                    }
            }
            if (((dirtyFlags & 0x2000800000002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.hurryMoneyButtonEnabled
                        viewModelHurryMoneyButtonEnabled = viewModel.getHurryMoneyButtonEnabled();
                    }
            }
            if (((dirtyFlags & 0x2000000020002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.remarkString
                        viewModelRemarkString = viewModel.getRemarkString();
                    }
            }
            if (((dirtyFlags & 0x2000000004002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.platPic
                        viewModelPlatPic = viewModel.getPlatPic();
                    }
            }
            if (((dirtyFlags & 0x2000020000002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.payTimeString
                        viewModelPayTimeString = viewModel.getPayTimeString();
                    }
            }
            if (((dirtyFlags & 0x2000000000042L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.backMoneyModeString
                        viewModelBackMoneyModeString = viewModel.getBackMoneyModeString();
                    }
            }
            if (((dirtyFlags & 0x2004000000002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.commentButtonTextString
                        viewModelCommentButtonTextString = viewModel.getCommentButtonTextString();
                    }
            }
            if (((dirtyFlags & 0x2000000002002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.comShop2BuyNum
                        viewModelComShop2BuyNum = viewModel.getComShop2BuyNum();
                    }
            }
            if (((dirtyFlags & 0x2000001000002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.action3Enabled
                        viewModelAction3Enabled = viewModel.getAction3Enabled();
                    }
            }
            if (((dirtyFlags & 0x2000040000002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.refundTimeString
                        viewModelRefundTimeString = viewModel.getRefundTimeString();
                    }
            }
        }
        // The write phase reuses the same masks as the read phase, so a view is written only when
        // its value was just read. A value can still be a default if viewModel or taskData was
        // null.
        if ((dirtyFlags & 0x2000000000012L) != 0) {

            // Both connect views take the same visibility value, so they always show or hide
            // together.
            this.btnConnect.setVisibility(viewModelConnectViewVisibility);
            this.tvConnecttext.setVisibility(viewModelConnectViewVisibility);
        }
        if ((dirtyFlags & 0x2000800000002L) != 0) {

            this.btnHurrymoney.setEnabled(viewModelHurryMoneyButtonEnabled);
        }
        // Uses the comment button enabled bit, separate from the text bit tested next.
        if ((dirtyFlags & 0x2002000000002L) != 0) {

            this.btnStep5.setEnabled(viewModelCommentButtonEnabled);
        }
        if ((dirtyFlags & 0x2004000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnStep5, viewModelCommentButtonTextString);
        }
        if ((dirtyFlags & 0x2000000400002L) != 0) {

            this.btnTaskAction1.setEnabled(viewModelAction1Enabled);
        }
        if ((dirtyFlags & 0x2000000800002L) != 0) {

            this.btnTaskAction2.setEnabled(viewModelAction2Enabled);
        }
        if ((dirtyFlags & 0x2000001000002L) != 0) {

            this.btnTaskAction3.setEnabled(viewModelAction3Enabled);
        }
        if ((dirtyFlags & 0x2000000000402L) != 0) {

            this.ibTaskinfo.setVisibility(viewModelTaskInfoArrowVisibility);
        }
        // Step 2 enables its payment icon and line together. The step 1, 3 and 4 blocks follow the
        // same pattern with their own bits, and step 5 has only an icon.
        if ((dirtyFlags & 0x2080000000002L) != 0) {

            this.ivDdfkiconDd.setEnabled(viewModelStep2Enabled);
            this.tvLineLeft2.setEnabled(viewModelStep2Enabled);
        }
        if ((dirtyFlags & 0x2040000000002L) != 0) {

            this.ivJsrwiconDd.setEnabled(viewModelStep1Enabled);
            this.tvLineLeft1.setEnabled(viewModelStep1Enabled);
        }
        if ((dirtyFlags & 0x2400000000002L) != 0) {

            this.ivRwwciconDd.setEnabled(viewModelStep5Enabled);
        }
        if ((dirtyFlags & 0x2200000000002L) != 0) {

            this.ivShhpiconDd.setEnabled(viewModelStep4Enabled);
            this.tvLineLeft4.setEnabled(viewModelStep4Enabled);
        }
        if ((dirtyFlags & 0x2100000000002L) != 0) {

            this.ivSjtkiconDd.setEnabled(viewModelStep3Enabled);
            this.tvLineLeft3.setEnabled(viewModelStep3Enabled);
        }
        // Drawables go through the image adapter from the binding component rather than a plain
        // setter. This is why the constructor checks for an image adapter.
        if ((dirtyFlags & 0x2000000004002L) != 0) {

            this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTaskplat, viewModelPlatPic);
        }
        if ((dirtyFlags & 0x2000000000022L) != 0) {

            this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTasktype, viewModelTaskTypePic);
        }
        if ((dirtyFlags & 0x2000000080002L) != 0) {

            this.rlComshop1.setVisibility(viewModelComShop1Visibility);
        }
        if ((dirtyFlags & 0x2000000000802L) != 0) {

            this.rlComshop2.setVisibility(viewModelComShop2Visibility);
        }
        if ((dirtyFlags & 0x2000000000082L) != 0) {

            // Only clickability is bound. Any click listener on rlTaskinfo is not set in this
            // class.
            this.rlTaskinfo.setClickable(viewModelTaskInfoLayoutClickable);
        }
        if ((dirtyFlags & 0x2000000200002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom1num, viewModelComShop1BuyNum);
        }
        if ((dirtyFlags & 0x2000000100002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom1price, viewModelComShop1Price);
        }
        if ((dirtyFlags & 0x2000000002002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom2num, viewModelComShop2BuyNum);
        }
        if ((dirtyFlags & 0x2000000001002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom2price, viewModelComShop2Price);
        }
        if ((dirtyFlags & 0x2000000000042L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatmoney, viewModelBackMoneyModeString);
        }
        if ((dirtyFlags & 0x2000000000102L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelBuyPriceString);
        }
        // The sname text uses the taskData mask with bit 48, so a tbshopname-only change leaves
        // tvProductname untouched.
        if ((dirtyFlags & 0x3000000000006L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductname, viewModelTaskDataSname);
        }
        if ((dirtyFlags & 0x2000000000202L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductnum, viewModelBuyCountString);
        }
        // Writes seller id text under the same 0xa mask used to read it: bits 49, 3 and 1.
        if ((dirtyFlags & 0x200000000000aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellerid, viewModelSellerIDString);
        }
        if ((dirtyFlags & 0x2008000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep5msg, viewModelCommentTypeString);
        }
        if ((dirtyFlags & 0x2000000040002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskMessage, viewModelBuyMessageString);
        }
        if ((dirtyFlags & 0x2000000010002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskNote, viewModelStatusNoteString);
        }
        if ((dirtyFlags & 0x2000000020002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskRemark, viewModelRemarkString);
        }
        if ((dirtyFlags & 0x2000000008002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStatus, viewModelStatusString);
        }
        if ((dirtyFlags & 0x2000008000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1buyer, viewModelActionTBUserString);
        }
        if ((dirtyFlags & 0x2000004000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1id, viewModelActionIDString);
        }
        if ((dirtyFlags & 0x2000010000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1price, viewModelActionTBPriceString);
        }
        if ((dirtyFlags & 0x2000002000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1time, viewModelActionTimeString);
        }
        if ((dirtyFlags & 0x2000020000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep2time, viewModelPayTimeString);
        }
        if ((dirtyFlags & 0x2000200000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3account, viewModelRefundMoneyAccountString);
        }
        if ((dirtyFlags & 0x2000100000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3bank, viewModelRefundMoneyBankString);
        }
        if ((dirtyFlags & 0x2000400000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3money, viewModelRefundMoneyString);
        }
        if ((dirtyFlags & 0x2000080000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3orderid, viewModelRefundOrderIdString);
        }
        if ((dirtyFlags & 0x2000040000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3time, viewModelRefundTimeString);
        }
        if ((dirtyFlags & 0x2001000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep5time, viewModelCommentTimeString);
        }
        if ((dirtyFlags & 0x2020000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep6earn, viewModelDoneEarnString);
        }
        if ((dirtyFlags & 0x2010000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep6time, viewModelDoneTimeString);
        }
        // The tbshopname text is rewritten on bits 49, 47, 2 or 1. With a null taskData it
        // receives null.
        if ((dirtyFlags & 0x2800000000006L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTbshopname, viewModelTaskDataTbshopname);
        }
        // The header's bindings run after this binding's views in the same pass. A header-only
        // change (bit 0) reaches this line even though every earlier block was skipped.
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
        flag 6 (0x40L): viewModel.backMoneyModeString
        flag 7 (0x80L): viewModel.taskInfoLayoutClickable
        flag 8 (0x100L): viewModel.buyPriceString
        flag 9 (0x200L): viewModel.buyCountString
        flag 10 (0x400L): viewModel.taskInfoArrowVisibility
        flag 11 (0x800L): viewModel.comShop2Visibility
        flag 12 (0x1000L): viewModel.comShop2Price
        flag 13 (0x2000L): viewModel.comShop2BuyNum
        flag 14 (0x4000L): viewModel.platPic
        flag 15 (0x8000L): viewModel.statusString
        flag 16 (0x10000L): viewModel.statusNoteString
        flag 17 (0x20000L): viewModel.remarkString
        flag 18 (0x40000L): viewModel.buyMessageString
        flag 19 (0x80000L): viewModel.comShop1Visibility
        flag 20 (0x100000L): viewModel.comShop1Price
        flag 21 (0x200000L): viewModel.comShop1BuyNum
        flag 22 (0x400000L): viewModel.action1Enabled
        flag 23 (0x800000L): viewModel.action2Enabled
        flag 24 (0x1000000L): viewModel.action3Enabled
        flag 25 (0x2000000L): viewModel.actionTimeString
        flag 26 (0x4000000L): viewModel.actionIDString
        flag 27 (0x8000000L): viewModel.actionTBUserString
        flag 28 (0x10000000L): viewModel.actionTBPriceString
        flag 29 (0x20000000L): viewModel.payTimeString
        flag 30 (0x40000000L): viewModel.refundTimeString
        flag 31 (0x80000000L): viewModel.refundOrderIdString
        flag 32 (0x100000000L): viewModel.refundMoneyBankString
        flag 33 (0x200000000L): viewModel.refundMoneyAccountString
        flag 34 (0x400000000L): viewModel.refundMoneyString
        flag 35 (0x800000000L): viewModel.hurryMoneyButtonEnabled
        flag 36 (0x1000000000L): viewModel.commentTimeString
        flag 37 (0x2000000000L): viewModel.commentButtonEnabled
        flag 38 (0x4000000000L): viewModel.commentButtonTextString
        flag 39 (0x8000000000L): viewModel.commentTypeString
        flag 40 (0x10000000000L): viewModel.doneTimeString
        flag 41 (0x20000000000L): viewModel.doneEarnString
        flag 42 (0x40000000000L): viewModel.step1Enabled
        flag 43 (0x80000000000L): viewModel.step2Enabled
        flag 44 (0x100000000000L): viewModel.step3Enabled
        flag 45 (0x200000000000L): viewModel.step4Enabled
        flag 46 (0x400000000000L): viewModel.step5Enabled
        flag 47 (0x800000000000L): viewModel.taskData.tbshopname
        flag 48 (0x1000000000000L): viewModel.taskData.sname
        flag 49 (0x2000000000000L): null
    flag mapping end*/
}
