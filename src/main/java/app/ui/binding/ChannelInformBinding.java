/*
 * Exposes the views of a channel information row (follow button, channel name, container, status
 * avatar, plain avatar and title) and one data variable, channelInform. The views are fixed at
 * construction. channelInform is meant to reach the layout through the abstract setter, so how the
 * model is stored and applied is decided by the subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

public abstract class ChannelInformBinding extends n_2 {
    public final TeviButton followButton;
    public final ChannelNameCommonView channelName;
    public final ConstraintLayout container;
    public final TeviStatusAvatarViewV2 avatarStatus;

    public final ShapeableImageView avatar;
    public final MaterialTextView title;

    /**
     * Not final and never assigned in this class, so it starts as null.
     */
    public ChannelInformModel channelInform;

    public ChannelInformBinding(
            Object bindingComponent,
            View root,
            TeviButton followButton,
            ChannelNameCommonView channelName,
            ConstraintLayout container,
            TeviStatusAvatarViewV2 avatarStatus,
            ShapeableImageView avatar,
            MaterialTextView title
    ) {
        super(0, root, bindingComponent);
        this.followButton = followButton;
        this.channelName = channelName;
        this.container = container;
        this.avatarStatus = avatarStatus;
        this.avatar = avatar;
        this.title = title;
    }

    /**
     * Abstract here, so each concrete subclass must implement it.
     */
    public abstract void setChannelInform(ChannelInformModel channelInform);

}
