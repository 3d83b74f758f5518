/*
 * Describes the JSON request body for updating a channel. Only slug is required; every other
 * property defaults to null, and listLinkDetected is transient, so the JSON adapter never reads or
 * writes it.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

import com.drasavio.android.model.BannerModel
import com.drasavio.android.model.MessagingSettingModel

/**
 * Properties marked with Json are sent under their snake_case keys. The other serialized
 * properties keep their Kotlin names.
 */
@Keep
@JsonClass(generateAdapter = true)
data class UpdateMyChannelBody(
    val slug: String,
    val name: String? = null,
    val description: String? = null,
    @Json(name = "html_description") val htmlDescription: String? = null,
    val categories: List<String>? = null,
    var images: BannerModel? = null,
    @Json(name = "messaging_settings") val messagingSettings: MessagingSettingModel? = null,
    @Json(name = "show_income") val showIncome: Boolean? = null,
    @Json(name = "paid_mode") val paidMode: Boolean? = null,
    @Transient var listLinkDetected: List<String>? = null,
    @Json(name = "paid_interaction_enabled") val paidInteractionEnabled: Boolean? = null,
    @Json(name = "paid_interaction_cost") val paidInteractionCost: Long? = null,
)
