/*
 * Holds final references to an icon image view and its constraint container for subclasses that
 * bind this layout, passing 0 and the root view to n_2.
 */
package app.ui.binding;

import androidx.databinding.n_2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class IconRowBinding extends n_2 {

    public final AppCompatImageView mIcon;

    public final ConstraintLayout mContainer;

    public IconRowBinding(Object componentDataBinding, View rootView
        ,AppCompatImageView icon
        ,ConstraintLayout container
) {
        super(0, rootView, componentDataBinding);
        this.mIcon = icon;
        this.mContainer = container;
    }

}
