/*
 * ViewPager2 adapter whose pages are fragments held in items; the list is either passed in or
 * built by a constructor according to type. createFragment returns the fragment at the given
 * position, and only the cast differs per type. getItemCount reports the list size, except for
 * type 5, which is fixed at two. getPageTitle chooses between two string resources by position.
 */
package app.event.editor;

import androidx.core.os.BundleKt;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.Pair;

import app.base.BaseFragment;
import com.drasavio.android.R;
import com.drasavio.android.base.MainApplication;
import app.campaign.CampaignListFragment;
import app.minigame2.DataBindingFragment;
import app.subscription.SubscriptionListFragment;
import game.confetti.ConfettiRankingFragment;
import game.confetti.GameConfettiFragment2;

// One adapter shared by several screens; type selects the screen's page set.
public final class TabPagerAdapter extends FragmentStateAdapter {
    /**
     * Fixed at construction; createFragment, getItemCount and the two constructors without a list
     * branch on it.
     */
    public final int type;
    /**
     * Not final, because the constructors without a list assign it themselves. The Fragment-only
     * constructor leaves it null when type is 7.
     */
    public List items;

    public TabPagerAdapter(Fragment fragment, List list, int type) {
        super(fragment);
        this.type = type;
        this.items = list;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        // Every branch indexes items the same way and the casts only check the element class. An
        // element of another class throws ClassCastException for types 0, 2, 5 and 6, and a
        // position past the list end throws IndexOutOfBoundsException.
        switch (this.type) {
            case 0:
                return (BaseFragment) this.items.get(i);
            case 1:
                return (Fragment) this.items.get(i);
            case 2:
                return (CampaignListFragment) this.items.get(i);
            case 3:
                return (Fragment) this.items.get(i);
            case 4:
                return (Fragment) this.items.get(i);
            case 5:
                return (SubscriptionListFragment) this.items.get(i);
            case 6:
                return (DataBindingFragment) this.items.get(i);
            default:
                return (Fragment) this.items.get(i);
        }
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        switch (this.type) {
            case 5:
                // Type 5 reports two pages regardless of the list size, matching the two
                // subscription lists built by the Fragment-only constructor.
                return 2;
            default:
                return this.items.size();
        }
    }

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List list, int type) {
        super(fragmentManager, lifecycle);
        this.type = type;
        this.items = list;
    }

    public TabPagerAdapter(Fragment fragment, int type) {
        super(fragment);
        this.type = type;
        // Any type other than 7 builds two SubscriptionListFragment pages, the first with
        // KEY_IS_ACTIVATED true and the second with it false. Type 7 builds nothing.
        switch (type) {
            case 7:
                break;
            default:
                SubscriptionListFragment[] subscriptionListFragmentArr = new SubscriptionListFragment[2];
                SubscriptionListFragment subscriptionListFragment = new SubscriptionListFragment();
                subscriptionListFragmentArr[0] = subscriptionListFragment;
                Pair[] pairArr = {new Pair("KEY_IS_ACTIVATED", Boolean.TRUE)};
                subscriptionListFragment.setArguments(BundleKt.bundleOf(pairArr));
                SubscriptionListFragment subscriptionListFragment2 = new SubscriptionListFragment();
                subscriptionListFragmentArr[1] = subscriptionListFragment2;
                Pair[] pairArr2 = {new Pair("KEY_IS_ACTIVATED", Boolean.FALSE)};
                subscriptionListFragment2.setArguments(BundleKt.bundleOf(pairArr2));
                this.items = CollectionsKt.listOf(subscriptionListFragmentArr);
                break;
        }
    }

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int type) {
        super(fragmentManager, lifecycle);
        this.type = type;
        // Type 6 gets the two confetti pages, ranking first. Every other type gets the permission,
        // stream-latency and chip-field pages in that order, so position 0 is the permission page.
        if (type != 6) {
            int permissionDefault = PermissionSettingFragment.defaultValue;
            PermissionSettingFragment permissionSettingFragment = new PermissionSettingFragment();
            int latencyDefault = StreamLatencyFragment.defaultValue;
            StreamLatencyFragment streamLatencyFragment = new StreamLatencyFragment();
            int chipFieldDefault = ChipFieldFragment.defaultValue;
            this.items = CollectionsKt.listOf(new BaseFragment[]{permissionSettingFragment, streamLatencyFragment, new ChipFieldFragment()});
        } else {
            this.items = CollectionsKt.listOf(new DataBindingFragment[]{new ConfettiRankingFragment(), new GameConfettiFragment2()});
        }
    }

    // Tab titles of the referral report (type 2): its first list holds the campaigns in progress,
    // the second the done ones (CampaignListFragment's KEY_IS_PROGRESS).
    public final CharSequence getPageTitle(int position) {
        // Every position other than 0 yields the done title; for example, position 1 and position
        // 2 both map to it.
        return MainApplication.getAppContext().getString(position == 0 ? R.string.campaign_tab_in_progress : R.string.campaign_tab_done);
    }
}
