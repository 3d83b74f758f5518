/*
 * Fades parts of a scrolling screen's header as its app bar collapses. Each offset callback takes
 * the bar's y position as a fraction of its total scroll range. The magnitude of that fraction
 * becomes the alpha of the collapsed header and the secondary tabs, and one minus it becomes the
 * alpha of the expanded header.
 */
package app.channel2;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.binding.MainScreenBinding3;
import app.ui.binding.ProfileScreenBinding;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * 0 means the binding is a ProfileScreenBinding; any other value casts it to
     * MainScreenBinding3, so a mismatched binding throws ClassCastException.
     */
    public final int kind;
    public final ViewDataBinding binding;

    public AppBarOffsetListener(ViewDataBinding viewDataBinding, int kind) {
        this.kind = kind;
        this.binding = viewDataBinding;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        AppBarLayout appBarLayout2 = appBarLayout;
        // Collapsed views fade in and the expanded header fades out while scrolling
        switch (kind) {
            case 0:
                ProfileScreenBinding profileScreenBinding = (ProfileScreenBinding) binding;
                // Example: a y of -150 with a range of 300 gives -0.5; abs makes both collapsed
                // views 0.5 opaque and the expanded header 0.5 as well.
                float y = appBarLayout2.getY() / profileScreenBinding.appBar.getTotalScrollRange();
                profileScreenBinding.collapsedHeader.setAlpha(Math.abs(y));
                profileScreenBinding.secondaryTabs.setAlpha(Math.abs(y));
                profileScreenBinding.expandedHeader.setAlpha(1 - Math.abs(y));
                return;

            default:
                MainScreenBinding3 mainScreenBinding3 = (MainScreenBinding3) binding;
                float y2 = appBarLayout2.getY() / mainScreenBinding3.appBar.getTotalScrollRange();
                mainScreenBinding3.collapsedHeader.setAlpha(Math.abs(y2));
                mainScreenBinding3.secondaryTabs.setAlpha(Math.abs(y2));
                mainScreenBinding3.expandedHeader.setAlpha(1 - Math.abs(y2));
                return;
        }
    }
}
