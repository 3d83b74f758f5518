/*
 * Returns the view model store of the lazily held owner; the first call resolves the lazy and
 * casts its value to ViewModelStoreOwner.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val owner: Lazy<*>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (owner.value as ViewModelStoreOwner).viewModelStore
}
