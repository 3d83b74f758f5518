/*
 * Holds final references to the views of one layout: three shaped images, two buttons and two text
 * views. A subclass or caller builds it by passing each view to the constructor, which stores them
 * once, along with the root view it hands to the superclass. No data is bound here.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ButtonImageBinding extends n_2 {

    public final ShapeableImageView avatarImage;

    public final ShapeableImageView coverImage;

    public final TeviButton primaryButton;

    public final TeviButton secondaryButton;

    public final ShapeableImageView thumbImage;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    /**
     * Arguments are matched by position, not by name, and the parameter order differs from the
     * field order, so callers must follow this signature exactly.
     */
    public ButtonImageBinding(Object component,
                                   View view,
                                   TeviButton primaryButton,
                                   TeviButton secondaryButton,
                                   ShapeableImageView avatarImage,
                                   ShapeableImageView coverImage,
                                   ShapeableImageView thumbImage,
                                   MaterialTextView titleText,
                                   MaterialTextView subtitleText) {
        super(0, view, component);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.thumbImage = thumbImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
