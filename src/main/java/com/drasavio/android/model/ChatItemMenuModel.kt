/*
 * Menu entry of three JSON strings; messageId is Transient and left out of JSON.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChatItemMenuModel(
    val action: String?,
    val label: String?,
    val target: String?,
    @Transient var messageId: String? = null
)
