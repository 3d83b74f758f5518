package com.drasavio.android.model

import linkedlist.JsonClass
import linkedlist.JsonName

/**
 *  Lucky Wheel Details model
 */

@JsonClass(generateAdapter = true)
data class LuckyWheelDetails(
    val campaign: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    @JsonName(name = "currency_icon") val currencyIcon: String? = null,
    @JsonName(name = "created_at") val createdAt: Long? = null,
    @JsonName(name = "updated_at") val updatedAt: Long? = null,
)
