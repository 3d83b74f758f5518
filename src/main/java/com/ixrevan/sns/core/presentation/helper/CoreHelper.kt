/*
 * Groups theme helpers into one singleton, several of them extensions on Context, View or
 * TextView, so callers bring them into scope with with(CoreHelper). Icon lookup is delegated to
 * the icon handler held by SNSCoreProvider. Text alignment maps a metric value string to a
 * Gravity, and dark mode is read from the current resource configuration.
 */
package com.ixrevan.sns.core.presentation.helper

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.ixrevan.sns.core.theme.SNSColorElement
import com.ixrevan.sns.core.theme.SNSMetricElement
import com.ixrevan.sns.core.theme.SNSThemeMetric
import com.ixrevan.sns.core.theme.SNSTypographyElement
import com.ixrevan.sns.internal.core.common.SNSCoreProvider
import com.ixrevan.sns.internal.core.common.isNightMode
import com.ixrevan.sns.internal.core.presentation.theme.ThemeSpecs
import com.ixrevan.sns.internal.core.presentation.theme.ThemeStyle

object CoreHelper {

    fun resolveTheme(): ThemeStyle? {
        // The customization theme is read, but no theme style is resolved from it.
        SNSCoreProvider.customization?.theme
        return null
    }

    fun resolveMetric(metric: SNSMetricElement): ThemeSpecs.ThemeMetric? {
        resolveTheme()
        return null
    }

    fun resolveMetricValue(metric: SNSMetricElement): Float? {
        resolveTheme()
        return null
    }

    fun View.resolveColor(color: SNSColorElement): Int? {
        resolveTheme()
        return null
    }

    /**
     * Passes the receiver context and the key straight to the shared icon handler, so the result,
     * null included, is whatever that handler returns.
     */
    fun Context.resolveIcon(key: String): Drawable? = SNSCoreProvider.iconHandler.onResolveIcon(this, key)

    fun resolveDrawable(key: String): Drawable? {
        resolveTheme()
        return null
    }

    fun View.resolveStyle(initColor: Int? = null, currentStateList: ColorStateList? = null): ThemeStyle? {
        resolveTheme()
        return null
    }

    /**
     * A string that matches none of the LEFT, RIGHT or CENTER values leaves the current gravity as
     * it was. START and END follow layout direction, so LEFT means the right edge in right-to-left
     * locales.
     */
    fun TextView.applyTextAlignment(alignment: String) {
        when {
            alignment == SNSThemeMetric.TextAlignment.LEFT.value -> gravity = Gravity.START
            alignment == SNSThemeMetric.TextAlignment.RIGHT.value -> gravity = Gravity.END
            alignment == SNSThemeMetric.TextAlignment.CENTER.value -> gravity = Gravity.CENTER
        }
    }

    fun TextView.resolveTypography(
        typographyElementName: SNSTypographyElement,
        colorElementName: SNSColorElement
    ): ThemeStyle? {
        resolveTheme()
        return null
    }

    /**
     * The answer comes from this context's own resource configuration, so a context with an
     * overridden configuration reports that override.
     */
    fun Context.isDarkTheme(): Boolean = resources.configuration.isNightMode
}
