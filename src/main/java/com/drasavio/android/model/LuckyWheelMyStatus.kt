package com.drasavio.android.model

import linkedlist.JsonClass
import linkedlist.JsonName

/**
 * Every field is optional, so a missing key leaves null, except spins_available, which falls back
 * to 0.
 */
@JsonClass(generateAdapter = true)
data class LuckyWheelMyStatus(
    val registered: Boolean? = null,

    @JsonName(name = "user_id")
    val userId: String? = null,

    @JsonName(name = "spins_available")
    val spinsAvailable: Int? = 0,

    @JsonName(name = "last_spin_at")
    val lastSpinAt: Long? = null,

    @JsonName(name = "next_reset_at")
    val nextResetAt: Long? = null,
)
