/*
 * Carries an optional reaction string and remove flag, using the property names themselves as JSON
 * keys.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ReactMessageBody(
    val reaction: String? = null,
    val remove: Boolean? = null,
)
