/*
 * Adds an address form to the photo-preview upload flow for proof-of-address documents. The first
 * DocumentUploaded event, while checkDataForm is true, triggers a lookup of address fields for the
 * document type. If fields come back, they are cached, turned into form state, and the screen is
 * asked to show the form instead of receiving the event. Edits go into the cache.
 * onSendDataFormClick validates the cache and either republishes the form with errors or sends the
 * address and emits DocumentUploaded itself. The PoA preset, read in onDataLoaded, chooses which
 * path submit() takes.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.poa

import android.graphics.Bitmap

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.ixrevan.sns.core.presentation.base.BaseViewModel.Event
import com.ixrevan.sns.internal.core.common.RotationDetector
import com.ixrevan.sns.internal.core.presentation.form.FormHandler
import com.ixrevan.sns.internal.core.presentation.form.FormHandler.FormSection
import com.ixrevan.sns.internal.core.presentation.form.FormHandler.FormState
import com.ixrevan.sns.internal.core.presentation.form.FormValueProvider
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.screen.base.SavedStateDelegate
import com.ixrevan.sns.internal.features.data.model.common.AddressField
import com.ixrevan.sns.internal.features.data.model.common.AppConfig
import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.FormItemFactory
import com.ixrevan.sns.internal.features.data.model.common.LocationItem
import com.ixrevan.sns.internal.features.data.repository.common.SdkRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.data.repository.extensions.ExtensionsRepository
import com.ixrevan.sns.internal.features.domain.CountriesUseCase
import com.ixrevan.sns.internal.features.domain.PoaPresetUseCase
import com.ixrevan.sns.internal.features.domain.UploadDocumentImagesUseCase
import com.ixrevan.sns.internal.features.domain.geo.GetLocationUseCase
import com.ixrevan.sns.internal.features.domain.geo.SendAddressUseCase
import com.ixrevan.sns.internal.features.domain.preview.MRTDDocumentService
import com.ixrevan.sns.internal.features.presentation.preview.PreviewEvent
import com.ixrevan.sns.internal.features.presentation.preview.photo.SNSPreviewPhotoDocumentViewModel
import com.ixrevan.sns.internal.features.presentation.utils.validate
import com.ixrevan.sns.internal.log.Logger2
import com.ixrevan.sns.internal.ml.badphotos.models.BadPhotoResult
import com.ixrevan.sns.internal.ml.core.Detector

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SNSProofOfAddressViewModel(
    document: Document,
    savedStateHandle: SavedStateHandle,
    uploadDocumentImagesUseCase: UploadDocumentImagesUseCase,
    commonRepository: SdkRepository,
    dataRepository: DynamicRepository,
    extensions: ExtensionsRepository,
    rotationDetector: RotationDetector,
    badPhotoDetector: Detector<Bitmap, BadPhotoResult>,
    countriesUseCase: CountriesUseCase,
    mrtdDocumentService: MRTDDocumentService,
    private val getLocation: GetLocationUseCase,
    private val sendAddress: SendAddressUseCase,
    private val getPoaPreset: PoaPresetUseCase,
) : SNSPreviewPhotoDocumentViewModel(
    document,
    savedStateHandle,
    commonRepository,
    dataRepository,
    extensions,
    uploadDocumentImagesUseCase,
    rotationDetector,
    badPhotoDetector,
    countriesUseCase,
    mrtdDocumentService
), FormHandler {

    init {
        Logger2.i(TAG, "Proof of Address document is created")
    }

    /**
     * Kept in the SavedStateHandle under "addressDataCache" and empty until onCheckDataForm finds
     * fields. The value provider, onItemValueChanged and onSendDataFormClick all read this one
     * list.
     */
    private var addressDataCache by SavedStateDelegate<List<AddressField>>(savedStateHandle, "addressDataCache", emptyList())

    /**
     * One-shot switch: while true, the next DocumentUploaded event is intercepted. It is cleared
     * before interception, so later upload events pass straight to the base class.
     */
    var checkDataForm by SavedStateDelegate<Boolean>(
        savedStateHandle, "checkDataForm", true
    )

    /**
     * Lets a repeated send click cancel the previous send before starting a new one.
     */
    private var jobRef: Job? = null

    // region form

    private val formValueProvider = object : FormValueProvider {
        // Matches the cached field whose field name equals the item id, ignoring sectionId.
        // Returns null when no field matches.
        override fun getValue(sectionId: String, itemId: String): String? {
            return addressDataCache.find { it.options.fieldName?.value == itemId }?.value
        }
    }
    /**
     * Starts as FormState.Empty until updateFormState writes the address section into it.
     */
    private val formState = MutableStateFlow(FormState.Empty)
    // endregion

    override fun fireEvent(event: Event) {
        // Only upload events are intercepted, and only while the one-shot flag is still set. Every
        // other event goes to the base class unchanged.
        if (event is PreviewEvent.DocumentUploaded && checkDataForm) {
            checkDataForm = false
            interceptDocumentUploadedEvent(event)
        } else {
            super.fireEvent(event)
        }
    }

    override suspend fun onDataLoaded(applicant: Applicant, config: AppConfig?) {
        // If the preset fails or its enabled flag is null, dataFormRequired keeps its current
        // value, which starts as true.
        getPoaPreset().getOrNull()?.enabled?.let { dataFormRequired = it }

        super.onDataLoaded(applicant, config)
    }

    override fun getDocumentType() = document.type.apiName

    private fun interceptDocumentUploadedEvent(event: PreviewEvent.DocumentUploaded) {
        // Runs in a coroutine because the location lookup suspends. With no address fields, the
        // original event is forwarded, so the upload completes without a form.
        viewModelScope.launch {
            val hasAddressData = onCheckDataForm()
            if (hasAddressData) {
                val btnPositive = getString("sns_data_action_submit")
                super.fireEvent(ShowDataFormEvent(btnPositive))
            } else {
                super.fireEvent(event)
            }
        }
    }

    suspend fun onCheckDataForm(): Boolean {
        // A failed lookup is treated like an empty list. In that case the method returns false and
        // leaves the cache and form state untouched.
        val addressItems = getLocation(getDocumentType()).getOrNull() ?: emptyList()

        Logger2.withTag(TAG).d("SNSProofOfAddressViewModel", "addressItems: $addressItems")

        return if (addressItems.isNotEmpty()) {
            addressDataCache = addressItems
            // Built without validation, so the first display of the form shows no errors.
            val items = getLocationItems(addressItems, false)
            updateFormState(items)
            true
        } else {
            false
        }
    }

    override suspend fun onPrepare() {
        super.onPrepare()
        // Preloads the cache and form state during preparation. The boolean result is not used
        // here.
        onCheckDataForm()
    }

    fun onSendDataFormClick() {
        Logger2.withTag(TAG).d("SNSProofOfAddressViewModel", "sendAddressData: $addressDataCache")

        jobRef?.cancel()
        // The validate-then-send work runs on the IO dispatcher, off the main thread.
        jobRef = viewModelScope.launch(Dispatchers.IO) {
            val addressItems = addressDataCache
            val items = getLocationItems(addressItems, true)

            // Items are validated here. For example, if two of five fields fail, only those two
            // carry errors. The form is republished with them and nothing is sent.
            if (items.any { it.error != null }) {
                val error = items
                    .mapNotNull { item -> item.error?.let { item.options.fieldName to it } }

                Logger2.withTag(TAG).d(
                    "SNSProofOfAddressViewModel",
                    "Address data form contains errors: ${error.joinToString()}."
                )

                updateFormState(items)
            } else {
                sendAddress(addressItems)

                // Goes through super.fireEvent, so this event is not caught again by the
                // intercepting override.
                notifyDocumentUploaded()
            }
        }
    }

