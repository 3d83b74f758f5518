/*
 * Pager callback that, on each page selection, launches a PageCounterUpdate through
 * LifecycleHelpers.launchOnMain. The coroutine carries the activity, binding, pager and selected
 * position, and it sets the counter text itself.
 */
package app.feed6;

import androidx.viewpager2.widget.ViewPager2;

import com.drasavio.android.ui.home.feed.viewer.PhotoViewActivity;

import app.ui.binding.ViewPagerBinding2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PhotoViewActivity activity;
    public final ViewPagerBinding2 binding;
    public final ViewPager2 pager;

    public PageChangeListener(PhotoViewActivity activity, ViewPagerBinding2 viewPagerBinding, ViewPager2 pagerView) {
        this.activity = activity;
        this.binding = viewPagerBinding;
        this.pager = pagerView;
    }

    // Refreshes the page counter text for the newly selected page.
    @Override
    public final void onPageSelected(int position) {
        // The zero-based position is passed unchanged, and PageCounterUpdate adds one for display.
        com.bumptech.glide.LifecycleHelpers.launchOnMain(this.activity, new PageCounterUpdate(this.binding, this.pager, position, this.activity, null));
    }
}
