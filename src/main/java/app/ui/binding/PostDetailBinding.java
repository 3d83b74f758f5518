/*
 * Collects a post detail screen's views into final fields and contains no binding logic, so a
 * subclass or caller updates them. The fields cover a channel name view, three buttons, header and
 * content layouts, a card, a close icon, seven shaped images, an action row, a loading animation,
 * eight text views, an overlay frame, an unlock view and a view pager.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.postview.PostNeedToUnlockFullscreenView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

public abstract class PostDetailBinding extends n_2 {
    public final AppCompatImageView closeIcon;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final LinearLayout actionsLayout;
    public final ChannelNameCommonView channelNameView;
    public final FrameLayout overlayFrame;
    public final LottieAnimationView loadingAnimation;
    public final PostNeedToUnlockFullscreenView unlockView;
    public final TeviButton reportButton;
    public final TeviButton shareButton;
    public final TeviButton subscribeButton;
    public final ViewPager2 viewPager;
    public final MaterialCardView cardView;
    public final MaterialTextView authorText;
    public final MaterialTextView dateText;
    public final MaterialTextView durationText;
    public final MaterialTextView likeCountText;
    public final MaterialTextView priceText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final MaterialTextView viewCountText;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView coverImage;
    public final ShapeableImageView thumbnailFive;
    public final ShapeableImageView thumbnailFour;
    public final ShapeableImageView thumbnailOne;
    public final ShapeableImageView thumbnailThree;
    public final ShapeableImageView thumbnailTwo;

    /**
     * Thirty views arrive in one fixed order. Runs of same-typed arguments (three buttons, seven
     * images, eight text views) are matched only by position, so reordering them in a call
     * compiles but binds the wrong views.
     */
    public PostDetailBinding(Object obj, View view, TeviButton teviButton, TeviButton teviButton2, TeviButton teviButton3, ChannelNameCommonView channelNameCommonView, ConstraintLayout constraintLayout, MaterialCardView materialCardView, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, ShapeableImageView shapeableImageView4, ShapeableImageView shapeableImageView5, ShapeableImageView shapeableImageView6, ShapeableImageView shapeableImageView7, LinearLayout linearLayout, LottieAnimationView lottieAnimationView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8, FrameLayout frameLayout, PostNeedToUnlockFullscreenView postNeedToUnlockFullscreenView, ViewPager2 viewPager2) {
        super(0, view, obj);
        // The three buttons map in argument order to subscribe, share and report.
        this.subscribeButton = teviButton;
        this.shareButton = teviButton2;
        this.reportButton = teviButton3;
        this.channelNameView = channelNameCommonView;
        // The two ConstraintLayout arguments are separated by the card: the one before it becomes
        // contentLayout and the one after it becomes headerLayout.
        this.contentLayout = constraintLayout;
        this.cardView = materialCardView;
        this.headerLayout = constraintLayout2;
        this.closeIcon = appCompatImageView;
        // The seven images map in argument order to avatar, cover, then thumbnails one through
        // five.
        this.avatarImage = shapeableImageView;
        this.coverImage = shapeableImageView2;
        this.thumbnailOne = shapeableImageView3;
        this.thumbnailTwo = shapeableImageView4;
        this.thumbnailThree = shapeableImageView5;
        this.thumbnailFour = shapeableImageView6;
        this.thumbnailFive = shapeableImageView7;
        this.actionsLayout = linearLayout;
        this.loadingAnimation = lottieAnimationView;
        // The eight text views map in argument order to title, subtitle, price, duration, view
        // count, date, author and like count, which differs from the field declaration order.
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.priceText = materialTextView3;
        this.durationText = materialTextView4;
        this.viewCountText = materialTextView5;
        this.dateText = materialTextView6;
        this.authorText = materialTextView7;
        this.likeCountText = materialTextView8;
        // The last three arguments, after the text views, are the overlay frame, the unlock view
        // and the view pager.
        this.overlayFrame = frameLayout;
        this.unlockView = postNeedToUnlockFullscreenView;
        this.viewPager = viewPager2;
    }
}
