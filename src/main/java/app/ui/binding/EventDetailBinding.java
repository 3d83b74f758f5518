/*
 * Abstract holder that keeps final references to a layout's views plus one mutable view model
 * slot. The constructor forwards the root and binding component to the superclass and copies each
 * view argument into the field of the same name; it holds no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.viewpager2.widget.ViewPager2;

import app.channel2.SpaceEditViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.AnimButton;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

public abstract class EventDetailBinding extends n_2 {
  /**
   * The only non-final field, and the constructor does not set it, so it starts null and any
   * reader must allow for that until it is assigned.
   */
  public SpaceEditViewModel viewModel;

  public final AppBarLayout appBar;

  public final View topSpace;

  public final ShapeableImageView coverImage;

  /**
   * These are typed by concrete button classes, so each argument for them must be exactly that
   * class or a subclass of it.
   */
  public final TeviButtonSolidMain primaryButton;

  public final TeviButton customLinkButton;

  public final MaterialButton tertiaryButton;

  public final TeviButtonSolidMain quaternaryButton;

  public final TeviButton buttonOne;

  public final MaterialButton buttonTwo;

  public final AnimButton buttonThree;

  public final TeviButton buttonFour;

  public final ConstraintLayout container;

  public final View dividerView;

  public final FrameLayout avatarFrame;

  public final TeviStatusAvatarViewV2 avatar;

  public final ShapeableImageView channelImage;

  public final ChannelNameCommonView channelNameView;

  public final View bottomDivider;

  public final LinearLayout followerLayout;

  public final LinearLayout incomeLayout;

  public final LinearLayout memberLayout;

  public final LinearLayout postLayout;

  /**
   * Both TabLayout fields share a type, so swapping their constructor arguments compiles without
   * error and silently exchanges them.
   */
  public final TabLayout tabLayout;

  public final TabLayout stickyTabLayout;

  public final MaterialTextView descriptionText;

  /**
   * Stored as given: no adapter, tab mediator or listener is attached here.
   */
  public final ViewPager2 viewPager;

  public final View emptyState;

  public final TeviButton donateButton;

  public final MaterialTextView donateEmptyText;

  public final View bottomSpacer;

  public final View listFooter;

  public final MaterialTextView joinedTimeText;

  public final MaterialTextView slugText;

  public final LinearLayout headerInfoGroup;

  public final LinearLayout headerStatsGroup;

  public final LinearLayout headerActionsGroup;

  public final MaterialTextView collapsedTitle;

  public final MaterialTextView collapsedSubtitle;

  public final LinearLayout expandedContent;

  /**
   * Arguments reach fields only by position, and several share a type: four TeviButton, two
   * TeviButtonSolidMain, two MaterialButton, two ShapeableImageView, and many LinearLayout,
   * MaterialTextView and plain View parameters. A caller that reorders any of these still compiles
   * but wires the wrong view.
   */
  public EventDetailBinding(Object _bindingComponent, View _root, AppBarLayout appBar, View topSpace,
      ShapeableImageView coverImage, TeviButtonSolidMain primaryButton, TeviButton customLinkButton,
      MaterialButton tertiaryButton, TeviButtonSolidMain quaternaryButton, TeviButton buttonOne,
      MaterialButton buttonTwo, AnimButton buttonThree, TeviButton buttonFour, ConstraintLayout container,
      View dividerView, FrameLayout avatarFrame, TeviStatusAvatarViewV2 avatar, ShapeableImageView channelImage,
      ChannelNameCommonView channelNameView, View bottomDivider, LinearLayout followerLayout, LinearLayout incomeLayout,
      LinearLayout memberLayout, LinearLayout postLayout, TabLayout tabLayout, TabLayout stickyTabLayout,
      MaterialTextView descriptionText, ViewPager2 viewPager, View emptyState, TeviButton donateButton,
      MaterialTextView donateEmptyText, View bottomSpacer, View listFooter, MaterialTextView joinedTimeText,
      MaterialTextView slugText, LinearLayout headerInfoGroup, LinearLayout headerStatsGroup,
      LinearLayout headerActionsGroup, MaterialTextView collapsedTitle, MaterialTextView collapsedSubtitle,
      LinearLayout expandedContent) {
    // Only the root and binding component go upward, together with the constant 2; none of the
    // views are passed to the superclass.
    super(2, _root, _bindingComponent);
    // Assignments follow parameter order; keep them in step when adding or removing a view, since
    // every field is final and must be set exactly once here.
    this.appBar = appBar;
    this.topSpace = topSpace;
    this.coverImage = coverImage;
    this.primaryButton = primaryButton;
    this.customLinkButton = customLinkButton;
    this.tertiaryButton = tertiaryButton;
    this.quaternaryButton = quaternaryButton;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.container = container;
    this.dividerView = dividerView;
    this.avatarFrame = avatarFrame;
    this.avatar = avatar;
    this.channelImage = channelImage;
    this.channelNameView = channelNameView;
    this.bottomDivider = bottomDivider;
    this.followerLayout = followerLayout;
    this.incomeLayout = incomeLayout;
    this.memberLayout = memberLayout;
    this.postLayout = postLayout;
    this.tabLayout = tabLayout;
    this.stickyTabLayout = stickyTabLayout;
    this.descriptionText = descriptionText;
    this.viewPager = viewPager;
    this.emptyState = emptyState;
    this.donateButton = donateButton;
    this.donateEmptyText = donateEmptyText;
    this.bottomSpacer = bottomSpacer;
    this.listFooter = listFooter;
    this.joinedTimeText = joinedTimeText;
    this.slugText = slugText;
    this.headerInfoGroup = headerInfoGroup;
    this.headerStatsGroup = headerStatsGroup;
    this.headerActionsGroup = headerActionsGroup;
    this.collapsedTitle = collapsedTitle;
    this.collapsedSubtitle = collapsedSubtitle;
    this.expandedContent = expandedContent;
  }
}
