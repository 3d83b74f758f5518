/*
 * Supplies CreationExtras for view model creation. A non-null result from the optional provider
 * comes first; otherwise the extras come from the lazily held owner.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val provider: (() -> CreationExtras)?,
    private val owner: Lazy<*>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val creationExtrasProvider = provider
        if (creationExtrasProvider != null) {
            val result = creationExtrasProvider.invoke()
            if (result != null) {
                return result
            }
        }
        // Reading owner.value resolves the lazy only when the provider gave nothing. An owner
        // without a default factory yields CreationExtras.Empty.
        val unsafeOwner = owner.value as ViewModelStoreOwner
        return if (unsafeOwner is HasDefaultViewModelProviderFactory) {
            unsafeOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
