/*
 * Abstract binding base for a screen that pairs many views with a ModerationViewModel. A subclass
 * hands the constructor two buttons, an image, six icons, layouts, a scroll view and six text
 * views, and each lands in the final field of the same name. A second group of public, non-final
 * view fields and the view model field are never set here. They read null until other code assigns
 * them, so callers must check them or set them before use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import app.subscription.ModerationViewModel;

public abstract class ContentScreenBinding extends n_2 {

    public final ConstraintLayout container;

    public final CoordinatorLayout coordinatorLayout;

    public final NestedScrollView scrollView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView bodyText;

    public final AppCompatTextView labelText;

    public final AppCompatTextView captionText;

    public final AppCompatTextView footerText;

    public final LinearLayout bottomBar;

    public final TeviButtonSolidMain primaryButton;

    public final TeviButtonSolidMain secondaryButton;

    public final ShapeableImageView coverImage;

    public final ConstraintLayout contentContainer;

    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconSix;

    public final AppCompatImageView iconFive;

    /**
     * Public and mutable; the constructor leaves it null, so any code that reads it before it is
     * assigned gets null.
     */
    public ModerationViewModel viewModel;


    /**
     * Views are matched by position only, and iconSix comes before iconFive here, so a caller that
     * passes the icons in numeric order swaps those two.
     */
    public ContentScreenBinding(Object obj, View view, TeviButtonSolidMain primaryButton, TeviButtonSolidMain secondaryButton,
                                   ShapeableImageView coverImage, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, AppCompatImageView iconSix,
                                   AppCompatImageView iconFive, ConstraintLayout container, ConstraintLayout contentContainer, CoordinatorLayout coordinatorLayout, LinearLayout bottomBar, NestedScrollView scrollView,
                                   AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView bodyText, AppCompatTextView labelText, AppCompatTextView captionText, AppCompatTextView footerText) {
        // Passes 1 to n_2 as its first argument, where ButtonBaseBinding and ComposerBaseBinding
        // pass 0.
        super(1, view, obj);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.coverImage = coverImage;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.container = container;
        this.contentContainer = contentContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.bottomBar = bottomBar;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.labelText = labelText;
        this.captionText = captionText;
        this.footerText = footerText;
    }

    /** Views of the membership packages sheet (set by the layout's binding from their R.id names). */
    public AppCompatTextView channelName;
    public AppCompatTextView memberLabel;
    public NestedScrollView plansRv;
    public TeviButtonSolidMain saveButton;
    public TeviButtonSolidMain addMoreButton;
    public AppCompatImageView backButton;
    /** The chosen package's card (SubPackageBinder fills it): name, description by the channel's avatar, price and star icon. */
    public AppCompatTextView nameText;
    public AppCompatTextView descriptionText;
    public ShapeableImageView avatarImage;
    public AppCompatTextView priceText;
    public AppCompatImageView starIcon;
}
