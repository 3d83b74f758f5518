/*
 * Holds one final reference to a linear container view, passed in by the constructor; it binds no
 * data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class ContainerBinding extends androidx.databinding.n_2 {

    public final LinearLayout container;

    public ContainerBinding(Object obj, View view, LinearLayout linearLayout) {
        super(0, view, obj);
        this.container = linearLayout;
    }
}
