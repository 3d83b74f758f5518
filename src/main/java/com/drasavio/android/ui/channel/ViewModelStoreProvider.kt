/*
 * Returns the activity's ViewModelStore each time it is invoked.
 */
package com.drasavio.android.ui.channel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * The store is read at call time rather than captured at construction.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
