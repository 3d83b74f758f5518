package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

/**
 * Base for the single-icon layout inside a constraint root.
 */
public abstract class ImageBaseBinding extends n_2 {
    public static final int NONE;
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;

    static {
        NONE = 0;
    }

    public ImageBaseBinding(Object _bindingComponent, View _root, AppCompatImageView iconView, ConstraintLayout rootLayout) {
        // Zero observable fields are registered.
        super(0, _root, _bindingComponent);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }
}
