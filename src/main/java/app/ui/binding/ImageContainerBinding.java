/*
 * Abstract binding holder with a final icon image and its constraint layout container;
 * PnMessageBinding casts its content include to this type to invalidate, query and execute it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ImageContainerBinding extends androidx.databinding.n_2 {
    public final AppCompatImageView icon;
    public final ConstraintLayout container;

    public ImageContainerBinding(Object bindingComponent, View view, AppCompatImageView icon, ConstraintLayout container) {
        super(0, view, bindingComponent);
        this.icon = icon;
        this.container = container;
    }
}
