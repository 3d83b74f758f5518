/*
 * Supplies view model creation extras, preferring the optional caller-supplied function and
 * otherwise falling back to the owner's default extras, or empty extras if it has none.
 */
package com.ixrevan.sns.internal.features.presentation.geo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val function: Function0<@JvmSuppressWildcards CreationExtras?>?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A non-null result from the caller's function wins, and in that case this call never
        // reads the lazy owner.
        function?.invoke()?.let { return it }
        val owner: ViewModelStoreOwner = lazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
