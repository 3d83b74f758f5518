/*
 * Shifts each ViewPager2 page sideways against its scroll position, so pages move at a different
 * rate than the swipe.
 */
package app.ui.helpers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ParallaxPageTransformer implements ViewPager2.PageTransformer {
    public final boolean scaleEnabled = false;
    public final int translationFactor;

    public ParallaxPageTransformer(int translationFactor) {
        this.translationFactor = translationFactor;
    }

    @Override
    public final void transformPage(View page, float position) {
        // Example: factor 100 and a page half off to the right (position 0.5) give translationX
        // -50, while the centred page (position 0) does not move.
        float f = -this.translationFactor;
        page.setTranslationX(f * position);
        if (this.scaleEnabled) {
            page.setScaleY(1 - (Math.abs(position) * 0.05f));
        }
    }
}
