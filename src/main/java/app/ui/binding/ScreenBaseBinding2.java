/*
 * Abstract base for a live-detail screen binding. It holds a nullable LiveDetailViewModel and
 * thirty-one final view references, which a subclass supplies through the single constructor. It
 * declares no binding methods of its own; it only stores the views and the view model field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarView;
import com.drasavio.commoncomponents.lozenge.TeviLozengeView;
import com.drasavio.ds.components.DsAppBar;
import app.events.LiveDetailViewModel;

public abstract class ScreenBaseBinding2 extends n_2 {
  /**
   * Not final and not set here, so it stays null until other code assigns it; readers must handle
   * null.
   */
  @Nullable
  public LiveDetailViewModel mViewModel;

  @NonNull
  public final TeviButtonSolidMain primaryButton;

  @NonNull
  public final TeviButtonSolidMain secondaryButton;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final TeviButton followButton;

  @NonNull
  public final TeviButton subscribeButton;

  @NonNull
  public final MaterialButton blockButton;

  @NonNull
  public final MaterialButton reportButton;

  @NonNull
  public final TeviButtonSolidMain playButton;

  @NonNull
  public final TeviButton muteButton;

  @NonNull
  public final ChannelNameCommonView channelNameView;

  /**
   * Header and footer constraint layouts, two side frames and two linear rows; all are held only
   * as references.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final FrameLayout leftLayout;

  @NonNull
  public final FrameLayout rightLayout;

  /**
   * Three shapeable images and a status avatar; no image is loaded in this class.
   */
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ShapeableImageView bannerImage;

  @NonNull
  public final ShapeableImageView thumbnailImage;

  @NonNull
  public final TeviStatusAvatarView statusAvatarView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final LinearLayout tagsLayout;

  /**
   * Media3 control and player views stored as plain references; no player is attached in this
   * class.
   */
  @NonNull
  public final PlayerControlView playerControls;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final DsAppBar appBar;

  /**
   * Text views for caption, count, duration, date, subtitle, title and description; this class
   * sets no text on them.
   */
  @NonNull
  public final MaterialTextView captionText;

  @NonNull
  public final MaterialTextView countText;

  @NonNull
  public final MaterialTextView durationText;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final TeviLozengeView lozengeView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView descriptionText;

  /**
   * Parameters follow the same order as the fields, and the body copies each into its same-named
   * field. Because the fields are final, this constructor is the only place they can be set, so a
   * subclass must resolve every view before calling it.
   */
  public ScreenBaseBinding2(@Nullable final Object dataBindingComponent, @NonNull final View root,
      final TeviButtonSolidMain primaryButton, final TeviButtonSolidMain secondaryButton,
      final MaterialButton shareButton, final TeviButton followButton,
      final TeviButton subscribeButton, final MaterialButton blockButton,
      final MaterialButton reportButton, final TeviButtonSolidMain playButton,
      final TeviButton muteButton, final ChannelNameCommonView channelNameView,
      final ConstraintLayout headerLayout, final FrameLayout leftLayout,
      final FrameLayout rightLayout, final ShapeableImageView avatarImage,
      final ShapeableImageView bannerImage, final ShapeableImageView thumbnailImage,
      final TeviStatusAvatarView statusAvatarView, final ConstraintLayout footerLayout,
      final LinearLayout actionsLayout, final LinearLayout tagsLayout,
      final PlayerControlView playerControls, final PlayerView playerView,
      final DsAppBar appBar, final MaterialTextView captionText,
      final MaterialTextView countText, final MaterialTextView durationText,
      final MaterialTextView dateText, final MaterialTextView subtitleText,
      final TeviLozengeView lozengeView, final MaterialTextView titleText,
      final MaterialTextView descriptionText) {
    // Must come first by Java rules; it passes the count, root and component to the superclass
    // unchanged, ahead of the field copies.
    super(3, root, dataBindingComponent);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.shareButton = shareButton;
    this.followButton = followButton;
    this.subscribeButton = subscribeButton;
    this.blockButton = blockButton;
    this.reportButton = reportButton;
    this.playButton = playButton;
    this.muteButton = muteButton;
    this.channelNameView = channelNameView;
    this.headerLayout = headerLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.avatarImage = avatarImage;
    this.bannerImage = bannerImage;
    this.thumbnailImage = thumbnailImage;
    this.statusAvatarView = statusAvatarView;
    this.footerLayout = footerLayout;
    this.actionsLayout = actionsLayout;
    this.tagsLayout = tagsLayout;
    this.playerControls = playerControls;
    this.playerView = playerView;
    this.appBar = appBar;
    this.captionText = captionText;
    this.countText = countText;
    this.durationText = durationText;
    this.dateText = dateText;
    this.subtitleText = subtitleText;
    this.lozengeView = lozengeView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}
