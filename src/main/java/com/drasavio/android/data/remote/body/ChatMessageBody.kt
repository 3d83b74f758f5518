/*
 * Holds a message's type, text, optional cmd and optional images. Type defaults to TYPE_TEXT and
 * the optional fields default to null, so only text is required.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChatMessageBody(
        val type: String = TYPE_TEXT,
        val text: String,
        val cmd: String? = null,
        val images: List<ImagePostModel>? = null
) {
    companion object {
        const val TYPE_TEXT = "TEXT"
        const val TYPE_IMAGE = "IMAGE"
    }
}
