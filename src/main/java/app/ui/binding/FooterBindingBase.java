/*
 * Keeps the back-button container of a layout in one final non-null field, assigned once by the
 * constructor for subclasses to use.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class FooterBindingBase extends androidx.databinding.n_2 {

    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout btnBack;

    public FooterBindingBase(Object _bindingComponent, View _root, ConstraintLayout btnBack
) {
        super(0, _root, _bindingComponent);
        this.btnBack = btnBack;
    }
}
