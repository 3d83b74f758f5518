/*
 * Declares an abstract holder for the views of a dialog layout: a toolbar, a recycler view, a
 * Lottie animation, two images, text and icon views, and a solid button. It also keeps a mutable
 * field for a ConfettiLeaderboardViewModel. The constructor only stores the views it receives, and
 * a concrete subclass supplies them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.toolbar.TeviToolBarDialog;

import app.confetti.ConfettiLeaderboardViewModel;

public abstract class DialogContentBinding extends n_2 {
    public final TeviButtonSolidMain actionButton;
    public final AppCompatTextView actionIcon;
    public final AppCompatTextView backIcon;
    public final MaterialTextView bodyText;
    public final ShapeableImageView bottomImage;
    public final AppCompatTextView closeIcon;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView extraIcon;
    public final FrameLayout frameContainer;
    public final AppCompatTextView infoIcon;
    public final LottieAnimationView loadingAnimation;
    public final AppCompatTextView leadingIcon;
    public final TeviRecyclerView recyclerView;
    public final MaterialTextView subtitleText;
    public final AppCompatTextView trailingIcon;
    public final MaterialTextView titleText;
    public final TeviToolBarDialog toolbar;
    public final ShapeableImageView topImage;
    /**
     * The only non-final field: it starts null and can be replaced after construction, so any code
     * reading it must handle null.
     */
    public ConfettiLeaderboardViewModel viewModel;

    /**
     * Parameters come in a different order from the field declarations, and many share a type.
     * Seven AppCompatTextView icons and three MaterialTextViews can therefore be swapped by a
     * caller without a compile error.
     */
    public DialogContentBinding(Object _bindingComponent, View _root, FrameLayout frameContainer, ShapeableImageView topImage, LottieAnimationView loadingAnimation, ShapeableImageView bottomImage, ConstraintLayout contentLayout, TeviRecyclerView recyclerView, TeviToolBarDialog toolbar, MaterialTextView titleText, AppCompatTextView closeIcon, MaterialTextView subtitleText, AppCompatTextView backIcon, AppCompatTextView infoIcon, MaterialTextView bodyText, AppCompatTextView leadingIcon, AppCompatTextView trailingIcon, AppCompatTextView actionIcon, AppCompatTextView extraIcon, TeviButtonSolidMain actionButton) {
        // The base constructor runs first, before any view field here is assigned.
        super(3, _root, _bindingComponent);
        this.frameContainer = frameContainer;
        this.topImage = topImage;
        this.loadingAnimation = loadingAnimation;
        this.bottomImage = bottomImage;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.subtitleText = subtitleText;
        this.backIcon = backIcon;
        this.infoIcon = infoIcon;
        this.bodyText = bodyText;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.actionIcon = actionIcon;
        this.extraIcon = extraIcon;
        this.actionButton = actionButton;
    }
}
