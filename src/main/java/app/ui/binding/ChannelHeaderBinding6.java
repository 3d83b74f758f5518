/*
 * Holds direct references to the views of a channel header layout so callers reach each one
 * without a lookup: twenty-four plain views plus three nested binding objects. The class is
 * abstract and defines no behavior of its own. A subclass supplies the instances through the
 * constructor, which stores each argument once in a final field. Nothing here binds data, tracks
 * dirty state or schedules a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

public abstract class ChannelHeaderBinding6 extends n_2 {

    public final TeviButton firstButton;
    public final TeviButton secondButton;
    public final TeviButton thirdButton;
    public final ChannelNameCommonView channelNameView;
    public final ConstraintLayout contentLayout;
    public final TeviDivider divider;
    public final MaterialCardView cardView;
    public final FrameLayout frameLayout;
    public final TeviStatusAvatarViewV2 statusAvatar;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView bannerImage;
    public final ShapeableImageView coverImage;
    /**
     * statsView, actionsView and bannerView hold binding objects rather than views, so their inner
     * views are reached through those objects' own fields.
     */
    public final StatCardsBinding statsView;
    public final LottieCardBinding2 actionsView;
    public final TextRowsBinding bannerView;
    public final LinearLayout actionsRow;
    public final LinearLayout footerRow;
    public final LinearLayout replyRow;
    public final LinearLayout timeRow;
    public final ConstraintLayout bodyLayout;
    public final RecyclerView messageList;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView countText;
    public final MaterialTextView extraText;
    public final MaterialTextView timeText;
    public final MaterialTextView footerText;

    /**
     * Arguments are matched to fields by position, and several parameter names do not match the
     * field they fill: tvChannelName goes to subtitleText, tvChannelPrivacy to extraText,
     * llChannelContainer to footerRow and layoutFanRankStatCards to actionsView. When adding or
     * reordering a view, change the parameter list, the assignments and every caller together.
     * Parameters of the same type are interchangeable, so a swapped pair still builds and only
     * shows up as the wrong view in the wrong field.
     */
    public ChannelHeaderBinding6(Object pObj, View pView, TeviButton btnFirstButton, TeviButton btnSecondButton, TeviButton btnThirdButton, ChannelNameCommonView chnlnmvChannelName, ConstraintLayout clChannelFocus, TeviDivider dividerChannelFocusDivider, MaterialCardView mcvChannelCard, FrameLayout flChannelCard, TeviStatusAvatarViewV2 savChannelAvatar,
            ShapeableImageView ivChannelAvatar, ShapeableImageView ivChannelBannerImage, ShapeableImageView ivChannelCoverImage, StatCardsBinding layoutChannelFollowItemStatCards, LottieCardBinding2 layoutFanRankStatCards, TextRowsBinding layoutInapplebarSubtitleTextRows, LinearLayout llChannelButton, LinearLayout llChannelContainer, LinearLayout llChannelFocusButton, LinearLayout llChannelFocusInfo, ConstraintLayout mSystemBody, RecyclerView rcChannelList, MaterialTextView tvChannelFocusTitle, MaterialTextView tvChannelName,
            MaterialTextView tvChannelNumber, MaterialTextView tvChannelPrivacy, MaterialTextView tvChannelTime, MaterialTextView tvChannelUrl) {
        // The parent receives the constant 3, then the root view, then the first argument, an
        // order that differs from this constructor's own (pObj before pView).
        super(3, pView, pObj);
        this.firstButton = btnFirstButton;
        this.secondButton = btnSecondButton;
        this.thirdButton = btnThirdButton;
        this.channelNameView = chnlnmvChannelName;
        this.contentLayout = clChannelFocus;
        this.divider = dividerChannelFocusDivider;
        this.cardView = mcvChannelCard;
        this.frameLayout = flChannelCard;
        this.statusAvatar = savChannelAvatar;
        this.avatarImage = ivChannelAvatar;
        this.bannerImage = ivChannelBannerImage;
        this.coverImage = ivChannelCoverImage;
        this.statsView = layoutChannelFollowItemStatCards;
        this.actionsView = layoutFanRankStatCards;
        this.bannerView = layoutInapplebarSubtitleTextRows;
        this.actionsRow = llChannelButton;
        this.footerRow = llChannelContainer;
        this.replyRow = llChannelFocusButton;
        this.timeRow = llChannelFocusInfo;
        this.bodyLayout = mSystemBody;
        this.messageList = rcChannelList;
        this.titleText = tvChannelFocusTitle;
        this.subtitleText = tvChannelName;
        this.countText = tvChannelNumber;
        this.extraText = tvChannelPrivacy;
        this.timeText = tvChannelTime;
        this.footerText = tvChannelUrl;
    }
}
