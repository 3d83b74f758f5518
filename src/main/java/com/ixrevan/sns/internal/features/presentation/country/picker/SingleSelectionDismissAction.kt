/*
 * Handles a single selection: hands the chosen country to the strategy's listener, if one exists,
 * and then dismisses the dialog.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker

import com.ixrevan.sns.internal.features.presentation.country.CountryItem

/**
 * Передает выбранную страну слушателю и закрывает диалог
 */
internal class SingleSelectionDismissAction(
    private val strategy: CountryPickerDialog.SingleSelectionStrategy,
    private val dialog: CountryPickerDialog
) : suspend (CountryItem) -> Unit {

    override suspend fun invoke(item: CountryItem) {
        strategy.listenerOf()
            ?.onItemSelected(item)
        // Dismissal runs even when no listener is set, so any selection closes the dialog.
        dialog.dismiss()
    }
}
