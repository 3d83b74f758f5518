package com.drasavio.android

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import collections.CollectionsActionViewModel
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope

// Supplies the factory that creates the view model from the activity's scope.
class ChannelViewModelProvider(private val owner: ViewModelStoreOwner, private val activity: ComponentActivity) :
    () -> Any {
    /**
     * The factory is built each time this is invoked, using the activity's scope and the given
     * owner, with no qualifier or parameters.
     */
    override fun invoke(): Any {
        val scope =
            activity.getKoinScope()
        return getViewModelFactory(owner, CollectionsActionViewModel::class, null, null, scope)
    }
}
