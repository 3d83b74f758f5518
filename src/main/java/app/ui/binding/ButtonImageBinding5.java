/*
 * Holds a button and a shapeable avatar image for one layout, both final and set once in the
 * constructor; the class declares no variables or binding steps of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ButtonImageBinding5 extends n_2 {
    public final TeviButton actionButton;
    public final ShapeableImageView avatarImage;

    public ButtonImageBinding5(Object obj, View view, TeviButton teviButton, ShapeableImageView shapeableImageView) {
        super(0, view, obj);
        this.actionButton = teviButton;
        this.avatarImage = shapeableImageView;
    }
}
