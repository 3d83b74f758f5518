/*
 * Shows a horizontal header row with a heading text and an action text, styled by a type attribute
 * of 0, 1 or 2. The constructor inflates ds_header into itself, applies the type's text sizes,
 * fonts and colors, then fills the texts and decides whether the action is visible. Later changes
 * go through the headerText and actionText properties, and the latter also toggles the action's
 * visibility.
 */
package com.drasavio.ds.components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.styles.StyleableIds

/**
 * Header: a text plus an optional action text.
 */
class DsHeader(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0) {

    private val headerTextView: TextView
    private val actionTextView: TextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val h = resources.getDimensionPixelSize(R.dimen.spacing_lg)
        val v = resources.getDimensionPixelSize(R.dimen.spacing_md)
        setPadding(h, v, h, v)

        // Inflating with this view as root attaches the layout's views to this LinearLayout, so
        // they join the horizontal row.
        inflate(context, R.layout.ds_header, this)

        headerTextView = findViewById(R.id.vg_text)
        actionTextView = findViewById(R.id.vg_action)

        setBackgroundResource(R.drawable.ds_drawable_header_surface)

        // With null attrs, the type falls back to 0 and showAction to false, so the action starts
        // hidden.
        val sa = context.obtainStyledAttributes(attrs, StyleableIds.chipAttrs)
        try {
            val type = sa.getInt(R.styleable.ds_header_type, 0)
            val header = sa.getString(R.styleable.ds_header_header)
            val action = sa.getString(R.styleable.ds_header_action)
            val showAction = sa.getBoolean(R.styleable.ds_header_showAction, false)

            // Applied before the visibility line below, so that line decides the final visibility
            // over the isGone set by style 0.
            applyStyle(type)

            header?.let { headerTextView.text = it }
            action?.let { actionTextView.text = it }
            // Style 0 never shows the action
            actionTextView.isVisible = showAction && type != 0
        } finally {
            sa.recycle()
        }
    }

    /**
     * Types other than 0, 1 and 2 change nothing and keep the layout's text styling. Only type 2
     * sets letter spacing, and sizes are in sp, so they follow the user's font scale.
     */
    private fun applyStyle(type: Int) {
        when (type) {
            0 -> {
                headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                // Typeface.create with a family name and a style picks the medium sans-serif
                // family with bold applied.
                headerTextView.typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
                headerTextView.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                actionTextView.isGone = true
            }

            1 -> {
                headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                headerTextView.typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
                headerTextView.setTextColor(ContextCompat.getColor(context, R.color.neon_green_dark))
                actionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                actionTextView.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                actionTextView.setTextColor(ContextCompat.getColor(context, R.color.link))
            }

            2 -> {
                headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                headerTextView.typeface = Typeface.create("sans-serif", Typeface.BOLD)
                headerTextView.letterSpacing = -0.02f
                headerTextView.setTextColor(ContextCompat.getColor(context, R.color.neon_green_dark))
                actionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                actionTextView.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                actionTextView.setTextColor(ContextCompat.getColor(context, R.color.link))
            }
        }
    }

    val tvText: TextView get() = headerTextView
    val tvAction: TextView get() = actionTextView

    var headerText: CharSequence?
        get() = headerTextView.text
        set(value) {
            headerTextView.text = value
        }

    var actionText: CharSequence?
        get() = actionTextView.text
        set(value) {
            actionTextView.text = value
            // This setter can make the action visible even for type 0, because it does not check
            // the style.
            actionTextView.isVisible = !value.isNullOrEmpty()
        }

    /**
     * The listener goes on the action text only; the heading text gets none.
     */
    fun setOnActionClick(listener: OnClickListener) {
        actionTextView.setOnClickListener(listener)
    }
}
