/*
 * Declares an abstract holder for two image views, a text view and their ConstraintLayout. The
 * constructor only stores the views that a concrete subclass passes in.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

public abstract class IconTextBinding2 extends n_2 {
    public final AppCompatImageView leftIcon;
    public final AppCompatTextView labelText;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView rightIcon;

    public IconTextBinding2(Object _bindingComponent, View _root, AppCompatImageView leftIcon, AppCompatImageView rightIcon, ConstraintLayout rootLayout, AppCompatTextView labelText) {
        // Passes 0 to the base constructor, unlike the holders here that pass 3.
        super(0, _root, _bindingComponent);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }
}
