/*
 * Holds one supporter of a contest; the @Json names map snake_case keys such as user_id onto
 * camelCase properties, and every member is nullable.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ContestSupporterModel(
    val id: String?,
    @Json(name = "user_id") val userId: String?,
    @Json(name = "user_name") val userName: String?,
    @Json(name = "user_thumbnail") val userThumbnail: String?,
    @Json(name = "option_id") val optionId: String?,
    val amount: Long?,
    val currency: String?,
    val anonymous: Boolean?
)
