package com.drasavio.commoncomponents.transaction

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * One labelled row of a payout request's details (paid to, contact e-mail, created at): the label
 * above and the value below. Callers fill the value through getBinding().tvData.
 */
class PayoutDataItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The row's two text views. */
    class Views(val tvTitle: AppCompatTextView, val tvData: AppCompatTextView)

    private val views = Views(AppCompatTextView(context), AppCompatTextView(context))

    fun getBinding(): Views = views

    init {
        orientation = VERTICAL
        addView(views.tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(views.tvData, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
