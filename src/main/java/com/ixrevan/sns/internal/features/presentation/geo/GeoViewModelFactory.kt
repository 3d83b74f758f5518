/*
 * Builds the geolocation step's view model from a service locator. It wires in shared repositories
 * and freshly built use cases, and reads the step's document from the saved-state handle, which
 * the lifecycle library fills from the args bundle.
 */
package com.ixrevan.sns.internal.features.presentation.geo

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.ixrevan.sns.core.SNSCoreModule
import com.ixrevan.sns.internal.core.common.SNSCoreProvider
import com.ixrevan.sns.internal.core.domain.ServiceLocator
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.domain.GeoFormUseCase
import com.ixrevan.sns.internal.features.domain.geo.SendAddressUseCase
import com.ixrevan.sns.internal.features.domain.geo.SendLocationUseCase
import com.ixrevan.sns.internal.features.domain.geo.SkipGeolocationStepUseCase

/**
 * The args bundle given to the superclass becomes the default content of each created
 * SavedStateHandle, and that handle is where the document is read from.
 */
internal class GeoViewModelFactory(
    savedStateRegistryOwner: SavedStateRegistryOwner,
    private val serviceLocator: ServiceLocator,
    args: Bundle?,
) : AbstractSavedStateViewModelFactory(savedStateRegistryOwner, args) {

    /**
     * Ignores key and modelClass and always returns an SNSGeoViewModel cast to T, so it must only
     * be asked for that class. The document lookup throws IllegalStateException when the args lack
     * ARGS_DOCUMENT. skipForm is true only if the plugged core module is an SNSCoreModule that
     * reports true; it is false when the module is absent or of another type.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T = SNSGeoViewModel(
        handle = handle,
        repository = serviceLocator.sdkRepository(),
        dynamicRepository = serviceLocator.dynamicRepository(),
        sendLocationUseCase = SendLocationUseCase(
            applicantRepository = serviceLocator.applicantRepository(),
            dynamicRepository = serviceLocator.dynamicRepository(),
            repository = serviceLocator.sdkRepository(),
            dispatchers = serviceLocator.dispatchers(),
        ),
        sendAddressUseCase = SendAddressUseCase(
            applicantRepository = serviceLocator.applicantRepository(),
            repository = serviceLocator.sdkRepository(),
            dynamicRepository = serviceLocator.dynamicRepository(),
        ),
        skipGeolocationStepUseCase = SkipGeolocationStepUseCase(
            applicantRepository = serviceLocator.applicantRepository(),
            repository = serviceLocator.sdkRepository()
        ),
        skipForm = (SNSCoreProvider.getPluggedModule(SNSCoreModule::class.java.name) as? SNSCoreModule)?.isSkipGeolocationForm() == true,
        geoFormUseCase = GeoFormUseCase(
            sdkRepository = serviceLocator.sdkRepository(),
            dynamicRepository = serviceLocator.dynamicRepository(),
        ),
        document = checkNotNull(handle.get<Document>(SNSGeoViewModel.ARGS_DOCUMENT)),
    ) as T

}
