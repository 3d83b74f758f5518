/*
 * Keeps final references to a flexbox tag container, a Lottie loading animation and three text
 * views for name, description and count. All of them are supplied to the constructor and never
 * reassigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class LottieFlexBinding extends n_2 {
    public final FlexboxLayout tagContainer;
    public final LottieAnimationView loadingAnimation;
    public final MaterialTextView nameText;
    public final MaterialTextView descText;
    public final MaterialTextView countText;

    public LottieFlexBinding(Object component, View root, FlexboxLayout tagContainer,
            LottieAnimationView loadingAnimation, MaterialTextView nameText,
            MaterialTextView descText, MaterialTextView countText) {
        // Only the root and component go to the superclass, together with 0, and the five views
        // are kept here.
        super(0, root, component);
        this.tagContainer = tagContainer;
        this.loadingAnimation = loadingAnimation;
        this.nameText = nameText;
        this.descText = descText;
        this.countText = countText;
    }
}
