/*
 * Holds typed references to the views and nested bindings of one channel detail layout, so
 * subclasses and callers reach them without lookups. Every reference is a public final field set
 * once in the constructor. The constructor passes the root view, the binding component and the
 * count 3 on to n_2, then stores each argument unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

public abstract class ChannelDetailBinding2 extends n_2 {

    public final TeviButton actionButton;

    public final ChannelNameCommonView channelName;

    public final ConstraintLayout rootLayout;

    public final TeviDivider divider;

    public final FrameLayout avatarFrame;

    public final TeviStatusAvatarViewV2 avatar;

    public final ShapeableImageView coverImage;

    public final ShapeableImageView thumbnail;

    /**
     * This field and the next two hold nested bindings, not views; the other nineteen fields hold
     * views directly.
     */
    public final StatCardsBinding headerBar;

    public final LottieCardBinding2 infoPanel;

    /**
     * Typed as a TextRowsBinding, so it exposes that binding's own fields rather than a single
     * image view.
     */
    public final TextRowsBinding statusIcon;

    public final LinearLayout leftColumn;

    public final LinearLayout rightColumn;

    public final LinearLayout bottomRow;

    public final LinearLayout footerRow;

    public final ConstraintLayout footerLayout;

    /**
     * Typed only as View, so callers get no widget-specific methods from it.
     */
    public final View separator;

    public final FrameLayout badgeFrame;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView timeText;

    public final MaterialTextView countText;

    /**
     * Arguments arrive in the order the fields are declared, so a subclass passing views by
     * position must keep that order. No argument is checked for null, so a null view reaches its
     * field as null.
     */
    public ChannelDetailBinding2(Object _bindingComponent, View _root, TeviButton actionButton, ChannelNameCommonView channelName, ConstraintLayout rootLayout, TeviDivider divider, FrameLayout avatarFrame, TeviStatusAvatarViewV2 avatar, ShapeableImageView coverImage, ShapeableImageView thumbnail, StatCardsBinding headerBar, LottieCardBinding2 infoPanel, TextRowsBinding statusIcon, LinearLayout leftColumn, LinearLayout rightColumn, LinearLayout bottomRow, LinearLayout footerRow, ConstraintLayout footerLayout, View separator, FrameLayout badgeFrame, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView timeText, MaterialTextView countText) {
        super(3, _root, _bindingComponent);
        this.actionButton = actionButton;
        this.channelName = channelName;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.avatarFrame = avatarFrame;
        this.avatar = avatar;
        this.coverImage = coverImage;
        this.thumbnail = thumbnail;
        this.headerBar = headerBar;
        this.infoPanel = infoPanel;
        this.statusIcon = statusIcon;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.bottomRow = bottomRow;
        this.footerRow = footerRow;
        this.footerLayout = footerLayout;
        this.separator = separator;
        this.badgeFrame = badgeFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.countText = countText;
    }
}
