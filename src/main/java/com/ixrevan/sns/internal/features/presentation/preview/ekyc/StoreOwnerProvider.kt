/*
 * Adapts an untyped supplier into a ViewModelStoreOwner supplier, calling it again and casting its
 * result on each invocation.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProvider(
    private val provider: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
