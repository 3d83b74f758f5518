/*
 * Returns the activity's ViewModelStore on every call, looking it up fresh from the activity each
 * time.
 */
package com.drasavio.android.ui.feed.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class V2StoreOwnerSupplier(private val activity: ComponentActivity): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
