/*
 * Abstract holder for an image view and a divider view, which the constructor stores in final
 * fields after passing the root, the binding object and 0 to n_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.n_2;

public abstract class ImageOverlayBinding2 extends n_2 {


    public ImageOverlayBinding2(Object binding, View root, AppCompatImageView element, View element1) {
        super(0, root, binding);
        this.icon = element;
        this.divider = element1;
    }

    public final AppCompatImageView icon;
    public final View divider;

}
