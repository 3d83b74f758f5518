/*
 * Pager adapter whose pages are all built once, in the constructor. With showAllTabs it shows a
 * spotlight page, a co-host page and an event list, all tied to the same event code; otherwise it
 * shows a single co-host page.
 */
package app.flow;

import androidx.core.os.BundleKt;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.base.BaseFragment;
import app.eventlist.EventListFragment;
import app.feature.helpers.AppHelpers;
import app.meeting.spotlight.SpotlightFragment;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;

public final class SpotlightPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final List<BaseFragment> allFragments;
    public final List<BaseFragment> defaultFragments;
    public final List<BaseFragment> activeFragments;

    public SpotlightPagerAdapter(
            String eventCode,
            long spotlightId,
            boolean isHost,
            boolean showAllTabs,
            FragmentManager fragmentManager,
            Lifecycle lifecycle
    ) {
        super(fragmentManager, lifecycle);
        SpotlightFragment spotlightFragment = new SpotlightFragment(isHost);
        spotlightFragment.setArguments(BundleKt.bundleOf(
                new Pair("event_code", eventCode),
                new Pair("spotlight_id", spotlightId)
        ));
        // The co-host helper is called with true here and with false for the single-page list, so
        // the two lists hold different co-host instances.
        BaseFragment coHostsFragment = AppHelpers.newCoHostFragment(eventCode, true);
        BaseFragment eventsFragment = new EventListFragment();
        eventsFragment.setArguments(BundleKt.bundleOf(
                new Pair("event_code", eventCode)
        ));
        allFragments = CollectionsKt.listOf(spotlightFragment, coHostsFragment, eventsFragment);
        defaultFragments = Collections.singletonList(AppHelpers.newCoHostFragment(eventCode, false));
        // The list is chosen once, so getItemCount stays at 3 or 1 for the adapter's lifetime.
        activeFragments = showAllTabs ? allFragments : defaultFragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the prebuilt instance for the position rather than creating a new one.
        return activeFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return activeFragments.size();
    }

}
