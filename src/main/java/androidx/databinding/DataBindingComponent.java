package androidx.databinding;

/**
 * The interface the data-binding compiler generates for the app's binding adapters. The app has
 * no instance binding adapters, so it has no methods; ViewDataBinding needs the type.
 */
public interface DataBindingComponent {
}
