package android.databinding;

/**
 * Hands the generated bindings the objects that hold this app's non-static binding adapters, one
 * getter per adapter class in com.pelvavia.hmk.AppComponent.
 */
public interface DataBindingComponent {
    com.pelvavia.hmk.AppComponent.ImageAdapter getImageAdapter();

    com.pelvavia.hmk.AppComponent.MovementMethodAdapter getMovementMethodAdapter();
}
