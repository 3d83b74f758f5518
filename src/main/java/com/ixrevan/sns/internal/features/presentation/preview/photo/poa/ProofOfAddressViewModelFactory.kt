/*
 * Builds ProofOfAddressViewModel with a SavedStateHandle supplied by the AndroidX saved-state
 * factory base class. The other dependencies come from the ServiceLocator. Each call to create
 * makes new use-case, detector and service objects around the locator's repositories and
 * providers. The one Document is passed both to the view model and to GetPoaStepSettingsUseCase.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.poa

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.internal.core.domain.ServiceLocator
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.domain.GeoFormUseCase
import com.ixrevan.sns.internal.features.domain.GetPoaStepSettingsUseCase
import com.ixrevan.sns.internal.features.domain.geo.SendAddressUseCase
import com.ixrevan.sns.internal.features.domain.geo.SendLocationUseCase
import com.ixrevan.sns.internal.features.domain.preview.MRTDDocumentService
import com.ixrevan.sns.internal.features.domain.GetPoaFlowUseCase
import com.ixrevan.sns.internal.ff.FeatureFlags
import com.ixrevan.sns.internal.ml.badphotos.BadPhotosDetector

/**
 * The suppression covers the cast at the end of create.
 */
@Suppress("UNCHECKED_CAST")
internal class ProofOfAddressViewModelFactory(
    private val document: Document,
    owner: SavedStateRegistryOwner,
    private val serviceLocator: ServiceLocator,
    args: Bundle?,
) : AbstractSavedStateViewModelFactory(owner, args) {

    /**
     * The key and modelClass parameters are ignored, so every request from this factory produces a
     * ProofOfAddressViewModel whatever class was asked for. The caller must only request that
     * type, or the returned value will not match T.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val vm = ProofOfAddressViewModel(
            document = document,
            savedStateHandle = handle,
            getPoaFlowUseCase = GetPoaFlowUseCase(serviceLocator),
            sdkRepository = serviceLocator.sdkRepository,
            dynamicRepository = serviceLocator.dynamicRepository,
            htmlFormatter = serviceLocator.htmlFormatter,
            chatRequest = serviceLocator.chatRequest,
            documentDetector = BadPhotosDetector.create(
                serviceLocator.context,
                serviceLocator.bitmapProvider,
                serviceLocator.appConfig.url,
                FeatureFlags.badPhotosDetector().value,
                document.type
            ),
            geoFormUseCase = GeoFormUseCase(
                sdkRepository = serviceLocator.sdkRepository,
                dynamicRepository = serviceLocator.dynamicRepository
            ),
            mrtdDocumentService = MRTDDocumentService(
                context = serviceLocator.context,
                dynamicRepository = serviceLocator.dynamicRepository,
                applicantRepository = serviceLocator.applicantRepository
            ),
            sendLocationUseCase = SendLocationUseCase(
                applicantRepository = serviceLocator.applicantRepository,
                sdkRepository = serviceLocator.sdkRepository,
                dynamicRepository = serviceLocator.dynamicRepository,
                locationProvider = serviceLocator.locationProvider,
            ),
            sendAddressUseCase = SendAddressUseCase(
                applicantRepository = serviceLocator.applicantRepository,
                sdkRepository = serviceLocator.sdkRepository,
                dynamicRepository = serviceLocator.dynamicRepository,
            ),
            getPoaStepSettingsUseCase = GetPoaStepSettingsUseCase(
                document = document,
                applicantRepository = serviceLocator.applicantRepository,
                dynamicRepository = serviceLocator.dynamicRepository
            )
        )
        // The cast is unchecked at runtime because of type erasure, so a wrong modelClass would
        // only fail later, where the caller uses the result as T.
        return vm as T
    }
}
