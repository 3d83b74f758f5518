/*
 * Builds a tool button from an inflated layout holding a circular background, an icon, a lock
 * badge and a label. The constructor reads icon, label, lock, background and variant attributes,
 * applies them to the child views, then colors the icon and label for the current enabled state.
 * Later changes go through the public setters, and setEnabled reapplies the colors each time it is
 * called.
 */
package com.drasavio.ds.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.styles.StyleableIds

class DsToolButton(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val circleBackground: ImageView
    private val iconView: ImageView
    private val lockIcon: ImageView
    private val labelView: TextView

    /**
     * Declared before init so its initializer runs first; the constructor may replace it with the
     * background attribute, and setCircleBackground(0) restores whichever value it then holds.
     */
    private var defaultBackgroundRes: Int = R.drawable.ds_rounded_corner_fill_neutral_disabled_primary

    private var variant: Int = 0

    fun setVariant(variant: Int) {
        this.variant = variant
        // Only variant 0 shows the circular background; any other value hides it.
        circleBackground.visibility = if (variant == 0) VISIBLE else GONE
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.ds_tool_button, this, true)

        circleBackground = findViewById(R.id.circleBackground)
        iconView         = findViewById(R.id.iconView)
        lockIcon         = findViewById(R.id.lockIcon)
        labelView        = findViewById(R.id.labelView)

        val ta = context.obtainStyledAttributes(attrs, StyleableIds.sheetAttrs)
        try {
            val iconRes        = ta.getResourceId(1, 0)
            val label          = ta.getString(2)
            val variantValue   = ta.getInt(5, 0)
            val lockIconRes    = ta.getResourceId(3, 0)
            val shouldLock     = ta.getBoolean(4, false)
            val customIconRes  = ta.getResourceId(0, 0)

            if (iconRes != 0) iconView.setImageResource(iconRes)
            // A missing label becomes empty text rather than null.
            labelView.text = label ?: ""
            if (lockIconRes != 0) lockIcon.setImageResource(lockIconRes)

            // Without this attribute the circle keeps the background from the layout; the field's
            // starting value is used only by setCircleBackground(0).
            if (customIconRes != 0) {
                defaultBackgroundRes = customIconRes
                circleBackground.setBackgroundResource(customIconRes)
            }

            // Both calls touch child views, so they must follow the findViewById lookups above.
            setLocked(shouldLock)
            setVariant(variantValue)
        } finally {
            ta.recycle()
        }

        updateTint(isEnabled)
    }

    fun setIcon(iconRes: Int)         { iconView.setImageResource(iconRes) }
    fun setIcon(drawable: Drawable?)  { iconView.setImageDrawable(drawable) }
    fun setLabel(text: CharSequence?) { labelView.text = text }

    fun setLockIcon(iconRes: Int)         { lockIcon.setImageResource(iconRes) }
    fun setLockIcon(drawable: Drawable?)  { lockIcon.setImageDrawable(drawable) }

    fun setCircleBackground(resId: Int) {
        circleBackground.setBackgroundResource(if (resId == 0) defaultBackgroundRes else resId)
    }

    fun setLocked(locked: Boolean) {
        lockIcon.visibility = if (locked) VISIBLE else GONE
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateTint(enabled)
    }

    /**
     * Enabled gives the icon color to the icon and neutral 300 to the label; disabled uses neutral
     * 200 for both. Each is a single-color list, so the tint does not vary with pressed or other
     * states.
     */
    private fun updateTint(enabled: Boolean) {
        val tintRes = if (enabled) R.color.icon else R.color.core_neutral_200
        val textRes = if (enabled) R.color.core_neutral_300 else R.color.core_neutral_200

        fun toStateList(res: Int) =
            ColorStateList.valueOf(ContextCompat.getColor(context, res))

        iconView.imageTintList = toStateList(tintRes)

        labelView.setTextColor(ContextCompat.getColor(context, textRes))
    }
}
