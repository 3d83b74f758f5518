/*
 * Immutable Moshi model for a lucky wheel status response; every field is nullable, and only
 * spinsAvailable defaults to 0 instead of null when its key is missing.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class LuckyWheelMyStatus(
    val registered: Boolean? = null,

    @Json(name = "user_id")
    val userId: String? = null,

    @Json(name = "spins_available")
    val spinsAvailable: Int? = 0,

    @Json(name = "last_spin_at")
    val lastSpinAt: Long? = null,

    @Json(name = "next_reset_at")
    val nextResetAt: Long? = null,
)
