/*
 * Provides a search bar with a leading icon that switches between search and back on focus, and a
 * clear icon that shows only while text exists. Each text change updates text, queryState and
 * onTextChanged, then toggles the clear icon. Focus changes set the container's selected state,
 * swap the leading drawable, make the background transparent on focus loss and forward to
 * onFocusChangeListener. Tapping the leading icon hands the EditText to doCancelSearch; tapping
 * the clear icon empties the field and calls clearInputListener. observeQuery adds a debounced
 * collector bound to a lifecycle's scope.
 */
package com.drasavio.commoncomponents.input

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.binding.EditFieldsBinding
import com.drasavio.commoncomponents.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.outline.AvatarViewStyleable

class TeviSearchViewNew
internal constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    val binding =
        EditFieldsBinding.inflate(LayoutInflater.from(context), this, true)

    val input: EditText
        get() = binding.editText

    var text: String = ""
    var onTextChanged: (String) -> Unit = {}

    // Monitoring or reactively setting the query
    val queryState = MutableStateFlow("")
    // Null until assigned; tapping the leading icon does nothing before then.
    var doCancelSearch : ((editText:EditText)->Unit)? = null
    var onFocusChangeListener  : ((focus: Boolean)->Unit)? = null
    // Called with an empty string after the field is cleared; setText("") runs first, so the text
    // listener has already reported the empty query.
    var clearInputListener : (String)->Unit = {}

    companion object {
        const val STATE_NONE = 0
    }

    fun setHintTextField(text: String) {
        binding.editText.hint = text
    }

    // Puts the cursor after the last character so further typing appends.
    fun setTextField(text: String) {
        binding.editText.apply {
            setText(text)
            setSelection(text.length)
        }
    }
    init {

        binding.editText.doOnTextChanged { query, _, _, _ ->
            text = query.toString()
            queryState.value = text
            onTextChanged(text)
            // Runs on every change, including setTextField and the clear button, so the clear icon
            // always matches the current content.
            binding.secondaryImage.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        }
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            binding.container.isSelected = hasFocus
            binding.primaryImage.setImageDrawable(  ContextCompat.getDrawable(context,if(hasFocus)R.drawable.app_ic_back_gray else R.drawable.app_ic_search_gray))
            // Losing focus sets the container to transparent, replacing any color set from index 0
            // or through setBackground.
            if(!hasFocus){
                binding.container.setBackgroundColor(ContextCompat.getColor(context,android.R.color.transparent))
            }
            onFocusChangeListener?.invoke(hasFocus)
        }
        binding.primaryImage.setOnClickListener {
            doCancelSearch?.invoke(binding.editText)
        }
        // Starts hidden; the text listener shows it as soon as the field holds any text.
        binding.secondaryImage.run {
            visibility = View.GONE
            setOnClickListener {
                binding.editText.setText("")
                clearInputListener.invoke("")
            }
        }
        context.theme.obtainStyledAttributes(attrs, AvatarViewStyleable.TeviSearchViewNew, 0, 0).apply {

            try {
                val hint = this.getString(1)
                val textColor = this.getColor(
                    4,
                    ContextCompat.getColor(context, R.color.app_text)
                )
                val hintColor = this.getColor(
                    2,
                    ContextCompat.getColor(context, R.color.app_lite_text)
                )

                val text = this.getString(3)

                // The color is applied only when index 0 is present, so the fallback color is
                // never used and the layout's background stays otherwise.
                if(hasValue(0)) {
                    val backgroundColor = this.getColor(
                        0,
                        ContextCompat.getColor(context, R.color.app_background)
                    )
                    binding.container.setBackgroundColor(backgroundColor)
                }
                binding.editText.apply {
                    // Fires the listener registered above, so a non-empty index 3 seeds queryState
                    // and makes the clear icon visible.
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
//region Input
    fun observeQuery(lifecycleOwner: LifecycleOwner, callback: (query: String) -> Unit) {
        // Delivers the latest query only once typing has paused for 300 ms
        queryState.debounce(300L).onEach { query ->
            callback.invoke(query)
        }.launchIn(lifecycleOwner.lifecycleScope)
    }
    //endregion

    fun setBackground(color: Int) {
        // Expects a color resource id, not a color value; ContextCompat resolves it before it is
        // applied.
        binding.container.setBackgroundColor(ContextCompat.getColor(context,color))
    }
}
