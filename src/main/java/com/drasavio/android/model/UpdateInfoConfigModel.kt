/*
 * Moshi maps the force_update, msg_title and msg_content JSON keys here; missing keys keep false
 * and empty strings.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class UpdateInfoConfigModel(
    @Json(name = "force_update") var forceUpdate: Boolean = false,
    @Json(name = "msg_title") var msgTitle: String = "",
    @Json(name = "msg_content") var msgContent: String = "",
)
