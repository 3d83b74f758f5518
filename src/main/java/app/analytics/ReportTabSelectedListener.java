/*
 * Tab listener for the report screen. Selecting a tab stores its position on the view model,
 * launches SelectRevenueAtCoroutine for that position in the view model's scope, and marks the tab
 * as selected. Unselecting only clears the mark, and reselecting does nothing.
 */
package app.analytics;

import com.google.android.material.tabs.TabLayout;

import app.base.BaseViewModel;

public final class ReportTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final AnalyticsFragment fragment;

    public ReportTabSelectedListener(AnalyticsFragment analyticsFragment) {
        this.fragment = analyticsFragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        AnalyticsFragment fragment = this.fragment;
        AnalyticsViewModel viewModel = fragment.getViewModel();
        int position;
        if (tab != null) {
            position = tab.getPosition();
        } else {
            // A null tab is treated as position 0.
            position = 0;
        }
        // The index is stored before the coroutine is launched.
        viewModel.selectedIndex = position;
        SelectRevenueAtCoroutine vMCoroutine = new SelectRevenueAtCoroutine(viewModel, position, null);
        BaseViewModel.launchInLifecycleScope(viewModel, viewModel, vMCoroutine);
        AnalyticsFragment.setTabSelected(fragment, tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        AnalyticsFragment.setTabSelected(fragment, tab, false);
    }
}
