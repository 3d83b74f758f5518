/*
 * Pairs a numeric error code, defaulting to 0, with an optional message.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class SocketErrorModel(

    @Json(name = "err_code") val errCode: Int = 0,

    @Json(name = "message") val message: String? = ""
)
