/*
 * Styles a TeviButton subclass as a small status pill and lets setLozengeStatus recolour and
 * relabel it from a status string. The init block sets the look once: a fixed height, a
 * transparent background and stroke, and a small leading icon. Each status call then does two
 * separate lookups, one for a theme colour shared by text and icon and one for a string resource
 * used as the label.
 */
package com.drasavio.commoncomponents.lozenge

import adapters.BindingAdapters
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import com.drasavio.commoncomponents.R
import com.drasavio.commoncomponents.button.TeviButton
import androidx.core.content.ContextCompat

class TeviLozengeView(context: Context, attrs: AttributeSet) :
    TeviButton(context, attrs) {

    init {
        // Any failure while reading resources or styling is printed and swallowed, so the view
        // still constructs with whatever properties were set before the throw.
        try {
            height = resources.getDimensionPixelSize(R.dimen.lozengeViewHeight)
            gravity = Gravity.CENTER_VERTICAL
            setTextAppearance(R.style.text_style)
            backgroundTintList = null
            strokeColor = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
            icon = ContextCompat.getDrawable(context, R.drawable.ic_baseline_brightness_1_24)
            // One dimension serves both as the icon size and as the gap between icon and text.
            val iconInset = context.resources.getDimensionPixelSize(R.dimen.dimen_8)
            iconSize = iconInset
            iconPadding = iconInset
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun setLozengeStatus(state: String?) {
        try {
            // Colour and label come from separate when blocks, so a state can match one and not
            // the other: "CANCELLED" gets grey text with the default label, "PUBLISHED" gets green
            // with the coming-soon label, and null or any unknown state gets green with the
            // default label.
            val textColor = when (state) {
                "PREPARING" -> BindingAdapters.resolveThemeAttribute(R.attr.teviLozengeBlue, this).data
                "HAPPENING NOW" -> BindingAdapters.resolveThemeAttribute(R.attr.teviLozengeRed, this).data
                "LIVE ENDED" -> BindingAdapters.resolveThemeAttribute(R.attr.teviLozengeBlack, this).data
                "CANCELLED" -> BindingAdapters.resolveThemeAttribute(R.attr.teviLozengeGrey, this).data
                "COMING SOON" -> BindingAdapters.resolveThemeAttribute(R.attr.teviLozengeYellow, this).data
                else -> BindingAdapters.resolveThemeAttribute(R.attr.teviLozengeGreen, this).data
            }

            setTextColor(textColor)
            // This runs after setTextColor, so textColors already holds the new colour and the
            // icon matches the text.
            iconTint = textColors

            val text = when (state) {
                "PUBLISHED" -> context.resources.getString(R.string.coming_soon)
                "PREPARING" -> context.resources.getString(R.string.preparing)
                "HAPPENING NOW" -> context.resources.getString(R.string.happening_now)
                "LIVE ENDED" -> context.resources.getString(R.string.live_ended)
                "COMING SOON" -> context.resources.getString(R.string.coming_soon)
                else -> context.resources.getString(R.string.default_lozenge_status_label)
            }

            setText(text)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }
}
