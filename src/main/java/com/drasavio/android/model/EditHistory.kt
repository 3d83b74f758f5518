/*
 * Records one edit, its text and its time, both defaulting to null.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditHistory(
    val text: String? = null,
    val time: Long? = null
)
