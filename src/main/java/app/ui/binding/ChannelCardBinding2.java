/*
 * Holds the views of a channel card: an action button, a channel name view, three shapeable
 * images, a content container and a title text, as final references given to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

/**
 * There is no view model field and no binding logic, so nothing in this class writes to these
 * views after construction.
 */
public abstract class ChannelCardBinding2 extends androidx.databinding.n_2 {
    public final TeviButton actionButton;
    public final ChannelNameCommonView channelNameView;
    public final ShapeableImageView avatarView;
    public final ShapeableImageView coverView;
    public final ShapeableImageView badgeView;
    public final LinearLayout contentContainer;
    public final MaterialTextView titleView;

    public ChannelCardBinding2(Object dataBindingComponent, View view, TeviButton actionButton, ChannelNameCommonView channelNameView, ShapeableImageView avatarView, ShapeableImageView coverView, ShapeableImageView badgeView, LinearLayout contentContainer, MaterialTextView titleView) {
        // Zero observable local fields, so no change is ever routed to onFieldChange().
        super(0, view, dataBindingComponent);
        // The references are stored as given, with no null checks.
        this.actionButton = actionButton;
        this.channelNameView = channelNameView;
        this.avatarView = avatarView;
        this.coverView = coverView;
        this.badgeView = badgeView;
        this.contentContainer = contentContainer;
        this.titleView = titleView;
    }
}
