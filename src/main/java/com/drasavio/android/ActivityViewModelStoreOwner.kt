/*
 * Returns the activity's view model store whenever invoked, reading the activity's property each
 * time.
 */
package com.drasavio.android

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreOwner(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
