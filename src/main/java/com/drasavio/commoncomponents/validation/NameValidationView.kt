/*
 * A constraint layout that inflates an icon-row layout into itself and, once at construction,
 * passes three string resources to the setupNameValidationUI extension on its label text so that
 * view can show name validation messages.
 */
package com.drasavio.commoncomponents.validation

import app.binding.IconRowBinding
import androidx.constraintlayout.widget.ConstraintLayout
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.drasavio.commoncomponents.R
import utils.setupNameValidationUI

class NameValidationView(
    private val context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, -1) {

    /**
     * Attached to this view during inflation, so the row's children become direct content of this
     * layout.
     */
    val binding: IconRowBinding =
        IconRowBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val validationMsg = context.getString(R.string.reg_tevi_tag)
        val validationMsgCount = context.getString(R.string.min_tevi_tag_count)
        val validationMsgEmpty = context.getString(R.string.min_tevi_tag_empty)
        binding.labelText.setupNameValidationUI(
            validationMsg,
            validationMsgCount,
            validationMsgEmpty,
            2131099650,
            nameHasError = { },
            nameHasNoError = {})
    }

    companion object {
        private const val defaultValue = 0
    }
}
