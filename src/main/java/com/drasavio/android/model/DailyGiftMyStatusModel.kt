package com.drasavio.android.model

import androidx.annotation.Keep
import linkedlist.JsonClass
import linkedlist.JsonName

/**
 * Every field is optional with a default, so a payload missing any key still parses; isActive
 * defaults to false, not null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class DailyGiftMyStatusModel(
    @JsonName(name = "id")
    val id: String? = null,
    @JsonName(name = "spins_available")
    val spinsAvailable: Int? = null,
    @JsonName(name = "next_reset_at")
    val nextResetAt: Long? = null,
    @JsonName(name = "is_active")
    val isActive: Boolean? = false
)
