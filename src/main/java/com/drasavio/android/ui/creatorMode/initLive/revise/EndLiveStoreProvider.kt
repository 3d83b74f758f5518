/*
 * Gives ViewModelLazy the activity's own store, so EndLiveViewModel lasts until that activity is
 * finished.
 */
package com.drasavio.android.ui.creatorMode.initLive.revise

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class EndLiveStoreProvider(
    private val activity: ComponentActivity
): (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore { return activity.viewModelStore }
}
