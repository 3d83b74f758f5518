/*
 * Holds the text read from the translated_text JSON key, which defaults to null when the key is
 * absent.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TranslateModel(
    @Json(name = "translated_text") val translatedText: String? = null
)
