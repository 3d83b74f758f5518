/*
 * Holds typed references to one card layout's views: an action button, a thumbnail image and five
 * text views. The constructor receives them already resolved and stores them in final fields, so
 * they stay fixed for the life of the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ActionCardBinding extends n_2 {
    public final TeviButton actionButton;
    public final ShapeableImageView thumbnail;
    public final MaterialTextView detailOne;
    public final MaterialTextView detailTwo;
    public final MaterialTextView detailThree;
    public final MaterialTextView detailFour;
    public final MaterialTextView detailFive;

    /**
     * Each argument is stored without any check, so a null view passed in stays null in its field.
     * The root view and the component go to the superclass together with 0.
     */
    public ActionCardBinding(Object component, View root, TeviButton actionButton,
            ShapeableImageView thumbnail, MaterialTextView detailOne, MaterialTextView detailTwo,
            MaterialTextView detailThree, MaterialTextView detailFour, MaterialTextView detailFive) {
        super(0, root, component);
        this.actionButton = actionButton;
        this.thumbnail = thumbnail;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
        this.detailFive = detailFive;
    }
}
