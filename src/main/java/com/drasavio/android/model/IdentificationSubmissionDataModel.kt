/*
 * Carries the phone number, email and image URL of an identification submission, read from and
 * written to the snake_case JSON keys named in the Json annotations.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class IdentificationSubmissionDataModel(
    @param:Json(name = "phone_number")
    val phoneNumber: String?,
    @param:Json(name = "email")
    val email: String?,
    @param:Json(name = "image_url")
    val imageUrl: String?,
)
