/*
 * Supplies a ViewModelProvider.Factory on demand. Each invoke asks getViewModelFactory for a
 * factory for CollectionsActionViewModel, using the owner produced at that moment and the
 * fragment's Koin scope, with the two nulls passed through.
 */
package com.drasavio.android.ui.creatorMode

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import collections.CollectionsActionViewModel

class CreatorViewModelKoinProvider(private val ownerProducer: () -> ViewModelStoreOwner, private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = getViewModelFactory(
        ownerProducer(),
        CollectionsActionViewModel::class,
        null,
        null,
        fragment.getKoinScope(),
    )
}
