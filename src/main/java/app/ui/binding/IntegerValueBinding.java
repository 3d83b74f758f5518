/*
 * Abstract holder for a layout with one ConstraintLayout plus an Integer slot that subclasses fill
 * through the abstract setValue.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

public abstract class IntegerValueBinding extends n_2 {
    public final ConstraintLayout rootLayout;
    public Integer value;

    public IntegerValueBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
    }
    public abstract void setValue(Integer value);
}
