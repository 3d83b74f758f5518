/*
 * Holds a chat reply's sender, type, text variants and images, all nullable and defaulting to
 * null; only markdown_text differs from its property name.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplyMessageModel(
    val sender: ChatUserModel? = null,
    val type: String? = null,

    @Json(name = "text")
    val text: String? = null,

    @Json(name = "markdown_text")
    val markdownText: String? = null,
    val htmlText: String? = null,

    @Json(name = "images")
    val images: List<Image>? = null
)
