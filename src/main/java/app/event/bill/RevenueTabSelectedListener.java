/*
 * Handles a tab change on the revenue list screen. It hides the list, shows or hides the search
 * field depending on the tab position, passes that position to the view model as the filter,
 * clears the adapter and the search text, and scrolls back to the top. Reselecting or unselecting
 * a tab does nothing.
 */
package app.event.bill;

import android.view.View;
import app.adapter.MultiTypeAdapter2;
import app.callback.AnalyticsLogger;
import app.ui.binding.SearchTabsBinding3;

import com.google.android.material.tabs.TabLayout;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;

import kotlin.collections.EmptyList;

public final class RevenueTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final SearchTabsBinding3 binding;

    public final EventBillFragment fragment;

    public final MultiTypeAdapter2 adapter;

    public RevenueTabSelectedListener(SearchTabsBinding3 searchTabsBinding3, EventBillFragment eventBillFragment, MultiTypeAdapter2 multiTypeAdapter2) {
        this.binding = searchTabsBinding3;
        this.fragment = eventBillFragment;
        this.adapter = multiTypeAdapter2;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab is ignored, and nothing is hidden, cleared or refiltered.
        if (tab != null) {
            int position = tab.getPosition();
            SearchTabsBinding3 searchBinding = this.binding;
            searchBinding.recyclerView.setVisibility(View.GONE);
            AnalyticsLogger factory = RevenueCategory.factory;
            TeviSearchViewNew teviSearchViewNew = searchBinding.searchView;
            // The search field is hidden on the third tab
            teviSearchViewNew.setVisibility(position != 2 ? View.VISIBLE : View.GONE);
            // The tab position maps straight to the filter value; for example, the second tab sets
            // filter 1.
            this.fragment.getViewModel().setFilter(position);
            kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
            // Submitting an empty list drops the rows from the previous tab at once.
            this.adapter.submitData(emptyList);
            teviSearchViewNew.setTextField("");
            searchBinding.recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
