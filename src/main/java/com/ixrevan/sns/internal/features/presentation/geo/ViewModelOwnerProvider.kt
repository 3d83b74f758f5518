/*
 * Forwards every call to the wrapped function without caching, so each call returns whatever that
 * function yields at that moment.
 */
package com.ixrevan.sns.internal.features.presentation.geo

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(
    private val function: Function0<@JvmSuppressWildcards ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return function.invoke()
    }
}
