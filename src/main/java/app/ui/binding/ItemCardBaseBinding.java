/*
 * Abstract binding base for a card layout that mixes plain views with nested bindings. The header,
 * action, reaction and translate bindings sit beside image views and layouts. A subclass passes
 * every piece to the constructor, which passes 4 to n_2 and keeps each piece in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemCardBaseBinding extends n_2 {

    public final ContainerBinding actionBinding;
    public final ConstraintLayout constraintRoot;
    public final ShapeableImageView avatarImage;
    public final LayoutBindingBase headerBinding;
    public final LinearLayout reactionLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintRootBinding reactionBinding;
    public final ShapeableImageView thumbnailImage;
    public final ShapeableImageView previewImage;
    public final IconRowBinding translateBinding;

    /**
     * Order here differs from field order: constraintRoot comes first, then the header and action
     * bindings. The three ShapeableImageView parameters share a type, so swapping avatarImage,
     * thumbnailImage or previewImage still compiles but binds the wrong view.
     */
    public ItemCardBaseBinding(final Object o, final View view, final ConstraintLayout constraintRoot, final LayoutBindingBase headerBinding, final ContainerBinding actionBinding, final ConstraintLayout contentLayout, final ShapeableImageView avatarImage, final ShapeableImageView thumbnailImage, final ShapeableImageView previewImage, final LinearLayout reactionLayout, final ConstraintRootBinding reactionBinding, final IconRowBinding translateBinding) {
        super(4, view, o);
        this.headerBinding = headerBinding;
        this.actionBinding = actionBinding;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.thumbnailImage = thumbnailImage;
        this.previewImage = previewImage;
        this.reactionLayout = reactionLayout;
        this.reactionBinding = reactionBinding;
        this.constraintRoot = constraintRoot;
        this.translateBinding = translateBinding;
    }
}
