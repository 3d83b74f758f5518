/*
 * Abstract holder for a profile card's eight views: three image views, a content layout and four
 * text views. A concrete subclass passes them in and they are kept in public final fields, with no
 * binding logic here.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileCardBindingBase2 extends n_2 {
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView backgroundImage;
    public final ShapeableImageView badgeImage;
    public final ConstraintLayout contentLayout;
    public final MaterialTextView nameText;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView timeText;

    /**
     * Neighbouring image views and text views share a type, so swapped arguments compile and bind
     * the wrong view; nothing is null-checked.
     */
    public ProfileCardBindingBase2(Object bindingComponent, View view, ShapeableImageView avatarImage, ShapeableImageView backgroundImage, ShapeableImageView badgeImage, ConstraintLayout contentLayout, MaterialTextView nameText, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView timeText) {
        super(0, view, bindingComponent);
        this.avatarImage = avatarImage;
        this.backgroundImage = backgroundImage;
        this.badgeImage = badgeImage;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }
}
