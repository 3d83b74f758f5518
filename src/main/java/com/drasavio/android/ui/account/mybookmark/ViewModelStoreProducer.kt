/*
 * Works like OwnerStoreProducer: it returns the viewModelStore of the owner produced at each call.
 */
package com.drasavio.android.ui.account.mybookmark

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
