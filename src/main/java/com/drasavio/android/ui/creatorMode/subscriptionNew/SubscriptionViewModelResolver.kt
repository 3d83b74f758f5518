/*
 * Builds the same kind of ModerationViewModel factory as StargazerViewModelResolver, from the
 * given owner and the activity's Koin scope. It passes no qualifier or parameters.
 */
package com.drasavio.android.ui.creatorMode.subscriptionNew

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import app.subscription.ModerationViewModel as StargazerViewModel

class SubscriptionViewModelResolver(
    private val owner: ViewModelStoreOwner,
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val scope = activity.getKoinScope()
        return getViewModelFactory(
            owner, StargazerViewModel::class, null, null, scope
        )
    }
}
