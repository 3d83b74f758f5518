/*
 * Declares an abstract holder for two ShapeableImageViews and two MaterialTextViews. The
 * constructor stores them, and a concrete subclass supplies them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextBinding4 extends n_2 {
    public final ShapeableImageView leftImage;
    public final ShapeableImageView rightImage;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * Both pairs share a type, so swapping the left and right images, or the title and subtitle,
     * compiles but binds the wrong views.
     */
    public ImageTextBinding4(Object _bindingComponent, View _root, ShapeableImageView leftImage, ShapeableImageView rightImage, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(0, _root, _bindingComponent);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
