/*
 * Abstract base for a chat row that keeps two layouts, an avatar and an action row as views, and
 * its header, footer and menu parts as nested binding objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ChatItemBinding2 extends androidx.databinding.n_2 {
    public final LinearLayout actionRow;
    public final ContainerBinding2 headerBinding;
    /**
     * Nested binding, so its views are reached through it rather than directly from this class.
     */
    public final HeaderBindingBase footerBinding;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView avatarImage;
    public final ImageContainerBinding menuBinding;

    public ChatItemBinding2(Object localFieldId, View root, ConstraintLayout rootLayout, ContainerBinding2 headerBinding, ConstraintLayout contentLayout, ShapeableImageView avatarImage, LinearLayout actionRow, HeaderBindingBase footerBinding, ImageContainerBinding menuBinding) {
        // The 3 passed to the base equals the number of nested bindings this class holds.
        super(3, root, localFieldId);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.actionRow = actionRow;
        this.footerBinding = footerBinding;
        this.menuBinding = menuBinding;
    }
}
