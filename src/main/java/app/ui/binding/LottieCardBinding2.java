/*
 * Holds final references to a layout made of two TeviButtons, a FrameLayout container, five image
 * views, a root ConstraintLayout, a Lottie animation view, and title and subtitle text. The fields
 * are public and final, so subclasses and callers read them directly and no view can be swapped
 * after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class LottieCardBinding2 extends n_2 {
    public final TeviButton primaryButton;
    public final TeviButton secondaryButton;
    public final FrameLayout containerLayout;
    public final ShapeableImageView imageView1;
    public final ShapeableImageView imageView2;
    public final ShapeableImageView imageView3;
    public final ShapeableImageView imageView4;
    public final ShapeableImageView imageView5;
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView animationView;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;

    /**
     * The fourteen parameters map to fields strictly by position: the two TeviButtons become
     * primaryButton then secondaryButton, and the five ShapeableImageViews become imageView1 to
     * imageView5 in argument order. A reordered call would mislabel views without any error.
     */
    public LottieCardBinding2(Object bindingComponent, View root, TeviButton teviButton, TeviButton teviButton2, FrameLayout frameLayout, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, ShapeableImageView shapeableImageView4, ShapeableImageView shapeableImageView5, ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(0, root, bindingComponent);
        this.primaryButton = teviButton;
        this.secondaryButton = teviButton2;
        this.containerLayout = frameLayout;
        this.imageView1 = shapeableImageView;
        this.imageView2 = shapeableImageView2;
        this.imageView3 = shapeableImageView3;
        this.imageView4 = shapeableImageView4;
        this.imageView5 = shapeableImageView5;
        this.rootLayout = constraintLayout;
        this.animationView = lottieAnimationView;
        this.titleView = materialTextView;
        this.subtitleView = materialTextView2;
    }
}
