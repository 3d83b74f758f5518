/*
 * Builds the ViewModel factory for ChannelViewModel on demand by passing the given store owner and
 * the activity's Koin scope to getViewModelFactory.
 */
package com.drasavio.android.ui.channel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import channel.ChannelViewModel
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope

class ChannelViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val activity: ComponentActivity
) : () -> Any {
    /**
     * Typed as Any, so a caller must cast the result before using it as a factory.
     */
    override fun invoke(): Any {
        val viewModelOwner = owner
        // The owner and the activity may differ: the owner is passed as the first argument, while
        // the Koin scope always comes from the activity.
        val extras = activity.getKoinScope()
        return getViewModelFactory(viewModelOwner, ChannelViewModel::class, null, null, extras)
    }
}
