/*
 * Builds a tabbed subscription screen once its data is ready. onDataReady creates a filter popup
 * from four preset options, wires both app-bar buttons, attaches a pager adapter and links it to
 * the tab layout, then passes search queries to a dispatcher. The view model comes from the
 * fragment's own ViewModel store and is returned through getViewModel.
 */
package com.drasavio.android.ui.account.menu.subscription

import androidx.fragment.app.viewModels
import adapters.BindingAdapters
import app.subscription.ClickHandler
import com.google.android.material.tabs.TabLayoutMediator
import com.drasavio.android.R
import com.drasavio.commoncomponents.popup.PopupOptionModel
import app.base.BaseFragment
import app.base.BaseViewModel
import app.ui.binding.TabPagerBaseBinding
import app.membership.SubscriptionPagerAdapter
import app.membership.SubscriptionViewModel
import popup.option.OptionPopupView
import popup.option.SelectionMode
import app.post2.CallbackDispatcher
import app.post2.MultiClickListener

class MySubscriptionFragment : BaseFragment<TabPagerBaseBinding, SubscriptionViewModel>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_viewer_my_subscription

    val subscriptionViewModel: SubscriptionViewModel by viewModels()

    override fun getViewModel(): SubscriptionViewModel = subscriptionViewModel

    var pagerAdapter: SubscriptionPagerAdapter? = null
    var optionAdapter : OptionPopupView? = null

    /**
     * The list is handed to setItems in this order, and the first constructor value does not
     * follow list position: All comes first but carries 4.
     */
    val popupOptions = listOf(
        PopupOptionModel(4, null, R.string.all),
        PopupOptionModel(1, null, R.string.following),
        PopupOptionModel(2, null, R.string.backed),
        PopupOptionModel(3, null, R.string.expired)
    )

    override fun onDataReady() {
        val selectorBinding = binding
        // The selection callback ignores both of its arguments, so picking an option triggers
        // nothing in this fragment.
        optionAdapter =
            OptionPopupView(
                requireContext(),
                viewLifecycleOwner,
                SelectionMode.SELECTED,
                { _, _ -> }
            )
        optionAdapter?.setItems(popupOptions)
        selectorBinding.appBar.apply {
            // App bar button callbacks
            btnLeft.setOnClickListener(ClickHandler(this@MySubscriptionFragment, 15))
            btnRight.setOnClickListener(MultiClickListener(28, this@MySubscriptionFragment, selectorBinding))
        }
        pagerAdapter =
            SubscriptionPagerAdapter(this)
        val viewPager = selectorBinding.viewPager
        viewPager.adapter = pagerAdapter
        val tabLayoutMediator =
            TabLayoutMediator.TabConfigurationStrategy { _, _ -> }
        val tabLayout = selectorBinding.tabLayout
        TabLayoutMediator(tabLayout, viewPager, tabLayoutMediator).attach()
        resources.getDimensionPixelSize(R.dimen.tab_indicator_height)
        BindingAdapters.styleTabLayout(tabLayout)
        // Only the second tab gets a label. If the pager yields fewer than two tabs, getTabAt
        // returns null and the call is skipped.
        tabLayout.getTabAt(1)?.setText(getString(2132020774) + " 0")
        // pagerAdapter is assigned a few lines up, so this evaluates to 2, keeping two pages alive
        // on each side of the current one.
        val pageCount = if (this.pagerAdapter != null) 2 else 1
        viewPager.setOffscreenPageLimit(pageCount)
        val lifecycle = viewLifecycleOwner
        val callback = CallbackDispatcher(this, 19)
        selectorBinding.searchView.observeQuery(lifecycle) { callback(it) }
    }
}
