/*
 * Exposes the view model store of a lazily held owner, reading it only when called rather than at
 * construction.
 */
package com.ixrevan.sns.internal.features.presentation.geo

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val lazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
