/*
 * Abstract holder exposing a single LinearLayout container, stored once in the constructor after
 * the root and component go to the superclass.
 */
package app.ui.binding;

import androidx.databinding.n_2;

import android.view.View;
import android.widget.LinearLayout;

public abstract class LinearItemBaseBinding extends n_2 {

    public final LinearLayout container;

    public LinearItemBaseBinding(Object component, View root, LinearLayout container) {
        super(0, root, component);
        this.container = container;
    }
}
