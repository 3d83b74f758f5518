/*
 * Builds a ViewModelProvider.Factory for CollectionsActionViewModel on demand: each invoke asks
 * the producer for the owner, casts it to ViewModelStoreOwner, and passes it with the fragment's
 * Koin scope to getViewModelFactory.
 */
package com.drasavio.android.ui.creatorMode.mychannel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import collections.CollectionsActionViewModel

import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope

class MyChannelViewModelInitializer(
    val ownerProducer:() -> Any,    private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The cast throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        val owner = ownerProducer.invoke() as ViewModelStoreOwner
        val component = fragment.getKoinScope()
        return getViewModelFactory(
            owner,
            CollectionsActionViewModel::class,
            null,
            null,
            component
        )
    }
}
