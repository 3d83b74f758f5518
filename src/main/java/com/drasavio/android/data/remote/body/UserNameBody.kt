/*
 * Nested username object in UserLoginBody, holding an optional kind and value.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UserNameBody(
    val kind: String? = null,
    val value: String? = null,
)
