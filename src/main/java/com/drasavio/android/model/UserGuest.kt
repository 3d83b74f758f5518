/*
 * Holds a guest user's required id, which Moshi reads and writes.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UserGuest(
    val id: String,
)
