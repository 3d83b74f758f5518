/*
 * Holds typed references to one layout's views in public final fields: a player and its
 * aspect-ratio frame, buttons, images, text views, rows, constraint layouts and three nested child
 * bindings. The constructor only copies each argument into its field and forwards root, the
 * binding component and a count to the superclass. It reads no data and sets no view state. Most
 * parameters are named differently from the fields they fill, so callers must pass views by
 * position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

/**
 * Abstract, so it is never created directly. Every field is assigned exactly once, in the
 * constructor, and holds null only if the caller passed null.
 */
public abstract class ChannelDetailBinding4 extends androidx.databinding.n_2 {
  public final androidx.media3.ui.AspectRatioFrameLayout playerContainer;
  public final com.drasavio.commoncomponents.button.TeviButton toggleNsfwButton;
  public final com.drasavio.commoncomponents.button.TeviButton spamButton;
  public final com.drasavio.commoncomponents.button.TeviButton toggleSensitiveContentButton;
  public final com.drasavio.commoncomponents.button.TeviButton speedBtn;
  public final com.drasavio.commoncomponents.channelName.ChannelNameCommonView channelName;
  public final androidx.constraintlayout.widget.ConstraintLayout pinnedTagLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  public final com.drasavio.commoncomponents.divider.TeviDivider divider;
  public final com.google.android.material.card.MaterialCardView nsfwWarningCard;
  public final android.widget.FrameLayout frameLayout;
  public final com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2 statusAvatar;
  public final com.google.android.material.imageview.ShapeableImageView ivCover;
  public final com.google.android.material.imageview.ShapeableImageView ivImage;
  public final com.google.android.material.imageview.ShapeableImageView imageView3;
  public final com.google.android.material.imageview.ShapeableImageView imageView4;
  public final com.google.android.material.imageview.ShapeableImageView imageFive;
  public final com.google.android.material.imageview.ShapeableImageView clStart;
  /**
   * These three fields hold binding objects for nested layouts, not views. This class only stores
   * them; it does not run or invalidate them.
   */
  public final StatCardsBinding includeLottieLike;
  public final LottieCardBinding2 group;
  public final TextRowsBinding includeLottieSeeTranslate;
  public final LinearLayout llBottomContent;
  public final LinearLayout llRowTwo;
  public final LinearLayout channelTagContainer;
  public final LinearLayout llStargazerList;
  public final ConstraintLayout clContainer;
  public final PlayerView playerView;
  public final MaterialTextView editedTextView;
  public final MaterialTextView nameView;
  public final MaterialTextView nsfwWarningTitle;
  public final MaterialTextView nsfwWarningSubtitle;
  public final MaterialTextView fifthText;
  public final MaterialTextView textTime;
  public final MaterialTextView revenueView;
  public final ShapeableImageView nsfwWarningIcon;
  public final MaterialTextView durationView;

  /**
   * Parameter order, not naming, decides which field each view fills: bam fills toggleNsfwButton
   * and editTextStartIcon fills channelName. Only playerView, fifthText, nsfwWarningIcon and
   * durationView are stored under their own names.
   */
  public ChannelDetailBinding4(Object bindingComponent, View root,
      AspectRatioFrameLayout containerTransitionGroup, TeviButton bam, TeviButton boots,
      TeviButton crownView, TeviButton dialVerified, ChannelNameCommonView editTextStartIcon,
      ConstraintLayout gifWrapper, ConstraintLayout horizontalFullFeatured,
      TeviDivider incomeFeatureHeaderDivider, MaterialCardView incomeFeatureHeaderWidgetContainer,
      FrameLayout ln, TeviStatusAvatarViewV2 liveStatusView, ShapeableImageView materialImage,
      ShapeableImageView matrixImage, ShapeableImageView multiImage, ShapeableImageView multiImage2,
      ShapeableImageView multiImage3, ShapeableImageView multiImage4, StatCardsBinding toolbarLayoutToolbarChatBinding,
      LottieCardBinding2 viewNotificationNavigation, TextRowsBinding includedLayout,
      LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow,
      ConstraintLayout contentLayout, PlayerView playerView, MaterialTextView firstText,
      MaterialTextView secondText, MaterialTextView thirdText, MaterialTextView fourthText,
      MaterialTextView fifthText, MaterialTextView sixthText, MaterialTextView seventhText,
      ShapeableImageView nsfwWarningIcon, MaterialTextView durationView) {
        // The superclass takes its leading count first, then root, then the component, which is
        // the reverse of the order this constructor receives the last two in.
        super(3, root, bindingComponent);
        this.playerContainer = containerTransitionGroup;
        this.toggleNsfwButton = bam;
        this.spamButton = boots;
        this.toggleSensitiveContentButton = crownView;
        this.speedBtn = dialVerified;
        this.channelName = editTextStartIcon;
        this.pinnedTagLayout = gifWrapper;
        // The field contentLayout receives horizontalFullFeatured. The parameter named
        // contentLayout is stored further down in clContainer, so the two must not be confused
        // when passing views.
        this.contentLayout = horizontalFullFeatured;
        this.divider = incomeFeatureHeaderDivider;
        this.nsfwWarningCard = incomeFeatureHeaderWidgetContainer;
        this.frameLayout = ln;
        this.statusAvatar = liveStatusView;
        this.ivCover = materialImage;
        this.ivImage = matrixImage;
        this.imageView3 = multiImage;
        this.imageView4 = multiImage2;
        this.imageFive = multiImage3;
        this.clStart = multiImage4;
        this.includeLottieLike = toolbarLayoutToolbarChatBinding;
        this.group = viewNotificationNavigation;
        this.includeLottieSeeTranslate = includedLayout;
        this.llBottomContent = firstRow;
        this.llRowTwo = secondRow;
        this.channelTagContainer = thirdRow;
        this.llStargazerList = fourthRow;
        this.clContainer = contentLayout;
        this.playerView = playerView;
        // The text views follow the same positional rule: firstText goes to editedTextView, and so
        // on through seventhText to revenueView.
        this.editedTextView = firstText;
        this.nameView = secondText;
        this.nsfwWarningTitle = thirdText;
        this.nsfwWarningSubtitle = fourthText;
        this.fifthText = fifthText;
        this.textTime = sixthText;
        this.revenueView = seventhText;
        this.nsfwWarningIcon = nsfwWarningIcon;
        this.durationView = durationView;
  }
}
