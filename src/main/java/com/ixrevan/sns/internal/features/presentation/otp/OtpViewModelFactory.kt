/*
 * Builds SNSOtpInputViewModel from the fragment's arguments, a SavedStateHandle and two
 * repositories taken from the service locator. Passing the same args to the superclass makes them
 * the handle's default state.
 */
package com.ixrevan.sns.internal.features.presentation.otp

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.internal.core.domain.ServiceLocator

internal class OtpViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val args: Bundle?,
    private val serviceLocator: ServiceLocator
) : AbstractSavedStateViewModelFactory(owner, args) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The key and modelClass are ignored, so every request returns an SNSOtpInputViewModel
        // cast unchecked to T.
        @Suppress("UNCHECKED_CAST")
        return SNSOtpInputViewModel(args, handle, serviceLocator.commonRepository, serviceLocator.dataRepository) as T
    }

}
