/*
 * A Function0 whose kind picks an action of the viewer fragment. Kind 0 returns a new
 * NativeAdCache, and kind 1 opens the activity whose intent BindingAdapters builds. Kind 2 selects
 * the first bottom navigation item and any other kind selects the second, each unless the pager
 * already shows that page. All kinds but 0 return Unit.
 */
package app.home.fragment;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationBarView;
import com.drasavio.android.ui.home.ViewerMainFragment;

import app.media.NativeAdCache;

import adapters.BindingAdapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.binding.MainActivityBinding;

public final class ViewerTabSwitchAction implements Function0 {
    public final int kind;
    public final ViewerMainFragment fragment;

    public ViewerTabSwitchAction(ViewerMainFragment viewerMainFragment, int i) {
        this.kind = i;
        this.fragment = viewerMainFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ViewerMainFragment viewerMainFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The application context keeps the cache from holding on to the fragment's
                // activity.
                return new NativeAdCache(viewerMainFragment.requireContext().getApplicationContext());
            case 1:
                viewerMainFragment.startActivity(BindingAdapters.createIntent(viewerMainFragment.requireContext()));
                return unit;
            case 2:
                ViewPager2 viewPager2 = ((MainActivityBinding) viewerMainFragment.getBinding2()).viewPager;
                // Selection is skipped only when the pager already shows page 0, and a null pager
                // still falls through; setSelectedItemId notifies the navigation view's listeners
                // as a tap would.
                if (viewPager2 == null || viewPager2.getCurrentItem() != 0) {
                    NavigationBarView bottomNavigationView = ((MainActivityBinding) viewerMainFragment.getBinding2()).bottomNavigation;
                    if (bottomNavigationView != null) {
                        bottomNavigationView.setSelectedItemId(bottomNavigationView.getMenu().getItem(0).getItemId());
                    }
                }
                return unit;
            default:
                ViewPager2 viewPager22 = ((MainActivityBinding) viewerMainFragment.getBinding2()).viewPager;
                // Same as kind 2, for pager page 1 and menu item 1.
                if (viewPager22 == null || viewPager22.getCurrentItem() != 1) {
                    NavigationBarView bottomNavigationView2 = ((MainActivityBinding) viewerMainFragment.getBinding2()).bottomNavigation;
                    if (bottomNavigationView2 != null) {
                        bottomNavigationView2.setSelectedItemId(bottomNavigationView2.getMenu().getItem(1).getItemId());
                    }
                }
                return unit;
        }
    }
}
