/*
 * Abstract base holding the sixty views of a post detail layout: buttons, channel name views,
 * layouts, image views, Lottie animations, a media3 player view, two seek bars, text views and an
 * unlock view. A concrete subclass looks the views up and passes them to the single constructor.
 * The constructor stores each one in a public final field and forwards the root view and binding
 * component to the superclass. The class adds no binding logic, listeners or mutable state, so
 * everything about what is shown is decided by subclasses and callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.postview.PostNeedToUnlockFullscreenView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

public abstract class PostDetailBindingBase extends n_2 {
    /**
     * Every field is public and final: callers read the views directly and none can be replaced
     * after construction.
     */
    public final AspectRatioFrameLayout videoContainer;
    /**
     * Six buttons of one type; only the order of the constructor's arguments ties each field to a
     * particular view.
     */
    public final TeviButton likeButton;
    public final TeviButton commentButton;
    public final TeviButton shareButton;
    public final TeviButton tipButton;
    public final TeviButton followButton;
    public final TeviButton unlockButton;
    /**
     * Two views of the same type, so which one is the author name rests solely on argument order.
     */
    public final ChannelNameCommonView authorName;
    public final ChannelNameCommonView sharedChannelName;
    /**
     * Six ConstraintLayout fields appear across the class (these three, content, overlay and
     * unlock), so misordering any two still compiles.
     */
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout actionsLayout;
    public final MaterialCardView cardView;
    public final FrameLayout mediaContainer;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout overlayLayout;
    public final AppCompatImageView moreIcon;
    /**
     * Avatar, cover and the fourteen thumbnails below are sixteen fields of one image view type.
     */
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView coverImage;
    /**
     * Fourteen image views are kept as separate fields rather than an array, so code that treats
     * them as a set must name each field in turn.
     */
    public final ShapeableImageView thumbnailOne;
    public final ShapeableImageView thumbnailTwo;
    public final ShapeableImageView thumbnailThree;
    public final ShapeableImageView thumbnailFour;
    public final ShapeableImageView thumbnailFive;
    public final ShapeableImageView thumbnailSix;
    public final ShapeableImageView thumbnailSeven;
    public final ShapeableImageView thumbnailEight;
    public final ShapeableImageView thumbnailNine;
    public final ShapeableImageView thumbnailTen;
    public final ShapeableImageView thumbnailEleven;
    public final ShapeableImageView thumbnailTwelve;
    public final ShapeableImageView thumbnailThirteen;
    public final ShapeableImageView thumbnailFourteen;
    public final LinearLayout tagsLayout;
    public final LinearLayout statsLayout;
    public final LinearLayout commentsLayout;
    /**
     * The two animation views are only stored; nothing here loads or plays an animation.
     */
    public final LottieAnimationView likeAnimation;
    public final LottieAnimationView tipAnimation;
    /**
     * The player view and the two seek bars are held as given; no player, listener or range is
     * attached in this class.
     */
    public final PlayerView playerView;
    public final SeekBar progressBar;
    public final SeekBar volumeBar;
    /**
     * Fifteen text views in a row share one type, the longest run in the parameter list where a
     * misordered argument still compiles.
     */
    public final MaterialTextView titleText;
    public final MaterialTextView descriptionText;
    public final MaterialTextView authorText;
    public final MaterialTextView timeText;
    public final MaterialTextView viewCountText;
    public final MaterialTextView likeCountText;
    public final MaterialTextView commentCountText;
    public final MaterialTextView shareCountText;
    public final MaterialTextView tipCountText;
    public final MaterialTextView followerText;
    public final MaterialTextView durationText;
    public final MaterialTextView statusText;
    public final MaterialTextView hashtagText;
    public final MaterialTextView locationText;
    public final MaterialTextView priceText;
    /**
     * The unlock layout and the fullscreen unlock view are separate fields of different types.
     */
    public final ConstraintLayout unlockLayout;
    public final PostNeedToUnlockFullscreenView unlockView;
    /** The playing position beside the inline seek bar and beside the fullscreen one. */
    public final MaterialTextView positionText;
    public final MaterialTextView fullscreenPositionText;
    /**
     * Sixty views follow the binding component and root view, in the same order as the fields.
     * Neighbouring parameters often share a type, so a subclass that swaps two still compiles and
     * binds the wrong view. No argument is checked for null.
     */
    public PostDetailBindingBase(Object bindingComponent, View view, AspectRatioFrameLayout videoContainer, TeviButton likeButton, TeviButton commentButton, TeviButton shareButton, TeviButton tipButton, TeviButton followButton, TeviButton unlockButton, ChannelNameCommonView authorName, ChannelNameCommonView sharedChannelName, ConstraintLayout headerLayout, ConstraintLayout footerLayout, ConstraintLayout actionsLayout, MaterialCardView cardView, FrameLayout mediaContainer, ConstraintLayout contentLayout, ConstraintLayout overlayLayout, AppCompatImageView moreIcon, ShapeableImageView avatarImage, ShapeableImageView coverImage, ShapeableImageView thumbnailOne, ShapeableImageView thumbnailTwo, ShapeableImageView thumbnailThree, ShapeableImageView thumbnailFour, ShapeableImageView thumbnailFive, ShapeableImageView thumbnailSix, ShapeableImageView thumbnailSeven, ShapeableImageView thumbnailEight, ShapeableImageView thumbnailNine, ShapeableImageView thumbnailTen, ShapeableImageView thumbnailEleven, ShapeableImageView thumbnailTwelve, ShapeableImageView thumbnailThirteen, ShapeableImageView thumbnailFourteen, LinearLayout tagsLayout, LinearLayout statsLayout, LinearLayout commentsLayout, LottieAnimationView likeAnimation, LottieAnimationView tipAnimation, PlayerView playerView, SeekBar progressBar, SeekBar volumeBar, MaterialTextView titleText, MaterialTextView descriptionText, MaterialTextView authorText, MaterialTextView timeText, MaterialTextView viewCountText, MaterialTextView likeCountText, MaterialTextView commentCountText, MaterialTextView shareCountText, MaterialTextView tipCountText, MaterialTextView followerText, MaterialTextView durationText, MaterialTextView statusText, MaterialTextView hashtagText, MaterialTextView locationText, MaterialTextView priceText, ConstraintLayout unlockLayout, PostNeedToUnlockFullscreenView unlockView, MaterialTextView positionText, MaterialTextView fullscreenPositionText) {
        // Only the root view and binding component go up; the sixty views stay in this class's
        // fields.
        super(0, view, bindingComponent);
        this.videoContainer = videoContainer;
        this.likeButton = likeButton;
        this.commentButton = commentButton;
        this.shareButton = shareButton;
        this.tipButton = tipButton;
        this.followButton = followButton;
        this.unlockButton = unlockButton;
        this.authorName = authorName;
        this.sharedChannelName = sharedChannelName;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.actionsLayout = actionsLayout;
        this.cardView = cardView;
        this.mediaContainer = mediaContainer;
        this.contentLayout = contentLayout;
        this.overlayLayout = overlayLayout;
        this.moreIcon = moreIcon;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.thumbnailOne = thumbnailOne;
        this.thumbnailTwo = thumbnailTwo;
        this.thumbnailThree = thumbnailThree;
        this.thumbnailFour = thumbnailFour;
        this.thumbnailFive = thumbnailFive;
        this.thumbnailSix = thumbnailSix;
        this.thumbnailSeven = thumbnailSeven;
        this.thumbnailEight = thumbnailEight;
        this.thumbnailNine = thumbnailNine;
        this.thumbnailTen = thumbnailTen;
        this.thumbnailEleven = thumbnailEleven;
        this.thumbnailTwelve = thumbnailTwelve;
        this.thumbnailThirteen = thumbnailThirteen;
        this.thumbnailFourteen = thumbnailFourteen;
        this.tagsLayout = tagsLayout;
        this.statsLayout = statsLayout;
        this.commentsLayout = commentsLayout;
        this.likeAnimation = likeAnimation;
        this.tipAnimation = tipAnimation;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.volumeBar = volumeBar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.authorText = authorText;
        this.timeText = timeText;
        this.viewCountText = viewCountText;
        this.likeCountText = likeCountText;
        this.commentCountText = commentCountText;
        this.shareCountText = shareCountText;
        this.tipCountText = tipCountText;
        this.followerText = followerText;
        this.durationText = durationText;
        this.statusText = statusText;
        this.hashtagText = hashtagText;
        this.locationText = locationText;
        this.priceText = priceText;
        this.unlockLayout = unlockLayout;
        this.unlockView = unlockView;
        this.positionText = positionText;
        this.fullscreenPositionText = fullscreenPositionText;
    }
}
