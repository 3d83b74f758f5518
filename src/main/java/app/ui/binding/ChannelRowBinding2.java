/*
 * Keeps final references to the views of a channel row: the channel name view, a divider, two
 * shapeable images and a time label. The caller hands in views that are already built, and this
 * class only stores them; nothing here binds data to them.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import androidx.databinding.n_2;

public abstract class ChannelRowBinding2 extends n_2 {
    public final ChannelNameCommonView channelName;
    public final TeviDivider divider;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView badgeImage;
    public final MaterialTextView timeText;

    /**
     * No null check is made, so a null argument leaves the matching field null.
     */
    public ChannelRowBinding2(final Object bindingComponent, final View root,
            final ChannelNameCommonView channelName, final TeviDivider divider,
            final ShapeableImageView avatarImage, final ShapeableImageView badgeImage,
            final MaterialTextView timeText) {
        super(0, root, bindingComponent);
        this.channelName = channelName;
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.timeText = timeText;
    }
}
