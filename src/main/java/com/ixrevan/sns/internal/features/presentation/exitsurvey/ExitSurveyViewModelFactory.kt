/*
 * Creates ExitSurveyViewModel with the SavedStateHandle from AbstractSavedStateViewModelFactory,
 * both repositories from serviceLocator, and a new ExitSurvey built on that locator; args only
 * reach the base factory.
 */
package com.ixrevan.sns.internal.features.presentation.exitsurvey

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.internal.core.domain.ServiceLocator
import com.ixrevan.sns.internal.features.domain.ExitSurvey

internal class ExitSurveyViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val serviceLocator: ServiceLocator,
    private val args: Bundle?,
) : AbstractSavedStateViewModelFactory(owner, args) {

    /**
     * key and modelClass are ignored, and the result is cast unchecked to T.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return ExitSurveyViewModel(
            handle = handle,
            commonRepository = serviceLocator.sdkRepository(),
            dataRepository = serviceLocator.dynamicRepository(),
            exitSurvey = ExitSurvey(serviceLocator),
        ) as T
    }
}
