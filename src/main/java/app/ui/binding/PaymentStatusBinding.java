/*
 * Abstract data-binding base that holds ten views of a layout, along with a LoginViewModel
 * reference for subclasses to bind. The views are three LottieAnimationViews, two
 * AppCompatImageViews, three ConstraintLayouts and two AppCompatTextViews.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.airbnb.lottie.LottieAnimationView;

import login.LoginViewModel;

public abstract class PaymentStatusBinding extends n_2 {
    /**
     * The view fields are public and final, so callers read them directly but cannot replace them
     * after construction.
     */
    public final LottieAnimationView successAnimation;
    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView errorAnimation;
    public final AppCompatImageView checkIcon;
    public final ConstraintLayout firstContainer;
    public final ConstraintLayout secondContainer;
    public final ConstraintLayout thirdContainer;
    public final AppCompatImageView fourthIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView messageText;
    /**
     * Not final and not set by the constructor, so it stays null until a subclass or caller
     * assigns it.
     */
    public LoginViewModel viewModel;

    /**
     * Hands view and dataBindingComponent to the n_2 constructor with a first argument of 2, then
     * stores each view argument as given, with no null checks.
     */
    public PaymentStatusBinding(Object dataBindingComponent,
                                View view,
                                LottieAnimationView successAnimation,
                                LottieAnimationView loadingAnimation,
                                LottieAnimationView errorAnimation,
                                AppCompatImageView checkIcon,
                                ConstraintLayout firstContainer,
                                ConstraintLayout secondContainer,
                                ConstraintLayout thirdContainer,
                                AppCompatImageView fourthIcon,
                                AppCompatTextView titleText,
                                AppCompatTextView messageText) {
        super(2, view, dataBindingComponent);

        this.successAnimation = successAnimation;
        this.loadingAnimation = loadingAnimation;
        this.errorAnimation = errorAnimation;
        this.checkIcon = checkIcon;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.fourthIcon = fourthIcon;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
