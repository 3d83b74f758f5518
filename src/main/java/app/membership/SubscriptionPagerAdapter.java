package app.membership;

import androidx.core.os.BundleKt;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.Pair;

/**
 * Two-page pager: page 0 shows active members and page 1 shows inactive ones.
 */
public final class SubscriptionPagerAdapter extends FragmentStateAdapter {
    public final SubMemberListFragment activeFragment;
    public final SubMemberListFragment inactiveFragment;

    public SubscriptionPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
        // Both fragments are created once and reused; createFragment returns the same instances
        // every time.
        activeFragment = new SubMemberListFragment();
        activeFragment.setArguments(BundleKt.bundleOf(new Pair<>("KEY_IS_ACTIVE", true)));
        inactiveFragment = new SubMemberListFragment();
        inactiveFragment.setArguments(BundleKt.bundleOf(new Pair<>("KEY_IS_ACTIVE", false)));
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 maps to the inactive page.
        return position == 0 ? activeFragment : inactiveFragment;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
