/*
 * Keeps the content container of a layout in one final non-null field, assigned once by the
 * constructor and read directly by subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class HeaderBindingBase extends androidx.databinding.n_2 {

    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout content;

    public HeaderBindingBase(Object _bindingComponent, View _root, ConstraintLayout content
) {
        super(0, _root, _bindingComponent);
        this.content = content;
    }
}
