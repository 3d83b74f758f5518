package com.drasavio.android.ui.home

import androidx.viewpager2.widget.ViewPager2
import com.drasavio.android.R

/**
 * Keeps the bottom navigation on the item of the page the pager shows, for pages moved from code
 * (the tab from the navigation args). Pages map to items as NavigationTabListener maps items to
 * pages: 0 page_1, 1 page_2, 2 page_4, 3 page_3.
 */
class PageChangeCallback(private val fragment: ViewerMainFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // The pages read the shown page from the shared view model (tabIndex) to load once.
        fragment.viewModel.tabFlow.value = position
        val itemId = when (position) {
            0 -> R.id.page_1
            1 -> R.id.page_2
            2 -> R.id.page_4
            else -> R.id.page_3
        }
        val bottomNavigation = fragment.binding.bottomNavigation ?: return
        if (bottomNavigation.selectedItemId != itemId) {
            bottomNavigation.selectedItemId = itemId
        }
    }
}
