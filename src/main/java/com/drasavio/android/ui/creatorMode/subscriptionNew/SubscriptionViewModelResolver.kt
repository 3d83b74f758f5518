package com.drasavio.android.ui.creatorMode.subscriptionNew

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ca.KoinFragmentHelper
import jh.StargazerViewModel

/**
 * Builds the factory for StargazerViewModel from the Koin scope tied to the given activity.
 */
class SubscriptionViewModelResolver(
    private val owner: ViewModelStoreOwner,
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val scope = KoinFragmentHelper.getScope(activity)
        // The two nulls pass no qualifier and no parameters.
        return KoinFragmentHelper.getViewModelFactory(
            owner, StargazerViewModel::class, null, null, scope
        )
    }
}
