/*
 * Writes an input state's value and error into the text field.
 */
package com.ixrevan.sns.internal.features.presentation.sumsubid.ui

import com.ixrevan.sns.databinding.InputStateBinding
import com.ixrevan.sns.internal.features.presentation.sumsubid.SumsubIdUiModel

internal class SumsubIdInputBinder(
    private val state: SumsubIdUiModel.InputState
) : (InputStateBinding) -> Unit {
    override operator fun invoke(binding: InputStateBinding) = with(binding) {
        input.setText(state.value)
        inputLayout.error = state.error
        // Runs after setText so the cursor lands after the new text; a null value puts it at zero.
        input.setSelection(state.value?.length ?: 0)
    }
}
