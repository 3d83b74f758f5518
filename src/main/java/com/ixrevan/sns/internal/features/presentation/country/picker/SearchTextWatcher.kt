/*
 * Re-filters the country adapter on every text change, reading the text from the input layout's
 * edit text rather than from the callback argument.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker

import android.text.Editable
import android.text.TextWatcher
import com.ixrevan.sns.core.widget.SNSTextInputLayout

/**
 * Обработка фильтрации
 */
internal class SearchTextWatcher(
    private val adapter: CountryListAdapter,
    private val inputLayout: SNSTextInputLayout
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // If the layout has no edit text, null is passed to the filter. The before and after hooks
        // are left empty.
        adapter.filter.filter(inputLayout.editText?.text)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
