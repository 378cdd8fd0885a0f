/*
 * Supplies the objects that hold this app's binding adapters: the constructor creates one
 * ImageAdapter and one MovementMethodAdapter, and the DataBindingComponent getters hand back those
 * same instances every time. The adapter methods are instance methods, so bindings reach them
 * through this component.
 */
package com.pelvavia.hmk;

import android.databinding.BindingAdapter;
import android.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

public class AppComponent implements DataBindingComponent {

    ImageAdapter imageAdapter;
    MovementMethodAdapter movementMethodAdapter;

    public AppComponent() {
        imageAdapter = new ImageAdapter();
        movementMethodAdapter = new MovementMethodAdapter();
    }

    @Override
    public ImageAdapter getImageAdapter() {
        return imageAdapter;
    }

    @Override
    public MovementMethodAdapter getMovementMethodAdapter() {
        return movementMethodAdapter;
    }

    public class MovementMethodAdapter {
        @BindingAdapter("movementMethod")
        public void setMovementMethod(TextView view, boolean movementMethod) {
            // A false value leaves the view's current movement method in place rather than
            // clearing it.
            if(movementMethod) {
                view.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    public class ImageAdapter {
        /**
         * With requireAll false, the adapter runs for any binding on android:src, and the bound
         * Drawable is passed straight to setImageDrawable.
         */
        @BindingAdapter(value = { "android:src" }, requireAll = false)
        public void setImageUrl(ImageView view, Drawable drawable) {
            view.setImageDrawable(drawable);
        }
    }
}
