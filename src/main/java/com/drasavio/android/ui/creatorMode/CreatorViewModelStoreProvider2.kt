/*
 * Returns the ViewModelStore of whatever owner the producer yields at the moment of each invoke,
 * so the store is looked up lazily.
 */
package com.drasavio.android.ui.creatorMode

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CreatorViewModelStoreProvider2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
