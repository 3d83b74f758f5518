/*
 * Shows the creator's live subscription screen, with a SubscriptionViewModel stored in this
 * fragment's own ViewModelStore and built through the Koin-backed factory. initView makes the
 * toolbar back action pop the navigation back stack and the settings button open subscription
 * settings.
 */
package com.drasavio.android.ui.creatorMode.subscription

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController

import com.drasavio.android.R

import common.BaseFragment
import common.SubscriptionViewModel

import databinding.FragmentCreatorLiveSubscriptionsBinding

import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope

import utils.ToolbarUtils

class LiveSubscriptionFragment:BaseFragment<FragmentCreatorLiveSubscriptionsBinding, SubscriptionViewModel>() {

    override fun getLayoutId() = R.layout.fragment_creator_live_subscriptions

    /**
     * createViewModelLazy holds off on both the store lookup and the factory call until viewModel
     * is first read, so getKoinScope() is not reached during construction.
     */
    override val viewModel: SubscriptionViewModel by run {
        val fragmentProducer: () -> Fragment = { this }
        createViewModelLazy(
            SubscriptionViewModel::class,
            { (fragmentProducer.invoke() as ViewModelStoreOwner).viewModelStore },
            { getViewModelFactory(
                    fragmentProducer.invoke() as ViewModelStoreOwner,
                    SubscriptionViewModel::class,
                    null,
                    null,
                    getKoinScope()) }
        )
    }

    companion object {
        /**
         * Zero is passed as the first argument of the settings navigation action.
         */
        const val NO_VALUE = 0
    }

    override fun initView() {
        binding.apply {
            ToolbarUtils.setBackAction(toolbar) {
                this@LiveSubscriptionFragment.findNavController().popBackStack()
            }
            btnSetting.setOnClickListener {
                // false as the second argument here; the inform screen's ivSetting passes true for
                // the same action.
                this@LiveSubscriptionFragment.findNavController().navigate(LiveSubscriptionFragmentDirections.actionOpenSubscriptionSetting(NO_VALUE,false))
            }
        }
        }


}
