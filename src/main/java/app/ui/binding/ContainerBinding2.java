/*
 * Exposes one linear-layout container from a layout as a public final field fixed at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

public abstract class ContainerBinding2 extends n_2 {

    public final LinearLayout container;

    public ContainerBinding2(Object component, View view, LinearLayout container) {
        super(0, view, component);
        this.container = container;
    }
}
