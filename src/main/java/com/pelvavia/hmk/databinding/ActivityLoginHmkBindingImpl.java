/*
 * Binds activity_login_hmk by mapping its view tree into eight slots. The six id-found views and
 * the included header go to the superclass. Invalidation, pending checks, the lifecycle owner and
 * rebinds are forwarded to that single include. mDirtyFlags has two bits, 0x1 for the include and
 * 0x2 for invalidate all, and is read and written under synchronized(this).
 */
package com.pelvavia.hmk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;

public class ActivityLoginHmkBindingImpl extends ActivityLoginHmkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 the layout_header_white include inside it,
        // and 2 to 7 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_white"},
            new int[] {1},
            new int[] {R.layout.layout_header_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: et_username lands in slot 2 and is passed on as etUsername.
        sViewsWithIds.put(R.id.et_username, 2);
        sViewsWithIds.put(R.id.et_password, 3);
        sViewsWithIds.put(R.id.btn_forgot, 4);
        sViewsWithIds.put(R.id.btn_login, 5);
        sViewsWithIds.put(R.id.tv_gotoreg, 6);
        sViewsWithIds.put(R.id.btn_visitor, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginHmkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all eight slots from root using both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginHmkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include. Arguments follow the superclass order, so slots are taken
        // as 4, 5, 7, 3, 2, 1, 6.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.pelvavia.hmk.databinding.LayoutHeaderWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Initializers have run, so this sets the flags to 0x2, invalidates the include and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layout.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either bit is set or the include has pending work.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner as this binding.
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the include, exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.pelvavia.hmk.databinding.LayoutHeaderWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.pelvavia.hmk.databinding.LayoutHeaderWhiteBinding Layout, int fieldId) {
        // Only BR._all counts: it ORs in 0x1, so 0x2 becomes 0x3, and returns true so a rebind is
        // requested.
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
        synchronized(this) {
            // Copy and clear under the lock so changes made during binding are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work is running the include's pending bindings.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
