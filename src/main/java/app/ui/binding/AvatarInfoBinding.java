/*
 * Holds final references to the views of a layout with three image views and a linear container,
 * two text views and a constraint root, so callers reach them without lookups. The class is
 * abstract, so a subclass supplies the views through the constructor, which passes the view and
 * object on to n_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AvatarInfoBinding extends n_2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShapeableImageView avatarOne;

    @NonNull
    public final ShapeableImageView avatarTwo;

    @NonNull
    public final ShapeableImageView avatarThree;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * Arguments are stored in the order of the fields. The three image views share one type, and
     * so do the two text views, so a swap at the call site still compiles but binds the wrong view
     * to the field.
     */
    public AvatarInfoBinding(Object obj, View view, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, LinearLayout linearLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(0, view, obj);
        this.rootLayout = constraintLayout;
        this.avatarOne = shapeableImageView;
        this.avatarTwo = shapeableImageView2;
        this.avatarThree = shapeableImageView3;
        this.infoContainer = linearLayout;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }
}