// region Form methods

    override fun valueProvider() = formValueProvider

    override fun stateFlow(): StateFlow<FormState> = formState

    // Rebuilds the single form section from the given location items
    private suspend fun updateFormState(locationItems: List<LocationItem>) {
        // Replaces the whole section list with one section, id 0. Items for which FormItemFactory
        // returns null are dropped from the form.
        formState.update { state ->
            state.copy(
                0,
                listOf(
                    FormSection(
                        0,
                        getString("sns_poa_form_title"),
                        getString("sns_poa_form_subtitle"),
                        locationItems.mapNotNull {
                            FormItemFactory.create(it, formId(), formData(), getConfig()?.getFormOptions().orEmpty())
                        }
                    )
                )
            )
        }
    }

    // Save dataForm changes
    override fun onItemValueChanged(field: FormItem, value: String?) {
        // Edits a copy and assigns it back below, so the change goes through the delegate's
        // setter. A null value is stored as an empty string.
        val fields = addressDataCache.toMutableList()
        // Returns without change when no cached field matches the form item's id.
        val item = fields.find { it.options.fieldName?.value == field.descriptor.id } ?: return
        // The edited field keeps its place in the list, so the form and the sent address keep
        // their original order.
        fields[fields.indexOf(item)] = item.copy(value = value.orEmpty())
        addressDataCache = fields
    }

    // endregion

    // Taken from the PoA preset; decides how submit() proceeds
    private var dataFormRequired = true

    override suspend fun submit() {
        // True calls submitDocument, false calls submitDocumentNow. The value comes from the
        // preset loaded in onDataLoaded.
        if (dataFormRequired) {
            submitDocument()
        } else {
            submitDocumentNow()
        }
    }

    // endregion

    private suspend fun getLocationItems(addressItems: List<AddressField>, checkForErrors: Boolean): List<LocationItem> {
        // Fetched once and shared by the validation of every field.
        val dynamicStrings = getStrings()
        return addressItems.map { addressItem ->
            val fieldName = addressItem.options.fieldName?.value
            val options = addressItem.options
            val value = addressItem.value
            // Keys are built from the field name. A field named "city" reads "sns_data_field_city"
            // and "sns_data_field_city_placeholder"; a null name formats as "null".
            val label = getString("sns_data_field_%s".format(fieldName))
            val placeholder = getString("sns_data_field_%s_placeholder".format(fieldName))
            // Errors are computed only on the send path. The initial display passes false, so
            // error stays null.
            val error = if (checkForErrors) {
                addressItem.options.validate(addressItem.value, dynamicStrings)
            } else null

            LocationItem(options, value, label, placeholder, error)
        }
    }

    private fun notifyDocumentUploaded() {
        // Calls the base fireEvent directly to skip the interception in this class's override.
        super.fireEvent(PreviewEvent.DocumentUploaded(document))
    }

    /**
     * Asks the screen to show the address form, carrying the submit button label.
     */
    internal data class ShowDataFormEvent(val btnPositive: CharSequence?) : Event

    companion object {
        private const val TAG = "SNSProofOfAddress"
    }
}
