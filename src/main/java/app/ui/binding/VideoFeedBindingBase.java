/*
 * Holds the views of a video feed screen as public final fields: app bar, follow button, avatar
 * and thumbnail, Lottie animations, four side containers, a nested header binding, refresh layout,
 * video list, and refresh and scroll-to-top buttons. It also carries a mutable PostFeedViewModel
 * field that the constructor leaves unset. The class is abstract with no binding logic; subclasses
 * supply the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

import app.feed7.PostFeedViewModel;

public abstract class VideoFeedBindingBase extends androidx.databinding.n_2 {
    /**
     * Not final and not assigned by the constructor, so it reads null until set.
     */
    public PostFeedViewModel viewModel;
    public final DsAppBar appBar;
    public final TeviButton followButton;
    public final ShapeableImageView avatarView;
    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView liveAnimation;
    /**
     * A nested binding object, not a view, so its views are reached through it.
     */
    public final ButtonFrameBinding headerInfo;
    public final FrameLayout sideContainerOne;
    public final FrameLayout sideContainerTwo;
    public final FrameLayout sideContainerThree;
    public final FrameLayout sideContainerFour;
    public final ConstraintLayout contentLayout;
    public final ShapeableImageView thumbnailView;
    public final SwipeRefreshLayout refreshLayout;
    public final TeviVideoRecyclerView videoList;
    public final MaterialTextView btnRefreshOnViewScreen;
    public final ConstraintLayout layoutDiscover;
    public final FrameLayout topLayoutHolder;
    public final ImageView btnScrollTop;

    /**
     * Arguments are positional and ordered differently from the fields. Each of the 18 final
     * fields is assigned from the argument of the same name.
     */
    public VideoFeedBindingBase(Object obj, View view, DsAppBar appBar, TeviButton followButton, ButtonFrameBinding headerInfo, FrameLayout sideContainerOne, FrameLayout sideContainerTwo, FrameLayout sideContainerThree, FrameLayout sideContainerFour, LottieAnimationView loadingAnimation, ShapeableImageView thumbnailView, ShapeableImageView avatarView, LottieAnimationView liveAnimation, ConstraintLayout contentLayout, TeviVideoRecyclerView videoList, SwipeRefreshLayout refreshLayout, MaterialTextView btnRefreshOnViewScreen, ConstraintLayout layoutDiscover, FrameLayout topLayoutHolder, ImageView btnScrollTop) {
        // Passes 2 as the first argument, like MainActivityBinding.
        super(2, view, obj);
        this.appBar = appBar;
        this.followButton = followButton;
        this.headerInfo = headerInfo;
        this.sideContainerOne = sideContainerOne;
        this.sideContainerTwo = sideContainerTwo;
        this.sideContainerThree = sideContainerThree;
        this.sideContainerFour = sideContainerFour;
        this.loadingAnimation = loadingAnimation;
        this.thumbnailView = thumbnailView;
        this.avatarView = avatarView;
        this.liveAnimation = liveAnimation;
        this.contentLayout = contentLayout;
        this.videoList = videoList;
        this.refreshLayout = refreshLayout;
        this.btnRefreshOnViewScreen = btnRefreshOnViewScreen;
        this.layoutDiscover = layoutDiscover;
        this.topLayoutHolder = topLayoutHolder;
        this.btnScrollTop = btnScrollTop;
    }
}
