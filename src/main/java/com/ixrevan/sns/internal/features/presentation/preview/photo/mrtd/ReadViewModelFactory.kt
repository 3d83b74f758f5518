/*
 * Creates SNSMRTDReadViewModel instances and picks the read use case from the document stored in
 * the factory's arguments. The document is read from args under ARGS_MRTD_DOCUMENT. A
 * BasicMrtdDocument gets MRTDBasicUseCase and an IdCardDocumentSource gets
 * MRTDKinegramReadAndSendUseCase, and both take their repositories from the ServiceLocator. Each
 * ViewModel gets a new MRTDDocumentService. The SavedStateHandle supplied by the base factory is
 * passed through, so the ViewModel can keep its retry count when it is recreated.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.internal.core.domain.ServiceLocator
import com.ixrevan.sns.internal.features.data.model.common.BasicMrtdDocument
import com.ixrevan.sns.internal.features.data.model.common.DocumentSource
import com.ixrevan.sns.internal.features.data.model.common.IdCardDocumentSource
import com.ixrevan.sns.internal.features.domain.preview.MRTDDocumentService
import com.ixrevan.sns.internal.features.domain.preview.photo.mrtd.BaseMRTDUseCase
import com.ixrevan.sns.internal.features.domain.preview.photo.mrtd.MRTDBasicUseCase
import com.ixrevan.sns.internal.features.domain.preview.photo.mrtd.MRTDKinegramReadAndSendUseCase

internal class ReadViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val serviceLocator: ServiceLocator,
    private val args: Bundle?,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs = args) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Null args give a null document, and a null document, like a document of any other type,
        // ends in the exception below instead of producing a ViewModel.
        val mrtdDocument = args?.let {
            androidx.core.os.BundleCompat.getParcelable(it, SNSMRTDReadViewModel.Companion.ARGS_MRTD_DOCUMENT, DocumentSource::class.java) as DocumentSource?
        }

        val mrtdUseCase: BaseMRTDUseCase =
            when (mrtdDocument) {
                is BasicMrtdDocument -> {
                    MRTDBasicUseCase(
                        applicantRepository = serviceLocator.applicantRepository,
                        sdkRepository = serviceLocator.sdkRepository,
                        userMrtd = mrtdDocument,
                    )
                }
                is IdCardDocumentSource -> {
                    MRTDKinegramReadAndSendUseCase(
                        applicantRepository = serviceLocator.applicantRepository,
                        sdkRepository = serviceLocator.sdkRepository,
                        document = mrtdDocument,
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }

        // The service uses the same applicant repository from the locator as the use case chosen
        // above.
        val documentService =
            MRTDDocumentService(
                context = serviceLocator.context,
                dynamicRepository = serviceLocator.dynamicRepository,
                applicantRepository = serviceLocator.applicantRepository,
            )

        // The cast to T is unchecked, so this factory returns this ViewModel whatever modelClass
        // was requested.
        return SNSMRTDReadViewModel(
            savedStateHandle = handle,
            mrtdDocument = mrtdDocument,

            mrtdUseCase = mrtdUseCase,
            documentService = documentService,

            sdkRepository = serviceLocator.sdkRepository,
            dynamicRepository = serviceLocator.dynamicRepository,
        ) as T
    }
}
