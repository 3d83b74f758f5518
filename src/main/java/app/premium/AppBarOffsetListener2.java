/*
 * Turns every app bar offset change into a coroutine launched on the fragment, so the bottom
 * layout and toolbar colors are restyled by AppBarScrollContinuation rather than inside the
 * callback itself.
 */
package app.premium;

import com.google.android.material.appbar.AppBarLayout;

import app.lifecycle.ViewModelUtils;
import app.ui.binding.DetailScreenBinding2;

public final class AppBarOffsetListener2 implements AppBarLayout.OnOffsetChangedListener {
    public final boolean animate;
    public final DetailScreenBinding2 binding;
    public final PremiumDialogFragment2 fragment;
    public final int minOffset;
    public final int maxOffset;
    public final int shadowHeight;

    public AppBarOffsetListener2(PremiumDialogFragment2 fragment, boolean animate, DetailScreenBinding2 detailScreenBinding2, int minOffset, int maxOffset, int shadowHeight) {
        this.fragment = fragment;
        this.animate = animate;
        this.binding = detailScreenBinding2;
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
        this.shadowHeight = shadowHeight;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int defaultOffset = PremiumDialogFragment2.DEFAULT_OFFSET;
        // The three ints are passed through unchanged; the continuation uses them, in this order,
        // as the bottom layout background color, the back button icon tint and the title text
        // color.
        ViewModelUtils.launch(this.fragment, new AppBarScrollContinuation(verticalOffset, appBarLayout, fragment, animate, binding, minOffset, maxOffset, shadowHeight, null));
    }
}
