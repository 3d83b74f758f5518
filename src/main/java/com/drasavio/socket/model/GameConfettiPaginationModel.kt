package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Page info of the confetti leaderboard: rows skipped, page size and the total count. All are
 * nullable so a page missing any count still parses.
 */
@Keep
@JsonClass(generateAdapter = true)
data class GameConfettiPaginationModel(
    val skip: Int? = null,
    val limit: Int? = null,
    val total: Int? = null,
)
