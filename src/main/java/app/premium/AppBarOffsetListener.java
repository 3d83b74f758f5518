/*
 * Reacts to app bar scroll offsets in PremiumDialogFragment by launching a ToolbarOffsetCoroutine
 * for each offset change. Each coroutine gets the new offset and layout, plus the fragment,
 * binding, flag and two colors captured at construction.
 */
package app.premium;

import com.google.android.material.appbar.AppBarLayout;

import app.lifecycle.ViewModelUtils;
import app.ui.binding.ScrollableListBinding2;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int collapsedColor;
    public final boolean expanded;
    public final ScrollableListBinding2 binding;
    public final PremiumDialogFragment fragment;
    public final int expandedColor;

    public AppBarOffsetListener(PremiumDialogFragment premiumDialogFragment, boolean z, ScrollableListBinding2 fragmentPerksBinding, int i, int i2) {
        this.fragment = premiumDialogFragment;
        this.expanded = z;
        this.binding = fragmentPerksBinding;
        this.collapsedColor = i;
        this.expandedColor = i2;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int i2 = PremiumDialogFragment.DEFAULT_INDEX;
        // A fresh coroutine is built for every callback, so each offset carries its own values;
        // the trailing null is the continuation a new coroutine starts without.
        ViewModelUtils.launch(this.fragment, new ToolbarOffsetCoroutine(i, appBarLayout, this.fragment, this.expanded, this.binding, this.collapsedColor, this.expandedColor, null));
    }
}
