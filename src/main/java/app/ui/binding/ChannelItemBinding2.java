/*
 * Abstract holder that keeps four views of a channel list item in final fields for direct access;
 * it binds nothing itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

public abstract class ChannelItemBinding2 extends n_2 {

    public final ChannelNameCommonView channelNameView;
    public final ShapeableImageView avatarImage;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleText;

    public ChannelItemBinding2(
            View container,
            ConstraintLayout rootLayout,
            ShapeableImageView avatarImage,
            MaterialTextView titleText,
            ChannelNameCommonView channelNameView,
            Object assetManager
    ) {
        // The extra Object comes last in this constructor, yet it is still passed to the parent
        // after the container, with the constant 0 first.
        super(0, container, assetManager);
        this.channelNameView = channelNameView;
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
