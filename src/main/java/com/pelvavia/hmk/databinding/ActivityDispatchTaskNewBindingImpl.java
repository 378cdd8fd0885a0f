/*
 * Binds a dispatch-task screen layout to a DispatchTaskViewModelNew, copying its strings,
 * visibility values, enabled states and switch states onto about forty views, and drives an
 * included header binding. The constructor resolves every view into a 55-slot array with
 * mapBindings, hands some to the superclass and keeps the rest in private fields, then calls
 * invalidateAll so the first pass writes every view. After that, setViewModel and property-change
 * callbacks from the view model set bits in the shared mDirtyFlags mask under a lock on this
 * object, and requestRebind schedules executeBindings. executeBindings takes and clears the mask,
 * calls only the getters whose bits are set, writes the matching views, and then runs the header's
 * own pending bindings.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;

/**
 * The slot numbers tie everything together: slot 0 is the root, slots 1–40 are the views this
 * class writes, slot 41 is the included header, and slots 42–54 are views that only carry ids. The
 * same numbers are used by mapBindings, the casts in the private constructor and the tag clearing,
 * so moving a view to another slot means changing all three places.
 */
public class ActivityDispatchTaskNewBindingImpl extends ActivityDispatchTaskNewBinding {

    /**
     * Describes the include: the 55 is the total slot count and must equal the count passed to
     * mapBindings in the public constructor, or the bindings array is too short for the highest
     * index used.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no bound values to slots 42–54, so mapBindings can still
     * find them by id and the superclass can receive them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One IncludedLayouts entry is created for the root, slot 0, which is the only view here
        // that holds an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        // The three parallel arrays hold one entry per include: its tag name, the slot its binding
        // goes into (41), and the layout resource it inflates.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_activity_main"},
            new int[] {41},
            new int[] {R.layout.actionbar_activity_main});
        // Every slot put here is above 41, so no id-only view shares a slot with the header or
        // with a bound view.
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rl_action through fl_set_mls_get are mapped; each ends up as an argument of the
        // superclass constructor and is never written by executeBindings.
        sViewsWithIds.put(R.id.rl_action, 42);
        sViewsWithIds.put(R.id.tv_time, 43);
        sViewsWithIds.put(R.id.rl_dispatch, 44);
        sViewsWithIds.put(R.id.iv_circle_roate, 45);
        sViewsWithIds.put(R.id.btn_dispatch, 46);
        sViewsWithIds.put(R.id.btn_close, 47);
        sViewsWithIds.put(R.id.iv_rule, 48);
        sViewsWithIds.put(R.id.fl_set_mgj, 49);
        sViewsWithIds.put(R.id.fl_set_mgj_no, 50);
        sViewsWithIds.put(R.id.fl_set_mgj_get, 51);
        sViewsWithIds.put(R.id.fl_set_mls, 52);
        sViewsWithIds.put(R.id.fl_set_mls_no, 53);
        sViewsWithIds.put(R.id.fl_set_mls_get, 54);
    }
    // views
    @NonNull
    private final android.widget.TextView mTextView1;
    @NonNull
    private final android.widget.TextView mTextView10;
    @NonNull
    private final android.widget.TextView mTextView11;
    @NonNull
    private final android.widget.TextView mTextView13;
    @NonNull
    private final android.widget.ImageView mImageView15;
    @NonNull
    private final android.widget.TextView mTextView16;
    @NonNull
    private final android.widget.TextView mTextView18;
    @NonNull
    private final android.widget.TextView mTextView2;
    @NonNull
    private final android.widget.ImageView mImageView20;
    @NonNull
    private final android.widget.TextView mTextView21;
    @NonNull
    private final android.widget.TextView mTextView22;
    @NonNull
    private final android.widget.TextView mTextView24;
    @NonNull
    private final android.widget.ImageView mImageView25;
    @NonNull
    private final android.widget.TextView mTextView26;
    @NonNull
    private final android.widget.TextView mTextView27;
    @NonNull
    private final android.widget.ImageView mImageView28;
    @NonNull
    private final android.widget.TextView mTextView29;
    @NonNull
    private final android.widget.TextView mTextView30;
    @NonNull
    private final android.widget.TextView mTextView32;
    @NonNull
    private final android.widget.ImageView mImageView33;
    @NonNull
    private final android.widget.TextView mTextView34;
    @NonNull
    private final android.widget.TextView mTextView35;
    @NonNull
    private final android.widget.ImageView mImageView36;
    @NonNull
    private final android.widget.TextView mTextView37;
    @NonNull
    private final android.widget.TextView mTextView38;
    @NonNull
    private final android.widget.ImageView mImageView4;
    @NonNull
    private final android.widget.TextView mTextView40;
    @NonNull
    private final android.widget.TextView mTextView5;
    @NonNull
    private final android.widget.TextView mTextView7;
    @NonNull
    private final android.widget.ImageView mImageView9;
    /**
     * Bit 0x1 marks a header change, 0x2 a new view model or a change to all its properties, bits
     * 0x4 up to 0x4000000000 one view model property each in the order of onChangeViewModel, and
     * 0x8000000000 a full invalidation. The starting -1 is replaced by invalidateAll at the end of
     * the constructor. Every read and write of this field happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills a 55-element array by slot, using
     * sIncludes to create the header binding in slot 41 and sViewsWithIds to place the id-only
     * views; that array is then passed to the private constructor.
     */
    public ActivityDispatchTaskNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the slot array from mapBindings; a view missing from the layout leaves a null slot, so
     * the setTag calls below would throw for a bound view that is absent.
     */
    private ActivityDispatchTaskNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches the two ids handled in
        // onFieldChange: 0 for the header binding and 1 for the view model. Each cast must match
        // the type of the view in that slot, otherwise a ClassCastException is thrown here during
        // construction.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[46]
            , (com.google.android.flexbox.FlexboxLayout) bindings[14]
            , (com.google.android.flexbox.FlexboxLayout) bindings[19]
            , (com.google.android.flexbox.FlexboxLayout) bindings[17]
            , (com.google.android.flexbox.FlexboxLayout) bindings[49]
            , (com.google.android.flexbox.FlexboxLayout) bindings[51]
            , (com.google.android.flexbox.FlexboxLayout) bindings[50]
            , (com.google.android.flexbox.FlexboxLayout) bindings[52]
            , (com.google.android.flexbox.FlexboxLayout) bindings[54]
            , (com.google.android.flexbox.FlexboxLayout) bindings[53]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[48]
            , (com.pelvavia.hmk.databinding.ActionbarActivityMainBinding) bindings[41]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.support.v7.widget.SwitchCompat) bindings[23]
            , (android.support.v7.widget.SwitchCompat) bindings[31]
            , (android.support.v7.widget.SwitchCompat) bindings[39]
            , (android.support.v7.widget.SwitchCompat) bindings[12]
            , (android.widget.TextView) bindings[43]
            );
        // Once mapBindings has placed a view in its slot, the view's tag is reset to null; the
        // root and all bound views in slots 0–40 go through this, either here or in the
        // private-field block below.
        this.flSetJd.setTag(null);
        this.flSetJdGet.setTag(null);
        this.flSetJdNo.setTag(null);
        this.flSetTb.setTag(null);
        this.flSetTbGet.setTag(null);
        this.flSetTbNo.setTag(null);
        // linMain is the root from slot 0; its tag is reset here, and setRootTag below attaches
        // this binding to it.
        this.linMain.setTag(null);
        // Bound views that have no id are reached only through these private fields; each one is
        // cast from its slot and has its tag cleared like the superclass views.
        this.mTextView1 = (android.widget.TextView) bindings[1];
        this.mTextView1.setTag(null);
        // Slot indices are not contiguous per type here: TextViews and ImageViews alternate with
        // the FlexboxLayouts and switches held by the superclass, so each cast index has to be
        // checked against its slot.
        this.mTextView10 = (android.widget.TextView) bindings[10];
        this.mTextView10.setTag(null);
        this.mTextView11 = (android.widget.TextView) bindings[11];
        this.mTextView11.setTag(null);
        this.mTextView13 = (android.widget.TextView) bindings[13];
        this.mTextView13.setTag(null);
        this.mImageView15 = (android.widget.ImageView) bindings[15];
        this.mImageView15.setTag(null);
        this.mTextView16 = (android.widget.TextView) bindings[16];
        this.mTextView16.setTag(null);
        this.mTextView18 = (android.widget.TextView) bindings[18];
        this.mTextView18.setTag(null);
        this.mTextView2 = (android.widget.TextView) bindings[2];
        this.mTextView2.setTag(null);
        this.mImageView20 = (android.widget.ImageView) bindings[20];
        this.mImageView20.setTag(null);
        this.mTextView21 = (android.widget.TextView) bindings[21];
        this.mTextView21.setTag(null);
        this.mTextView22 = (android.widget.TextView) bindings[22];
        this.mTextView22.setTag(null);
        this.mTextView24 = (android.widget.TextView) bindings[24];
        this.mTextView24.setTag(null);
        this.mImageView25 = (android.widget.ImageView) bindings[25];
        this.mImageView25.setTag(null);
        this.mTextView26 = (android.widget.TextView) bindings[26];
        this.mTextView26.setTag(null);
        this.mTextView27 = (android.widget.TextView) bindings[27];
        this.mTextView27.setTag(null);
        this.mImageView28 = (android.widget.ImageView) bindings[28];
        this.mImageView28.setTag(null);
        this.mTextView29 = (android.widget.TextView) bindings[29];
        this.mTextView29.setTag(null);
        this.mTextView30 = (android.widget.TextView) bindings[30];
        this.mTextView30.setTag(null);
        this.mTextView32 = (android.widget.TextView) bindings[32];
        this.mTextView32.setTag(null);
        this.mImageView33 = (android.widget.ImageView) bindings[33];
        this.mImageView33.setTag(null);
        this.mTextView34 = (android.widget.TextView) bindings[34];
        this.mTextView34.setTag(null);
        this.mTextView35 = (android.widget.TextView) bindings[35];
        this.mTextView35.setTag(null);
        this.mImageView36 = (android.widget.ImageView) bindings[36];
        this.mImageView36.setTag(null);
        this.mTextView37 = (android.widget.TextView) bindings[37];
        this.mTextView37.setTag(null);
        this.mTextView38 = (android.widget.TextView) bindings[38];
        this.mTextView38.setTag(null);
        this.mImageView4 = (android.widget.ImageView) bindings[4];
        this.mImageView4.setTag(null);
        this.mTextView40 = (android.widget.TextView) bindings[40];
        this.mTextView40.setTag(null);
        this.mTextView5 = (android.widget.TextView) bindings[5];
        this.mTextView5.setTag(null);
        this.mTextView7 = (android.widget.TextView) bindings[7];
        this.mTextView7.setTag(null);
        this.mImageView9 = (android.widget.ImageView) bindings[9];
        this.mImageView9.setTag(null);
        // The four switches are held by the superclass; their tags are cleared in the same way,
        // and executeBindings writes both their checked state and their visibility.
        this.switchJd.setTag(null);
        this.switchMgj.setTag(null);
        this.switchMls.setTag(null);
        this.switchTb.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Must come last, after every field is assigned: it sets the full-invalidation bit, so the
        // first executeBindings writes every bound view, with defaults if no view model has been
        // set yet.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and of the included header, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten, not ORed, because 0x8000000000 is part of every write
                // mask in executeBindings and so already covers every view on its own.
                mDirtyFlags = 0x8000000000L;
        }
        // The header keeps its own mask, so it is invalidated separately; its views are then
        // updated when executeBindings calls executeBindingsOn on it.
        layoutHeader.invalidateAll();
        // requestRebind only schedules the pass; the views change when executeBindings runs, not
        // during this call.
        requestRebind();
    }

    /**
     * Returns true if this mask has any bit set or if the header has pending work. The mask is
     * read under the lock, and the header is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by its id. Only BR.viewModel is accepted: the object is cast to
     * DispatchTaskViewModelNew, so a value of any other type throws ClassCastException. Any other
     * id returns false and leaves all state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pelvavia.hmk.viewmodel.DispatchTaskViewModelNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the observed view model. updateRegistration(1, ...) stops listening to the previous
     * object and listens to the new one under local field id 1, so its later property changes
     * reach onFieldChange case 1. A null argument only removes the listener.
     */
    @Override
    public void setViewModel(@Nullable com.pelvavia.hmk.viewmodel.DispatchTaskViewModelNew ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is part of every view-model read and write mask in executeBindings, so this one
            // bit re-reads every getter and rewrites every view-model-bound view. With a null
            // model those views receive the defaults: visibility 0, null text, false.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding's own viewModel property learn of the swap before the
        // rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the header binding, so the header's observation follows
     * the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives the local field id given when the object was registered: 0 for the header, 1 for
     * the view model. A true return means the change set a dirty bit and needs a rebind; an
     * unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.pelvavia.hmk.databinding.ActionbarActivityMainBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pelvavia.hmk.viewmodel.DispatchTaskViewModelNew) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) on the header sets bit 0x1. That bit is outside the
     * 0xfffffffffe test in executeBindings, so it causes no view-model reads; the header is re-run
     * through executeBindingsOn at the end of the pass.
     */
    private boolean onChangeLayoutHeader(com.pelvavia.hmk.databinding.ActionbarActivityMainBinding LayoutHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A specific property change on the header returns false here and sets no bit in this
        // mask.
        return false;
    }
    // maps a changed view model property id to its dirty flag
    private boolean onChangeViewModel(com.pelvavia.hmk.viewmodel.DispatchTaskViewModelNew ViewModel, int fieldId) {
        // BR._all sets the same 0x2 bit as setViewModel, so a whole-object notification from the
        // view model refreshes every view bound to it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.userIdString) {
            // userIdString
            synchronized(this) {
                    // Each property gets its own bit, doubling from 0x4. userIdString sets 0x4,
                    // which executeBindings tests with mask 0x8000000006 (0x4 plus 0x2 plus
                    // 0x8000000000) to read getUserIdString and set the text of mTextView1.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.rateString) {
            // rateString
            synchronized(this) {
                    // Example: rateString sets 0x8, tested with mask 0x800000000a (0x8 + 0x2 +
                    // 0x8000000000), and the value goes to mTextView2.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.tbFlSetVisibility) {
            // tbFlSetVisibility
            synchronized(this) {
                    // The tb visibility properties (0x10, 0x40, 0x100) each drive the visibility
                    // of one FlexboxLayout: flSetTb, flSetTbNo and flSetTbGet.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.tbFlSetEnabled) {
            // tbFlSetEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.tbFlSetNoVisibility) {
            // tbFlSetNoVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.tbUserNoString) {
            // tbUserNoString
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.tbFlSetGetVisibility) {
            // tbFlSetGetVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.isTbChecked) {
            // isTbChecked
            synchronized(this) {
                    // isTbChecked sets 0x200; under mask 0x8000000202 one value sets the enabled
                    // state of both mTextView10 and mImageView9.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.tbUserGetString) {
            // tbUserGetString
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.tbNumString) {
            // tbNumString
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.tbCheckStatus) {
            // tbCheckStatus
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.switchVisibility) {
            // switchVisibility
            synchronized(this) {
                    // switchVisibility sets 0x2000, and under mask 0x8000002002 that one value is
                    // applied to all four switches.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.tbModeString) {
            // tbModeString
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.jdFlSetVisibility) {
            // jdFlSetVisibility
            synchronized(this) {
                    // The jd group repeats the tb pattern with bits 0x8000 to 0x1000000; for
                    // example jdFlSetVisibility sets 0x8000, tested with 0x8000008002 to set the
                    // visibility of flSetJd.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.jdFlSetEnabled) {
            // jdFlSetEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.jdFlSetNoVisibility) {
            // jdFlSetNoVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.jdUserNoString) {
            // jdUserNoString
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.jdFlSetGetVisibility) {
            // jdFlSetGetVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.isJdChecked) {
            // isJdChecked
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.jdUserGetString) {
            // jdUserGetString
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.jdNumString) {
            // jdNumString
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.jdCheckStatus) {
            // jdCheckStatus
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.jdModeString) {
            // jdModeString
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.mgjFlSetEnabled) {
            // mgjFlSetEnabled
            synchronized(this) {
                    // The mgj group, bits 0x2000000 to 0x80000000, has no visibility properties:
                    // it covers the enabled state, the user strings, the checked state, the count
                    // string, the switch state and the mode string.
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.mgjUserNoString) {
            // mgjUserNoString
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.isMgjChecked) {
            // isMgjChecked
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.mgjUserGetString) {
            // mgjUserGetString
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.mgjNumString) {
            // mgjNumString
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == BR.mgjCheckStatus) {
            // mgjCheckStatus
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == BR.mgjModeString) {
            // mgjModeString
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == BR.mlsFlSetEnabled) {
            // mlsFlSetEnabled
            synchronized(this) {
                    // The mls group mirrors mgj with bits 0x100000000 to 0x4000000000, which need
                    // the long type of mDirtyFlags because they lie above bit 31.
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == BR.mlsUserNoString) {
            // mlsUserNoString
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == BR.isMlsChecked) {
            // isMlsChecked
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == BR.mlsUserGetString) {
            // mlsUserGetString
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == BR.mlsNumString) {
            // mlsNumString
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == BR.mlsCheckStatus) {
            // mlsCheckStatus
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == BR.mlsModeString) {
            // mlsModeString
            synchronized(this) {
                    // mlsModeString has the highest property bit, 0x4000000000; its mask
                    // 0xc000000002 adds 0x8000000000 and 0x2, and the value goes to mTextView40.
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        // A property id not listed above sets no bit and returns false, so no rebind is requested
        // for it.
        return false;
    }

    /**
     * Makes one rebind pass. Phase one reads only the getters whose dirty bits are set; phase two
     * writes each view under the same mask it was read with, so a view is touched only when its
     * value was re-read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a change that arrives during the
        // pass sets new bits and leads to another pass instead of being lost or cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the view model is null: visibility 0, which is View.VISIBLE,
        // null text and false for enabled and checked states.
        int viewModelJdFlSetVisibility2 = 0;
        java.lang.String viewModelJdModeString3 = null;
        boolean viewModelJdFlSetEnabled4 = false;
        int viewModelTbFlSetNoVisibility6 = 0;
        java.lang.String viewModelMlsModeString7 = null;
        java.lang.String viewModelMgjUserNoString8 = null;
        java.lang.String viewModelTbModeString9 = null;
        java.lang.String viewModelJdNumString10 = null;
        boolean viewModelIsTbChecked11 = false;
        java.lang.String viewModelMgjModeString12 = null;
        java.lang.String viewModelMlsUserNoString13 = null;
        boolean viewModelMlsFlSetEnabled14 = false;
        java.lang.String viewModelJdUserNoString15 = null;
        java.lang.String viewModelMgjUserGetString16 = null;
        java.lang.String viewModelMgjNumString17 = null;
        java.lang.String viewModelRateString18 = null;
        java.lang.String viewModelMlsNumString19 = null;
        boolean viewModelMgjFlSetEnabled20 = false;
        boolean viewModelIsMlsChecked21 = false;
        boolean viewModelTbFlSetEnabled22 = false;
        int viewModelTbFlSetVisibility23 = 0;
        java.lang.String viewModelUserIdString24 = null;
        java.lang.String viewModelJdUserGetString25 = null;
        boolean viewModelJdCheckStatus26 = false;
        java.lang.String viewModelTbNumString27 = null;
        int viewModelSwitchVisibility28 = 0;
        boolean viewModelIsMgjChecked29 = false;
        int viewModelJdFlSetGetVisibility30 = 0;
        java.lang.String viewModelTbUserNoString31 = null;
        int viewModelTbFlSetGetVisibility32 = 0;
        // The field is read once into a local, so every getter in this pass calls the same view
        // model even if setViewModel runs meanwhile.
        com.pelvavia.hmk.viewmodel.DispatchTaskViewModelNew viewModel = mViewModel;
        java.lang.String viewModelTbUserGetString33 = null;
        boolean viewModelTbCheckStatus34 = false;
        boolean viewModelIsJdChecked35 = false;
        boolean viewModelMgjCheckStatus36 = false;
        int viewModelJdFlSetNoVisibility37 = 0;
        boolean viewModelMlsCheckStatus38 = false;
        java.lang.String viewModelMlsUserGetString39 = null;

        // 0xfffffffffe is every bit except 0x1. When only the header changed, the read phase is
        // skipped; all write masks below also miss 0x1, so the pass then only reaches
        // executeBindingsOn.
        if ((dirtyFlags & 0xfffffffffeL) != 0) {


            // Each read mask is the property bit plus 0x2 plus 0x8000000000: here 0x8000 is
            // jdFlSetVisibility, so a new view model, a full invalidation or that one property
            // triggers the read.
            if ((dirtyFlags & 0x8000008002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jdFlSetVisibility
                        viewModelJdFlSetVisibility2 = viewModel.getJdFlSetVisibility();
                    }
            }
            if ((dirtyFlags & 0x8001000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jdModeString
                        viewModelJdModeString3 = viewModel.getJdModeString();
                    }
            }
            if ((dirtyFlags & 0x8000010002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jdFlSetEnabled
                        viewModelJdFlSetEnabled4 = viewModel.getJdFlSetEnabled();
                    }
            }
            if ((dirtyFlags & 0x8000000042L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tbFlSetNoVisibility
                        viewModelTbFlSetNoVisibility6 = viewModel.getTbFlSetNoVisibility();
                    }
            }
            // 0xc000000002 breaks down as 0x8000000000 + 0x4000000000 (mlsModeString) + 0x2.
            if ((dirtyFlags & 0xc000000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mlsModeString
                        viewModelMlsModeString7 = viewModel.getMlsModeString();
                    }
            }
            if ((dirtyFlags & 0x8004000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mgjUserNoString
                        viewModelMgjUserNoString8 = viewModel.getMgjUserNoString();
                    }
            }
            if ((dirtyFlags & 0x8000004002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tbModeString
                        viewModelTbModeString9 = viewModel.getTbModeString();
                    }
            }
            if ((dirtyFlags & 0x8000400002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jdNumString
                        viewModelJdNumString10 = viewModel.getJdNumString();
                    }
            }
            if ((dirtyFlags & 0x8000000202L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTbChecked
                        viewModelIsTbChecked11 = viewModel.getIsTbChecked();
                    }
            }
            if ((dirtyFlags & 0x8080000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mgjModeString
                        viewModelMgjModeString12 = viewModel.getMgjModeString();
                    }
            }
            if ((dirtyFlags & 0x8200000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mlsUserNoString
                        viewModelMlsUserNoString13 = viewModel.getMlsUserNoString();
                    }
            }
            if ((dirtyFlags & 0x8100000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mlsFlSetEnabled
                        viewModelMlsFlSetEnabled14 = viewModel.getMlsFlSetEnabled();
                    }
            }
            if ((dirtyFlags & 0x8000040002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jdUserNoString
                        viewModelJdUserNoString15 = viewModel.getJdUserNoString();
                    }
            }
            if ((dirtyFlags & 0x8010000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mgjUserGetString
                        viewModelMgjUserGetString16 = viewModel.getMgjUserGetString();
                    }
            }
            if ((dirtyFlags & 0x8020000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mgjNumString
                        viewModelMgjNumString17 = viewModel.getMgjNumString();
                    }
            }
            // 0x800000000a breaks down as 0x8 (rateString) + 0x2 + 0x8000000000.
            if ((dirtyFlags & 0x800000000aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rateString
                        viewModelRateString18 = viewModel.getRateString();
                    }
            }
            // 0x9000000002 holds bit 0x1000000000, which is mlsNumString.
            if ((dirtyFlags & 0x9000000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mlsNumString
                        viewModelMlsNumString19 = viewModel.getMlsNumString();
                    }
            }
            if ((dirtyFlags & 0x8002000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mgjFlSetEnabled
                        viewModelMgjFlSetEnabled20 = viewModel.getMgjFlSetEnabled();
                    }
            }
            if ((dirtyFlags & 0x8400000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMlsChecked
                        viewModelIsMlsChecked21 = viewModel.getIsMlsChecked();
                    }
            }
            if ((dirtyFlags & 0x8000000022L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tbFlSetEnabled
                        viewModelTbFlSetEnabled22 = viewModel.getTbFlSetEnabled();
                    }
            }
            if ((dirtyFlags & 0x8000000012L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tbFlSetVisibility
                        viewModelTbFlSetVisibility23 = viewModel.getTbFlSetVisibility();
                    }
            }
            // 0x8000000006 holds bit 0x4, which is userIdString.
            if ((dirtyFlags & 0x8000000006L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userIdString
                        viewModelUserIdString24 = viewModel.getUserIdString();
                    }
            }
            if ((dirtyFlags & 0x8000200002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jdUserGetString
                        viewModelJdUserGetString25 = viewModel.getJdUserGetString();
                    }
            }
            if ((dirtyFlags & 0x8000800002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jdCheckStatus
                        viewModelJdCheckStatus26 = viewModel.getJdCheckStatus();
                    }
            }
            if ((dirtyFlags & 0x8000000802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tbNumString
                        viewModelTbNumString27 = viewModel.getTbNumString();
                    }
            }
            if ((dirtyFlags & 0x8000002002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchVisibility
                        viewModelSwitchVisibility28 = viewModel.getSwitchVisibility();
                    }
            }
            if ((dirtyFlags & 0x8008000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMgjChecked
                        viewModelIsMgjChecked29 = viewModel.getIsMgjChecked();
                    }
            }
            if ((dirtyFlags & 0x8000080002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jdFlSetGetVisibility
                        viewModelJdFlSetGetVisibility30 = viewModel.getJdFlSetGetVisibility();
                    }
            }
            if ((dirtyFlags & 0x8000000082L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tbUserNoString
                        viewModelTbUserNoString31 = viewModel.getTbUserNoString();
                    }
            }
            if ((dirtyFlags & 0x8000000102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tbFlSetGetVisibility
                        viewModelTbFlSetGetVisibility32 = viewModel.getTbFlSetGetVisibility();
                    }
            }
            if ((dirtyFlags & 0x8000000402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tbUserGetString
                        viewModelTbUserGetString33 = viewModel.getTbUserGetString();
                    }
            }
            if ((dirtyFlags & 0x8000001002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tbCheckStatus
                        viewModelTbCheckStatus34 = viewModel.getTbCheckStatus();
                    }
            }
            if ((dirtyFlags & 0x8000100002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isJdChecked
                        viewModelIsJdChecked35 = viewModel.getIsJdChecked();
                    }
            }
            if ((dirtyFlags & 0x8040000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mgjCheckStatus
                        viewModelMgjCheckStatus36 = viewModel.getMgjCheckStatus();
                    }
            }
            if ((dirtyFlags & 0x8000020002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jdFlSetNoVisibility
                        viewModelJdFlSetNoVisibility37 = viewModel.getJdFlSetNoVisibility();
                    }
            }
            // 0xa000000002 holds bit 0x2000000000, which is mlsCheckStatus.
            if ((dirtyFlags & 0xa000000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mlsCheckStatus
                        viewModelMlsCheckStatus38 = viewModel.getMlsCheckStatus();
                    }
            }
            if ((dirtyFlags & 0x8800000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mlsUserGetString
                        viewModelMlsUserGetString39 = viewModel.getMlsUserGetString();
                    }
            }
        }
        // Write phase: each block uses the same mask as its read above, so a local holding a
        // default because it was not read is never written to a view.
        if ((dirtyFlags & 0x8000008002L) != 0) {
            // The int from the view model goes straight to setVisibility, so the getter has to
            // return one of the View visibility constants.
            this.flSetJd.setVisibility(viewModelJdFlSetVisibility2);
        }
        if ((dirtyFlags & 0x8000080002L) != 0) {
            this.flSetJdGet.setVisibility(viewModelJdFlSetGetVisibility30);
        }
        if ((dirtyFlags & 0x8000020002L) != 0) {
            this.flSetJdNo.setVisibility(viewModelJdFlSetNoVisibility37);
        }
        if ((dirtyFlags & 0x8000000012L) != 0) {
            this.flSetTb.setVisibility(viewModelTbFlSetVisibility23);
        }
        if ((dirtyFlags & 0x8000000102L) != 0) {
            this.flSetTbGet.setVisibility(viewModelTbFlSetGetVisibility32);
        }
        if ((dirtyFlags & 0x8000000042L) != 0) {
            this.flSetTbNo.setVisibility(viewModelTbFlSetNoVisibility6);
        }
        if ((dirtyFlags & 0x8000000006L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text; a null value shows as empty text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView1, viewModelUserIdString24);
        }
        if ((dirtyFlags & 0x8000000402L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView10, viewModelTbUserGetString33);
        }
        if ((dirtyFlags & 0x8000000202L) != 0) {
            // mTextView10 takes its enabled state from isTbChecked here and its text from
            // tbUserGetString above, under separate masks, so each can change without the other.
            this.mTextView10.setEnabled(viewModelIsTbChecked11);
            this.mImageView9.setEnabled(viewModelIsTbChecked11);
        }
        if ((dirtyFlags & 0x8000000802L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView11, viewModelTbNumString27);
        }
        if ((dirtyFlags & 0x8000004002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView13, viewModelTbModeString9);
        }
        if ((dirtyFlags & 0x8000010002L) != 0) {
            // jdFlSetEnabled drives both mImageView15 and mTextView16, keeping the icon and its
            // label in the same enabled state.
            this.mImageView15.setEnabled(viewModelJdFlSetEnabled4);
            this.mTextView16.setEnabled(viewModelJdFlSetEnabled4);
        }
        if ((dirtyFlags & 0x8000040002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView18, viewModelJdUserNoString15);
        }
        if ((dirtyFlags & 0x800000000aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView2, viewModelRateString18);
        }
        if ((dirtyFlags & 0x8000100002L) != 0) {
            // mTextView21 takes its enabled state from isJdChecked here and its text from
            // jdUserGetString in the next block.
            this.mImageView20.setEnabled(viewModelIsJdChecked35);
            this.mTextView21.setEnabled(viewModelIsJdChecked35);
        }
        if ((dirtyFlags & 0x8000200002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView21, viewModelJdUserGetString25);
        }
        if ((dirtyFlags & 0x8000400002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView22, viewModelJdNumString10);
        }
        if ((dirtyFlags & 0x8001000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView24, viewModelJdModeString3);
        }
        if ((dirtyFlags & 0x8002000002L) != 0) {
            this.mImageView25.setEnabled(viewModelMgjFlSetEnabled20);
            this.mTextView26.setEnabled(viewModelMgjFlSetEnabled20);
        }
        if ((dirtyFlags & 0x8004000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView27, viewModelMgjUserNoString8);
        }
        if ((dirtyFlags & 0x8008000002L) != 0) {
            // The same split applies to mTextView29: enabled from isMgjChecked, text from
            // mgjUserGetString in the next block.
            this.mImageView28.setEnabled(viewModelIsMgjChecked29);
            this.mTextView29.setEnabled(viewModelIsMgjChecked29);
        }
        if ((dirtyFlags & 0x8010000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView29, viewModelMgjUserGetString16);
        }
        if ((dirtyFlags & 0x8020000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView30, viewModelMgjNumString17);
        }
        if ((dirtyFlags & 0x8080000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView32, viewModelMgjModeString12);
        }
        if ((dirtyFlags & 0x8100000002L) != 0) {
            this.mImageView33.setEnabled(viewModelMlsFlSetEnabled14);
            this.mTextView34.setEnabled(viewModelMlsFlSetEnabled14);
        }
        if ((dirtyFlags & 0x8200000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView35, viewModelMlsUserNoString13);
        }
        if ((dirtyFlags & 0x8400000002L) != 0) {
            // And to mTextView37: enabled from isMlsChecked, text from mlsUserGetString in the
            // next block.
            this.mImageView36.setEnabled(viewModelIsMlsChecked21);
            this.mTextView37.setEnabled(viewModelIsMlsChecked21);
        }
        if ((dirtyFlags & 0x8800000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView37, viewModelMlsUserGetString39);
        }
        if ((dirtyFlags & 0x9000000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView38, viewModelMlsNumString19);
        }
        if ((dirtyFlags & 0x8000000022L) != 0) {
            // The tb enabled state is written to mImageView4 and mTextView5, which are near the
            // top of the slot numbering, although tbFlSetEnabled has bit 0x20.
            this.mImageView4.setEnabled(viewModelTbFlSetEnabled22);
            this.mTextView5.setEnabled(viewModelTbFlSetEnabled22);
        }
        if ((dirtyFlags & 0xc000000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView40, viewModelMlsModeString7);
        }
        if ((dirtyFlags & 0x8000000082L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView7, viewModelTbUserNoString31);
        }
        if ((dirtyFlags & 0x8000800002L) != 0) {
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so rewriting the same value fires no checked-change listener.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchJd, viewModelJdCheckStatus26);
        }
        if ((dirtyFlags & 0x8000002002L) != 0) {
            // A single switchVisibility value shows or hides all four switches together; there is
            // no separate visibility per switch.
            this.switchJd.setVisibility(viewModelSwitchVisibility28);
            this.switchMgj.setVisibility(viewModelSwitchVisibility28);
            this.switchMls.setVisibility(viewModelSwitchVisibility28);
            this.switchTb.setVisibility(viewModelSwitchVisibility28);
        }
        if ((dirtyFlags & 0x8040000002L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMgj, viewModelMgjCheckStatus36);
        }
        if ((dirtyFlags & 0xa000000002L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMls, viewModelMlsCheckStatus38);
        }
        if ((dirtyFlags & 0x8000001002L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTb, viewModelTbCheckStatus34);
        }
        // Runs after this binding's own views are written and on every pass, whatever bits were
        // set, so the header's pending changes, including those behind bit 0x1, are flushed here.
        executeBindingsOn(layoutHeader);
    }
}
