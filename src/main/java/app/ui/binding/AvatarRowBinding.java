/*
 * Holds final references to a row's avatar image and two text views, filled by position in the
 * constructor; it binds no data itself.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AvatarRowBinding extends androidx.databinding.n_2 {

    public final ShapeableImageView avatarImage;
    public final MaterialTextView nameText;
    public final MaterialTextView subtitleText;

    public AvatarRowBinding(Object obj, View view, 
            ShapeableImageView shapeableImageView, 
            MaterialTextView materialTextView, 
            MaterialTextView materialTextView2) {
        // The image argument becomes avatarImage, the first text view becomes nameText and the
        // second becomes subtitleText.
        super(0, view, obj);
        this.avatarImage = shapeableImageView;
        this.nameText = materialTextView;
        this.subtitleText = materialTextView2;
    }
}
