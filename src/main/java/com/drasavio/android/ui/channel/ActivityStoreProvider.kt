/*
 * Returns the activity's ViewModelStore whenever it is invoked.
 */
package com.drasavio.android.ui.channel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * The store is read at call time, not when this provider is constructed.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
