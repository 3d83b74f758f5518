/*
 * Holds final references to the views of a layout with an action button, an avatar image, a root
 * ConstraintLayout, and title and subtitle text, so subclasses and callers can reach them directly
 * without looking them up.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionAvatarBinding extends n_2 {
    public final MaterialButton actionButton;
    public final ShapeableImageView avatarImage;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;

    /**
     * Each view argument is stored in the field at the same position, so the first
     * MaterialTextView becomes titleView and the second becomes subtitleView.
     */
    public ActionAvatarBinding(Object bindingComponent, View root, MaterialButton materialButton, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(0, root, bindingComponent);
        this.actionButton = materialButton;
        this.avatarImage = shapeableImageView;
        this.rootLayout = constraintLayout;
        this.titleView = materialTextView;
        this.subtitleView = materialTextView2;
    }
}
