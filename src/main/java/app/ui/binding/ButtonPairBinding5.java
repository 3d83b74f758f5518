/*
 * Holds final references to a view tree's two buttons, two shaped images and an overlay frame. The
 * constructor only stores what it is given, so subclasses and callers can reach these views
 * without looking them up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ButtonPairBinding5 extends n_2 {
    public final ShapeableImageView imageOne;
    public final ShapeableImageView imageTwo;
    public final FrameLayout overlayFrame;
    public final TeviButton primaryButton;
    public final TeviButton secondaryButton;

    /**
     * Both buttons share one type, so swapping the first two view arguments would still compile
     * but bind the wrong button.
     */
    public ButtonPairBinding5(Object obj, View view, TeviButton teviButton, TeviButton teviButton2, FrameLayout frameLayout, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2) {
        super(0, view, obj);
        this.primaryButton = teviButton;
        this.secondaryButton = teviButton2;
        this.overlayFrame = frameLayout;
        this.imageOne = shapeableImageView;
        this.imageTwo = shapeableImageView2;
    }
}
