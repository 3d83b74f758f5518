/*
 * Immutable slide data pairing a start level with optional current points and level.
 */
package com.drasavio.android.ui.gamify

import androidx.annotation.Keep

@Keep
data class GamifySlideModel(
    val startLevel: Int,
    val currentPoint: Long? = 0,
    val currentLevel: Int? = 0
)
