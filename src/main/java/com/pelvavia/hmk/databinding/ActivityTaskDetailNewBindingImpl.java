/*
 * Keeps the views of a task-detail screen in step with a TaskDetailPayViewModel, the TaskData it
 * holds, and an included header binding. The constructor locates 123 views in the inflated tree,
 * clears their lookup tags and marks everything dirty. After that, setViewModel and the change
 * callbacks routed through onFieldChange set bits in mDirtyFlags, one bit per bound property.
 * executeBindings takes and clears those bits under the object lock, reads only the properties
 * whose bits are set, and writes the values into text, visibility, enabled state, clickability and
 * images. Bit 1 (a new view model) and bit 55 (invalidateAll) are part of every update mask, so
 * either one refreshes every view.
 */
package com.pelvavia.hmk.databinding;
import com.pelvavia.hmk.BR;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Concrete binding for the task-detail layout. The public view fields and mViewModel are inherited
 * from the superclass; this class fills them from the binding array and owns the dirty-bit
 * bookkeeping. All reads and writes of mDirtyFlags happen inside synchronized(this), so a callback
 * that marks work cannot interleave with the snapshot that executeBindings takes.
 */
public class ActivityTaskDetailNewBindingImpl extends ActivityTaskDetailNewBinding  {

    /**
     * Describes included layouts: slot 0 (the root) hosts one include, created from layout_header,
     * whose binding object is stored at index 57 of the 123-entry bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding-array indices for views found by id rather than by tag.
     * Every entry lands in 58 through 122, above the tagged slots 0 to 56 and the header at 57.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 123 is the total array size and must equal the count passed to mapBindings in the public
        // constructor; every slot index used in this class must stay below it.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(123);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {57},
            new int[] {com.pelvavia.hmk.R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a resource id with a fixed slot. The constructor casts bindings[slot] to
        // a widget type, so changing a slot number here without changing the matching cast would
        // hand the wrong view to the superclass or throw ClassCastException.
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_shopname, 58);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.line, 59);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_top, 60);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_mbsp, 61);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_productinfo, 62);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.iv_product, 63);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_spjgti, 64);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_jshgg, 65);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_fjsp1ti, 66);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.iv_com1product, 67);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_com1spjgti, 68);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_com1jshgg, 69);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_fjsp2ti, 70);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.iv_com2product, 71);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_com2spjgti, 72);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_com2jshgg, 73);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_status, 74);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.lin_btn, 75);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_jsrwti, 76);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_jsrwti, 77);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_jsrw, 78);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_rwbhti, 79);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.line1, 80);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_title_step1buyer, 81);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.line2, 82);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_zfjeti, 83);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.line3, 84);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_ddfkti, 85);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_dfkti, 86);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_ddfk, 87);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_step1, 88);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_hbsjti, 89);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.gridLayout_step1, 90);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.line4, 91);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_step2, 92);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_lldpti, 93);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.gridLayout_step2, 94);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.line5, 95);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_step3, 96);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_ltxdti, 97);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.gridLayout_step3, 98);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.line6, 99);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_sjtkti, 100);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_sjtkti, 101);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_sjtk, 102);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_ddbhti, 103);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.line99, 104);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_tkfsti, 105);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.line7, 106);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_tkzhti, 107);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.line8, 108);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_tkje, 109);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.line11, 110);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_shhpti, 111);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_shhpti, 112);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_shhp, 113);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_pjjtti, 114);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.iv_step5img_express, 115);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.iv_step5msg, 116);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.line12, 117);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_rwwcti, 118);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_rwwcti, 119);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.rl_rwwc, 120);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.tv_hdyjti, 121);
        sViewsWithIds.put(com.pelvavia.hmk.R.id.line13, 122);
    }
    /**
     * Root LinearLayout of the layout (slot 0). It has no public field, so it is held here to have
     * its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1; receives the seller id string when bit 3 (sellerIDString), bit 1 or bit 55 is
     * pending.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slots 33 and 34 are shown or hidden together from the single isScreenShotMode value.
     */
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    /**
     * Slot 35; shows the order-buy id text.
     */
    @NonNull
    private final android.widget.TextView mboundView35;
    /**
     * Slot 41; receives a Spanned refund note, so any styling spans in the text are kept when it
     * is set.
     */
    @NonNull
    private final android.widget.TextView mboundView41;

