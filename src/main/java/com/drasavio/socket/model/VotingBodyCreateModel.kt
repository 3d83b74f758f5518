/*
 * Turns a vote being created into org.json values for sending. dataCreate builds the create body,
 * and choicesJson and answerAdditionalData encode the choice list in two shapes.
 * isEnableButtonComplete decides whether the form is complete.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import org.json.JSONArray
import org.json.JSONObject
import voting.VoteKind
import voting.VoteMode
import voting.VoteResponseType

@Keep
data class VotingBodyCreateModel(
    var question: String = "",
    var type: VoteKind = VoteKind.EXPOSED,
    var mode: VoteMode = VoteMode.RATING,
    var prize: Int = 0,
    var availableResponse: VoteResponseType = VoteResponseType.SINGLE_ANSWER,
    var choices: List<String> = listOf(),
    var additionalData: Map<String, String> = mapOf()
) {

    /**
     * Maps each choice text to its one-based position, so ["a","b"] gives {"a":1,"b":2}; a
     * repeated choice keeps only its last position, because put replaces an existing key.
     */
    fun answerAdditionalData(): JSONObject {
        val obj = JSONObject()
        choices.forEachIndexed { index, s ->
            obj.put(s, index + 1)
        }
        return obj
    }

    fun choicesJson(): JSONArray {
        val obj = JSONArray()
        choices.forEach { s ->
            obj.put(s)
        }
        return obj
    }

    fun dataCreate(): JSONObject {
        val obj = JSONObject()
        obj.put("question", question)
        obj.put("type", type.value)
        obj.put("mode", "rating")
        obj.put("prize", prize)
        obj.put("voting_item_id", "")
        obj.put("available_response", availableResponse.value)
        return obj
    }

    /**
     * True only with a non-blank question and exactly five choices, so four or six choices give
     * false.
     */
    val isEnableButtonComplete: Boolean get() {
        return !(question.isBlank() || choices.isEmpty() || choices.count() != 5)
    }
}
