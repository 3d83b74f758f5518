/*
 * Binds a SpaceModel to a row with a SwipeRevealLayout, four buttons, a channel name view, two
 * images, an avatar view, a name text and a root layout. The view references are final and fixed
 * at construction. The space field changes through the abstract setSpace, while pinned has no
 * setter here and is written directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.utils.player.TeviAvatarView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.swipelayout.SwipeRevealLayout;

public abstract class SpaceItemBinding extends n_2 {

    /**
     * Assigned in the static block instead of at its declaration, so it is not a compile-time
     * constant; other classes read it at run time rather than inlining 0.
     */
    public static final int DEFAULT_VALUE;

    public final ShapeableImageView avatarImage;

    public final ShapeableImageView coverImage;

    public final ChannelNameCommonView channelName;

    public final TeviAvatarView avatarView;

    public final TeviButton fourthButton;

    public final TeviButton firstButton;

    public final TeviButton secondButton;

    public final TeviButton thirdButton;

    public final SwipeRevealLayout swipeLayout;

    public final ConstraintLayout rootLayout;

    public final MaterialTextView nameText;

    public SpaceModel space;

    /**
     * A boxed Boolean, so besides true and false it can be null, which is also its starting value.
     */
    public Boolean pinned;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The four buttons come first, then the channel name, root layout, the two images, swipe
     * layout, avatar view and name text. Arguments are stored by position, so this order must be
     * kept.
     */
    public SpaceItemBinding(Object component,
                                  View view,
                                  TeviButton firstButton,
                                  TeviButton secondButton,
                                  TeviButton thirdButton,
                                  TeviButton fourthButton,
                                  ChannelNameCommonView channelName,
                                  ConstraintLayout rootLayout,
                                  ShapeableImageView avatarImage,
                                  ShapeableImageView coverImage,
                                  SwipeRevealLayout swipeLayout,
                                  TeviAvatarView avatarView,
                                  MaterialTextView nameText) {
        super(0, view, component);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.channelName = channelName;
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.swipeLayout = swipeLayout;
        this.avatarView = avatarView;
        this.nameText = nameText;
    }

    public abstract void setSpace(SpaceModel space);

}
