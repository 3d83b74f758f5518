/*
 * Carries a ccu count from the JSON key ccu, defaulting to zero.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class CcuModel(@Json(name = "ccu") var ccu: Int = 0)
