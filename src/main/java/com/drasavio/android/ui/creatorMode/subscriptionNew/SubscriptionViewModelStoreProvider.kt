/*
 * Gets the ViewModelStore through an owner lambda, so the store is read only when it is needed.
 */
package com.drasavio.android.ui.creatorMode.subscriptionNew

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SubscriptionViewModelStoreProvider(
    private val ownerProvider: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProvider().viewModelStore
    }
}
