/*
 * Pairs a sponsor user with a score and formats both for display.
 */
package com.drasavio.android.model

import app.ui.helpers.AppUtils
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class TopSponsorModel(
    @Json(name = "user")
    val user: UserSponsorModel,
    @Json(name = "score")
    val score: Double? = 0.0
) {
    /**
     * A null score reaches formatDecimals as the text "null".
     */
    fun formatStartCount(): String {
        return AppUtils.formatGroupedNumber(AppUtils.formatDecimals(2, score.toString()))
    }

    /**
     * user is non-null, so this reads thumb straight from the avatar.
     */
    fun getAvatar(): String? {
        return user.avatar.thumb
    }
}
