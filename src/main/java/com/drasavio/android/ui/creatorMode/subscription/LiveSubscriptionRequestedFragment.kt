/*
 * Shows the requested-subscriptions screen, with a view model taken from the store of whatever
 * sharedViewModelOwner() returns and built by the Koin-backed factory. The binding and view model
 * types are import aliases of ToolbarBinding and PlainDialogBase. initView makes the settings
 * button open the settings action and the toolbar back action pop the navigation stack.
 */
package com.drasavio.android.ui.creatorMode.subscription

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import com.drasavio.android.R

import app.base.BaseFragment

import app.ui.binding.ToolbarBinding as FragmentCreatorLiveSubscriptionsRequestedBinding

import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope

import app.base.PlainDialogBase as LiveSubscriptionViewModel

import utils.ToolbarUtils

class LiveSubscriptionRequestedFragment:BaseFragment<FragmentCreatorLiveSubscriptionsRequestedBinding, LiveSubscriptionViewModel>() {

    override fun getLayoutId() = R.layout.fragment_creator_live_subscriptions_requested
    override fun getViewModel() = viewModel

    @get:JvmName("viewModelOf") private val viewModel: LiveSubscriptionViewModel by run {
        // sharedViewModelOwner() is called separately for the store and for the factory, and each
        // result is cast; either cast throws ClassCastException if the result is not a
        // ViewModelStoreOwner.
        val ownerProducer = { this.sharedViewModelOwner() }
        createViewModelLazy(
            LiveSubscriptionViewModel::class,
            { (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore },
            factoryProducer = { getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                LiveSubscriptionViewModel::class,
                null,
                null,
                getKoinScope()) }
            )
    }


    companion object {
        const val NO_VALUE = 0
    }

    override fun initView() {

        binding.apply {
            btnSetting.setOnClickListener {
                // Passes true as the second argument, the same as ivSetting on the inform screen.
                findNavController().navigate(LiveSubscriptionRequestedFragmentDirections.actionOpenSubscriptionSetting(NO_VALUE,true))
            }

            ToolbarUtils.setBackAction(toolbar) {
                // Back pops through the NavController found from binding.root, while the settings
                // button uses the fragment's findNavController.
                root.findNavController().popBackStack()
            }
        }
    }

}
