/*
 * Tab listener for the membership tabs screen. It maps the tab position to a pair of status
 * filters, refreshes the list and sets the title. Position 0 selects active and future, and
 * position 1 selects expired and refunded. Any other position, or a null tab, changes nothing, and
 * unselect and reselect are ignored.
 */
package app.subscription;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding.FragmentTabbedListBinding;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final MembershipTabsFragment fragment;
    public final FragmentTabbedListBinding binding;

    public TabSelectionListener(MembershipTabsFragment fragment, FragmentTabbedListBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Integer position = tab != null ? tab.getPosition() : null;
        FragmentTabbedListBinding binding = this.binding;
        MembershipTabsFragment fragment = this.fragment;
        if (position != null && position == 0) {
            MembershipTabsViewModel viewModel = fragment.viewModelOf();
            viewModel.setActiveStatus("active");
            viewModel.setFutureStatus("future");
            // Both statuses are set before refresh, so the reload uses the new pair.
            viewModel.refresh();
            binding.titleText.setText(fragment.getResources().getString(2132020453));
        } else if (position != null && position == 1) {
            MembershipTabsViewModel viewModel = fragment.viewModelOf();
            viewModel.setActiveStatus("expired");
            viewModel.setFutureStatus("refunded");
            viewModel.refresh();
            binding.titleText.setText(fragment.getResources().getString(2132020454));
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
