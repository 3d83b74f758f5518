/*
 * Holds an avatar image and a name text view as final fields, passed in once through the
 * constructor, for a layout with no bindable variables.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AvatarTextBinding3 extends androidx.databinding.n_2 {
    public final ShapeableImageView avatarImage;
    public final MaterialTextView nameText;

    public AvatarTextBinding3(Object obj, View view, ShapeableImageView shapeableImageView, MaterialTextView materialTextView) {
        super(0, view, obj);
        this.avatarImage = shapeableImageView;
        this.nameText = materialTextView;
    }
}
