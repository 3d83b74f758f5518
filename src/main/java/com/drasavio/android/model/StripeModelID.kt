/*
 * Holds one non-null clientSecret, read through Moshi codegen from the JSON key of the same name.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class StripeModelID

constructor(
        @Json(name = "clientSecret") val clientSecret: String
)
