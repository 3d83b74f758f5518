/*
 * Holds a type string and a question, both null when not given.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EstimatedMetadataModel(
    val type: String? = null,
    val question: String? = null
)
