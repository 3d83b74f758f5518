/*
 * Holds a layout's root ConstraintLayout as rootLayout for subclasses to bind. There is no inflate
 * helper or bind logic.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class RootBaseBinding extends n_2 {
    public final ConstraintLayout rootLayout;

    public RootBaseBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        super(0, view, obj);
        this.rootLayout = constraintLayout;
    }
}
