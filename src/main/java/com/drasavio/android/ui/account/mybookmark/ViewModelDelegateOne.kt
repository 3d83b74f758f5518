/*
 * When invoked, builds a view model factory for CollectionsActionViewModel from a produced owner
 * and the fragment's Koin scope.
 */
package com.drasavio.android.ui.account.mybookmark

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import collections.CollectionsActionViewModel
import org.koin.android.ext.android.getKoinScope
import app.di.getViewModelFactory

class ViewModelDelegateOne(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is produced inside invoke, so it is resolved only when a factory is requested
        // and not when this object is built.
        val owner = ownerProducer()
        val scope = fragment.getKoinScope()
        return getViewModelFactory(
            owner,
            CollectionsActionViewModel::class,
            null,
            null,
            scope = scope
        )
    }
}
