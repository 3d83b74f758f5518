/*
 * Abstract holder that stores thirteen parts of a layout in public final fields and passes 3 and
 * the component to the superclass. Three of those fields are nested bindings rather than views:
 * headerBinding, footerBinding and bodyBinding. The class contains no binding logic; a subclass
 * must supply the rest.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class MessageItemBinding extends n_2 {

    public final AppCompatImageView iconView;
    public final LinearLayout actionsLayout;
    public final HeaderBindingBase footerBinding;
    public final ImageContainerBinding bodyBinding;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView timeView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView countView;
    public final ConstraintLayout rootLayout;
    public final ContainerBinding2 headerBinding;
    public final ConstraintLayout contentLayout;
    public final ShapeableImageView avatarView;

    /**
     * Five AppCompatTextView parameters come in a row, so swapping two of them compiles but binds
     * the wrong views; callers must keep this order.
     */
    public MessageItemBinding(
            Object component,
            View view,
            ConstraintLayout rootLayout,
            ContainerBinding2 headerBinding,
            ConstraintLayout contentLayout,
            ShapeableImageView avatarView,
            AppCompatImageView iconView,
            LinearLayout actionsLayout,
            HeaderBindingBase footerBinding,
            ImageContainerBinding bodyBinding,
            AppCompatTextView titleView,
            AppCompatTextView subtitleView,
            AppCompatTextView timeView,
            AppCompatTextView statusView,
            AppCompatTextView countView
    ) {
        // Passes 3, the same value ChannelProfileBinding2 passes for its three observable local
        // fields.
        super(3, view, component);

        // The fields are assigned in a different order from their declaration; this has no effect,
        // since each assignment is a plain store.
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.contentLayout = contentLayout;
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.actionsLayout = actionsLayout;
        this.footerBinding = footerBinding;
        this.bodyBinding = bodyBinding;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.countView = countView;
    }
}
