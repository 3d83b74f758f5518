/*
 * Clears the error shown on the email input layout whenever the text changes, so a validation
 * message disappears as soon as the user edits; the other two callbacks do nothing.
 */
package com.ixrevan.sns.internal.features.presentation.sumsubid.ui

import android.text.Editable
import android.text.TextWatcher
import com.ixrevan.sns.databinding.SnsSumsubidStateEmailBinding

class InputTextWatcher(
    private val binding: SnsSumsubidStateEmailBinding
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        binding.inputLayout.error = null
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
