/*
 * Holds final references to a card view, its cover and icon images and two text views; a subclass
 * or factory supplies them, and this class binds no data itself.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardBinding extends androidx.databinding.n_2 {

    public final MaterialCardView cardView;
    public final ShapeableImageView coverImage;
    public final ShapeableImageView iconImage;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    /**
     * Arguments map by position: the first image becomes coverImage and the second iconImage, the
     * first text view titleText and the second subtitleText. Swapping same-typed arguments
     * compiles but fills the wrong fields.
     */
    public CardBinding(Object obj, View view, 
            MaterialCardView materialCardView, 
            ShapeableImageView shapeableImageView, 
            ShapeableImageView shapeableImageView2, 
            MaterialTextView materialTextView, 
            MaterialTextView materialTextView2) {
        super(0, view, obj);
        this.cardView = materialCardView;
        this.coverImage = shapeableImageView;
        this.iconImage = shapeableImageView2;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }
}
