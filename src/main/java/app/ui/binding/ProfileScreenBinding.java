/*
 * Abstract binding holder for a profile-style screen. It holds an app bar, avatar and cover
 * images, seven TeviButton fields and a floating button, two tab layouts with two view pagers,
 * several linear and constraint layouts, and two view model slots. The constructor assigns every
 * passed view to its final field, then looks up two more views, collapsedHeader and
 * expandedHeader, in the root by id. Those lookups are its only work beyond plain assignment. The
 * view model fields stay null until something assigns them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.post2.CreatePostViewModel;
import app.channel2.SpaceEditViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.player.TeviAvatarView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.circleIndicator.CircleIndicator;
import com.drasavio.ds.components.DsAppBar;

public abstract class ProfileScreenBinding extends androidx.databinding.n_2 {
    /**
     * This is the Material AppBarLayout; the DsAppBar is held separately in toolbar.
     */
    public final AppBarLayout appBar;
    public final ShapeableImageView avatarImage;
    public final TeviAvatarView avatarView;
    public final MaterialCardView cardView;
    public final LinearLayout bioLayout;
    public final TeviButton followButton;
    public final TeviButton messageButton;
    public final TeviButton shareButton;
    public final TeviButton reportButton;
    public final TeviButton subscribeButton;
    public final TeviButton giftButton;
    public final TeviButton donateButton;
    public final MaterialTextView titleText;
    public final AppCompatTextView subtitleText;
    public final DsAppBar toolbar;
    public final FloatingActionButton floatingButton;
    /**
     * Set neither at declaration nor in the constructor, so it stays null until a subclass or
     * caller assigns it.
     */
    public SpaceEditViewModel tabViewModel;
    public final View separator;
    public final CircleIndicator pageIndicator;
    public final ShapeableImageView coverImage;
    public final FrameLayout container;
    public final ChannelNameCommonView channelNameView;
    public final TabLayout mainTabs;
    public final TabLayout secondaryTabs;
    public final View divider;
    public final LinearLayout linksLayout;
    public final LinearLayout statsLayout;
    public final LinearLayout tagsLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ViewPager2 mainPager;
    public final ViewPager2 secondaryPager;
    /**
     * Like tabViewModel, this is a mutable slot that the constructor leaves null.
     */
    public CreatePostViewModel viewModel;
    public final LinearLayout socialLayout;

    /** Views the screen reads by id; found in the root by findViewById. */
    public final View collapsedHeader;
    public final View expandedHeader;

    /**
     * The parameter order differs from the field declaration order. For example, floatingButton
     * comes third here but is declared much later among the fields, so positional calls must
     * follow this list.
     */
    public ProfileScreenBinding(Object bindingComponent, View view, AppBarLayout appBar, ShapeableImageView avatarImage,
            FloatingActionButton floatingButton, TeviButton followButton, TeviButton messageButton, TeviButton shareButton,
            TeviButton reportButton, TeviButton subscribeButton, TeviButton giftButton, TeviButton donateButton,
            MaterialCardView cardView, ConstraintLayout headerLayout, ConstraintLayout contentLayout, DsAppBar toolbar,
            FrameLayout container, TeviAvatarView avatarView, ShapeableImageView coverImage, CircleIndicator pageIndicator,
            ChannelNameCommonView channelNameView, View divider, LinearLayout statsLayout, LinearLayout tagsLayout,
            LinearLayout linksLayout, LinearLayout bioLayout, LinearLayout socialLayout, View separator, TabLayout mainTabs,
            TabLayout secondaryTabs, MaterialTextView titleText, AppCompatTextView subtitleText, ViewPager2 mainPager,
            ViewPager2 secondaryPager) {
        super(2, view, bindingComponent);
        // Every final field must be assigned exactly once in this body. Adding a view therefore
        // means adding both a parameter and an assignment here.
        this.appBar = appBar;
        this.avatarImage = avatarImage;
        this.floatingButton = floatingButton;
        this.followButton = followButton;
        this.messageButton = messageButton;
        this.shareButton = shareButton;
        this.reportButton = reportButton;
        this.subscribeButton = subscribeButton;
        this.giftButton = giftButton;
        this.donateButton = donateButton;
        this.cardView = cardView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.container = container;
        this.avatarView = avatarView;
        this.coverImage = coverImage;
        this.pageIndicator = pageIndicator;
        this.channelNameView = channelNameView;
        this.divider = divider;
        this.statsLayout = statsLayout;
        this.tagsLayout = tagsLayout;
        this.linksLayout = linksLayout;
        this.bioLayout = bioLayout;
        this.socialLayout = socialLayout;
        this.separator = separator;
        this.mainTabs = mainTabs;
        this.secondaryTabs = secondaryTabs;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.mainPager = mainPager;
        this.secondaryPager = secondaryPager;
        // findViewById returns null when the layout has no view with that id, so these two final
        // fields can hold null and callers must check before use. A null root view would throw
        // NullPointerException on these calls.
        this.collapsedHeader = view.findViewById(R.id.collapsedHeader);
        this.expandedHeader = view.findViewById(R.id.expandedHeader);
    }
}
