package com.drasavio.socket.model

import androidx.annotation.Keep
import linkedlist.JsonName

@Keep
data class SocketErrorModel(

    @JsonName(name = "err_code") val errCode: Int = 0,

    @JsonName(name = "message") val message: String? = ""
)
