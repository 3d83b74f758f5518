/*
 * Builds the applicant-data document view model through the AndroidX saved-state factory, taking
 * repositories from the service locator and creating its use cases and confetti model fresh for
 * each request.
 */
package com.ixrevan.sns.internal.features.presentation.preview.applicantdata

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.internal.core.common.GameConfettiViewModel
import com.ixrevan.sns.internal.core.domain.ServiceLocator
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.domain.appdata.UploadApplicantDataUseCase
import com.ixrevan.sns.internal.features.domain.ApplicantDataUseCase

internal class ApplicantDataDocumentViewModelFactory(
    val document: Document,
    owner: SavedStateRegistryOwner,
    val serviceLocator: ServiceLocator,
    defaultArgs: Bundle?,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * The handle is tied to the owner's saved-state registry and becomes the view model's state,
     * while the same document instance is passed to every model this factory creates.
     */
    public override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        // Both use cases share the locator's applicantRepository and dataRepository with the view
        // model, so all three work on the same repositories.
        return SNSApplicantDataDocumentViewModel(
            document = document,
            state = handle,
            applicantRepository = serviceLocator.applicantRepository,
            dataRepository = serviceLocator.dataRepository,
            uploadApplicantDataUseCase = UploadApplicantDataUseCase(
                di = serviceLocator
            ),
            applicantDataUseCase = ApplicantDataUseCase(
                applicantRepository = serviceLocator.applicantRepository,
                dataRepository = serviceLocator.dataRepository
            ),
            confettiViewModel = GameConfettiViewModel()
        ) as T
    }

}
