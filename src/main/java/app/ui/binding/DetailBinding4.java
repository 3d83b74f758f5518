/*
 * Stores the views of a detail layout: a root ConstraintLayout, two images, and text views for
 * name, time, price, status, count, date and badge. The constructor assigns each argument to its
 * matching final field in order, and no data-binding logic lives here.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class DetailBinding4 extends n_2 {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView coverImage;
    public final AppCompatTextView nameText;
    public final MaterialTextView timeText;
    public final MaterialTextView priceText;
    public final MaterialTextView statusText;
    public final MaterialTextView countText;
    public final MaterialTextView dateText;
    public final AppCompatTextView badgeText;

    /**
     * Arguments are matched by position, so callers must pass the two images and the seven text
     * views in exactly this order; swapping two views of the same type compiles but wires the
     * wrong field.
     */
    public DetailBinding4(final Object bindingComponent, final View root,
            final ConstraintLayout rootLayout, final ShapeableImageView avatarImage,
            final ShapeableImageView coverImage, final AppCompatTextView nameText,
            final MaterialTextView timeText, final MaterialTextView priceText,
            final MaterialTextView statusText, final MaterialTextView countText,
            final MaterialTextView dateText, final AppCompatTextView badgeText) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.countText = countText;
        this.dateText = dateText;
        this.badgeText = badgeText;
    }
}
