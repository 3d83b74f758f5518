/*
 * Creates a ViewModelProvider.Factory for SubscriptionViewModel whenever invoked, using the given
 * store owner and the activity's Koin scope for resolution, and passing null for both optional
 * arguments.
 */
package com.drasavio.android.ui.feed.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.membership.SubscriptionViewModel
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope

class PlayerVideoViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // factory for the view model, resolved in the activity's scope
        return getViewModelFactory(owner, SubscriptionViewModel::class, null, null, activity.getKoinScope())
    }

}
