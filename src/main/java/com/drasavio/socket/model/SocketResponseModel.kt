/*
 * Generic response envelope pairing an error code and message with an optional payload of type T.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class SocketResponseModel<out T>(
    @Json(name = "err_code")
    val errCode: Int = 0,

    @Json(name = "message")
    val message: String? = "",

    @Json(name = "data")
    val data: T? = null
)
