/*
 * Exposes a layout's avatar image and title text as public final fields; the constructor forwards
 * 0, the root view and the component to the superclass, then stores both views unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AvatarTitleBinding extends n_2 {

    public final ShapeableImageView avatarImage;
    public final MaterialTextView titleText;

    public AvatarTitleBinding(Object component, View view, ShapeableImageView avatarImage, MaterialTextView titleText) {
        super(0, view, component);

        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }
}
