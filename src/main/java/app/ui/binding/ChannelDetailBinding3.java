/*
 * Holds the views of a channel detail layout as public final fields; three of them are nested
 * bindings for included layouts (headerView, footerView and infoView). The class is abstract and
 * contains no binding logic; its constructor only stores the widgets it is handed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

public abstract class ChannelDetailBinding3 extends n_2 {
   public final TeviButton acceptButton;
   public final TeviStatusAvatarViewV2 avatarView;
   public final MaterialCardView cardView;
   /**
    * Unlike the plain widgets, this field, infoView and headerView are typed as binding classes
    * rather than views.
    */
   public final LottieCardBinding2 footerView;
   public final TextRowsBinding infoView;
   public final MaterialTextView messageText;
   public final FrameLayout badgeContainer;
   public final ShapeableImageView bannerImage;
   public final MaterialTextView statusText;
   public final StatCardsBinding headerView;
   public final LinearLayout actionsLayout;
   public final LinearLayout tagsLayout;
   public final LinearLayout reactionsLayout;
   public final MaterialTextView nameText;
   public final MaterialTextView handleText;
   public final MaterialTextView timeText;
   public final ShapeableImageView coverImage;
   public final ShapeableImageView thumbnailImage;
   public final LinearLayout metaLayout;
   public final ConstraintLayout contentLayout;
   public final MaterialTextView metaText;
   /**
    * The only field typed as a plain View rather than a specific widget.
    */
   public final View separatorView;
   public final TeviButton muteButton;
   public final ChannelNameCommonView channelNameView;
   public final TeviDivider divider;
   public final ShapeableImageView logoImage;
   public final TeviButton declineButton;
   public final ConstraintLayout footerLayout;

   /**
    * The parameters come grouped by widget type (buttons, layouts, images, nested bindings, linear
    * layouts, text views), not in field declaration order. Each is stored in the field of the same
    * name, so callers must follow this parameter order.
    */
   public ChannelDetailBinding3(Object component, View view, TeviButton acceptButton, TeviButton declineButton, TeviButton muteButton, ChannelNameCommonView channelNameView, ConstraintLayout contentLayout, TeviDivider divider, MaterialCardView cardView, FrameLayout badgeContainer, TeviStatusAvatarViewV2 avatarView, ShapeableImageView coverImage, ShapeableImageView thumbnailImage, ShapeableImageView logoImage, ShapeableImageView bannerImage, StatCardsBinding headerView, LottieCardBinding2 footerView, TextRowsBinding infoView, LinearLayout actionsLayout, LinearLayout tagsLayout, LinearLayout reactionsLayout, LinearLayout metaLayout, ConstraintLayout footerLayout, MaterialTextView nameText, MaterialTextView handleText, MaterialTextView timeText, MaterialTextView metaText, MaterialTextView statusText, MaterialTextView messageText, View separatorView) {
      // Reserves three observable field slots in the superclass, the same count as the nested
      // binding fields.
      super(3, view, component);
      this.acceptButton = acceptButton;
      this.declineButton = declineButton;
      this.muteButton = muteButton;
      this.channelNameView = channelNameView;
      this.contentLayout = contentLayout;
      this.divider = divider;
      this.cardView = cardView;
      this.badgeContainer = badgeContainer;
      this.avatarView = avatarView;
      this.coverImage = coverImage;
      this.thumbnailImage = thumbnailImage;
      this.logoImage = logoImage;
      this.bannerImage = bannerImage;
      this.headerView = headerView;
      this.footerView = footerView;
      this.infoView = infoView;
      this.actionsLayout = actionsLayout;
      this.tagsLayout = tagsLayout;
      this.reactionsLayout = reactionsLayout;
      this.metaLayout = metaLayout;
      this.footerLayout = footerLayout;
      this.nameText = nameText;
      this.handleText = handleText;
      this.timeText = timeText;
      this.metaText = metaText;
      this.statusText = statusText;
      this.messageText = messageText;
      this.separatorView = separatorView;
   }
}
