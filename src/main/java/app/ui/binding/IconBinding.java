/*
 * Abstract binding that keeps an icon view and an overlay view in final fields, after passing 0,
 * the root and the binding component to n_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.n_2;

public abstract class IconBinding extends n_2 {
    public final AppCompatImageView iconView;
    public final View overlayView;

    public IconBinding(Object _bindingComponent, View _root, AppCompatImageView iconView, View overlayView) {
        super(0, _root, _bindingComponent);
        this.iconView = iconView;
        this.overlayView = overlayView;
    }
}
