/*
 * Reaction request body whose type defaults to LIKE when it is omitted.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CreatePostReactionBody(
  val type: String = "LIKE",
)
