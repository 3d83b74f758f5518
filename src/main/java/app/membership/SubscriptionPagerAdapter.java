/*
 * Two-page ViewPager2 adapter: position 0 builds the active subscriptions list, and every other
 * position builds the inactive one. Each page learns which it is through the KEY_IS_ACTIVE
 * argument. The two fields hold the page most recently built for each side, and FragmentAction
 * reads activeFragment to reset it.
 */
package app.membership;

import androidx.core.os.BundleKt;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.Pair;

public final class SubscriptionPagerAdapter extends FragmentStateAdapter {
    public SubMemberListFragment activeFragment;
    public SubMemberListFragment inactiveFragment;

    public SubscriptionPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
        // Initial instances; createFragment builds a fresh page each time and stores it in the
        // matching field.
        activeFragment = newPage(true);
        inactiveFragment = newPage(false);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            activeFragment = newPage(true);
            return activeFragment;
        }
        inactiveFragment = newPage(false);
        return inactiveFragment;
    }

    private static SubMemberListFragment newPage(boolean isActive) {
        SubMemberListFragment page = new SubMemberListFragment();
        // The flag travels in the fragment's arguments bundle, so it is still there when the
        // framework recreates the page from saved state.
        page.setArguments(BundleKt.bundleOf(new Pair<>("KEY_IS_ACTIVE", isActive)));
        return page;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
