/*
 * Exposes the confirm-button text as a cold Flow: each collect wraps the caller's collector in
 * MultiSelectionConfirmTextCollector and collects the Int upstream through it.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Обертка для изменения текста кнопки действия
 */
internal class MultiSelectionConfirmTextFlow(
    private val upstream: Flow<Int>,
    private val dialog: CountryPickerDialog
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(MultiSelectionConfirmTextCollector(collector, dialog))
    }
}
