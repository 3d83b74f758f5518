/*
 * Holds the views of one screen, together with a mutable LuckyWheelViewModel reference. The views
 * include lists, a Rive and a Lottie animation, a rolling number, a ViewFlipper and text labels.
 * The constructor copies its thirty-four view arguments into final fields. It then fills four more
 * fields as aliases of views it already received: resultOverlay, celebrationView, primaryButton
 * and secondaryButton hold the same objects as footerLayout, riveView, actionButton and
 * resultDismissButton. Because both names share one instance, a change made through either name is
 * seen through the other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.luckywheel.LuckyWheelViewModel;
import app.rive.runtime.kotlin.RiveAnimationView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.widget.RollingNumberView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public abstract class HomeScreenBinding3 extends androidx.databinding.n_2 {

  public final ConstraintLayout container;

  public final TeviButton actionButton;

  public final MaterialCardView card;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout emptyLayout;

  public final AppCompatImageView iconFirst;

  public final AppCompatImageView iconSecond;

  public final AppCompatImageView iconThird;

  public final CoordinatorLayout coordinator;

  public final LottieAnimationView lottieView;

  public final RecyclerView listView;

  /**
   * A second plain RecyclerView beside listView; teviList below is a TeviRecyclerView, a distinct
   * type with its own methods.
   */
  public final RecyclerView gridView;

  public final TeviRecyclerView teviList;

  public final RiveAnimationView riveView;

  public final RollingNumberView rollingNumber;

  public final DsAppBar appBar;

  public final AppCompatTextView titleText;

  public final MaterialTextView subtitleText;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelFive;

  public final ViewFlipper flipper;

  public final FrameLayout frame;

  public final View dividerOne;

  public final View dividerTwo;

  public final View dividerThree;

  public final View dividerFour;

  public final AppCompatTextView spinsLabel;

  /**
   * An AppCompatTextView rather than a button class; secondaryButton below refers to this very
   * object.
   */
  public final AppCompatTextView resultDismissButton;

  public final AppCompatTextView moreIndicator;

  /** The result overlay is the footer layout. */
  public final ConstraintLayout resultOverlay;

  /** The screen's two buttons under the names ForwardClickListener uses: the spin button and the result's dismiss. */
  public final TeviButton primaryButton;

  /**
   * Declared as AppCompatTextView, not TeviButton, because it holds resultDismissButton; code that
   * treats primaryButton and secondaryButton alike must handle the two different types.
   */
  public final AppCompatTextView secondaryButton;

  /**
   * The same RiveAnimationView instance as riveView, assigned in the constructor rather than
   * passed in, so playing, pausing or hiding it through either field affects one view.
   */
  public final RiveAnimationView celebrationView;

  /**
   * Not set by the constructor and not final; it is null until a caller assigns a
   * LuckyWheelViewModel and can be replaced later.
   */
  public LuckyWheelViewModel viewModel;

  /**
   * Takes only the thirty-four distinct views. The four alias fields are derived from these
   * arguments, so a caller cannot supply a different view for any of them.
   */
  public HomeScreenBinding3(Object _bindingComponent, View _root, ConstraintLayout container,
      TeviButton actionButton, MaterialCardView card, ConstraintLayout contentLayout,
      ConstraintLayout headerLayout, ConstraintLayout footerLayout, ConstraintLayout emptyLayout,
      AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatImageView iconThird,
      CoordinatorLayout coordinator, LottieAnimationView lottieView, RecyclerView listView,
      RecyclerView gridView, TeviRecyclerView teviList, RiveAnimationView riveView,
      RollingNumberView rollingNumber, DsAppBar appBar, AppCompatTextView titleText,
      MaterialTextView subtitleText, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive,
      ViewFlipper flipper, FrameLayout frame, View dividerOne, View dividerTwo,
      View dividerThree, View dividerFour, AppCompatTextView spinsLabel,
      AppCompatTextView resultDismissButton, AppCompatTextView moreIndicator) {
    super(6, _root, _bindingComponent);
    this.container = container;
    this.actionButton = actionButton;
    this.card = card;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.emptyLayout = emptyLayout;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.coordinator = coordinator;
    this.lottieView = lottieView;
    this.listView = listView;
    this.gridView = gridView;
    this.teviList = teviList;
    this.riveView = riveView;
    this.rollingNumber = rollingNumber;
    this.appBar = appBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.flipper = flipper;
    this.frame = frame;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.spinsLabel = spinsLabel;
    this.resultDismissButton = resultDismissButton;
    this.moreIndicator = moreIndicator;
    // The aliases read constructor parameters, not fields, so they would hold the same objects in
    // any position. Each final field must still be assigned exactly once, or the class does not
    // compile.
    this.resultOverlay = footerLayout;
    this.celebrationView = riveView;
    this.primaryButton = actionButton;
    this.secondaryButton = resultDismissButton;
  }

}
