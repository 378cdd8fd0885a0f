/*
 * Concrete binding for activity_choose_task_account. mapBindings walks the inflated tree into a
 * 36-slot array using one include table for the header and an id table for every other named view.
 * The private constructor then casts each slot into the matching superclass field. Dirty flags
 * track only the header and a full-refresh bit, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the header; executeBindings sets nothing
 * on this layout's own views.
 */
package com.pelvavia.hmk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;

public class ActivityChooseTaskAccountBindingImpl extends ActivityChooseTaskAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the header binding and slots 2 to 35 the views
        // listed in the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The header is included directly under the root, index 0, and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {1},
            new int[] {R.layout.layout_header});
        // Each entry maps a view id to its slot; mapBindings finds views by these ids, so an id
        // missing from the layout leaves that slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_choose_task_account, 2);
        sViewsWithIds.put(R.id.tv_pick_title, 3);
        sViewsWithIds.put(R.id.rg_accounts, 4);
        sViewsWithIds.put(R.id.fl_add_account, 5);
        sViewsWithIds.put(R.id.fl_plat_other, 6);
        sViewsWithIds.put(R.id.tv_plat, 7);
        sViewsWithIds.put(R.id.fl_plat_tb, 8);
        sViewsWithIds.put(R.id.rg_task, 9);
        sViewsWithIds.put(R.id.rb_task_all, 10);
        sViewsWithIds.put(R.id.rb_task_normal, 11);
        sViewsWithIds.put(R.id.rb_task_special, 12);
        sViewsWithIds.put(R.id.fl_devicetype, 13);
        sViewsWithIds.put(R.id.rg_device_type, 14);
        sViewsWithIds.put(R.id.rb_devicetype_all, 15);
        sViewsWithIds.put(R.id.rb_devicetype_mob, 16);
        sViewsWithIds.put(R.id.rb_devicetype_pc, 17);
        sViewsWithIds.put(R.id.fl_tbplattype, 18);
        sViewsWithIds.put(R.id.rg_tb_plat, 19);
        sViewsWithIds.put(R.id.rb_tbplat_all, 20);
        sViewsWithIds.put(R.id.rb_tbplat_tb, 21);
        sViewsWithIds.put(R.id.rb_tbplat_tmall, 22);
        sViewsWithIds.put(R.id.rg_pay_type, 23);
        sViewsWithIds.put(R.id.rb_pay_type_all, 24);
        sViewsWithIds.put(R.id.rb_pay_type_pay, 25);
        sViewsWithIds.put(R.id.rb_pay_type_flow, 26);
        sViewsWithIds.put(R.id.fl_moneyrange, 27);
        sViewsWithIds.put(R.id.tv_moneyrange, 28);
        sViewsWithIds.put(R.id.tv_getmoney_range, 29);
        sViewsWithIds.put(R.id.myseekbar, 30);
        sViewsWithIds.put(R.id.fl_paybacktype, 31);
        sViewsWithIds.put(R.id.rg_payback_type, 32);
        sViewsWithIds.put(R.id.rb_pay_back_all, 33);
        sViewsWithIds.put(R.id.rb_pay_back_plat, 34);
        sViewsWithIds.put(R.id.rb_pay_back_seller, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChooseTaskAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 36 must be one more than the highest slot, 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityChooseTaskAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the observed header binding. Worked example:
        // R.id.rb_pay_type_flow maps to 26 in the table, and bindings[26] is passed in the
        // rbPayTypeFlow position of the superclass constructor.
        super(bindingComponent, root, 1
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[13]
            , (com.google.android.flexbox.FlexboxLayout) bindings[27]
            , (com.google.android.flexbox.FlexboxLayout) bindings[31]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[18]
            , (com.pelvavia.hmk.databinding.LayoutHeaderBinding) bindings[1]
            , (com.pelvavia.hmk.widgets.rangeseekbar.MyRangeSeekBar) bindings[30]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RadioGroup) bindings[32]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The root LinearLayout is kept only here, since the superclass declares no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups for that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; the header's own flags are reset through
                // header.invalidateAll.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested header also counts, even when this binding's flags are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id falls through to false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.pelvavia.hmk.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutHeaderBinding Header, int fieldId) {
        // Only a whole-binding change of the header sets bit 0x1 and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock the setters use, so changes made after this point wait
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings; nothing else is set on this layout's views.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
