package android.viewbinding;

import android.view.View;

/**
 * Stand-in for the view binding library's ViewBinding interface (not served here), which the
 * served data binding library's ViewDataBinding implements: a binding gives its root view.
 */
public interface ViewBinding {
    View getRoot();
}
