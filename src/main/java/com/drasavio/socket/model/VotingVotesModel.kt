/*
 * Holds one voting's state as read from JSON under snake_case keys, with defaults for absent keys,
 * and derives display strings and status flags from it. Every status flag compares the raw status
 * string against a fixed value, so an unrecognized status makes all of them false.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import formatting.formatVoteRc
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VotingVotesModel(
    val id: String = "",
    val mode: String? = "",
    val prize: Int? = 0,
    val question: String? = "",
    val status: String? = "",
    val type: String? = "",
    @Json(name = "user_vote") val userVote: List<String>? = emptyList<String>(),
    @Json(name = "voting_item_id") val votingItemId: String? = "",
    @Json(name = "additional_data") val additionalData: Map<String?, Int?>? = null,
    @Json(name = "available_response") val availableResponse: String? = "",
    @Json(name = "is_voted") val isVoted: Boolean? = false,
    @Json(name = "average_score") val averageScore: Float? = 0f,
    @Json(name = "total_vote") val totalVote: Int = 0,
    @Json(name = "voting_stats") val votingStats: List<VotingStatsModel>? = emptyList<VotingStatsModel>(),
    val revenue: Int? = 0,
) {
    fun getAverageScoreString(): String = (averageScore?.toString() ?: "0.0")

    fun getAverageScoreWithDefault(): Float = averageScore ?: 0f

    /**
     * A null prize yields "0" directly and is never passed through formatVoteRc.
     */
    fun getPrizeString() = prize?.formatVoteRc()?: "0"

    /**
     * Multiplies the score by ten and truncates, so 4.57 gives 45 and a null score gives 0.
     */
    fun getProgressReviewResult() = ((averageScore ?: 0f) * 10).toInt()

    fun getTotalVoteString() = totalVote.formatVoteRc()

    val isAnonymous: Boolean
        get() = type == "anonymous"

    val isCanceled: Boolean
        get() = status == "cancel"

    // A hidden voting counts as ended.
    val isEnded: Boolean
        get() = status == "ended" || status == "hide"

    /**
     * Because isEnded already covers "hide", this is true for "ended", "hide" and "cancel".
     */
    val isEndedOrCanceled: Boolean
        get() = isEnded || status == "cancel"

    /**
     * Only an explicit 0 counts, so a null prize makes this false.
     */
    val isFree: Boolean
        get() = prize == 0

    val isHide: Boolean
        get() = status == "hide"

    val isOnGoing: Boolean
        get() = status == "started"

    val isSingleAnswer: Boolean
        get() = availableResponse == "single_answer"

    val isWaiting: Boolean
        get() = status == "preparing"

    val totalRevenue: String
        get() = revenue?.toString() ?: "0"

}
