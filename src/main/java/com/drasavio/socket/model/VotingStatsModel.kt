/*
 * Holds one answer's voting statistics as read from JSON, with accessors that give display code a
 * non-null progress value and vote text.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import util.formatCount

@Keep
@JsonClass(generateAdapter = true)
data class VotingStatsModel(
    val answer: String? = "",
    val votes: Int? = 0,
    val percent: Int? = 0,
    @Json(name = "user_info_list")
    val userInfoList: List<VotingUserInfoModel>? = emptyList(),
) {
    fun getProgressDisplay(): Int {
        return percent ?: 0
    }

    /**
     * A null count, as an explicit JSON null sets rather than the default 0, gives "0" without
     * calling formatCount.
     */
    fun getVotesString(): String {
        return votes?.formatCount() ?: "0"
    }

    companion object {
        const val INDEX_TERRIBLE = 0
        const val INDEX_BAD = 1
        const val INDEX_NEUTRAL = 2
        const val INDEX_GOOD = 3
        const val INDEX_AWESOME = 4
    }
}
