/*
 * Holds the views of an avatar card layout: a constraint container, three shapeable images and two
 * text views. They sit in public final fields filled once by the protected constructor, which
 * forwards the root and binding component to the superclass first.
 */
package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding base that AvatarCardBinding extends: the views of its layout, one field each.
 */
public abstract class BaseAvatarBinding extends n_2 {
    public final ConstraintLayout consp;
    public final ShapeableImageView rdImg;
    public final ShapeableImageView view3;
    public final ShapeableImageView view4;
    public final MaterialTextView view5;
    public final MaterialTextView view6;

    /**
     * rdImg, view3 and view4 are three ShapeableImageView parameters in a row, so only their order
     * at the call site decides which field gets which image.
     */
    protected BaseAvatarBinding(Object bindingComponent, View root, ConstraintLayout consp, ShapeableImageView rdImg, ShapeableImageView view3, ShapeableImageView view4, MaterialTextView view5, MaterialTextView view6) {
        super(0, root, bindingComponent);
        this.consp = consp;
        this.rdImg = rdImg;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
    }
}
