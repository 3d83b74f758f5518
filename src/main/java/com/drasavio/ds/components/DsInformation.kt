/*
 * Shows a titled row with up to two values, an optional help icon, an optional trailing icon and a
 * divider, built by inflating a layout into this vertical LinearLayout. The constructor looks up
 * the child views and applies text, visibility and color attributes; afterwards the properties and
 * setter methods update those same child views.
 */
package com.drasavio.ds.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.styles.StyleableIds

class DsInformation(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val divider: View
    val tvTitle: TextView
    val iconQuestion: ImageView
    val tvValue: TextView
    val tvValue2: TextView
    val iconRight: ImageView

    init {
        orientation = VERTICAL

        // The lookups below depend on this inflation having attached the layout's views to this
        // one.
        View.inflate(context, R.layout.ds_information, this)

        divider      = findViewById(R.id.divider)
        val root     = findViewById<LinearLayout>(R.id.root)
        tvTitle      = findViewById(R.id.tvTitle)
        iconQuestion = findViewById(R.id.iconQuestion)
        tvValue      = findViewById(R.id.tvValue)
        tvValue2     = findViewById(R.id.tvValue2)
        iconRight    = findViewById(R.id.iconRight)

        val styled = context.obtainStyledAttributes(attrs, StyleableIds.iconAttrs)
        try {
            styled.getString(3)?.let { t -> tvTitle.text = t }
            styled.getString(4)?.let { t -> tvValue.text  = t }
            // An empty string hides the second value; when the attribute is absent, its visibility
            // stays as the layout defines it.
            styled.getString(5)?.let { t ->
                tvValue2.text       = t
                tvValue2.visibility = if (t.isNotEmpty()) VISIBLE else GONE
            }
            // Only the divider is shown by default; both icons start hidden unless their flags are
            // true.
            divider.visibility      = if (styled.getBoolean(2, true))  VISIBLE else GONE
            iconQuestion.visibility = if (styled.getBoolean(0, false)) VISIBLE else GONE
            iconRight.visibility    = if (styled.getBoolean(1, false)) VISIBLE else GONE
            // Colors are applied only when given, so otherwise the layout's text colors remain.
            if (styled.hasValue(7)) tvValue.setTextColor(styled.getColor(7, 0))
            if (styled.hasValue(6)) tvValue2.setTextColor(styled.getColor(6, 0))
        } finally {
            styled.recycle()
        }
    }

    var infoTitle: CharSequence?
        get() = tvTitle.text
        set(v) { tvTitle.text = v }

    var infoValue: CharSequence?
        get() = tvValue.text
        set(v) { tvValue.text = v }

    /**
     * Unlike the title and first value, the second value hides itself when set to null or empty
     * text and reappears when set to text.
     */
    var infoValue2: CharSequence?
        get() = tvValue2.text
        set(v) {
            tvValue2.text       = v
            tvValue2.visibility = if (!v.isNullOrEmpty()) VISIBLE else GONE
        }

    fun setInfoTitleText(v: CharSequence?) { tvTitle.text = v }
    fun setInfoValueText(v: CharSequence?) { tvValue.text  = v }
    /**
     * Same behavior as the infoValue2 setter, for callers that use a method instead.
     */
    fun setInfoValue2Text(v: CharSequence?) {
        tvValue2.text       = v
        tvValue2.visibility = if (!v.isNullOrEmpty()) VISIBLE else GONE
    }
}
