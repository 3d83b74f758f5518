/*
 * Binds a tabbed pager layout whose views arrive already resolved through the constructor, so no
 * view lookup happens here. The only bound work is a fixed margin applied to topLayout,
 * bottomLayout and pager. It runs only when invalidateAll() has set bit 0x1 before
 * executeBindings(). No variables are stored and onFieldChange() reports nothing, so no other path
 * sets a bit.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import adapters.ImageBinder;
import resources.ResourceResolver;

public final class PagerTabsBinding2 extends TabPagerBinding4 {

    /**
     * Pairs view ids with array slots 4 to 16; slots below 4 are not listed.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.pagerTabsHeader, 4);
        viewIdMap.put(R.id.receiveMoney, 5);
        viewIdMap.put(R.id.tevi_divide2, 6);
        viewIdMap.put(R.id.sendMoney, 7);
        viewIdMap.put(R.id.included_pager_tabs, 8);
        viewIdMap.put(R.id.tvGiftThankYouTitle, 9);
        viewIdMap.put(R.id.pagerTabsRoot, 10);
        viewIdMap.put(R.id.tabsLayout, 11);
        viewIdMap.put(R.id.sendMoneyContainerView, 12);
        viewIdMap.put(R.id.tevi_divide, 13);
        viewIdMap.put(R.id.pagerTabsFooter, 14);
        viewIdMap.put(R.id.account, 15);
        viewIdMap.put(R.id.statementContainerView, 16);
    }

    /**
     * Starts at zero here, unlike the bindings built from a root view, so nothing is pending until
     * invalidateAll() is called.
     */
    public long mDirtyFlags;

    public PagerTabsBinding2(final Object component,
                      final View rootView,
                      final TeviButtonSolidMain btnGiftConfirm,
                      final TeviButton btnGiftSkip,
                      final ConstraintLayout pagerTabsHeader,
                      final ConstraintLayout pagerTabsFooter,
                      final LinearLayout pagerTabsRoot,
                      final TabLayout tabsLayout,
                      final MaterialTextView tvGiftSponsorTitle,
                      final MaterialTextView tvGiftTypeTitle,
                      final ViewPager2 pagerTabs) {
        // This constructor neither tags views nor calls invalidateAll(), so executeBindings() has
        // nothing to apply until a caller invalidates the binding.
        super(component, rootView, btnGiftConfirm, btnGiftSkip, pagerTabsHeader,
                pagerTabsFooter, pagerTabsRoot, tabsLayout,
                tvGiftSponsorTitle, tvGiftTypeTitle,
                pagerTabs);
    }

    @Override
    public boolean setVariable(final int id, final Object obj) {
        // Returns true for any ID and stores nothing.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int index, final Object o, final int sourceId) {
        // Always returns false, so a change in an observed object never adds a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Example: after invalidateAll() the snapshot is 1, so the margins are applied and the
            // field drops to 0; a second pass right after sees 0 and does nothing.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0x1 is set only by invalidateAll(), so the dimensions are applied on the first bind and after
        // each full invalidate.
        if ((mDirtyFlags & 1L) != 0x0L) {
            final Float margin = ResourceResolver.getDimension(this.topLayout, R.dimen.margin2);
            ImageBinder.applyDimension(this.topLayout, margin, null, null, null, null);
            final Float margin2 = ResourceResolver.getDimension(this.bottomLayout, R.dimen.margin2);
            ImageBinder.applyDimension(this.bottomLayout, margin2, null, null, null, null);
            final Resources resources3 = this.pager.getResources();
            final float margin3 = resources3.getDimension(R.dimen.margin2);
            ImageBinder.applyDimension(this.pager, margin3, null, null, null, null);
        }
    }

}
