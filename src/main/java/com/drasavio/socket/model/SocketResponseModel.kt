package com.drasavio.socket.model

import androidx.annotation.Keep
import linkedlist.JsonName

/**
 * Generic envelope; errCode defaults to 0 and data to null when absent.
 */
@Keep
data class SocketResponseModel<out T>(
    @JsonName(name = "err_code")
    val errCode: Int = 0,

    @JsonName(name = "message")
    val message: String? = "",

    @JsonName(name = "data")
    val data: T? = null
)
