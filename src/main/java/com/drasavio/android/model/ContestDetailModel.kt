/*
 * Wraps a contest detail response made of contest info, options, per-option voting tallies in a
 * string-keyed map, totals and a voted flag, and derives state checks, display text and the
 * leading candidate from it. Every field is nullable, so each helper falls back to false, "0", an
 * empty list or null instead of failing.
 */
package com.drasavio.android.model

import util.formatCount
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ContestDetailModel(
    val contestInfo : ContestModel?,
    val options : List<ContestOptionModel>?,
    val analysisVoting : Map<String,ContestCandidateModel>?,
    val totalSupporter : Long?,
    val totalStar : Long?,
    val voted: Boolean?,
) {
    /**
     * This is the same test as isStarted, so the two always agree.
     */
    fun isOnGoing() = (contestInfo?.state == "started")

    fun isStarted() = contestInfo?.state == "started"

    fun isWaiting() = contestInfo?.state == "preparing"

    fun isCanceled() = contestInfo?.state == "cancel"

    fun isHide() = contestInfo?.state == "hide"

    /**
     * A "hide" state counts as ended, so isHide and isEnded are both true for a hidden contest.
     */
    fun isEnded() = contestInfo?.state == "ended" || contestInfo?.state == "hide"

    fun supporter() = (totalSupporter ?: 0L).toString()

    /**
     * A null totalStar gives "0"; otherwise the text comes from formatCount.
     */
    fun totalStarFormat() = totalStar?.toLong()?.formatCount() ?: "0"

    fun minimumStar() = (contestInfo?.minimumSupport ?: 0L).toString()

    /**
     * This list and listOptionIdCandidate are read from the same map, so both follow that map's
     * iteration order.
     */
    fun listCandidate() : List<ContestCandidateModel> = analysisVoting?.values?.toList() ?: listOf()

    fun listOptionIdCandidate() : List<String> =  analysisVoting?.keys?.toList() ?: listOf()

    // Candidate with the most stars; on a tie the first one found wins.
    fun topVote() : ContestCandidateModel? {
        // A null or empty map yields no top candidate.
        if (analysisVoting.isNullOrEmpty()) return null

        val iterator = analysisVoting.values.iterator()
        if (!iterator.hasNext()) return null

        var maxElement = iterator.next()
        // A null totalStarOption counts as 0. For tallies null, 5, 5 the second entry wins,
        // because only a strictly larger value replaces the current maximum.
        var maxValue = maxElement.totalStarOption ?: 0L

        while (iterator.hasNext()) {
            val element = iterator.next()
            val elementValue = element.totalStarOption ?: 0L
            if (maxValue < elementValue) {
                maxElement = element
                maxValue = elementValue
            }
        }
        return maxElement
    }

}
