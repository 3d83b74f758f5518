/*
 * Holds a response's status, success flag, message, code and optional channel post, each with a
 * declared default.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class PostErrorModel(
        val status: Boolean? = false,
        val success: Boolean? = false,
        val message: String? = "",
        val code: String? = "",
        val data: ChannelPostModel? = null
)
