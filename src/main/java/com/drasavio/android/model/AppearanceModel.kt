/*
 * Pairs two integer resource values with a ScreenTheme variant.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import app.media.ScreenTheme

@Keep
data class AppearanceModel(
    val textRes: Int,
    val iconRes: Int,
    val variant: ScreenTheme,
)
