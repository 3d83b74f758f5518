/*
 * Holds final references to a layout's two TeviButtons, an image view and the root
 * ConstraintLayout, assigned once by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class TwoButtonBinding3 extends n_2 {
    public final TeviButton primaryButton;
    public final TeviButton secondaryButton;
    public final ShapeableImageView imageView;
    public final ConstraintLayout rootLayout;

    /**
     * The first button argument becomes primaryButton and the second becomes secondaryButton;
     * position is the only link between arguments and fields.
     */
    public TwoButtonBinding3(Object bindingComponent, View root, TeviButton teviButton, TeviButton teviButton1, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout) {
        super(0, root, bindingComponent);
        this.primaryButton = teviButton;
        this.secondaryButton = teviButton1;
        this.imageView = shapeableImageView;
        this.rootLayout = constraintLayout;
    }
}
