/*
 * Abstract base that holds a channel row's views (name view, root layout, status avatar, image and
 * time text) as public final fields for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

public abstract class ChannelAvatarBinding3 extends androidx.databinding.n_2 {
    public final ShapeableImageView avatarImage;
    public final ChannelNameCommonView channelNameView;
    public final ConstraintLayout rootLayout;
    public final TeviStatusAvatarViewV2 statusAvatar;
    public final MaterialTextView timeText;

    /**
     * Hands the root and the first argument to the base with 0, then assigns the five views from
     * its parameters; it does no lookup of its own.
     */
    public ChannelAvatarBinding3(Object localFieldId, View root, ChannelNameCommonView channelNameView, ConstraintLayout rootLayout, TeviStatusAvatarViewV2 statusAvatar, ShapeableImageView avatarImage, MaterialTextView timeText) {
        super(0, root, localFieldId);
        this.channelNameView = channelNameView;
        this.rootLayout = rootLayout;
        this.statusAvatar = statusAvatar;
        this.avatarImage = avatarImage;
        this.timeText = timeText;
    }
}
