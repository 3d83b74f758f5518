/*
 * Builds the eKYC form for the selected source and publishes it as form state. updateSourceBody is
 * the entry point: it selects the source, then collects form items (country field, source chooser,
 * source description) together with a map of prefilled values keyed by field id. It passes both to
 * updateSourceTail, which appends the fields of the source's id doc set config, applies the
 * collected values and then writes the form state. The two resend helpers derive new states from
 * the current state item. SourceFieldValueLookup lets form items read collected values back
 * through the view model.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.FieldName
import com.ixrevan.sns.internal.features.data.model.common.FieldOptions
import com.ixrevan.sns.internal.features.data.model.common.FieldOptions.Item.SourceGroupItem
import com.ixrevan.sns.internal.features.data.model.common.FieldOptions.Item.SourceGroupItem.SourceChoice
import com.ixrevan.sns.internal.features.data.model.common.FieldOptions.Item.SourceTextItem
import com.ixrevan.sns.internal.features.data.model.common.IdDocSetConfig
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository.DynamicStrings
import com.ixrevan.sns.internal.features.domain.appdata.AppDataEntry
import com.ixrevan.sns.internal.log.Logger2
import com.ixrevan.sns.internal.features.presentation.utils.asFormItem
import com.ixrevan.sns.internal.features.presentation.utils.getApplicantFieldValue
import com.ixrevan.sns.internal.features.presentation.utils.toFormItem

internal class SNSEkycViewModel : BaseViewModel() {

    // Resolves a field's current value from the values collected for the selected source.
    private class SourceFieldValueLookup(
        private val viewModel: SNSEkycViewModel,
    ) : (FieldName) -> String? {
        /**
         * Calls getSourceFieldValues on every invocation instead of keeping a copy, so each lookup
         * sees whatever map the view model returns at that moment; a field with no collected value
         * yields null.
         */
        override fun invoke(field: FieldName): String? {
            return viewModel.getSourceFieldValues()[field.value]
        }
    }

    /**
     * Sets both the countdown text and the timer field from the same remaining time.
     */
    private suspend fun resendTimerState(
        state: SNSEkycState,
        timeLeftMillis: Long,
    ): SNSEkycState {
        return getStateItem(state).copy(
            actionText = getResendTimerText(timeLeftMillis),
            timer = timeLeftMillis,
        )
    }

    /**
     * Changes only the action text, so the timer keeps whatever value the current state item
     * holds.
     */
    private suspend fun resendCodeActionState(
        state: SNSEkycState,
    ): SNSEkycState {
        return getStateItem(state).copy(
            actionText = getString("sns_confirmation_code_action_resend"),
        )
    }

    private suspend fun updateSourceBody(sourceId: String?, appDataEntries: List<AppDataEntry>) {
        Logger2.i("EKyc", "Update source, sourceId=$sourceId")

        val country = getCountry()
        // Null when no country is known; otherwise the sources configured for that country.
        val countries = country?.let { getSources(it) }
        Logger2.i("EKyc", "Update source, country=${getCountry()}, sources=$countries")

        // Selection happens before any item is built, so every later lookup in this method and in
        // updateSourceTail runs after it.
        selectSource(sourceId)

        val items = ArrayList<FormItem>()
        val strings = getStrings()
        val documentData = hashMapOf<String, String>()
        // The source id is stored under the same key that the source chooser item uses.
        sourceId?.let { documentData["source_id"] = it }
        if (hasCountryField()) {
            val descriptor =
                FieldOptions.FieldDescriptor(
                    type = FieldName.COUNTRY,
                    required = true,
                    hint = getString("sns_ekyc_country_placeholder"),
                )
            // checkNotNull throws IllegalStateException if app data is missing, which aborts the
            // whole update.
            val item =
                descriptor.toFormItem(
                    country = getCountry(),
                    countryConfig = getCountryConfig(),
                    appData = checkNotNull(getAppData()),
                    strings = strings,
                    sourceText = sourceId?.let { resolveSourceText(strings, getCountry(), sourceId) },
                    value = findAppDataEntry(appDataEntries, FieldName.COUNTRY)?.value,
                )
            item.value?.let {
                // A field without an id is stored under an empty-string key.
                documentData[item.field.id.orEmpty()] = it
            }
            items.add(item)
        }

        // The chooser is shown only when there are at least two sources; a single source, or none,
        // adds no chooser.
        if (hasMultipleSources() && !countries.isNullOrEmpty() && countries.size > 1) {
            // The format call yields the key sns_ekyc_source_title.
            val titleText = getString(String.format("sns_ekyc_%s_title", "source"))
            sourceTitleFor(titleText, countries, sourceId, items)
        }

        if (sourceId != null) {
            val sourceText = getSourceTextsUseCase().getDescription(sourceId)
            // A null or blank description adds no item.
            val html = sourceText?.takeIf { it.isNotBlank() }
            if (html != null) {
                items.add(
                    SourceTextItem(text = html).asFormItem(),
                )
            }
        }

        updateSourceTail(sourceId, appDataEntries, strings, items, documentData)
    }

    private suspend fun sourceTitleFor(
        titleText: String,
        countries: List<IdDocSetConfig>,
        sourceId: String?,
        items: ArrayList<FormItem>,
    ) {
        // Gives -1 when sourceId is null or not in the list, so no choice starts checked.
        val selectedIndex = countries.indexOfFirst { it.id == sourceId }
        val countryTitle =
            SourceGroupItem(
                title = titleText,
                checked = selectedIndex,
                sources = countries.map { source ->
                    SourceChoice(
                        sourceId = source.id.orEmpty(),
                        text = source.id?.let { getSourceTextsUseCase().getTitle(it) } ?: source.id.orEmpty(),
                    )
                }
            ).asFormItem(
                key = "source_id",
            )
        items.add(countryTitle)
    }


    private suspend fun updateSourceTail(
        sourceId: String?,
        appDataEntries: List<AppDataEntry>,
        strings: DynamicStrings,
        items: ArrayList<FormItem>,
        documentData: java.util.HashMap<String, String>
    ) {
        val idDocSetConfig = getIdDocSetConfig()
        val fieldValueLookup = SourceFieldValueLookup(this@SNSEkycViewModel)
        idDocSetConfig
            ?.fields
            ?.mapNotNull { fieldDescriptor ->
                val entry = fieldDescriptor.name?.let { field ->
                    findAppDataEntry(appDataEntries, field)
                }
                val item =
                    fieldDescriptor.toFormItem(
                        country = getCountry(),
                        countryConfig = getCountryConfig(),
                        appData = checkNotNull(getAppData()),
                        strings = strings,
                        sourceText = getSourceTitle()?.let { resolveSourceText(strings, getCountry(), it) },
                        value = entry?.value,
                        valueLookup = fieldValueLookup,
                    )
                // The item's own value wins. Only when it is null is the applicant's stored value
                // used. If neither exists, no entry is written for this field.
                item.value
                    ?.also { documentData[item.id] = it }
                    ?: run {
                        getApplicant()?.let { applicant -> getApplicantFieldValue(applicant, fieldDescriptor.name) }
                            ?.also { documentData[item.id] = it }
                    }
                item
            }?.also(items::addAll)

        // Collected values are applied before the state update, so the published form and the
        // stored values agree.
        applySourceValues(documentData)
        // Replaces the item list as a whole and sets the continue button text along with the
        // country and source.
        updateState { state ->
            getFormState(state).copy(
                country = getCountry(),
                buttonText = getString("sns_ekyc_action_continue"),
                sourceId = sourceId,
                items = items,
            )
        }
    }
}
