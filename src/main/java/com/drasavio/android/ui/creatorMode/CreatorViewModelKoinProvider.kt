package com.drasavio.android.ui.creatorMode

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ca.KoinFragmentHelper
import fg.CollectionsActionViewModel

/**
 * Builds the factory for CollectionsActionViewModel on each invoke, using the owner from
 * ownerProducer and the Koin scope of the given fragment.
 */
class CreatorViewModelKoinProvider(private val ownerProducer: () -> ViewModelStoreOwner, private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = KoinFragmentHelper.getViewModelFactory(
        ownerProducer(),
        CollectionsActionViewModel::class,
        null,
        null,
        KoinFragmentHelper.getKoinScope(fragment),
    )
}
