/*
 * Holds one overview entry decoded from JSON. Every property is nullable and has no default, so
 * any key may be missing or null. @Json maps the snake_case keys, and @JsonClass makes Moshi use
 * the adapter named after this class.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.drasavio.android.data.remote.body.ImagePostModel
import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class PPPOverviewModel(
    val id: String?,
    val text: String?,
    val images: List<ImagePostModel>?,
    val video: PostVideoModel?,
    @Json(name = "required_packages")
    val requiredPackages: List<String>?,
    val price: String?,
    @Json(name = "price_currency")
    val priceCurrency: String?,
    @Json(name = "total_net_amount")
    val totalNetAmount: String?,
    @Json(name = "total_net_amount_currency")
    val totalNetAmountCurrency: String?,
    @Json(name = "reply_count")
    val replyCount: Long?,
    @Json(name = "reaction_count")
    val reactionCount: Long?,
    @Json(name = "shareable_url")
    val shareableURL: String?,
    @Json(name = "created_at")
    val createdAt: Long?,
)
