/*
 * Keeps the six views of one card layout, an image, two buttons and three texts, as public final
 * fields. The constructor sets each field once and nothing reassigns them, so a subclass and any
 * screen holding the binding read the views directly.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.n_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding base that CardBinding4 extends: the views of its layout, one field each.
 */
public abstract class CardBindingBase extends n_2 {
    public final ShapeableImageView iconImage;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;

    /**
     * Each view goes to the field of the same position. A caller must pass the image, the two
     * buttons, then the three texts in that order, since same-typed views would otherwise compile
     * but land in the wrong field.
     */
    protected CardBindingBase(Object bindingComponent, View root, ShapeableImageView iconImage, MaterialButton firstButton, MaterialButton secondButton, MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText) {
        super(0, root, bindingComponent);
        this.iconImage = iconImage;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}

