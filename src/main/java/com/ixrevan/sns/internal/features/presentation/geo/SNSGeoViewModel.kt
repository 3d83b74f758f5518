/*
 * Runs the geolocation step. sendLocation submits a device location with the step's document type
 * and turns the returned fields into a preview, a prefilled form, or a one-off action that opens
 * the manual form. Screen state moves through updateState as Loading, Preview or Form, while
 * one-off events travel through a rendezvous channel exposed as actionFlow. A missing location,
 * missing config, an API error with code 9001 or a blank country all fall back to the form action,
 * and other failures go to throwError.
 */
package com.ixrevan.sns.internal.features.presentation.geo

import android.location.Location

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.SNSGeneralException
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.Config
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.FieldName
import com.ixrevan.sns.internal.features.data.model.common.FieldUiModel
import com.ixrevan.sns.internal.features.data.model.common.FormElement
import com.ixrevan.sns.internal.features.data.model.common.FormField
import com.ixrevan.sns.internal.features.data.model.common.toFormItem
import com.ixrevan.sns.internal.features.data.repository.common.SdkRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.domain.GeoFormUseCase
import com.ixrevan.sns.internal.features.domain.geo.SendAddressUseCase
import com.ixrevan.sns.internal.features.domain.geo.SendLocationUseCase
import com.ixrevan.sns.internal.features.domain.geo.SkipGeolocationStepUseCase

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

internal class SNSGeoViewModel(
    handle: SavedStateHandle,
    private val repository: SdkRepository,
    private val dynamicRepository: DynamicRepository,
    private val sendLocationUseCase: SendLocationUseCase,
    private val sendAddressUseCase: SendAddressUseCase,
    private val skipGeolocationStepUseCase: SkipGeolocationStepUseCase,
    private val skipForm: Boolean,
    private val geoFormUseCase: GeoFormUseCase,
    private val document: Document
) : BaseViewModel(handle) {

    companion object {
        /**
         * Key under which the factory expects the Document in the saved-state handle.
         */
        const val ARGS_DOCUMENT = "ARGS_DOCUMENT"
    }

    sealed class ViewState {
        object Loading : ViewState()
        object Preview : ViewState()
        class Form(val items: List<FormItem>, val config: Config) : ViewState()
    }

    sealed class Action {
        class Error(val exception: Throwable) : Action()
        object None : Action()
        object OpenForm : Action()
    }

    /**
     * Default capacity makes this a rendezvous channel, so each send waits for a collector of
     * actionFlow and actions are not buffered while nobody collects.
     */
    private val actionChannel = Channel<Action>()
    /**
     * Each read wraps the same channel. A flow from consumeAsFlow may be collected only once, and
     * cancelling its collection cancels the channel.
     */
    val actionFlow get() = actionChannel.consumeAsFlow()

    private var formFields: List<FormField> = emptyList()

    /**
     * Sets Loading before any check. Every exit then either sends OpenForm, reports an error
     * through throwError, or sets Preview or Form.
     */
    fun sendLocation(location: Location?) {
        viewModelScope.launch {
            GeoLogger.log("SumSubGeo", "got location: $location")
            updateState { ViewState.Loading }
            if (location == null) {
                onLocationUnavailable()
                return@launch
            }
            val config = dynamicRepository.getConfig(false).data
            if (config == null) {
                GeoLogger.log(
                    "SumSubGeo",
                    "sendLocation: config null: $location",
                    SNSGeneralException("Send location error. Config null")
                )
                openForm()
                return@launch
            }
            val result = sendLocationUseCase.invoke(
                documentType,
                location.latitude,
                location.longitude,
                location.accuracy
            )
            // Collects every returned element, including ones that are not FormElement.Field and
            // are therefore dropped from items.
            val fields = ArrayList<FormField>()
            if (result.isFailure) {
                val error = result.exceptionOrNull() as? SNSException.Api
                if (error?.errorCode == 9001) {
                    openForm()
                    return@launch
                }
                // Failures other than an API error with code 9001 reach throwError along with the
                // document type.
                throwError(result.exceptionOrNull() as Exception, documentType)
                return@launch
            }
            val items = result.getOrNull()?.mapNotNull { element ->
                fields.add(element)
                // Elements without a named field are skipped. Labels are looked up by name: a name
                // value of city gives the keys sns_data_field_city and
                // sns_data_field_city_placeholder.
                val name = (element.field as? FormElement.Field)?.name ?: return@mapNotNull null
                FieldUiModel(
                    element.field,
                    element.value,
                    getString(String.format("sns_data_field_%s", name.value)),
                    getString(String.format("sns_data_field_%s_placeholder", name.value)),
                    null
                )
            } ?: emptyList()

            // If the country field is present but blank, the fetched fields are discarded and the
            // form action is sent instead.
            if (items.any { it.field.name == FieldName.Country && it.value.isNullOrBlank() }) {
                openForm()
                return@launch
            }

            if (skipForm) {
                updateState { ViewState.Preview }
                return@launch
            }

            // Stored only on this path, so the preview path and all failures leave the previous
            // value in place.
            formFields = fields
            // If the form data can't be loaded, an error is reported.
            val formResult = geoFormUseCase.invoke(false)
            val form = formResult.getOrNull()
            if (form == null) {
                throwError(
                    formResult.exceptionOrNull() as? Exception
                        ?: SNSGeneralException("Geo form data is null"),
                    documentType
                )
                return@launch
            }
            // Items that toFormItem maps to null are omitted, and a null fieldOptions in config
            // falls back to an empty map.
            val formItems = items.mapNotNull {
                it.toFormItem(form.countryCode, form.countries, config.fieldOptions ?: emptyMap())
            }
            updateState { ViewState.Form(formItems, config) }
        }
    }

    fun onLocationUnavailable() {
        openForm()
    }

    private fun openForm() {
        sendAction(Action.OpenForm)
    }

    private fun sendAction(action: Action) {
        // Sent from a new coroutine so that callers do not suspend on the rendezvous channel.
        viewModelScope.launch { actionChannel.send(action) }
    }

}
