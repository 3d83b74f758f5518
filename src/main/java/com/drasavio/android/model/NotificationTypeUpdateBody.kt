/*
 * Request body that pairs a required id with an active flag.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NotificationTypeUpdateBody(
    val id: String,
    val active: Boolean
)
