package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Base binding for a layout whose only referenced view is one LinearLayout.
 */
public abstract class LinearItemBaseBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout container;

    public LinearItemBaseBinding(Object component, View root, LinearLayout container) {
        // 0: this binding observes no fields.
        super(0, root, component);
        this.container = container;
    }
}
