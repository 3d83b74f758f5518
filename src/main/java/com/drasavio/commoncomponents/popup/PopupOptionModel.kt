/*
 * Holds the data for one popup option, with defaults for text color, enablement, image and tint.
 */
package com.drasavio.commoncomponents.popup

import androidx.annotation.Keep

@Keep
class PopupOptionModel(
    val id: Int,
    val imageRes: Int? = null,
    val textRes: Int,
    val textColorRes: Int = 2131100238,
    val enabled: Boolean = true,
    val textParam: String? = null,
    val iconColorRes: Int? = null
)
