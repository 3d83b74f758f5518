/*
 * Builds the ViewModelProvider.Factory for ModerationViewModel. The factory gets the given store
 * owner and the activity's Koin scope, and no qualifier or parameters.
 */
package com.drasavio.android.ui.creatorMode.subscriptionNew

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import app.subscription.ModerationViewModel as StargazerViewModel

class StargazerViewModelResolver(
    private val owner: ViewModelStoreOwner,
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The scope is looked up again on each invocation.
        val scope = activity.getKoinScope()
        return getViewModelFactory(
            owner, StargazerViewModel::class, null, null, scope
        )
    }
}
