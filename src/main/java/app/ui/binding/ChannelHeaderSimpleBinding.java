/*
 * Stores the views of a simpler header: a channel-name view, a container, a frame and three avatar
 * images. Each is kept in a final field set once in the constructor. There is no bound variable or
 * binding logic, so a subclass supplies the resolved views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

public abstract class ChannelHeaderSimpleBinding extends n_2 {
    public final ChannelNameCommonView channelName;
    public final ConstraintLayout container;
    public final FrameLayout frame;

    public final ShapeableImageView avatarOne;
    public final ShapeableImageView avatarThree;

    public final ShapeableImageView avatarTwo;

    public ChannelHeaderSimpleBinding(
            Object bindingComponent,
            View root,
            ChannelNameCommonView channelName,
            ConstraintLayout container,
            FrameLayout frame,
            ShapeableImageView avatarOne,
            ShapeableImageView avatarTwo,
            ShapeableImageView avatarThree
    ) {
        super(0, root, bindingComponent);
        this.channelName = channelName;
        this.container = container;
        this.frame = frame;
        // The avatars are passed in one, two, three order, though the field declarations list
        // three before two.
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
    }
}
