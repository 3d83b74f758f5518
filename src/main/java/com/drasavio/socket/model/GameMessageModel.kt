/*
 * Wraps one socket message, a command name plus an untyped payload map, and offers typed views of
 * that payload through computed properties. Most typed properties return a value only when cmd
 * names their command. They rebuild a JSONObject from data on each read, turn it into JSON text
 * and parse that with the shared Moshi instance, returning null if parsing fails. The plain value
 * properties read a single key and do not check cmd. Nothing is cached, so every read repeats the
 * conversion and the parse, and the properties can be read in any order.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.drasavio.socket.SocketMoshiHelper
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Types
import org.json.JSONObject

@Keep
@JsonClass(generateAdapter = true)
data class GameMessageModel(
    val cmd: String = "",
    val data: Map<*, *>?
){
    /**
     * Three commands share this view: "score", "answer_wrong" and "answer_timeout" all parse the
     * whole payload as a GameConfettiScoreModel. Any other cmd yields null without touching data.
     */
    val score: GameConfettiScoreModel?
        get() {
            return when (cmd) {
                "score", "answer_wrong", "answer_timeout" -> {
                    data?.let {
                        JSONObject(it).toString()
                    }?.takeIf { it.isNotEmpty() }?.let {
                        // Moshi parse errors are printed and swallowed, so callers get null both
                        // for a different command and for a payload that does not parse.
                        try {
                            SocketMoshiHelper.moshiHelper.adapter(GameConfettiScoreModel::class.java)
                                .fromJson(it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                }
                else -> null
            }
        }


    val leaderBoard: GameLeaderboardModel?
        get() {
            return when (cmd) {
                "leaderboard" -> {

                    // Unlike the sibling properties, this one parses only the nested "leaderboard"
                    // object, not the whole payload. The cast runs outside the try, so a value
                    // there that is not a map throws instead of returning null.
                    val leaderBoardJson =
                        JSONObject((data?.get("leaderboard") as Map<*, *>?)).toString()

                    leaderBoardJson.takeIf { it.isNotEmpty() }?.let {
                        try {
                            SocketMoshiHelper.moshiHelper.adapter(GameLeaderboardModel::class.java)
                                .fromJson(it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                }
                else -> null
            }

        }

    val rank: GameConfettiUserRankingModel?
        get() {
            return when (cmd) {
                "user_ranking" -> {
                    data?.let {
                        JSONObject(it).toString()
                    }?.takeIf { it.isNotEmpty() }?.let {
                        try {
                            SocketMoshiHelper.moshiHelper.adapter(GameConfettiUserRankingModel::class.java)
                                .fromJson(it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                }
                else -> null
            }
        }

    /**
     * Reads "roundId" whatever the cmd. org.json getInt throws JSONException when the key is
     * missing or not numeric, and it truncates a Double, so a payload value of 3.0 or 3.7 both
     * give 3.
     */
    val nextRoundIdValue: Int?
        get() {
            return data?.let {
                JSONObject(it).getInt("roundId")
            }
        }

    /**
     * Returns the raw "second" value with its type unchanged. JSONObject.get throws JSONException
     * when the key is absent, and a null data gives null.
     */
    val nextRoundValue: Any?
        get() {
            return data?.let {
                JSONObject(it).get("second")
            }
        }

    /**
     * Follows the same pattern as nextRoundValue for "prize", so a missing key throws rather than
     * returning null.
     */
    val prizeValue: Any?
        get() {
            return data?.let {
                JSONObject(it).get("prize")
            }
        }

    val rewardDisplayValue: Any?
        get() {
            return data?.let {
                JSONObject(it).get("reward_display")
            }
        }

    val question: GameConfettiQuestionModel?
        get() {
            return when (cmd) {
                "question" -> {
                    data?.let {
                        JSONObject(it).toString()
                    }?.takeIf { it.isNotEmpty() }?.let {
                        try {
                            SocketMoshiHelper.moshiHelper.adapter(GameConfettiQuestionModel::class.java)
                                .fromJson(it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                }
                else -> null
            }
        }

    val answerCheck: GameConfettiAnswerCheckModel?
        get() {
            return when (cmd) {
                "answer_check" -> {
                    data?.let {
                        JSONObject(it).toString()
                    }?.takeIf { it.isNotEmpty() }?.let {
                        try {
                            SocketMoshiHelper.moshiHelper.adapter(GameConfettiAnswerCheckModel::class.java)
                                .fromJson(it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                }
                else -> null
            }
        }

    val correctAnswer: GameConfettiCorrectAnswerModel?
        get() {
            return when (cmd) {
                "correct_answer" -> {
                    data?.let {
                        JSONObject(it).toString()
                    }?.takeIf { it.isNotEmpty() }?.let {
                        try {
                            SocketMoshiHelper.moshiHelper.adapter(GameConfettiCorrectAnswerModel::class.java)
                                .fromJson(it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                }
                else -> null
            }
        }

    val endGame: GameEndGameModel?
        get() {
            return when (cmd) {
                "end_game" -> {
                    data?.let {
                        JSONObject(it).toString()
                    }?.takeIf { it.isNotEmpty() }?.let {
                        try {
                            SocketMoshiHelper.moshiHelper.adapter(GameEndGameModel::class.java)
                                .fromJson(it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                }
                else -> null
            }
        }

    /**
     * Parsed whatever the cmd, with no check on the command name. The outer try only adds a second
     * catch around the inner parse, and both catches print the error and return null.
     */
    val ghItem: GameConfettiGhModel?
        get() {
            return data?.let {
                JSONObject(it).let { json ->
                    try {
                        json.toString().takeIf { str -> str.isNotEmpty() }?.let { str ->
                            try {
                                SocketMoshiHelper.moshiHelper.adapter(GameConfettiGhModel::class.java)
                                    .fromJson(str)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }
        }

    val userLifeValue: Any?
        get() {
            return data?.let {
                JSONObject(it).get("userLife")
            }
        }

    val totalPlayerValue: Any?
        get() {
            return data?.let {
                JSONObject(it).get("totalPlayer")
            }
        }

    /**
     * Both ids must already be Double, which is what Moshi produces for JSON numbers in an untyped
     * map. For example, {"gameId": 5, "roundId": 2} gives Pair(5.0, 2.0). A missing key or a value
     * that is not a Double is caught and yields null.
     */
    val goldHandCreate: Pair<Double,Double>?
        get() {
            return data?.let {jsonStr->
                JSONObject(jsonStr).let { jsonObj->
                    try {
                        Pair(jsonObj.get("gameId") as Double, jsonObj.get("roundId") as Double)
                    }catch (e:Exception){
                        e.printStackTrace()
                        null
                    }
                }
            }
        }

    val lifePackage: List<GameConfettiLifePackageModel>?
        get() {
            return when (cmd) {
                "life_packages" -> {
                    data?.let {
                        // When "packages" is missing, JSONObject.get throws JSONException here,
                        // outside the try. Otherwise the value's string form is parsed below as a
                        // list.
                        JSONObject(it).get("packages").toString()
                    }?.takeIf { it.isNotEmpty() }?.let {
                        try {
                            // A parameterized List type is needed because a plain class token
                            // cannot carry the element type to Moshi.
                            val type = Types.newParameterizedType(List::class.java, GameConfettiLifePackageModel::class.java)
                            SocketMoshiHelper.moshiHelper.adapter<List<GameConfettiLifePackageModel>>(type)
                                .fromJson(it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                }
                else -> null
            }
        }
}
