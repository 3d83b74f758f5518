/*
 * Builds the restrictions view model. It reads the initial restriction from the fragment arguments
 * and takes the repository, strings and permission handling from the service locator.
 */
package com.ixrevan.sns.internal.features.presentation.restrictions

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import androidx.core.os.BundleCompat
import com.ixrevan.sns.internal.core.common.AppListener
import com.ixrevan.sns.internal.core.domain.ServiceLocator
import com.ixrevan.sns.internal.features.data.model.common.remote.response.RemoteRestriction

internal class RestrictionsViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val serviceLocator: ServiceLocator,
    private val args: Bundle?,
    private val appListener: AppListener,
    private val idDocSetType: String,
) : AbstractSavedStateViewModelFactory(owner, args) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Ignores key and modelClass, so the cast to T holds only when this view model was
        // requested; the saved-state handle is not passed on.
        return SNSRestrictionsViewModel(
            incomeRestriction = args?.let {
                BundleCompat.getParcelable(
                    it,
                    "arg_initial_state",
                    RemoteRestriction::class.java
                )
            },
            stringResources = serviceLocator.stringResources(),
            repository = serviceLocator.commonRepository(),
            permissionDelegate = serviceLocator.permissionDelegate(),
            checkIpRestrictionsUseCase = CheckIpRestrictionsUseCase(serviceLocator.commonRepository()),
            forcedCountry = appListener.forcedCountry(),
            analytics = RestrictionAnalytics(idDocSetType),
        ) as T
    }
}
