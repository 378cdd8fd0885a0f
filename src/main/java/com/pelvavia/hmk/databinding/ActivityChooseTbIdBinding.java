/*
 * Abstract binding for the activity_choose_tb_id layout, exposing its root LinearLayout and two
 * nested bindings, one for an included header and one typed LayoutChooseTbidBinding. Static
 * inflate overloads fill in the parent, attach flag and component before the last one calls
 * DataBindingUtil with this layout's id. bind attaches to an already inflated view, and a subclass
 * supplies the views to the protected constructor.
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
import android.widget.LinearLayout;

import com.pelvavia.hmk.R;

public abstract class ActivityChooseTbIdBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout activityChooseTbId;

    @NonNull
    public final LayoutChooseTbidBinding layoutChooseTbid;
    @NonNull
    public final LayoutHeaderBinding layoutHeader;

    protected ActivityChooseTbIdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout activityChooseTbId,
                                        LayoutChooseTbidBinding layoutChooseTbid, LayoutHeaderBinding layoutHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityChooseTbId = activityChooseTbId;
        this.layoutChooseTbid = layoutChooseTbid;
        // Both nested bindings are registered as contained, so their rebind requests go through
        // this binding.
        setContainedBinding(this.layoutChooseTbid);
        this.layoutHeader = layoutHeader;
        setContainedBinding(this.layoutHeader);
    }

    @NonNull
    public static ActivityChooseTbIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseTbIdBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached: no parent and attachToRoot false, so the caller adds the root to a
        // hierarchy.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityChooseTbIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseTbIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id decides which binding class DataBindingUtil creates; with a null root the
        // attach flag has no effect.
        return DataBindingUtil.<ActivityChooseTbIdBinding>inflate(inflater, R.layout.activity_choose_tb_id, root, attachToRoot, bindingComponent);
    }

    public static ActivityChooseTbIdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChooseTbIdBinding bind(@NonNull View view,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the layout id passed makes DataBindingUtil build this layout's
        // binding for the view.
        return (ActivityChooseTbIdBinding) bind(bindingComponent, view, R.layout.activity_choose_tb_id);
    }
}
