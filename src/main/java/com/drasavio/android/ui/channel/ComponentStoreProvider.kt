/*
 * Hands back the activity's ViewModelStore each time it is invoked.
 */
package com.drasavio.android.ui.channel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ComponentStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Reading the property here defers the store lookup until the first call.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
