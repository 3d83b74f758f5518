/*
 * Builds the selfie preview view model from the given document and from services taken from the
 * service locator, and wires it to the saved-state handle that the framework passes in.
 */
package com.ixrevan.sns.internal.features.presentation.preview.selfie

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.ixrevan.sns.internal.core.domain.ServiceLocator
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.domain.DocumentUseCase
import com.ixrevan.sns.internal.features.domain.SelfieInteractor

internal class SelfieViewModelFactory(
    private val document: Document,
    owner: SavedStateRegistryOwner,
    private val serviceLocator: ServiceLocator,
    args: Bundle?
) : AbstractSavedStateViewModelFactory(owner, args) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        state: SavedStateHandle
    ): T {
        // Ignores key and modelClass and always returns the selfie preview view model, so the
        // unchecked cast to T holds only when that class was requested. The repository and the
        // permission delegate are asked of the locator again for the interactor.
        return SNSPreviewSelfieViewModel(
            document = document,
            savedStateHandle = state,
            repository = serviceLocator.commonRepository(),
            permissionDelegate = serviceLocator.permissionDelegate(),
            documentUseCase = DocumentUseCase(serviceLocator),
            selfieInteractor = SelfieInteractor(serviceLocator.commonRepository(), serviceLocator.permissionDelegate())
        ) as T
    }
}
