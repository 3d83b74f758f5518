/*
 * Abstract data binding base that holds eleven final view references for one row layout, each set
 * once from constructor arguments, plus four more fields that point at four of those same objects
 * under other names.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

public abstract class ChannelItemBaseBinding extends androidx.databinding.n_2 {
    public final TeviStatusAvatarViewV2 avatarView;
    public final ChannelNameCommonView channelNameView;
    public final AppCompatTextView captionView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final MaterialTextView detailView;
    public final AppCompatImageView iconView;
    public final AppCompatImageView badgeView;
    public final ShapeableImageView thumbnailView;
    public final MaterialTextView valueView;
    /** The same views under the names the conversation row binder reads: the clickable row, the
     * blocked/muted icon, the unread counter and the last-activity time. */
    public final ConstraintLayout itemLayout;
    public final ShapeableImageView statusIconView;
    public final AppCompatTextView unreadCountView;
    public final MaterialTextView timeView;

    /**
     * Views arrive by position, not by type alone: the three AppCompatTextView arguments become
     * title, subtitle and caption, the two MaterialTextView arguments become detail and value, and
     * the two AppCompatImageView arguments become badge then icon. A caller that swaps two
     * arguments of the same type gets no compile error but fills the wrong field.
     */
    public ChannelItemBaseBinding(Object obj, View view, ChannelNameCommonView channelNameCommonView, TeviStatusAvatarViewV2 teviStatusAvatarViewV2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(0, view, obj);
        this.channelNameView = channelNameCommonView;
        this.avatarView = teviStatusAvatarViewV2;
        this.badgeView = appCompatImageView;
        this.iconView = appCompatImageView2;
        this.thumbnailView = shapeableImageView;
        this.rootLayout = constraintLayout;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.captionView = appCompatTextView3;
        this.detailView = materialTextView;
        this.valueView = materialTextView2;
        // These four assignments reuse arguments already stored above, so itemLayout is
        // rootLayout, statusIconView is thumbnailView, unreadCountView is titleView and timeView
        // is valueView. Setting text or visibility through one name changes the view the other
        // name refers to.
        this.itemLayout = constraintLayout;
        this.statusIconView = shapeableImageView;
        this.unreadCountView = appCompatTextView;
        this.timeView = materialTextView2;
    }
}
