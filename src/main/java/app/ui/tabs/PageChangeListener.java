/*
 * Forwards ViewPager page selection to a TabbedFragment. It stores the page in currentPage before
 * calling onPageChanged, so that hook already sees the new value. Scroll callbacks are ignored.
 */
package app.ui.tabs;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    public PageChangeListener(TabbedFragment tabbedFragment) {
        this.owner = tabbedFragment;
    }

    @Override
    public final void onPageSelected(int page) {
        this.owner.currentPage = page;
        this.owner.onPageChanged(page);
    }

    public final TabbedFragment owner;
}
