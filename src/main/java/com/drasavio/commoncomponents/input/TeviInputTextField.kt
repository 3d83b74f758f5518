/*
 * Wraps an inflated details layout as a text field whose editing, focus and styling come from
 * layout attributes. The init block first registers listeners on the inner EditText, then reads
 * the styled attributes once and applies the hint, colors, length limit, IME action, input type,
 * prefix and caption before recycling the array. Each text change goes through doOnTextChanged,
 * which updates the text property, then the textState flow, then the onTextChanged callback. Focus
 * changes only toggle the selected state of the indicator view. setTextError and setTextOk share
 * the subtitle view, so whichever runs last sets its text and color.
 */
package com.drasavio.commoncomponents.input

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import app.binding.ItemDetailsBinding
import com.drasavio.commoncomponents.R
import kotlinx.coroutines.flow.MutableStateFlow
import app.outline.AvatarViewStyleable
import adapters.BindingAdapters

class TeviInputTextField
/**
 * The constructor is internal and requires a non-null AttributeSet, so code in other modules
 * cannot build it directly, and every instance reads its styling from attrs.
 */
internal constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    // Inflated with attachToParent true, so the layout is added to this ConstraintLayout at once
    // and the binding's views exist before the init block runs.
    val binding =
        ItemDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    val input: EditText
        get() = binding.input

    // Holds the last text seen by the change listener; assigning it does not change the EditText,
    // which setTextField does.
    var text: String = ""
    // Runs after text and textState are updated, so the callback can read either and see the new
    // value.
    var onTextChanged: (String) -> Unit = {}

    // Monitoring or reactively setting the state
    val textState = MutableStateFlow("")

    private var isEnabledState: Boolean = true
    var prefix: String = ""
        private set
    // Assigned once in init from index 7 (default 300) and used as the length filter cap, so typed
    // or pasted text beyond that length is cut off.
    private val maxInput: Int


    private fun doOnTextChanged(text: String) {
        this.text = text
        textState.value = text
        onTextChanged(text)
    }

    private fun doOnFocusChanged(hasFocus: Boolean) {
        binding.indicator.isSelected = hasFocus
    }

    companion object {
        const val STATE_NONE = 0
    }


    fun setHintTextField(text: String) {
        binding.input.hint = text
    }


    // setText fires the text listener, so textState and onTextChanged also receive text set from
    // code.
    fun setTextField(text: String) {
        binding.input.setText(text)
    }

    // Both overloads replace the same click listener on the end icon, so only the most recent
    // registration fires.
    fun setOnClickIconEnd(event: (View) -> Unit) {
        binding.image.setOnClickListener { event(it) }
    }

    fun setOnClickIconEnd(action: () -> Unit) {
        binding.image.setOnClickListener { action() }
    }


    // Listeners are attached before the attributes are read, so the initial setText from index 12
    // already updates text and textState.
    init {
        binding.input.doOnTextChanged { text, _, _, _ ->
            doOnTextChanged(text.toString())
        }
        binding.input.setOnFocusChangeListener { _, hasFocus ->
            doOnFocusChanged(hasFocus)
        }
        binding.image.setOnClickListener {
        }

        // Values are read by index from the TeviInputTextField styleable; the finally block
        // recycles the array even if applying a value throws.
        val array = context.theme.obtainStyledAttributes(attrs, AvatarViewStyleable.TeviInputTextField, 0, 0)
        try {
            val hint = array.getString(1)
            val isEnabled = array.getBoolean(0, true)
            val maxLine = array.getInt(8, 1)
            val imeOptions = array.getInt(4, STATE_NONE)
            val inputType = array.getInt(5, STATE_NONE)
            val iconEnd = array.getDrawable(3)
            val prefixText = array.getString(9)
            maxInput = array.getInt(
                7,
                300 // Default max input
            )
            val textColor = array.getColor(
                13,
                ContextCompat.getColor(context, R.color.app_text)
            )
            val hintColor = array.getColor(
                2,
                ContextCompat.getColor(context, R.color.app_lite_text)
            )
            val text = array.getString(12)
            // Runs before the length filter is installed below, so an initial text longer than
            // maxInput is kept whole.
            binding.input.setText(text)
            this@TeviInputTextField.isEnabledState = array.getBoolean(11, true)
            val showTitle = array.getBoolean(10, false)
            binding.title.visibility = if (showTitle) View.VISIBLE else View.GONE
            val labelEnable = array.getBoolean(14, false)

            // A null or empty prefix leaves the action label untouched and prefix stays an empty
            // string.
            if (prefixText != null && prefixText.isNotEmpty()) {
                binding.action.text = prefixText
                this@TeviInputTextField.prefix = prefixText
            }

            binding.input.apply {
                binding.image.apply {
                    visibility = if (isEnabledState) VISIBLE else GONE
                    setImageDrawable(
                        iconEnd ?: ContextCompat.getDrawable(
                            context,
                            R.drawable.app_ic_show_option
                        )
                    )
                }
                setTextColor(textColor)
                setHintTextColor(hintColor)
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxInput))
                // Index 4 at 0 gives the Done action and any other value gives Next; the
                // no-extract flag is then ORed into whichever was chosen.
                this.imeOptions =
                    if (imeOptions == STATE_NONE) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
                this.imeOptions = this.imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI
                // Type 2 keeps whatever input type the layout already declares; 0 gives single-line
                // text, so the Done or Next key stays, any other value numeric input.
                if (inputType != 2) {
                    setInputType(
                        if (inputType == STATE_NONE) {
                            InputType.TYPE_CLASS_TEXT
                        } else {
                            InputType.TYPE_CLASS_NUMBER
                        }
                    )
                }
                this.hint = hint
                this.isEnabled = isEnabled
                binding.indicator.isEnabled = isEnabled
                isClickable = isEnabled
                // Index 8 sets the line limit, defaulting to 1.
                maxLines = maxLine
                binding.image.apply {
                    visibility = if (isEnabled) {
                        GONE
                    } else {
                        VISIBLE
                    }
                    setEnabled(isEnabled)
                }
            }
            // The caption takes its text from index 6; when index 14 is true the caption is hidden
            // and BindingAdapters.setTopMargin is called with 0 on the root layout.
            binding.caption.apply {
                this.text = array.getString(6)
                if (labelEnable) {
                    visibility = GONE
                    BindingAdapters.setTopMargin(0, binding.rootLayout)
                }
            }
        } finally {
            array.recycle()
        }
    }

    // A non-empty message shows the subtitle in the theme's app_text_alert color; an empty string
    // hides it.
    fun setTextError(error: String) {
        binding.subtitle.apply {
            visibility = if (error.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            text = error
            setTextColor(BindingAdapters.getAttributeValueOfCurrentTheme(R.attr.app_text_alert, this).data)
        }
    }

    // Same as setTextError, but the color comes from the theme's app_text_ok attribute.
    fun setTextOk( ok: String) {
        binding.subtitle.apply {
            visibility = if (ok.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            text = ok
            setTextColor(BindingAdapters.getAttributeValueOfCurrentTheme(R.attr.app_text_ok, this).data)
        }
    }

}
