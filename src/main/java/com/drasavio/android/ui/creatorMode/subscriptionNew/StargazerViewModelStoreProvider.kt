/*
 * Returns the activity's ViewModelStore, so view models built through it follow the activity's
 * lifecycle.
 */
package com.drasavio.android.ui.creatorMode.subscriptionNew

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StargazerViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
