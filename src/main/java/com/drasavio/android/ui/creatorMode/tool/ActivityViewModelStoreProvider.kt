/*
 * Returns the given activity's own ViewModelStore on each call, so view models kept there live as
 * long as that activity.
 */
package com.drasavio.android.ui.creatorMode.tool

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
