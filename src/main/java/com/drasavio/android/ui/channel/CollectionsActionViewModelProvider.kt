/*
 * Produces the ViewModel factory for CollectionsActionViewModel on each call, combining the
 * supplied store owner with the activity's Koin scope through getViewModelFactory.
 */
package com.drasavio.android.ui.channel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import collections.CollectionsActionViewModel
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope

class CollectionsActionViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val activity: ComponentActivity
) : () -> Any {
    override fun invoke(): Any {
        val viewModelOwner = owner
        // The scope is fetched on every invocation rather than held from construction, so nothing
        // from Koin is resolved until the provider runs.
        val extras = activity.getKoinScope()
        return getViewModelFactory(viewModelOwner, CollectionsActionViewModel::class, null, null, extras)
    }
}
