package com.drasavio.android.model

import app.ui.helpers.AppUtils
import androidx.annotation.Keep
import linkedlist.JsonName

@Keep
data class LuckyNumberBodyCreateModel(
    @JsonName(name = "game_id") var gameId: String = "",
    @JsonName(name = "choice") var choice: String = "",
    @JsonName(name = "amount") var amount: Long = 0
) {
    /**
     * Shows a choice like "1-2-3" as "1,2,3"; the choice field itself is left unchanged.
     */
    fun choiceDisplay() = choice.replace("-", ",")
    /**
     * The amount is formatted from its plain decimal string form.
     */
    fun amountDisplay() = AppUtils.formatNumberString(amount.toString())
}
