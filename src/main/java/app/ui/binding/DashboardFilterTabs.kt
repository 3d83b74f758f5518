package app.ui.binding

import app.event.bill.RevenueCategory
import com.google.android.material.tabs.TabLayout

/** One tab per revenue category, in ordinal order, so a tab position is the filter EventBillViewModel.setFilter reads. */
fun TabLayout.setupWithDashboardFilter() {
    removeAllTabs()
    RevenueCategory.values().forEach { addTab(newTab().setText(it.key)) }
}
