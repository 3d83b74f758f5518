/*
 * Holds a row with a shaped image and two text views inside a ConstraintLayout. Subclasses supply
 * the bind step.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TwoTextBaseBinding extends n_2 {
    public static final int sIdBase = 0;
    public final ShapeableImageView avatarView;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * Arguments come in the order root, image, title, subtitle.
     */
    public TwoTextBaseBinding(Object obj, View view, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(0, view, obj);
        this.rootLayout = constraintLayout;
        this.avatarView = shapeableImageView;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }
}
