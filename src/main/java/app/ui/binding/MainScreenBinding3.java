/*
 * Holds the views of one screen layout as public final fields, together with two nested binding
 * objects and a settable SpaceViewModel, in an abstract class built on androidx.databinding.n_2.
 * The constructor takes a binding component, the root and every view in a fixed order. It passes
 * the root to the superclass first, then stores each remaining argument in the field of the same
 * name. The class has no members other than these fields and the constructor, and being abstract,
 * it can only be created through a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.player.TeviAvatarView;
import com.drasavio.commoncomponents.button.AnimButton;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.circleIndicator.CircleIndicator;
import com.drasavio.ds.components.DsAppBar;

import app.space.SpaceViewModel;

public abstract class MainScreenBinding3 extends androidx.databinding.n_2
{

    public final AppBarLayout appBar;

    /**
     * divider, overlay, badgeView, backgroundGradient, collapsedHeader, expandedHeader and
     * menuButton are declared as plain View, so code using them reaches only View methods unless
     * it casts.
     */
    public final View divider;

    public final ShapeableImageView avatarImage;
    /**
     * followButton, messageButton, shareButton, muteButton, blockButton and closeButton share
     * TeviButtonSolidMain, so a call that swaps two of them still compiles; only the argument
     * order decides which view each field holds.
     */
    public final TeviButtonSolidMain followButton;
    public final TeviButtonSolidMain messageButton;
    public final TeviButtonSolidMain shareButton;
    public final TeviButton reportButton;
    public final MaterialButton subscribeButton;
    public final TeviButtonSolidMain muteButton;
    public final LinearLayout actionsLayout;
    /**
     * The seven TeviButton fields and the two MaterialButton fields carry the same risk: they are
     * told apart only by their position in the argument list.
     */
    public final TeviButton tipButton;
    public final TeviButton giftButton;
    public final TeviButton donateButton;
    public final TeviButtonSolidMain blockButton;
    public final MaterialButton upgradeButton;
    public final AnimButton likeButton;
    public final AnimButton dislikeButton;
    public final TeviButton pinButton;
    public final TeviButtonSolidMain closeButton;
    public final TeviButton moreButton;
    public final TeviButton shareTagButton;
    public final ChannelNameCommonView channelName;
    /**
     * The three NestedScrollView fields, and the four FrameLayout containers below, are likewise
     * matched to views by position alone.
     */
    public final NestedScrollView aboutScroll;
    public final NestedScrollView videosScroll;
    public final NestedScrollView scrollView;
    public final ConstraintLayout contentLayout;
    public final CoordinatorLayout coordinator;

    public final View overlay;
    public final DsAppBar toolbar;
    public final FrameLayout headerContainer;
    public final FrameLayout bodyContainer;
    public final FrameLayout footerContainer;

    /**
     * avatarView is a TeviAvatarView, while avatarImage, coverImage and bannerImage all share
     * ShapeableImageView and are assigned by argument order alone.
     */
    public final TeviAvatarView avatarView;

    public final ShapeableImageView coverImage;

    public final ShapeableImageView bannerImage;

    public final LottieAnimationView loadingAnimation;
    /**
     * contentBinder and listBinder hold binding objects rather than views, so the views of those
     * nested layouts are reached through their own fields, not through fields of this class.
     */
    public final ImageCardBinding contentBinder;
    public final StatCardsBinding listBinder;
    public final CircleIndicator pageIndicator;

    public final View badgeView;
    public final FrameLayout pagerContainer;

    public final LinearLayout chipsLayout;

    public final FlexboxLayout tagsFlexbox;

    /**
     * The five row layouts share LinearLayout with actionsLayout, chipsLayout and
     * socialLinksLayout, so their order in a call must match the parameter list exactly.
     */
    public final LinearLayout row1Layout;
    public final LinearLayout row2Layout;

    public final LinearLayout row3Layout;

    public final LinearLayout row4Layout;

    public final LinearLayout row5Layout;
    public final ConstraintLayout headerLayout;
    /**
     * mainTabs and secondaryTabs form a same-typed pair, as do mainPager and secondaryPager; which
     * member of each pair is which follows only from argument order.
     */
    public final TabLayout mainTabs;

    public final TabLayout secondaryTabs;

    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    public final MaterialTextView followerCountText;

    public final MaterialTextView viewCountText;

    public final MaterialTextView descriptionText;

    /**
     * statusText is declared as AppCompatTextView, while the twelve other text fields are
     * MaterialTextView, so code using statusText gets only AppCompatTextView methods.
     */
    public final AppCompatTextView statusText;

    public final MaterialTextView dateText;

    public final MaterialTextView durationText;

    public final MaterialTextView categoryText;
    public final ViewPager2 mainPager;

    public final ViewPager2 secondaryPager;
    public final MaterialTextView customLinkText;
    public final LinearLayout socialLinksLayout;
    public final MaterialTextView channelLocation;
    public final MaterialTextView channelReward;
    public final View backgroundGradient;
    public final MaterialTextView channelDescription;
    public final View collapsedHeader;
    public final View expandedHeader;
    public final View menuButton;

    /**
     * viewModel is neither final nor set by the constructor, so it is null until assigned from
     * outside, and any reader must allow for null.
     */
    public SpaceViewModel viewModel;

    public MainScreenBinding3(final Object bindingComponent, final View root, final AppBarLayout appBar,
                                 final
                                 View divider, final ShapeableImageView avatarImage,
                                 final TeviButtonSolidMain followButton,
                                 final TeviButtonSolidMain messageButton, final TeviButtonSolidMain shareButton, final
                                 TeviButton reportButton,
                                 final MaterialButton subscribeButton, final TeviButtonSolidMain muteButton,
                                 final LinearLayout actionsLayout,
                                 final TeviButton tipButton, final TeviButton giftButton, final TeviButton donateButton,
                                 final TeviButtonSolidMain blockButton,
                                 final MaterialButton upgradeButton, final AnimButton likeButton, final AnimButton
                                 dislikeButton, final TeviButton pinButton,
                                 final TeviButtonSolidMain closeButton, final TeviButton moreButton, final TeviButton
                                 shareTagButton,
                                 final ChannelNameCommonView channelName,
                                 final NestedScrollView aboutScroll, final NestedScrollView videosScroll, final
                                 NestedScrollView scrollView,
                                 final ConstraintLayout contentLayout, final CoordinatorLayout coordinator,
                                 final View overlay,
                                 final DsAppBar toolbar, final FrameLayout headerContainer, final FrameLayout bodyContainer,
                                 final FrameLayout footerContainer, final TeviAvatarView avatarView, final
                                 ShapeableImageView coverImage, final
                                 ShapeableImageView bannerImage, final LottieAnimationView loadingAnimation,
                                 final ImageCardBinding contentBinder, final StatCardsBinding listBinder, final
                                 CircleIndicator pageIndicator, final View badgeView,
                                 final FrameLayout pagerContainer, final LinearLayout chipsLayout, final FlexboxLayout
                                 tagsFlexbox,
                                 final LinearLayout row1Layout,
                                 final LinearLayout row2Layout, final LinearLayout row3Layout, final LinearLayout
                                 row4Layout, final LinearLayout row5Layout, final ConstraintLayout headerLayout,
                                 final TabLayout
                                         mainTabs, final TabLayout secondaryTabs, final MaterialTextView titleText, final
                                 MaterialTextView subtitleText,
                                 final MaterialTextView followerCountText,
                                 final MaterialTextView viewCountText, final MaterialTextView descriptionText, final
                                 AppCompatTextView statusText,
                                 final MaterialTextView dateText,
                                 final MaterialTextView durationText, final MaterialTextView categoryText, final
                                 ViewPager2 mainPager, final ViewPager2 secondaryPager,
                                 final MaterialTextView customLinkText, final LinearLayout socialLinksLayout,
                                 final MaterialTextView channelLocation, final MaterialTextView channelReward,
                                 final View backgroundGradient, final MaterialTextView channelDescription,
                                 final View collapsedHeader, final View expandedHeader, final View menuButton) {
        // Java requires the super call to come first, so the root reaches the superclass before
        // any field is set. Every final field must then be assigned exactly once before the
        // constructor returns, or the class does not compile.
        super(14, root, bindingComponent);
        this.appBar = appBar;
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.followButton = followButton;
        this.messageButton = messageButton;
        this.shareButton = shareButton;
        this.reportButton = reportButton;
        this.subscribeButton = subscribeButton;
        this.muteButton = muteButton;
        this.actionsLayout = actionsLayout;
        this.tipButton = tipButton;
        this.giftButton = giftButton;
        this.donateButton = donateButton;
        this.blockButton = blockButton;
        this.upgradeButton = upgradeButton;
        this.likeButton = likeButton;
        this.dislikeButton = dislikeButton;
        this.pinButton = pinButton;
        this.closeButton = closeButton;
        this.moreButton = moreButton;
        this.shareTagButton = shareTagButton;
        this.channelName = channelName;
        this.aboutScroll = aboutScroll;
        this.videosScroll = videosScroll;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.coordinator = coordinator;
        this.overlay = overlay;
        this.toolbar = toolbar;
        this.headerContainer = headerContainer;
        this.bodyContainer = bodyContainer;
        this.footerContainer = footerContainer;
        this.avatarView = avatarView;
        this.coverImage = coverImage;
        this.bannerImage = bannerImage;
        this.loadingAnimation = loadingAnimation;
        this.contentBinder = contentBinder;
        this.listBinder = listBinder;
        this.pageIndicator = pageIndicator;
        this.badgeView = badgeView;
        this.pagerContainer = pagerContainer;
        this.chipsLayout = chipsLayout;
        this.tagsFlexbox = tagsFlexbox;
        this.row1Layout = row1Layout;
        this.row2Layout = row2Layout;
        this.row3Layout = row3Layout;
        this.row4Layout = row4Layout;
        this.row5Layout = row5Layout;
        this.headerLayout = headerLayout;
        this.mainTabs = mainTabs;
        this.secondaryTabs = secondaryTabs;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.followerCountText = followerCountText;
        this.viewCountText = viewCountText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.durationText = durationText;
        this.categoryText = categoryText;
        this.mainPager = mainPager;
        this.secondaryPager = secondaryPager;
        this.customLinkText = customLinkText;
        this.socialLinksLayout = socialLinksLayout;
        this.channelLocation = channelLocation;
        this.channelReward = channelReward;
        this.backgroundGradient = backgroundGradient;
        this.channelDescription = channelDescription;
        this.collapsedHeader = collapsedHeader;
        this.expandedHeader = expandedHeader;
        this.menuButton = menuButton;



    }
}
