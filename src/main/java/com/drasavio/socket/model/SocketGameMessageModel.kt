/*
 * Wraps one game socket message: an optional user_id and id around a required GameMessageModel.
 * The accessors forward to fields of that message, so callers can read the question, score,
 * ranking, end-game data and similar parts without going through message. Every accessor result is
 * nullable.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class SocketGameMessageModel(
    @Json(name = "user_id") val userId: String? = null,
    val message: GameMessageModel,
    val id: String? = null
) {

    fun leaderboard(): GameLeaderboardModel? = message.leaderBoard

    fun question(): GameConfettiQuestionModel? = message.question

    fun answerCheck(): GameConfettiAnswerCheckModel? = message.answerCheck

    fun score(): GameConfettiScoreModel? = message.score

    /**
     * Several accessors return Any?, so callers must check or cast the type themselves.
     */
    fun userLifeValue(): Any? = message.userLifeValue

    fun nextRoundValue(): Any? = message.nextRoundValue

    fun nextRoundIdValue(): Int? = message.nextRoundIdValue

    fun totalPlayerValue(): Any? = message.totalPlayerValue

    fun prizeValue(): Any? = message.prizeValue

    fun rewardDisplay(): Any? = message.rewardDisplayValue

    fun correctAnswer(): GameConfettiCorrectAnswerModel? = message.correctAnswer

    fun endGame(): GameEndGameModel? = message.endGame

    fun rank(): GameConfettiUserRankingModel? = message.rank

    fun lifePackage(): List<GameConfettiLifePackageModel>? = message.lifePackage

    fun ghItem(): GameConfettiGhModel? = message.ghItem

    fun ghCreated(): Pair<Double, Double>? = message.goldHandCreate
}
