/*
 * Hands out the activity's own ViewModelStore each time it is invoked, as a function object.
 */
package com.drasavio.android.ui.feed.viewer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
