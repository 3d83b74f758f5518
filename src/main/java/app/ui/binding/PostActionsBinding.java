/*
 * Abstract binding that holds references to the views of a post layout: action buttons, channel
 * name, divider, card, avatar and images, text views, three linear layouts and an unlock view.
 * Three fields hold other binding objects rather than views. The constructor only stores what it
 * is given, and deciding what the views show is left to subclasses.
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
import com.drasavio.android.utils.postview.PostNeedToUnlockView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

public abstract class PostActionsBinding extends n_2 {
   public final TeviButton primaryButton;
   public final TeviButton secondaryButton;
   public final ChannelNameCommonView channelNameView;
   public final ConstraintLayout rootLayout;
   public final TeviDivider dividerView;
   public final MaterialCardView cardView;
   public final FrameLayout frameLayout;
   public final TeviStatusAvatarViewV2 avatarView;
   public final ShapeableImageView coverImage;
   public final ShapeableImageView thumbnailImage;
   public final ShapeableImageView badgeImage;
   /**
    * The header, unlock prompt and footer are nested bindings, so their views are reached through
    * these objects and not directly from this class.
    */
   public final StatCardsBinding headerView;
   public final LottieCardBinding2 unlockPrompt;
   public final TextRowsBinding footerView;
   public final LinearLayout leftLayout;
   public final LinearLayout centerLayout;
   public final LinearLayout rightLayout;
   public final ConstraintLayout contentLayout;
   public final MaterialTextView titleText;
   public final MaterialTextView subtitleText;
   public final MaterialTextView timeText;
   public final MaterialTextView countText;
   public final MaterialTextView statusText;
   /**
    * This unlock view is a plain custom view and not a nested binding, unlike unlockPrompt above.
    */
   public final PostNeedToUnlockView needUnlockView;

   /**
    * Each argument is stored in the final field of the same name with no null or type check. If
    * the caller passes null, that field stays null for the life of the binding.
    */
   public PostActionsBinding(Object component, View root, TeviButton primaryButton, TeviButton secondaryButton, ChannelNameCommonView channelNameView, ConstraintLayout rootLayout, TeviDivider dividerView, MaterialCardView cardView, FrameLayout frameLayout, TeviStatusAvatarViewV2 avatarView, ShapeableImageView coverImage, ShapeableImageView thumbnailImage, ShapeableImageView badgeImage, StatCardsBinding headerView, LottieCardBinding2 unlockPrompt, TextRowsBinding footerView, LinearLayout leftLayout, LinearLayout centerLayout, LinearLayout rightLayout, ConstraintLayout contentLayout, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView timeText, MaterialTextView countText, MaterialTextView statusText, PostNeedToUnlockView needUnlockView) {
      // Observed-field count; subclasses must route onFieldChange() ids 0 to 2 to match it.
      super(3, root, component);
      // The order of the assignments does not matter, because each final field is set exactly once
      // here.
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.channelNameView = channelNameView;
      this.rootLayout = rootLayout;
      this.dividerView = dividerView;
      this.cardView = cardView;
      this.frameLayout = frameLayout;
      this.avatarView = avatarView;
      this.coverImage = coverImage;
      this.thumbnailImage = thumbnailImage;
      this.badgeImage = badgeImage;
      this.headerView = headerView;
      this.unlockPrompt = unlockPrompt;
      this.footerView = footerView;
      this.leftLayout = leftLayout;
      this.centerLayout = centerLayout;
      this.rightLayout = rightLayout;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.timeText = timeText;
      this.countText = countText;
      this.statusText = statusText;
      this.needUnlockView = needUnlockView;
   }
}
