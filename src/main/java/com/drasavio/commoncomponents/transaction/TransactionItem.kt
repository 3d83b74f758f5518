package com.drasavio.commoncomponents.transaction

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * One row of a transaction's details: a title on the start side and its value on the end side.
 * Callers fill the value through binding.tvValue.
 */
class TransactionItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The row's two text views. */
    class Views(val tvTitle: AppCompatTextView, val tvValue: AppCompatTextView)

    val binding: Views = Views(AppCompatTextView(context), AppCompatTextView(context))

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(binding.tvTitle, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(binding.tvValue, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = (8 * resources.displayMetrics.density).toInt()
        })
        binding.tvValue.gravity = Gravity.END
    }
}
