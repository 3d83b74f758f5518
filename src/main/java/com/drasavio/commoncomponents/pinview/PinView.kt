package com.drasavio.commoncomponents.pinview

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText

/**
 * Single-line entry for a numeric PIN or one-time code of [itemCount] digits (six by default,
 * as the passcode screens expect). Callers listen with addTextChangedListener.
 */
class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var itemCount: Int = 6
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        isSingleLine = true
        gravity = Gravity.CENTER
        letterSpacing = 0.5f
        filters = arrayOf(InputFilter.LengthFilter(itemCount))
    }

    /** Empties the entry so the next code starts from the first digit. */
    fun clearInput() {
        text?.clear()
    }
}
