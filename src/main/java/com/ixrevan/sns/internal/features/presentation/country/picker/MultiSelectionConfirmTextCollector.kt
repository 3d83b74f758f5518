/*
 * Maps each selection count to the confirm-button text from the dialog's strings map: counts of
 * zero or less get the "select nothing" string, and larger counts get the "select multiple"
 * template.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker

import kotlinx.coroutines.flow.FlowCollector

/**
 * Обертка для нового объекта FlowCollector
 */
internal class MultiSelectionConfirmTextCollector<T>(
    private val downstream: FlowCollector<String?>,
    private val dialog: CountryPickerDialog
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val count = (value as Number).toInt()
        // For example, count 3 turns "{count}" into "3"; if the map or the key is absent, null is
        // emitted.
        val text = if (count <= 0) {
            dialog.stringsMap()?.get("sns_countries_action_selectNothing")
        } else {
            dialog.stringsMap()?.get("sns_countries_action_selectMultiple")?.replace("{count}", count.toString())
        }
        downstream.emit(text)
    }
}
