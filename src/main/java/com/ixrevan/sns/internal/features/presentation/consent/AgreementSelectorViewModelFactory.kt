/*
 * Builds the agreement selector view model from a service locator. It wires in repositories, a
 * send-agreement use case and the text formatter, together with the saved state handle supplied by
 * the saved-state factory base class.
 */
package com.ixrevan.sns.internal.features.presentation.consent

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.internal.core.domain.ServiceLocator
import com.ixrevan.sns.internal.features.domain.SendAgreementUseCase

internal class AgreementSelectorViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val serviceLocator: ServiceLocator,
    args: Bundle?,
) : AbstractSavedStateViewModelFactory(owner, args) {

    /**
     * Ignores key and modelClass and always returns the agreement selector view model, so the
     * unchecked cast to T holds only when that class is requested. Each call also builds a new
     * SendAgreementUseCase.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T = SNSAgreementSelectorViewModel(
        applicantRepository = serviceLocator.applicantFileRepository(),
        dynamicRepository = serviceLocator.dynamicRepository(),
        commonRepository = serviceLocator.commonRepository(),
        sendAgreementUseCase = SendAgreementUseCase(serviceLocator),
        textFormatter = serviceLocator.textFormatter(),
        savedStateHandle = handle,
    ) as T

}
