/*
 * Wraps a single ConstraintLayout, which is passed once to the constructor along with the root
 * view and kept as a final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class ConstraintRootBinding extends n_2 {

    public final ConstraintLayout rootLayout;

    public ConstraintRootBinding(Object component, View view, ConstraintLayout rootLayout) {
        super(0, view, component);
        this.rootLayout = rootLayout;
    }
}
