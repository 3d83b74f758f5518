/*
 * Holds a nullable string id and a nullable nested user object that Moshi reads from JSON.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RequestFollowModel(
    val id: String?,
    val user: UserRequestFollowModel?
)
