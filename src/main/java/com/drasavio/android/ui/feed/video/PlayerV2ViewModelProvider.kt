package com.drasavio.android.ui.feed.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ca.d_2
import feed.FeedViewModel

/**
 * Supplies the factory for FeedViewModel, built with this owner and activity.
 */
class PlayerV2ViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // factory for the view model, resolved in the activity's scope
        return d_2.G(owner, FeedViewModel::class, null, null, d_2.C(activity))
    }

}
