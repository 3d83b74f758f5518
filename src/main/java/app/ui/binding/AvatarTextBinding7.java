/*
 * Keeps an avatar image and two text views of one layout in public final fields, set once by the
 * protected constructor that a subclass calls with views it has already found.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.n_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding base that AvatarItemBinding3 extends: the views of its layout, one field each.
 */
public abstract class AvatarTextBinding7 extends n_2 {
    public final ShapeableImageView avatarImage;
    public final MaterialTextView descriptionText;
    public final MaterialTextView nameText;

    /**
     * descriptionText and nameText share one type, so passing them in the wrong order compiles and
     * mislabels the two fields.
     */
    protected AvatarTextBinding7(Object bindingComponent, View root, ShapeableImageView avatarImage, MaterialTextView descriptionText, MaterialTextView nameText) {
        super(0, root, bindingComponent);
        this.avatarImage = avatarImage;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
    }
}
