/*
 * Produces CreationExtras for ViewModel creation, preferring the explicit provider and falling
 * back to the lazily resolved owner's default extras.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasLambda(
    private val extrasProvider: (() -> CreationExtras)?,
    private val owner: Lazy<Any?>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras = extrasProvider?.invoke() ?: run {
        val owner = this.owner.value as ViewModelStoreOwner?
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
