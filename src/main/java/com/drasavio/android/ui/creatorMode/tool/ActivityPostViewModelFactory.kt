/*
 * Returns, on each call, a ViewModelProvider.Factory for ChannelViewModel, built from the given
 * store owner and the activity's Koin scope.
 */
package com.drasavio.android.ui.creatorMode.tool

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import channel.ChannelViewModel
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope

class ActivityPostViewModelFactory(private val owner: ViewModelStoreOwner, private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The scope is looked up again on every call and never cached.
        val scope = activity.getKoinScope()
        return getViewModelFactory(owner, ChannelViewModel::class, null, null, scope)
    }
}
