/*
 * Holds the body for creating a conversation; the type defaults to DIRECT.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ConversationBody(
    val type: String = "DIRECT",
    val member: Long,
)