    /**
     * Inflation entry point. mapBindings walks the view tree under root once and fills a 123-entry
     * array using binding tags, the id table and the include table; the result goes to the private
     * constructor. A null bindingComponent is accepted by this signature, but the private
     * constructor requires one that supplies the image adapter.
     */
    public ActivityTaskDetailNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 123, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and assigns each slot to a typed field. Slot positions here and in
     * the static tables must agree, because each cast trusts its slot number.
     */
    private ActivityTaskDetailNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable sources this binding can listen to. It matches the
        // local field ids dispatched by onFieldChange: 0 for the header binding, 1 for the view
        // model and 2 for the task data. The arguments after it follow the order of the superclass
        // constructor parameters, not slot order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[27]
            , (android.widget.GridLayout) bindings[90]
            , (android.widget.GridLayout) bindings[94]
            , (android.widget.GridLayout) bindings[98]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[115]
            , (android.widget.ImageView) bindings[116]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (com.pelvavia.hmk.databinding.LayoutHeaderBinding) bindings[57]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[104]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.RelativeLayout) bindings[85]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[120]
            , (android.widget.RelativeLayout) bindings[118]
            , (android.widget.RelativeLayout) bindings[113]
            , (android.widget.RelativeLayout) bindings[111]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[102]
            , (android.widget.RelativeLayout) bindings[100]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.RelativeLayout) bindings[92]
            , (android.widget.RelativeLayout) bindings[96]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[62]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[83]
            );
        // Fails at construction instead of at the first bind. executeBindings calls
        // mBindingComponent.getImageAdapter() for the platform and task-type images, which needs a
        // component that implements ImageAdapter.
        ensureBindingComponentIsNotNull(com.pelvavia.hmk.AppComponent.ImageAdapter.class);
        // Clears the tag each bound view carried so that mapBindings could place it in the array;
        // after this the views' tags no longer hold binding markers.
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
        // Views that are bound by expressions but have no superclass field are taken from their
        // slots here, and their tags are cleared the same way.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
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
        this.tvTaskComment.setTag(null);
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
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Marks all bindings dirty and schedules the first pass, so the views show view-model
        // values even if no property change ever arrives.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this layout and of the included header.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 55 alone is enough because every update mask in
                // executeBindings contains 0x80000000000000, so this one bit makes every block run
                // and any finer bits already pending become redundant.
                mDirtyFlags = 0x80000000000000L;
        }
        // The header binding keeps its own flags, so it must be invalidated separately or its
        // views would keep stale values.
        layout.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * Reports pending work for this binding and for the included header. The lock only covers the
     * read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; the header binding guards its own state.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter for callers that know the variable id only at run time. Only BR.viewModel is
     * recognised. For any other id the value is ignored and false is returned, so the caller can
     * tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69: viewModel variable id
        if (BR.viewModel == variableId) {
            // The cast runs before setViewModel, so an object of another type throws
            // ClassCastException here and changes no state.
            setViewModel((com.pelvavia.hmk.viewmodel.TaskDetailPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Installs a new view model and requests a full rebind. Null is allowed: the listener
     * registration is dropped, and executeBindings then writes defaults to every bound view (null
     * text, false for enabled flags, 0 for visibility).
     */
    @Override
    public void setViewModel(@Nullable com.pelvavia.hmk.viewmodel.TaskDetailPayViewModel ViewModel) {
        // Registers a property-change listener on the new view model under local field id 1,
        // replacing any listener on the previous one. This is what lets later property
        // notifications from the view model reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is in every update mask, so a new view model refreshes every view, including
            // the nested task-data reads.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass; the bits set above decide how much of the layout it rebinds.
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the included header so that both bindings follow the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Entry point for change callbacks from every registered observable. localFieldId is the slot
     * given to updateRegistration and selects the handler that interprets fieldId. A return of
     * true means a bit was set and a rebind is wanted; false ignores the change.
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
        // Local ids other than 0, 1 and 2 cause no rebind.
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) of the header is tracked; any other field id returns
     * false.
     */
    private boolean onChangeLayout(com.pelvavia.hmk.databinding.LayoutHeaderBinding Layout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // No update block in executeBindings tests bit 0, and the outer mask
                        // 0xfffffffffffffeL excludes it, so this bit alone triggers no view-model
                        // reads. The header's own bindings run through executeBindingsOn at the
                        // end of the pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Translates each property id reported by the view model into one dirty bit, so a change to
     * one property later rewrites only the views that depend on it. Each case ORs in its bit under
     * the lock and returns true; ids not listed return false and cause no rebind. For example, id
     * 23 sets 0x8, and only the mask 0x8000000000000aL contains that bit, so only mboundView1's
     * text is read and rewritten.
     */
    private boolean onChangeViewModel(com.pelvavia.hmk.viewmodel.TaskDetailPayViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 reports that the whole object changed. It maps to bit 1, the same bit
            // setViewModel uses, so every view refreshes.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // viewModel.sellerIDString
            case 23: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // viewModel.connectViewVisibility
            case 116: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // viewModel.taskData
            case 132: {
                // A new TaskData reference sets bit 2. The task-data block tests this bit, as do
                // the product-name and shop-name updates, and updateRegistration(2, ...) in that
                // block then moves the listener to the new object.
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // viewModel.taskTypePic
            case 107: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // viewModel.backMoneyModeString
            case 9: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // viewModel.taskInfoLayoutClickable
            case 48: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // viewModel.buyPriceString
            case 155: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // viewModel.buyCountString
            case 167: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // viewModel.taskInfoArrowVisibility
            case 79: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // viewModel.comShop1Visibility
            case 201: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // viewModel.comShop1Price
            case 123: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            // viewModel.comShop1BuyNum
            case 106: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            // viewModel.comShop2Visibility
            case 131: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            // viewModel.comShop2Price
            case 207: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            // viewModel.comShop2BuyNum
            case 142: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            // viewModel.platPic
            case 133: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            // viewModel.statusString
            case 42: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            // viewModel.getTime
            case 78: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            // viewModel.statusNoteString
            case 31: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            // viewModel.remarkString
            case 97: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            // viewModel.buyMessageString
            case 191: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            // viewModel.taskCommentTypeString
            case 76: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            // viewModel.action1Enabled
            case 61: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            // viewModel.action2Enabled
            case 37: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
            // viewModel.action3Enabled
            case 174: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
            // viewModel.actionTimeString
            case 84: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
            // viewModel.actionIDString
            case 59: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
            // viewModel.actionTBUserString
            case 50: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
            // viewModel.actionTBPriceString
            case 169: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000000L;
                }
                return true;
            }
            // viewModel.payTimeString
            case 192: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000000L;
                }
                return true;
            }
            // viewModel.isScreenShotMode
            case 125: {
                // Bit 32 drives the shared visibility of mboundView33 and mboundView34.
                synchronized(this) {
                        mDirtyFlags |= 0x100000000L;
                }
                return true;
            }
            // viewModel.taoOrderBuyIdString
            case 81: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000000L;
                }
                return true;
            }
            // viewModel.refundTimeString
            case 33: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000000L;
                }
                return true;
            }
            // viewModel.refundOrderIdString
            case 51: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000000L;
                }
                return true;
            }
            // viewModel.refundMoneyBankString
            case 52: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000000L;
                }
                return true;
            }
            // viewModel.refundBankString
            case 162: {
                // refundBankString and refundMoneyAccountString (bits 37 and 38) feed one
                // concatenated label, so a change to either one rebuilds the whole
                // tvTaskStep3account text.
                synchronized(this) {
                        mDirtyFlags |= 0x2000000000L;
                }
                return true;
            }
            // viewModel.refundMoneyAccountString
            case 177: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000000L;
                }
                return true;
            }
            // viewModel.refundMoneyString
            case 73: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000000L;
                }
                return true;
            }
            // viewModel.refundNoteString
            case 178: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000000L;
                }
                return true;
            }
            // viewModel.hurryMoneyButtonEnabled
            case 85: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000000000L;
                }
                return true;
            }
            // viewModel.commentTimeString
            case 151: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000000000L;
                }
                return true;
            }
            // viewModel.commentButtonEnabled
            case 127: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000000000L;
                }
                return true;
            }
            // viewModel.commentButtonTextString
            case 71: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000000000L;
                }
                return true;
            }
            // viewModel.commentTypeString
            case 88: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000000000L;
                }
                return true;
            }
            // viewModel.doneTimeString
            case 47: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000000000L;
                }
                return true;
            }
            // viewModel.doneEarnString
            case 2: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000000000L;
                }
                return true;
            }
            // viewModel.step1Enabled
            case 17: {
                synchronized(this) {
                        // Step flags 1 to 5 occupy bits 48 to 52 in order, each driving one step
                        // icon and, for steps 1 to 4, a line segment.
                        mDirtyFlags |= 0x1000000000000L;
                }
                return true;
            }
            // viewModel.step2Enabled
            case 196: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000000000L;
                }
                return true;
            }
            // viewModel.step3Enabled
            case 18: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000000000L;
                }
                return true;
            }
            // viewModel.step4Enabled
            case 147: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000000000L;
                }
                return true;
            }
            // viewModel.step5Enabled
            case 19: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000000000L;
                }
                return true;
            }
        }
        // Property ids with no bound view end up here and return false.
        return false;
    }
    /**
     * Listens to the TaskData currently held by the view model, registered as local field id 2;
     * only two of its properties are bound.
     */
    private boolean onChangeViewModelTaskData(com.pelvavia.hmk.data.TaskData ViewModelTaskData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A whole-object change of the task data shares bit 2 with replacing the
                        // reference, so both name views are refreshed.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // tbshopname
            case 15: {
                synchronized(this) {
                        // Bit 53 selects only the tbshopname read and the tvTbshopname update.
                        mDirtyFlags |= 0x20000000000000L;
                }
                return true;
            }
            // sname
            case 208: {
                synchronized(this) {
                        // Bit 54 selects only the sname read and the tvProductname update.
                        mDirtyFlags |= 0x40000000000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one bind pass in two phases. First it reads each view-model property whose mask matches
     * the snapshot; then it writes the values to the views, using the same masks. Each mask
     * combines the property's own bit with bit 1 and bit 55. For example, 0x80000000000012L is
     * bits 1, 4 and 55, so connectViewVisibility is read and applied after a new view model, a
     * full invalidation, or a change to that property alone. The header's bindings run last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during the pass
        // sets fresh bits in mDirtyFlags and leads to another pass, instead of being wiped when
        // this pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at a default (null, false or 0), and that default is what reaches its
        // view when the view model is null. Because 0 equals View.VISIBLE, views bound to
        // visibility are shown in that case.
        java.lang.String viewModelRefundBankStringRefundMoneyAccountStringJavaLangStringN = null;
        java.lang.String viewModelTaskCommentTypeString = null;
        java.lang.String viewModelRefundBankString = null;
        boolean viewModelStep3Enabled = false;
        java.lang.String viewModelRefundMoneyAccountString = null;
        int viewModelConnectViewVisibility = 0;
        java.lang.String viewModelComShop2Price = null;
        java.lang.String viewModelActionTBPriceString = null;
        boolean viewModelCommentButtonEnabled = false;
        boolean viewModelStep5Enabled = false;
        java.lang.String viewModelBuyCountString = null;
        java.lang.String viewModelActionTimeString = null;
        java.lang.String viewModelTaoOrderBuyIdString = null;
        boolean viewModelIsScreenShotMode = false;
        int viewModelIsScreenShotModeViewVISIBLEViewGONE = 0;
        int viewModelTaskInfoArrowVisibility = 0;
        int viewModelComShop1Visibility = 0;
        boolean viewModelAction1Enabled = false;
        java.lang.String viewModelComShop1BuyNum = null;
        java.lang.String viewModelStatusString = null;
        java.lang.String viewModelSellerIDString = null;
        java.lang.String viewModelActionTBUserString = null;
        java.lang.String viewModelDoneEarnString = null;
        java.lang.String viewModelRefundMoneyBankString = null;
        boolean viewModelStep1Enabled = false;
        java.lang.String viewModelGetTime = null;
        boolean viewModelStep4Enabled = false;
        java.lang.String viewModelCommentTimeString = null;
        java.lang.String viewModelCommentTypeString = null;
        java.lang.String viewModelBuyPriceString = null;
        boolean viewModelStep2Enabled = false;
        boolean viewModelTaskInfoLayoutClickable = false;
        boolean viewModelAction2Enabled = false;
        java.lang.String viewModelRefundOrderIdString = null;
        java.lang.String viewModelTaskDataTbshopname = null;
        android.text.Spanned viewModelRefundNoteString = null;
        java.lang.String viewModelTaskDataSname = null;
        java.lang.String viewModelComShop1Price = null;
        java.lang.String viewModelRefundMoneyString = null;
        java.lang.String viewModelStatusNoteString = null;
        java.lang.String viewModelActionIDString = null;
        android.graphics.drawable.Drawable viewModelTaskTypePic = null;
        int viewModelComShop2Visibility = 0;
        java.lang.String viewModelBuyMessageString = null;
        java.lang.String viewModelDoneTimeString = null;
        com.pelvavia.hmk.data.TaskData viewModelTaskData = null;
        boolean viewModelHurryMoneyButtonEnabled = false;
        java.lang.String viewModelRemarkString = null;
        android.graphics.drawable.Drawable viewModelPlatPic = null;
        java.lang.String viewModelPayTimeString = null;
        java.lang.String viewModelBackMoneyModeString = null;
        java.lang.String viewModelCommentButtonTextString = null;
        java.lang.String viewModelComShop2BuyNum = null;
        boolean viewModelAction3Enabled = false;
        java.lang.String viewModelRefundTimeString = null;
        // The field is read once, so every read in this pass uses the same view model. If
        // setViewModel runs meanwhile, it sets bit 1 again and forces another pass.
        com.pelvavia.hmk.viewmodel.TaskDetailPayViewModel viewModel = mViewModel;

        // Skips all property reads when nothing is set or only bit 0 (the header change) is set;
        // the outer mask covers bits 1 through 55.
        if ((dirtyFlags & 0xfffffffffffffeL) != 0) {


            // Builds the two-line refund account text by plain string concatenation: with bank ABC
            // and account 123 the label becomes ABC, a newline, then 123. Java renders a null
            // operand as the text null, so with a null view model both lines read null.
            if (((dirtyFlags & 0x80006000000002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.refundBankString
                        viewModelRefundBankString = viewModel.getRefundBankString();
                        // read viewModel.refundMoneyAccountString
                        viewModelRefundMoneyAccountString = viewModel.getRefundMoneyAccountString();
                    }
                    // read viewModel.refundBankString + "\n"
                    viewModelRefundBankStringRefundMoneyAccountStringJavaLangStringN = viewModelRefundBankString + "\n";


                    // read viewModel.refundBankString + "\n" + viewModel.refundMoneyAccountString
                    viewModelRefundBankStringRefundMoneyAccountStringJavaLangStringN = viewModelRefundBankStringRefundMoneyAccountStringJavaLangStringN + viewModelRefundMoneyAccountString;
            }

            // Runs for a new view model (bit 1), a changed task-data reference or whole object
            // (bit 2), a change to either bound task-data property (bits 53 and 54), or a full
            // invalidation (bit 55).
            if ((dirtyFlags & 0xe0000000000006L) != 0) {

                    // With no view model, viewModelTaskData stays null.
                    if (viewModel != null) {
                        // read viewModel.taskData
                        viewModelTaskData = viewModel.getTaskData();
                    }
                    // Moves the listener to the current TaskData under local field id 2, or drops
                    // it when the value is null, so later tbshopname and sname changes reach
                    // onChangeViewModelTaskData. Without this the views would stay tied to the
                    // previous object.
                    updateRegistration(2, viewModelTaskData);


                    // Reads tbshopname only for bits 1, 2, 53 or 55; a change to sname alone (bit
                    // 54) leaves it untouched.
                    if (((dirtyFlags & 0xa0000000000006L) != 0)) {

                            if (viewModelTaskData != null) {
                                // read viewModel.taskData.tbshopname
                                viewModelTaskDataTbshopname = viewModelTaskData.getTbshopname();
                            }
                    }


                    // Same as the block above, but for sname and driven by bit 54 instead of 53.
                    if (((dirtyFlags & 0xc0000000000006L) != 0)) {

                            if (viewModelTaskData != null) {
                                // read viewModel.taskData.sname
                                viewModelTaskDataSname = viewModelTaskData.getSname();
                            }
                    }
            }

            // The remaining read blocks share one pattern: each tests its own property bit plus
            // bits 1 and 55, and calls the getter only when the view model exists, otherwise
            // keeping the default.
            if ((dirtyFlags & 0x80000000800002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskCommentTypeString
                        viewModelTaskCommentTypeString = viewModel.getTaskCommentTypeString();
                    }
            }

            // Bit 50 (0x4000000000000L) selects step 3 among the step flags in bits 48 to 52.
            if ((dirtyFlags & 0x84000000000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step3Enabled
                        viewModelStep3Enabled = viewModel.getStep3Enabled();
                    }
            }

            if ((dirtyFlags & 0x80000000000012L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectViewVisibility
                        viewModelConnectViewVisibility = viewModel.getConnectViewVisibility();
                    }
            }

            if ((dirtyFlags & 0x80000000008002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comShop2Price
                        viewModelComShop2Price = viewModel.getComShop2Price();
                    }
            }

            if ((dirtyFlags & 0x80000040000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionTBPriceString
                        viewModelActionTBPriceString = viewModel.getActionTBPriceString();
                    }
            }

            if ((dirtyFlags & 0x80080000000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentButtonEnabled
                        viewModelCommentButtonEnabled = viewModel.getCommentButtonEnabled();
                    }
            }

            if ((dirtyFlags & 0x90000000000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step5Enabled
                        viewModelStep5Enabled = viewModel.getStep5Enabled();
                    }
            }

            if ((dirtyFlags & 0x80000000000202L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyCountString
                        viewModelBuyCountString = viewModel.getBuyCountString();
                    }
            }

            if ((dirtyFlags & 0x80000008000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionTimeString
                        viewModelActionTimeString = viewModel.getActionTimeString();
                    }
            }

            if ((dirtyFlags & 0x80000200000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taoOrderBuyIdString
                        viewModelTaoOrderBuyIdString = viewModel.getTaoOrderBuyIdString();
                    }
            }

            // Screenshot mode is turned into one visibility value: true gives View.VISIBLE and
            // false gives View.GONE, so mboundView33 and mboundView34 disappear without leaving
            // space in the layout.
            if ((dirtyFlags & 0x80000100000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isScreenShotMode
                        viewModelIsScreenShotMode = viewModel.getIsScreenShotMode();
                    }


                    if (viewModelIsScreenShotMode) {
                            dirtyFlags |= 0x200000000000000L;
                    } else {
                            dirtyFlags |= 0x100000000000000L;
                    }


                    // read isScreenShotMode ? View.VISIBLE : View.GONE
                    viewModelIsScreenShotModeViewVISIBLEViewGONE = ((viewModelIsScreenShotMode) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x80000000000402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskInfoArrowVisibility
                        viewModelTaskInfoArrowVisibility = viewModel.getTaskInfoArrowVisibility();
                    }
            }

            if ((dirtyFlags & 0x80000000000802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comShop1Visibility
                        viewModelComShop1Visibility = viewModel.getComShop1Visibility();
                    }
            }

            if ((dirtyFlags & 0x80000001000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.action1Enabled
                        viewModelAction1Enabled = viewModel.getAction1Enabled();
                    }
            }

            if ((dirtyFlags & 0x80000000002002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comShop1BuyNum
                        viewModelComShop1BuyNum = viewModel.getComShop1BuyNum();
                    }
            }

            if ((dirtyFlags & 0x80000000040002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusString
                        viewModelStatusString = viewModel.getStatusString();
                    }
            }

            // Mask 0x8000000000000aL is bits 1, 3 and 55; sellerIDString is the only property read
            // under bit 3.
            if ((dirtyFlags & 0x8000000000000aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sellerIDString
                        viewModelSellerIDString = viewModel.getSellerIDString();
                    }
            }

            if ((dirtyFlags & 0x80000020000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionTBUserString
                        viewModelActionTBUserString = viewModel.getActionTBUserString();
                    }
            }

            if ((dirtyFlags & 0x80800000000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneEarnString
                        viewModelDoneEarnString = viewModel.getDoneEarnString();
                    }
            }

            if ((dirtyFlags & 0x80001000000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refundMoneyBankString
                        viewModelRefundMoneyBankString = viewModel.getRefundMoneyBankString();
                    }
            }

            if ((dirtyFlags & 0x81000000000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step1Enabled
                        viewModelStep1Enabled = viewModel.getStep1Enabled();
                    }
            }

            if ((dirtyFlags & 0x80000000080002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTime
                        viewModelGetTime = viewModel.getGetTime();
                    }
            }

            if ((dirtyFlags & 0x88000000000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step4Enabled
                        viewModelStep4Enabled = viewModel.getStep4Enabled();
                    }
            }

            if ((dirtyFlags & 0x80040000000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentTimeString
                        viewModelCommentTimeString = viewModel.getCommentTimeString();
                    }
            }

            if ((dirtyFlags & 0x80200000000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentTypeString
                        viewModelCommentTypeString = viewModel.getCommentTypeString();
                    }
            }

            if ((dirtyFlags & 0x80000000000102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyPriceString
                        viewModelBuyPriceString = viewModel.getBuyPriceString();
                    }
            }

            if ((dirtyFlags & 0x82000000000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step2Enabled
                        viewModelStep2Enabled = viewModel.getStep2Enabled();
                    }
            }

            if ((dirtyFlags & 0x80000000000082L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskInfoLayoutClickable
                        viewModelTaskInfoLayoutClickable = viewModel.getTaskInfoLayoutClickable();
                    }
            }

            if ((dirtyFlags & 0x80000002000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.action2Enabled
                        viewModelAction2Enabled = viewModel.getAction2Enabled();
                    }
            }

            if ((dirtyFlags & 0x80000800000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refundOrderIdString
                        viewModelRefundOrderIdString = viewModel.getRefundOrderIdString();
                    }
            }

            // refundNoteString is returned as a Spanned rather than a String, so the bound text
            // can carry styling.
            if ((dirtyFlags & 0x80010000000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refundNoteString
                        viewModelRefundNoteString = viewModel.getRefundNoteString();
                    }
            }

            if ((dirtyFlags & 0x80000000001002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comShop1Price
                        viewModelComShop1Price = viewModel.getComShop1Price();
                    }
            }

            if ((dirtyFlags & 0x80008000000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refundMoneyString
                        viewModelRefundMoneyString = viewModel.getRefundMoneyString();
                    }
            }

            if ((dirtyFlags & 0x80000000100002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusNoteString
                        viewModelStatusNoteString = viewModel.getStatusNoteString();
                    }
            }

            if ((dirtyFlags & 0x80000010000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionIDString
                        viewModelActionIDString = viewModel.getActionIDString();
                    }
            }

            if ((dirtyFlags & 0x80000000000022L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskTypePic
                        viewModelTaskTypePic = viewModel.getTaskTypePic();
                    }
            }

            if ((dirtyFlags & 0x80000000004002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comShop2Visibility
                        viewModelComShop2Visibility = viewModel.getComShop2Visibility();
                    }
            }

            if ((dirtyFlags & 0x80000000400002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyMessageString
                        viewModelBuyMessageString = viewModel.getBuyMessageString();
                    }
            }

            if ((dirtyFlags & 0x80400000000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneTimeString
                        viewModelDoneTimeString = viewModel.getDoneTimeString();
                    }
            }

            if ((dirtyFlags & 0x80020000000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hurryMoneyButtonEnabled
                        viewModelHurryMoneyButtonEnabled = viewModel.getHurryMoneyButtonEnabled();
                    }
            }

            if ((dirtyFlags & 0x80000000200002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remarkString
                        viewModelRemarkString = viewModel.getRemarkString();
                    }
            }

            if ((dirtyFlags & 0x80000000020002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.platPic
                        viewModelPlatPic = viewModel.getPlatPic();
                    }
            }

            if ((dirtyFlags & 0x80000080000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payTimeString
                        viewModelPayTimeString = viewModel.getPayTimeString();
                    }
            }

            if ((dirtyFlags & 0x80000000000042L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backMoneyModeString
                        viewModelBackMoneyModeString = viewModel.getBackMoneyModeString();
                    }
            }

            if ((dirtyFlags & 0x80100000000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentButtonTextString
                        viewModelCommentButtonTextString = viewModel.getCommentButtonTextString();
                    }
            }

            if ((dirtyFlags & 0x80000000010002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comShop2BuyNum
                        viewModelComShop2BuyNum = viewModel.getComShop2BuyNum();
                    }
            }

            if ((dirtyFlags & 0x80000004000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.action3Enabled
                        viewModelAction3Enabled = viewModel.getAction3Enabled();
                    }
            }

            if ((dirtyFlags & 0x80000400000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refundTimeString
                        viewModelRefundTimeString = viewModel.getRefundTimeString();
                    }
            }
        }

        // Write phase. Each block repeats the mask of the read that produced its value, so a view
        // is touched only when its source was read in this pass; views whose properties did not
        // change keep their current state.
        if ((dirtyFlags & 0x80000000000012L) != 0) {

            // One visibility value drives both the connect button and its text, so they always
            // show or hide together.
            this.btnConnect.setVisibility(viewModelConnectViewVisibility);
            this.tvConnecttext.setVisibility(viewModelConnectViewVisibility);
        }

        if ((dirtyFlags & 0x80020000000002L) != 0) {

            this.btnHurrymoney.setEnabled(viewModelHurryMoneyButtonEnabled);
        }

        if ((dirtyFlags & 0x80080000000002L) != 0) {

            this.btnStep5.setEnabled(viewModelCommentButtonEnabled);
        }

        // The step-5 button's label and its enabled state are bound separately, from bits 44 and
        // 43.
        if ((dirtyFlags & 0x80100000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnStep5, viewModelCommentButtonTextString);
        }

        // The three action buttons each follow their own enabled flag, in bits 24, 25 and 26.
        if ((dirtyFlags & 0x80000001000002L) != 0) {

            this.btnTaskAction1.setEnabled(viewModelAction1Enabled);
        }

        if ((dirtyFlags & 0x80000002000002L) != 0) {

            this.btnTaskAction2.setEnabled(viewModelAction2Enabled);
        }

        if ((dirtyFlags & 0x80000004000002L) != 0) {

            this.btnTaskAction3.setEnabled(viewModelAction3Enabled);
        }

        if ((dirtyFlags & 0x80000000000402L) != 0) {

            this.ibTaskinfo.setVisibility(viewModelTaskInfoArrowVisibility);
        }

        // Step 2 enables both its icon and its left line segment. Steps 1, 3 and 4 follow the same
        // pairing, while step 5 has only an icon.
        if ((dirtyFlags & 0x82000000000002L) != 0) {

            this.ivDdfkiconDd.setEnabled(viewModelStep2Enabled);
            this.tvLineLeft2.setEnabled(viewModelStep2Enabled);
        }

        if ((dirtyFlags & 0x81000000000002L) != 0) {

            this.ivJsrwiconDd.setEnabled(viewModelStep1Enabled);
            this.tvLineLeft1.setEnabled(viewModelStep1Enabled);
        }

        if ((dirtyFlags & 0x90000000000002L) != 0) {

            this.ivRwwciconDd.setEnabled(viewModelStep5Enabled);
        }

        if ((dirtyFlags & 0x88000000000002L) != 0) {

            this.ivShhpiconDd.setEnabled(viewModelStep4Enabled);
            this.tvLineLeft4.setEnabled(viewModelStep4Enabled);
        }

        if ((dirtyFlags & 0x84000000000002L) != 0) {

            this.ivSjtkiconDd.setEnabled(viewModelStep3Enabled);
            this.tvLineLeft3.setEnabled(viewModelStep3Enabled);
        }

        // Both image views receive a Drawable through the component's image adapter, which the
        // constructor required; with a null view model, null is passed.
        if ((dirtyFlags & 0x80000000020002L) != 0) {

            mBindingComponent.getImageAdapter().setImageUrl(this.ivTaskplat, viewModelPlatPic);
        }

        if ((dirtyFlags & 0x80000000000022L) != 0) {

            mBindingComponent.getImageAdapter().setImageUrl(this.ivTasktype, viewModelTaskTypePic);
        }

        // Bit 3 is the only property bit in this mask, so a sellerIDString change touches just
        // this view.
        if ((dirtyFlags & 0x8000000000000aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSellerIDString);
        }

        // Both views take the same computed value, so they switch together whenever bit 32 is set.
        if ((dirtyFlags & 0x80000100000002L) != 0) {

            this.mboundView33.setVisibility(viewModelIsScreenShotModeViewVISIBLEViewGONE);
            this.mboundView34.setVisibility(viewModelIsScreenShotModeViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 0x80000200000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, viewModelTaoOrderBuyIdString);
        }

        // setText receives the Spanned note as a CharSequence, so its spans are kept.
        if ((dirtyFlags & 0x80010000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView41, viewModelRefundNoteString);
        }

        if ((dirtyFlags & 0x80000000000802L) != 0) {

            this.rlComshop1.setVisibility(viewModelComShop1Visibility);
        }

        if ((dirtyFlags & 0x80000000004002L) != 0) {

            this.rlComshop2.setVisibility(viewModelComShop2Visibility);
        }

        // Only the clickable state is bound; no listener is attached here.
        if ((dirtyFlags & 0x80000000000082L) != 0) {

            this.rlTaskinfo.setClickable(viewModelTaskInfoLayoutClickable);
        }

        if ((dirtyFlags & 0x80000000002002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom1num, viewModelComShop1BuyNum);
        }

        if ((dirtyFlags & 0x80000000001002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom1price, viewModelComShop1Price);
        }

        if ((dirtyFlags & 0x80000000010002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom2num, viewModelComShop2BuyNum);
        }

        if ((dirtyFlags & 0x80000000008002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom2price, viewModelComShop2Price);
        }

        // tvCountDown shows the string returned by getGetTime whenever bit 19, bit 1 or bit 55 is
        // set.
        if ((dirtyFlags & 0x80000000080002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDown, viewModelGetTime);
        }

        if ((dirtyFlags & 0x80000000000042L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatmoney, viewModelBackMoneyModeString);
        }

        if ((dirtyFlags & 0x80000000000102L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelBuyPriceString);
        }

        // The product name comes from the nested TaskData, so this update uses the task-data mask
        // (bits 1, 2, 54 and 55) rather than a view-model property bit.
        if ((dirtyFlags & 0xc0000000000006L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductname, viewModelTaskDataSname);
        }

        if ((dirtyFlags & 0x80000000000202L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductnum, viewModelBuyCountString);
        }

        if ((dirtyFlags & 0x80200000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep5msg, viewModelCommentTypeString);
        }

        if ((dirtyFlags & 0x80000000800002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskComment, viewModelTaskCommentTypeString);
        }

        if ((dirtyFlags & 0x80000000400002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskMessage, viewModelBuyMessageString);
        }

        if ((dirtyFlags & 0x80000000100002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskNote, viewModelStatusNoteString);
        }

        if ((dirtyFlags & 0x80000000200002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskRemark, viewModelRemarkString);
        }

        if ((dirtyFlags & 0x80000000040002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStatus, viewModelStatusString);
        }

        if ((dirtyFlags & 0x80000020000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1buyer, viewModelActionTBUserString);
        }

        if ((dirtyFlags & 0x80000010000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1id, viewModelActionIDString);
        }

        if ((dirtyFlags & 0x80000040000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1price, viewModelActionTBPriceString);
        }

        if ((dirtyFlags & 0x80000008000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1time, viewModelActionTimeString);
        }

        if ((dirtyFlags & 0x80000080000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep2time, viewModelPayTimeString);
        }

        // The concatenated bank and account text is applied when either of its two source bits, 37
        // or 38, is set.
        if ((dirtyFlags & 0x80006000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3account, viewModelRefundBankStringRefundMoneyAccountStringJavaLangStringN);
        }

        if ((dirtyFlags & 0x80001000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3bank, viewModelRefundMoneyBankString);
        }

        if ((dirtyFlags & 0x80008000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3money, viewModelRefundMoneyString);
        }

        if ((dirtyFlags & 0x80000800000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3orderid, viewModelRefundOrderIdString);
        }

        if ((dirtyFlags & 0x80000400000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3time, viewModelRefundTimeString);
        }

        if ((dirtyFlags & 0x80040000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep5time, viewModelCommentTimeString);
        }

        if ((dirtyFlags & 0x80800000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep6earn, viewModelDoneEarnString);
        }

        if ((dirtyFlags & 0x80400000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep6time, viewModelDoneTimeString);
        }

        // The shop name uses the task-data mask with bits 2 and 53, so an sname-only change does
        // not touch it.
        if ((dirtyFlags & 0xa0000000000006L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTbshopname, viewModelTaskDataTbshopname);
        }
        // Runs the included header's pending bindings after this layout's, in the same pass. This
        // follows the header's own flags, not the snapshot taken here.
        executeBindingsOn(layout);
    }
    /**
     * Starts with all bits set, so the object counts as dirty from creation. The constructor's
     * invalidateAll then replaces this value with bit 55, which every update mask already
     * includes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
