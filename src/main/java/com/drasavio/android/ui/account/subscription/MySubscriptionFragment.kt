package com.drasavio.android.ui.account.subscription

import base.BaseFragment
import base.BaseViewModel

import com.google.android.material.tabs.TabLayoutMediator
import com.drasavio.android.R

import databinding.FragmentViewerMySubscriptionBinding

import extensions.ToolbarUtils

import mysubscription.MySubscriptionViewModel
import mysubscription.SubscriptionPagerAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

import utils.ImageLoader

/**
 * Fragment that displays the user's subscriptions in tabs below a back toolbar.
 */
class MySubscriptionFragment : BaseFragment<FragmentViewerMySubscriptionBinding, BaseViewModel>() {

    /**
     * The property is typed as BaseViewModel to match the base class type argument, while Koin
     * builds the concrete MySubscriptionViewModel.
     */
    override val viewModel: BaseViewModel by viewModel<MySubscriptionViewModel>()

    override val layoutId: Int = R.layout.fragment_viewer_my_subscription

    override fun setupViews() {
        binding.apply {

            // Configure back navigation from the toolbar.
            ToolbarUtils.setBackListener(toolbar) { requireActivity().onBackPressed() }

            // Set up the view pager with the TabLayout.
            val pagerAdapter = SubscriptionPagerAdapter(this@MySubscriptionFragment)
            viewPager.adapter = pagerAdapter

            val tabLayoutMediator =
                TabLayoutMediator(tabLayoutTitle, viewPager) { tab, position ->
                    tab.text = getString(if (position == 0) R.string.lb_active else R.string.lb_expired)
                }

            // Attaching syncs tabs to the pager, so the adapter must already be set above or there
            // are no pages to mirror.
            tabLayoutMediator.attach()

            // Apply custom tab styling using a shared utility.
            ImageLoader.applyTabStyle(
                tabLayoutTitle, ImageLoader.getDimen(this@MySubscriptionFragment, R.dimen.dp_8)
            )
        }
    }
}
