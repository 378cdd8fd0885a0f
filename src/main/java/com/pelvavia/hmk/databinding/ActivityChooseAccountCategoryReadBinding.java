/*
 * Abstract binding for the activity_choose_account_category_read layout that exposes its root
 * LinearLayout, a save Button and two nested bindings for included layouts as public final fields.
 * Callers get an instance through the static inflate overloads, which all funnel into the
 * four-argument form backed by DataBindingUtil. They can also call bind on a view already inflated
 * from that layout. The concrete subclass maps the view tree and passes the views into the
 * protected constructor.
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

import com.pelvavia.hmk.R;

public abstract class ActivityChooseAccountCategoryReadBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activityChooseAccountCategory;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final LayoutChooseTbCategoryBinding layoutChooseTbCategory;
    @NonNull
    public final LayoutHeaderBinding layoutHeader;

    protected ActivityChooseAccountCategoryReadBinding(DataBindingComponent _bindingComponent, View _root,
                                                       int _localFieldCount, LinearLayout activityChooseAccountCategory,
                                                       Button btnSave, LayoutChooseTbCategoryBinding layoutChooseTbCategory,
                                                       LayoutHeaderBinding layoutHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityChooseAccountCategory = activityChooseAccountCategory;
        this.btnSave = btnSave;
        this.layoutChooseTbCategory = layoutChooseTbCategory;
        // Marks the included binding as contained in this one, so its rebind requests are routed
        // up to this binding instead of being scheduled separately; the header below is registered
        // the same way.
        setContainedBinding(this.layoutChooseTbCategory);
        this.layoutHeader = layoutHeader;
        setContainedBinding(this.layoutHeader);
    }
    @NonNull
    public static ActivityChooseAccountCategoryReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseAccountCategoryReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false, so the caller receives the detached root view and adds
        // it to a hierarchy itself.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityChooseAccountCategoryReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseAccountCategoryReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects which binding class DataBindingUtil creates; the type argument
        // only fixes the return type.
        return DataBindingUtil.<ActivityChooseAccountCategoryReadBinding>inflate(inflater, R.layout.activity_choose_account_category_read, root, attachToRoot, bindingComponent);
    }
    public static ActivityChooseAccountCategoryReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseAccountCategoryReadBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Delegates to the inherited three-argument bind; the layout id tells DataBindingUtil
        // which binding class to build for the view, which is why the result can be cast.
        return (ActivityChooseAccountCategoryReadBinding)bind(bindingComponent, view, R.layout.activity_choose_account_category_read);
    }
}
