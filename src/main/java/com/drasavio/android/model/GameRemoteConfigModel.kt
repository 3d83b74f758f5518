/*
 * Remote game settings read from the "GCF", "lode" and "bingo2n" keys, plus a lookup from a
 * channel id to a prize outcome.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import app.model.PrizeOutcome
import com.squareup.moshi.Json

@Keep
data class GameRemoteConfigModel(
    @Json(name = "GCF")
    val gcf: ConfettiConfigModel,
    @Json(name = "lode")
    val lode: PermittedChannelsModel,
    @Json(name = "bingo2n")
    val bingo2n: PermittedChannelsModel,
) {
    fun gameLuckyNumberDisplay(
        channelId: String?,
    ): PrizeOutcome {
        // lode is checked first, so a channel listed in both lists gives LODE; an id found in
        // neither list gives NONE.
        return when (channelId) {
            in lode.permittedChannels -> PrizeOutcome.LODE
            in bingo2n.permittedChannels -> PrizeOutcome.BINGO
            else -> PrizeOutcome.NONE
        }
    }
}
