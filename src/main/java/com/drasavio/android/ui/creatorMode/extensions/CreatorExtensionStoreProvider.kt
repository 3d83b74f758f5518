/*
 * Returns the view-model store of the object that provider yields, after a cast to
 * ViewModelStoreOwner, so the view model lives as long as that owner.
 */
package com.drasavio.android.ui.creatorMode.extensions

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CreatorExtensionStoreProvider(
    private val provider: () -> Any,
): (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return (provider()as ViewModelStoreOwner).viewModelStore
    }
}
