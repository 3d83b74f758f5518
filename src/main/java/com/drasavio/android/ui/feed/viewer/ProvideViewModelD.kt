/*
 * Builds the PostingViewModel through getViewModelFactory for the given store owner, using the
 * activity's Koin scope, which is fetched again on each call.
 */
package com.drasavio.android.ui.feed.viewer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import posting.PostingViewModel

class ProvideViewModelD (
    private val owner: ViewModelStoreOwner,
    private val activity: ComponentActivity
) : () -> Any {

    override fun invoke(): Any {
        val scope = activity.getKoinScope()
        return getViewModelFactory(owner, PostingViewModel::class, null, null, scope)
    }
}
