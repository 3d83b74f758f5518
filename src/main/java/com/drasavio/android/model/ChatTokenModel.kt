package com.drasavio.android.model

import androidx.annotation.Keep
import linkedlist.JsonName

@Keep
class ChatTokenModel(
    @JsonName(name = "chat_account")
    val chatAccount: String? = "",

    @JsonName(name = "token")
    val token: String? = "",

    @JsonName(name = "expire_ts")
    val expireTs: Long?,
)
