/*
 * Holds two Int values and a String key, none nullable, with a generated JSON adapter.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class WhoCanReplyModel(
    val title: Int,
    val des: Int,
    val key: String
)
