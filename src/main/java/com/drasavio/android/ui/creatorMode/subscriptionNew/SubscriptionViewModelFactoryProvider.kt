/*
 * Builds a factory for app.membership.SubscriptionViewModel, with a lazily supplied store owner
 * and the fragment's Koin scope.
 */
package com.drasavio.android.ui.creatorMode.subscriptionNew

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import app.membership.SubscriptionViewModel

class SubscriptionViewModelFactoryProvider(
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved only when the factory is requested, which lets the caller pass a
        // lambda before the owner is ready.
        val owner = ownerProvider()
        val scope = fragment.getKoinScope()
        return getViewModelFactory(
            owner, SubscriptionViewModel::class, null, null, scope
        )
    }
}
