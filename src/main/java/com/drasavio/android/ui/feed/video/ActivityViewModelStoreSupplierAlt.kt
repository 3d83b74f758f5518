/*
 * Returns the given activity's ViewModelStore whenever invoked, looking it up on the activity at
 * each call rather than caching it.
 */
package com.drasavio.android.ui.feed.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplierAlt(
    private val activity: ComponentActivity
): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
