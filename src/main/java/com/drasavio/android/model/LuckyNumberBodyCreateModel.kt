/*
 * Moshi-mapped body pairing a game id with a chosen value and amount, plus display helpers.
 */
package com.drasavio.android.model

import app.ui.helpers.AppUtils
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class LuckyNumberBodyCreateModel(
    @Json(name = "game_id") var gameId: String = "",
    @Json(name = "choice") var choice: String = "",
    @Json(name = "amount") var amount: Long = 0
) {
    /**
     * Each hyphen becomes a comma: "3-7" shows as "3,7".
     */
    fun choiceDisplay() = choice.replace("-", ",")
    fun amountDisplay() = AppUtils.formatNumberString(amount.toString())
}
