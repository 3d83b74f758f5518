/*
 * Carries a daily gift status decoded from JSON; every property is nullable and may be missing.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * When is_active is missing, isActive defaults to false rather than null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class DailyGiftMyStatusModel(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "spins_available")
    val spinsAvailable: Int? = null,
    @Json(name = "next_reset_at")
    val nextResetAt: Long? = null,
    @Json(name = "is_active")
    val isActive: Boolean? = false
)
