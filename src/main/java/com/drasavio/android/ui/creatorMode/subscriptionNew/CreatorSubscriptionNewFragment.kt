/*
 * Creator subscription setup screen, driven by the navigation arguments in SubscriptionState.
 * setupViews shows the first-time layout when the creator is unverified. Otherwise it shows the
 * main layout and builds a three-page pager tied to a tab layout. Its view model is resolved
 * lazily through the provider classes in this package.
 */
package com.drasavio.android.ui.creatorMode.subscriptionNew

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.google.android.material.tabs.TabLayoutMediator
import com.drasavio.android.R
import gf.DialogFragmentCreatorSetupSubscriptionNewBinding
import hh.ClickActionListener
import jh.ChannelSubscriptionFragment
import jh.SubscriptionFaqFragment
import jh.SubscriptionState
import jh.TabConfigurator
import jh.TicketVerificationFragment
import mf.SubscriptionPagerAdapter
import r3.NavArgsLazy
import ve.BaseFragment
import ve.BaseViewModel
import ve.SubscriptionViewModel
import xg.NavigationClickListener

class CreatorSubscriptionNewFragment : BaseFragment() {

    override val layoutResId: Int = R.layout.dialog_fragment_creator_setup_subscription_new

    /**
     * Read lazily from the fragment's arguments, so the first access throws if the fragment was
     * created without arguments.
     */
    private val subscriptionState: SubscriptionState by NavArgsLazy(
        SubscriptionState::class,
        ArgumentsProvider(this)
    )
    /**
     * Copied from the navigation state at each setupViews call.
     */
    private var isVerified: Boolean = false

    /**
     * The store provider and the factory provider both get the owner from FragmentProvider, which
     * returns this fragment, so the view model is scoped to this fragment.
     */
    override val viewModel: BaseViewModel by FragmentProvider(this).let { ownerProvider ->
        createViewModelLazy(
            SubscriptionViewModel::class,
            SubscriptionViewModelStoreProvider(ownerProvider),
            SubscriptionViewModelFactoryProvider(
                ownerProvider,
                this
            )
        )
    }

    private var fragments: List<Fragment> = listOf()


    override fun setupViews() {
        isVerified = subscriptionState.isVerified

        // Only the verified branch builds the pager, so fragments stays an empty list for
        // unverified creators.
        when {
            isVerified -> binding.run {
                this as DialogFragmentCreatorSetupSubscriptionNewBinding
                layoutInitSub.isGone = true
                layoutSub.isVisible = true
                setupPager()
            }

            else -> binding.run {
                this as DialogFragmentCreatorSetupSubscriptionNewBinding
                layoutInitSub.isVisible = true
                layoutSub.isGone = true
            }
        }

        // The listeners are attached in both states, so the action button and the toolbar's left
        // icon work with either layout.
        binding.run {
            this as DialogFragmentCreatorSetupSubscriptionNewBinding
            btnAction.setOnClickListener(
                ClickActionListener(
                    this@CreatorSubscriptionNewFragment,
                    this,
                    10
                )
            )
            toolbar.imgIconLeft.setOnClickListener(NavigationClickListener(this@CreatorSubscriptionNewFragment, 27))
        }
    }

    private fun setupPager() {
        val isTicketVerified = subscriptionState.isTicketVerified
        // The page order fixes the tab indexes: 0 is ticket verification, which gets the ticket
        // flag in its arguments, 1 is channel subscription and 2 is the FAQ.
        fragments = listOf(
            TicketVerificationFragment().apply {
                arguments = bundleOf("KEY_IS_TICKET_VERIFIED" to isTicketVerified)
            },
            ChannelSubscriptionFragment(),
            SubscriptionFaqFragment()
        )

        (binding as DialogFragmentCreatorSetupSubscriptionNewBinding).apply {
            val adapter = SubscriptionPagerAdapter(this@CreatorSubscriptionNewFragment, fragments, 6)
            viewPager.apply {
                this.adapter = adapter
                // The offscreen limit equals the item count, so all pages stay created while the
                // pager is shown.
                offscreenPageLimit = adapter.itemCount
            }

            TabLayoutMediator(
                tabLayout,
                viewPager,
                TabConfigurator(this@CreatorSubscriptionNewFragment, 0)
            ).attach()
            // Index 2 is the FAQ page. Passing false jumps to it without the scroll animation.
            if (subscriptionState.shouldSelectTab) {
                viewPager.setCurrentItem(2, false)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
