package com.drasavio.android.ui.creatorMode.subscriptionNew

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ca.KoinFragmentHelper
import jh.StargazerViewModel

/**
 * Same factory lookup as SubscriptionViewModelResolver: StargazerViewModel from the activity's
 * Koin scope, no qualifier or parameters.
 */
class StargazerViewModelResolver(
    private val owner: ViewModelStoreOwner,
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val scope = KoinFragmentHelper.getScope(activity)
        return KoinFragmentHelper.getViewModelFactory(
            owner, StargazerViewModel::class, null, null, scope
        )
    }
}
