package com.drasavio.android.voting.creator

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Gives the ViewModelStore of the produced owner, cast to ViewModelStoreOwner, so a non-owner
 * fails here.
 */
class InEventViewModelStoreProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
