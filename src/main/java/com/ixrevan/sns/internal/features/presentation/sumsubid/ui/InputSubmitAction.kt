/*
 * Submit handler for the email input state: invoking it logs a Continue-button analytics event,
 * then passes the input field's current text to the fragment as an InputSubmit action.
 */
package com.ixrevan.sns.internal.features.presentation.sumsubid.ui

import com.ixrevan.sns.databinding.SnsSumsubidStateEmailBinding
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.features.presentation.sumsubid.SumsubIdAction

internal class InputSubmitAction(
    private val fragment: SumsubIdFragment,
    private val binding: SnsSumsubidStateEmailBinding
) : () -> Unit {
    override fun invoke() {
        fragment.analyticsDelegate().track(Control.ContinueButton)
        fragment.action(SumsubIdAction.InputSubmit(binding.inputField.text.toString()))
    }
}
