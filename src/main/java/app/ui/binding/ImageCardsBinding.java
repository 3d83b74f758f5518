/*
 * Holds three card containers, one image each, plus an app bar, all final and set once in the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.ds.components.DsAppBar;

public abstract class ImageCardsBinding extends n_2 {
    
    public final DsAppBar appBar;
    public final ConstraintLayout firstCard;
    public final ShapeableImageView firstImage;
    public final ConstraintLayout secondCard;
    public final ShapeableImageView secondImage;
    public final ConstraintLayout thirdCard;
    public final ShapeableImageView thirdImage;

    /**
     * Arguments are grouped by kind, not passed as card-image pairs: all three cards, then all
     * three images, then the app bar. Passing them as pairs would put an image where a card is
     * expected and fail to compile. Swapping two cards would compile silently.
     */
    public ImageCardsBinding(Object obj, View view, ConstraintLayout firstCard, ConstraintLayout secondCard, ConstraintLayout thirdCard, ShapeableImageView firstImage, ShapeableImageView secondImage, ShapeableImageView thirdImage, DsAppBar appBar) {
        super(0, view, obj);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.appBar = appBar;
    }

}
