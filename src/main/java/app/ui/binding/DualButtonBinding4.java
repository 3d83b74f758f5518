/*
 * Abstract base that keeps five views of a two-button layout in final fields, each set once from
 * the constructor's arguments. It passes 0, the root view and the first argument on to its
 * superclass, and concrete subclasses supply the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class DualButtonBinding4 extends n_2
{
    public final ShapeableImageView avatarImage;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    
    /**
     * Arguments arrive in a different order from the field declarations, and each is assigned by
     * name.
     */
    public DualButtonBinding4(final Object o, final View view, final MaterialButton primaryButton, final MaterialButton secondaryButton, final ShapeableImageView avatarImage, final MaterialTextView titleText, final MaterialTextView subtitleText) {
        super(0, view, o);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
