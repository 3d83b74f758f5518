/*
 * Abstract holder that keeps an icon image view and a divider view, passed in that order after the
 * root, as public final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class ImageOverlayBinding3 extends n_2 {
    public final View divider;
    public final AppCompatImageView icon;

    public ImageOverlayBinding3(Object obj, View view, AppCompatImageView appCompatImageView, View view2) {
        super(0, view, obj);
        this.icon = appCompatImageView;
        this.divider = view2;
    }
}
