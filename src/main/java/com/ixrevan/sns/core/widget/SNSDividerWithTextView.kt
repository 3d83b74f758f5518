/*
 * A ConstraintLayout that inflates the labeled divider layout into itself and shows an optional
 * label. Its init also calls CoreHelper.ensureInitialized twice, once in a block that references
 * the color element companion and once in a block that references the metric element companion.
 */
package com.ixrevan.sns.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone

import com.ixrevan.sns.core.presentation.helper.CoreHelper
import com.ixrevan.sns.core.theme.SNSColorElement
import com.ixrevan.sns.core.theme.SNSMetricElement
import com.ixrevan.sns.databinding.LabeledDividerBinding

class SNSDividerWithTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LabeledDividerBinding

    fun setText(text: CharSequence?) {
        // Null or empty text sets the label to gone, so it takes no space in the layout.
        binding.text.isGone = text.isNullOrEmpty()
        binding.text.text = text
    }

    init {
        binding = LabeledDividerBinding.inflate(LayoutInflater.from(context), this, true)

        CoreHelper.let {
            SNSColorElement.Companion
            it.ensureInitialized()
        }

        CoreHelper.let {
            SNSMetricElement.Companion
            it.ensureInitialized()
        }
    }

}
