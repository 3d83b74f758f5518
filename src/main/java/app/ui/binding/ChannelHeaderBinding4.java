/*
 * Abstract binding holder for a channel header layout. It keeps final references to a channel name
 * view, an avatar image and a description text view, taken from the constructor, and hands the
 * root view and binding component up to the superclass.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

public abstract class ChannelHeaderBinding4 extends androidx.databinding.n_2 {
    public final ChannelNameCommonView channelNameView;
    public final ShapeableImageView avatarImage;
    public final MaterialTextView descriptionText;

    public ChannelHeaderBinding4(Object bindingComponent, View view, ChannelNameCommonView channelNameView,
            ShapeableImageView avatarImage, MaterialTextView descriptionText) {
        super(0, view, bindingComponent);
        this.channelNameView = channelNameView;
        this.avatarImage = avatarImage;
        this.descriptionText = descriptionText;
    }
}
