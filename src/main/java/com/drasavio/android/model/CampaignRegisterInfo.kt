package com.drasavio.android.model

import U7.o_2
import U7.t_2
import androidx.annotation.Keep

/**
 * Every field is nullable with a default, so a missing key gives 0 or false, while an explicit
 * null stays null.
 */
@t_2(generateAdapter = true)
@Keep
data class CampaignRegisterInfo(
    @o_2(name = "spins_available") val spinsAvailable: Int? = 0,
    @o_2(name = "last_spin_at") val lastSpinAt: Long? = 0,
    @o_2(name = "next_reset_at") val nextResetAt: Long? = 0,
    @o_2(name = "is_active") val isActive: Boolean? = false,
)
