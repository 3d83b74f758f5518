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
 * Abstract holder for the channel detail screen. It includes three child bindings in addition to
 * plain views.
 */
public abstract class ChannelDetailBinding4 extends androidx.databinding.n_2 {
  public final androidx.media3.ui.AspectRatioFrameLayout playerContainerView;
  public final com.drasavio.commoncomponents.button.TeviButton statusListBtn;
  public final com.drasavio.commoncomponents.button.TeviButton ttB;
  public final com.drasavio.commoncomponents.button.TeviButton reminderBtn;
  public final com.drasavio.commoncomponents.button.TeviButton speedBtn;
  public final com.drasavio.commoncomponents.channelName.ChannelNameCommonView channelNameProfileId;
  public final androidx.constraintlayout.widget.ConstraintLayout toolbarImage;
  public final androidx.constraintlayout.widget.ConstraintLayout clAddedText;
  public final com.drasavio.commoncomponents.divider.TeviDivider emptyCommentDivider;
  public final com.google.android.material.card.MaterialCardView emptyCommentContainer;
  public final android.widget.FrameLayout frameLayout;
  public final com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2 avatarBtn;
  public final com.google.android.material.imageview.ShapeableImageView imageView;
  public final com.google.android.material.imageview.ShapeableImageView imageView2;
  public final com.google.android.material.imageview.ShapeableImageView imageView3;
  public final com.google.android.material.imageview.ShapeableImageView imageView4;
  public final com.google.android.material.imageview.ShapeableImageView imageView5;
  public final com.google.android.material.imageview.ShapeableImageView imageView6;
  /**
   * These three are child bindings for included layouts, not views. A subclass has to forward the
   * lifecycle and rebind calls to them.
   */
  public final CardActionBinding eventBtn;
  public final StatusLayoutBinding infoContainer;
  public final IncludedLayoutBinding includedLayout;
  public final LinearLayout firstRow;
  public final LinearLayout secondRow;
  public final LinearLayout thirdRow;
  public final LinearLayout fourthRow;
  public final ConstraintLayout contentLayout;
  public final PlayerView playerView;
  public final MaterialTextView firstText;
  public final MaterialTextView secondText;
  public final MaterialTextView thirdText;
  public final MaterialTextView fourthText;
  public final MaterialTextView fifthText;
  public final MaterialTextView sixthText;
  public final MaterialTextView seventhText;

  /**
   * Parameter names do not match the fields they fill. The constructor assigns strictly by
   * position, so callers must pass views in this exact order.
   */
  public ChannelDetailBinding4(Object bindingComponent, View root,
      AspectRatioFrameLayout containerTransitionGroup, TeviButton bam, TeviButton boots,
      TeviButton crownView, TeviButton dialVerified, ChannelNameCommonView editTextStartIcon,
      ConstraintLayout gifWrapper, ConstraintLayout horizontalFullFeatured,
      TeviDivider incomeFeatureHeaderDivider, MaterialCardView incomeFeatureHeaderWidgetContainer,
      FrameLayout ln, TeviStatusAvatarViewV2 liveStatusView, ShapeableImageView materialImage,
      ShapeableImageView matrixImage, ShapeableImageView multiImage, ShapeableImageView multiImage2,
      ShapeableImageView multiImage3, ShapeableImageView multiImage4, CardActionBinding toolbarLayoutToolbarChatBinding,
      StatusLayoutBinding viewNotificationNavigation, IncludedLayoutBinding includedLayout,
      LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow,
      ConstraintLayout contentLayout, PlayerView playerView, MaterialTextView firstText,
      MaterialTextView secondText, MaterialTextView thirdText, MaterialTextView fourthText,
      MaterialTextView fifthText, MaterialTextView sixthText, MaterialTextView seventhText) {
        // 3 is the number of observable source slots reserved for the subclass.
        super(3, root, bindingComponent);
        this.playerContainerView = containerTransitionGroup;
        this.statusListBtn = bam;
        this.ttB = boots;
        this.reminderBtn = crownView;
        this.speedBtn = dialVerified;
        this.channelNameProfileId = editTextStartIcon;
        this.toolbarImage = gifWrapper;
        this.clAddedText = horizontalFullFeatured;
        this.emptyCommentDivider = incomeFeatureHeaderDivider;
        this.emptyCommentContainer = incomeFeatureHeaderWidgetContainer;
        this.frameLayout = ln;
        this.avatarBtn = liveStatusView;
        this.imageView = materialImage;
        this.imageView2 = matrixImage;
        this.imageView3 = multiImage;
        this.imageView4 = multiImage2;
        this.imageView5 = multiImage3;
        this.imageView6 = multiImage4;
        this.eventBtn = toolbarLayoutToolbarChatBinding;
        this.infoContainer = viewNotificationNavigation;
        this.includedLayout = includedLayout;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.contentLayout = contentLayout;
        this.playerView = playerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
  }
}
