package com.drasavio.android.model

import androidx.annotation.Keep
import app.model.PrizeOutcome
import linkedlist.JsonName

@Keep
data class GameRemoteConfigModel(
    @JsonName(name = "GCF")
    val gcf: ConfettiConfigModel,
    @JsonName(name = "lode")
    val lode: PermittedChannelsModel,
    @JsonName(name = "bingo2n")
    val bingo2n: PermittedChannelsModel,
) {
    /**
     * Lode is checked first, so a channel listed in both lode and bingo2n gives LODE; a null or
     * unlisted id gives NONE.
     */
    fun gameLuckyNumberDisplay(
        channelId: String?,
    ): PrizeOutcome {
        return when (channelId) {
            in lode.permittedChannels -> PrizeOutcome.LODE
            in bingo2n.permittedChannels -> PrizeOutcome.BINGO
            else -> PrizeOutcome.NONE
        }
    }
}
