package app.premium

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** The premium detail sheet's tabs are page dots: a tab gets no text or icon. */
class TabConfigStrategy : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }
}
