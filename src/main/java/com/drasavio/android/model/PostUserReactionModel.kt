/*
 * A reaction's type and creation time, mapped from type and created_at, both null when absent.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class PostUserReactionModel(
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "created_at")
    val createdAt: Long? = null
)
