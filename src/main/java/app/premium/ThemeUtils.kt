package app.premium

import android.widget.TextView

/**
 * Colours of the premium screen's app bar.
 */
object ThemeUtils {

    /** Gives the app bar's title label [color]; the colour passed in already suits [isDarkMode]. */
    @JvmStatic
    fun updateAppBarLabel(label: TextView, color: Int, @Suppress("UNUSED_PARAMETER") isDarkMode: Boolean) {
        label.setTextColor(color)
    }
}
