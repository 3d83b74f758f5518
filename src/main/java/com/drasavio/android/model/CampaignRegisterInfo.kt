/*
 * Holds spin-campaign registration state read from JSON; when a key is absent, its property
 * defaults to zero or false.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.annotation.Keep

@JsonClass(generateAdapter = true)
@Keep
data class CampaignRegisterInfo(
    @Json(name = "spins_available") val spinsAvailable: Int? = 0,
    @Json(name = "last_spin_at") val lastSpinAt: Long? = 0,
    @Json(name = "next_reset_at") val nextResetAt: Long? = 0,
    @Json(name = "is_active") val isActive: Boolean? = false,
)
