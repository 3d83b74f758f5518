/*
 * Supplies the activity's ViewModelStore on each call, reading it from the activity every time
 * instead of holding a copy.
 */
package com.drasavio.android.ui.feed.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier(private val activity: ComponentActivity): Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
