/*
 * Provides a search input on an inflated base layout. Its init block hooks a text listener that
 * copies every query into text and queryState, then reads the hint, colors and initial text from
 * the TeviSearchView styleable and fixes the keyboard to plain text with a Search action. Callers
 * follow input by collecting queryState or reading text.
 */
package com.drasavio.commoncomponents.input

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import app.binding.InputBaseBinding
import com.drasavio.commoncomponents.R
import kotlinx.coroutines.flow.MutableStateFlow
import app.outline.AvatarViewStyleable

class TeviSearchView
internal constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    // Inflated with attachToParent true, so the binding's views exist when init runs.
    val binding = InputBaseBinding.inflate(LayoutInflater.from(context), this, true)

    val input: EditText
        get() = binding.input

    var text: String = ""

    val searchCallback: (String) -> Unit = {}

    // Monitoring or reactively setting the query
    val queryState = MutableStateFlow("")

    companion object {
        const val STATE_NONE = 0
    }

    fun setHintTextField(text: String) {
        binding.input.hint = text
    }

    fun setTextField(text: String) {
        binding.input.setText(text)
    }

    init {
        binding.input.apply {
            doOnTextChanged { query, _, _, _ ->
                this@TeviSearchView.text = query.toString()
                // queryState is a StateFlow, so setting the same string again does not re-emit to
                // collectors.
                queryState.value = query.toString()
            }
        }

        // Inside apply, getString and getColor resolve on the TypedArray; recycle in finally runs
        // even if applying a value throws.
        context.theme.obtainStyledAttributes(attrs, AvatarViewStyleable.TeviSearchView, 0, 0).apply {

            try {
                val hint = this.getString(0)
                val textColor = this.getColor(
                    3,
                    ContextCompat.getColor(context, R.color.app_white)
                )
                val hintColor = this.getColor(
                    1,
                    ContextCompat.getColor(context, R.color.app_light_black)
                )
                // When index 12 is absent getString returns null, and setText(null) leaves the
                // field empty.
                val text = this.getString(12)

                binding.input.apply {
                    // The text listener is already registered, so this initial text reaches text
                    // and queryState.
                    setText(text)
                    setTextColor(textColor)
                    setHintTextColor(hintColor)
                    imeOptions = EditorInfo.IME_ACTION_SEARCH
                    inputType = InputType.TYPE_CLASS_TEXT
                    this.hint = hint
                }

            } finally {
                recycle()
            }
        }
    }
}
