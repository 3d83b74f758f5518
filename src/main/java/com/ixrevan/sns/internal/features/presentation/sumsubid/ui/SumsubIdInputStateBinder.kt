/*
 * Prepares an input state binding: attaches a text watcher, fills title, description and hint, and
 * points the fragment's shared primary button at a submit action built from the fragment and this
 * binding. The footer and the toolbar option button are hidden, unlike the no-data state, which
 * shows the option button.
 */
package com.ixrevan.sns.internal.features.presentation.sumsubid.ui

import android.view.View
import androidx.core.view.isVisible
import com.ixrevan.sns.databinding.InputStateBinding
import com.ixrevan.sns.internal.core.common.bindClick
import com.ixrevan.sns.internal.core.common.bindText
import com.ixrevan.sns.internal.core.common.focus
import com.ixrevan.sns.internal.features.presentation.sumsubid.SumsubIdUiModel

internal class SumsubIdInputStateBinder(
    private val state: SumsubIdUiModel.InputState,
    private val fragment: SumsubIdFragment
) : (InputStateBinding) -> Unit {
    override operator fun invoke(binding: InputStateBinding): Unit = with(binding) {
        input.addTextChangedListener(InputTextWatcher(binding))
        title.bindText(state.title)
        description.bindText(state.description)
        input.hint = state.hint

        // Focus is requested only when no non-blank value is present yet.
        if (state.value.isNullOrBlank()) input.focus()

        fragment.binding?.primaryButton?.apply {
            isVisible = true
            text = state.buttonTitle
            bindClick(InputSubmitAction(fragment, binding))
            isEnabled = true
        }

        fragment.binding?.footer?.visibility = View.GONE
        fragment.binding?.toolbar?.setOptionButtonVisible(false)
    }
}
