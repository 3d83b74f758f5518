/*
 * Carries the paid-interaction limits and enable flag from config and copies them into
 * SharedPrefsStore. isEnabled later reads the flag back from there, without needing a model
 * instance. If the flag was never stored, isEnabled returns false.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import app.prefs.SharedPrefsStore
import com.squareup.moshi.Json

@Keep
data class PaidInteractionConfigModel(
    @Json(name = "paid_interaction_min")
    val paidInteractionMin: Int?,

    @Json(name = "paid_interaction_max")
    val paidInteractionMax: Int?,

    @Json(name = "follow_paid_interaction_enabled")
    val followPaidInteractionEnabled: Boolean? = false
) {
    companion object {
        const val KEY_PAID_INTERACTION_MIN = "KEY_PAID_INTERACTION_MIN"
        const val KEY_PAID_INTERACTION_MAX = "KEY_PAID_INTERACTION_MAX"
        const val KEY_FOLLOW_PAID_INTERACTION_ENABLED = "KEY_FOLLOW_PAID_INTERACTION_ENABLED"

        /** Whether paid interaction is on, as cached() last stored it from the config. */
        fun isEnabled(): Boolean = SharedPrefsStore.get<Boolean>(KEY_FOLLOW_PAID_INTERACTION_ENABLED) ?: false
    }

    /**
     * Null values are stored as fixed defaults: max 1, min 10 and flag false. The three puts run
     * in that order.
     */
    fun cached() {
        try {
            SharedPrefsStore.put(
                KEY_PAID_INTERACTION_MAX,
                paidInteractionMax ?: 1
            )
            SharedPrefsStore.put(
                KEY_PAID_INTERACTION_MIN,
                paidInteractionMin ?: 10
            )
            SharedPrefsStore.put(
                KEY_FOLLOW_PAID_INTERACTION_ENABLED,
                followPaidInteractionEnabled ?: false
            )
        } catch (ex: Exception) {
            // A failing put is only printed, so the puts after it are skipped and no error reaches
            // the caller.
            ex.printStackTrace()
        }
    }
}
