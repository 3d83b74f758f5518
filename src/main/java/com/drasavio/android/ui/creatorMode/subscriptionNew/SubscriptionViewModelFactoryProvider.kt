package com.drasavio.android.ui.creatorMode.subscriptionNew

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ca.KoinFragmentHelper
import ve.SubscriptionViewModel

/**
 * The owner is fetched when the factory is built, while the Koin scope always comes from the
 * fragment.
 */
class SubscriptionViewModelFactoryProvider(
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProvider()
        val scope = KoinFragmentHelper.getScope(fragment)
        // Null qualifier and parameters pick the default SubscriptionViewModel definition.
        return KoinFragmentHelper.getViewModelFactory(
            owner, SubscriptionViewModel::class, null, null, scope
        )
    }
}
