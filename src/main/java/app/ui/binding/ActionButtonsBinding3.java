/*
 * Holds typed references to a button row's views: four TeviButtonTextSub buttons, three plain
 * views and seven LottieAnimationView instances. The constructor sets each one once as a public
 * final field. The class binds no data of its own; it only forwards the root view and binding
 * component to n_2, with 0 as the leading argument.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;

import androidx.databinding.n_2;

public abstract class ActionButtonsBinding3 extends n_2 {

    /**
     * A blank final assigned in the static block rather than inline, so it is not a compile-time
     * constant. Other classes therefore read it at runtime, which triggers this class's
     * initialization.
     */
    public static final int DEFAULT_STATE;

    public final TeviButtonTextSub leftButton;

    public final TeviButtonTextSub centerButton;

    public final TeviButtonTextSub rightButton;

    public final TeviButtonTextSub extraButton;

    public final View headerView;

    public final View footerView;

    public final View overlayView;

    /**
     * The seven animation views are stored separately from the buttons; nothing in this class
     * starts, stops or configures them.
     */
    public final LottieAnimationView heartAnimation;

    public final LottieAnimationView starAnimation;

    public final LottieAnimationView confettiAnimation;

    public final LottieAnimationView sparkAnimation;

    public final LottieAnimationView waveAnimation;

    public final LottieAnimationView pulseAnimation;

    public final LottieAnimationView rippleAnimation;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Copies each argument into the field of the same name without null checks, so a missing view
     * only shows up when a caller dereferences that field.
     */
    public ActionButtonsBinding3(Object _bindingComponent, View _root,
            TeviButtonTextSub leftButton, TeviButtonTextSub centerButton,
            TeviButtonTextSub rightButton, TeviButtonTextSub extraButton, View headerView,
            View footerView, View overlayView, LottieAnimationView heartAnimation,
            LottieAnimationView starAnimation, LottieAnimationView confettiAnimation,
            LottieAnimationView sparkAnimation, LottieAnimationView waveAnimation,
            LottieAnimationView pulseAnimation, LottieAnimationView rippleAnimation) {
        super(0, _root, _bindingComponent);
        this.leftButton = leftButton;
        this.centerButton = centerButton;
        this.rightButton = rightButton;
        this.extraButton = extraButton;
        this.headerView = headerView;
        this.footerView = footerView;
        this.overlayView = overlayView;
        this.heartAnimation = heartAnimation;
        this.starAnimation = starAnimation;
        this.confettiAnimation = confettiAnimation;
        this.sparkAnimation = sparkAnimation;
        this.waveAnimation = waveAnimation;
        this.pulseAnimation = pulseAnimation;
        this.rippleAnimation = rippleAnimation;
    }

}
