/*
 * Holds a chat account, token and expire_ts value; the first two default to empty strings.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
class ChatTokenModel(
    @Json(name = "chat_account")
    val chatAccount: String? = "",

    @Json(name = "token")
    val token: String? = "",

    @Json(name = "expire_ts")
    val expireTs: Long?,
)
