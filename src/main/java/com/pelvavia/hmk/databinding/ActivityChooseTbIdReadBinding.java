/*
 * Declares typed view handles and factory methods for the activity_choose_tb_id_read layout. A
 * subclass maps the inflated tree and passes in the root LinearLayout, the save Button and the two
 * included bindings. The protected constructor keeps them in final fields and registers both
 * includes as contained bindings, so their changes and lifecycle follow this one. Every inflate
 * and bind overload funnels into DataBindingUtil with the same layout id, falling back to the
 * default component when none is given.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

public abstract class ActivityChooseTbIdReadBinding extends ViewDataBinding {
    protected ActivityChooseTbIdReadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout activityChooseTbId, Button btnSave, LayoutChooseTbidBinding layoutChooseTbid
        , LayoutHeaderBinding layoutHeader) {
        super(bindingComponent, root, localFieldCount);
        this.activityChooseTbId = activityChooseTbId;
        this.btnSave = btnSave;
        this.layoutChooseTbid = layoutChooseTbid;
        // Registering the include lets its changes reach this binding through onFieldChange and
        // lets invalidation and lifecycle calls be forwarded to it.
        setContainedBinding(this.layoutChooseTbid);
        this.layoutHeader = layoutHeader;
        setContainedBinding(this.layoutHeader);
    }
    @NonNull
    public final LinearLayout activityChooseTbId;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final LayoutChooseTbidBinding layoutChooseTbid;
    @NonNull
    public final LayoutHeaderBinding layoutHeader;
    @NonNull
    public static ActivityChooseTbIdReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseTbIdReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on this layout id always producing an ActivityChooseTbIdReadBinding.
        return (ActivityChooseTbIdReadBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pelvavia.hmk.R.layout.activity_choose_tb_id_read, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChooseTbIdReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseTbIdReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed and nothing is attached, so the returned root has no parent; use the
        // three-argument form to inflate against a container.
        return (ActivityChooseTbIdReadBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pelvavia.hmk.R.layout.activity_choose_tb_id_read, null, false, bindingComponent);
    }
    public static ActivityChooseTbIdReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseTbIdReadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ActivityChooseTbIdReadBinding)bind(bindingComponent, view, com.pelvavia.hmk.R.layout.activity_choose_tb_id_read);
    }
}
