/*
 * Supplies the document selector view model to the Android ViewModel machinery. It wires the model
 * with the document type fixed when the factory is built, and with settings, repositories and use
 * cases drawn from the service locator.
 */
package com.ixrevan.sns.internal.features.presentation.camera.photo

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.internal.core.domain.ServiceLocator
import com.ixrevan.sns.internal.features.domain.CountryRepository
import com.ixrevan.sns.internal.features.domain.DocumentSelectorUseCase
import com.ixrevan.sns.internal.features.ekyc.EkycConfigFilter
import com.ixrevan.sns.internal.features.ekyc.GetEkycSourceTextsUseCase

internal class SelectorViewModelFactory constructor(
    owner: SavedStateRegistryOwner,
    private val documentType: String,
    private val serviceLocator: ServiceLocator,
    defaultArgs: Bundle?,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * The key, model class and saved-state handle are not read. Each call builds a fresh
     * SNSDocumentSelectorViewModel, and the cast to T is unchecked because T is erased at runtime.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        return SNSDocumentSelectorViewModel(
            documentType = documentType,
            sumSubService = serviceLocator.getSettings(),
            dynamicRepository = serviceLocator.getDynamicRepository(),
            dataRepository = serviceLocator.getDataRepository(),
            beItemsProvider = CountryRepository(serviceLocator.getDynamicRepository(), serviceLocator.getDataRepository()),
            useCase = DocumentSelectorUseCase(serviceLocator),
            configFilter = EkycConfigFilter(),
            getEkycSourceTextsUseCase = GetEkycSourceTextsUseCase(serviceLocator.getDataRepository())
        ) as T
    }

}
