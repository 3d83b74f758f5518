/*
 * Stores one answer per position in voteCache, blanking an answer that another position already
 * holds, then copies all cached answers into the create body's choices.
 */
package app.voting

import app.base.BaseViewModel.Companion.showErrorMessage
import kotlinx.coroutines.flow.update

internal suspend fun VotingViewModel.answerSaver(answer: String, position: Int) {
    if (answer.isNotBlank() && voteCache.any { (key, value) -> key != position && value == answer }) {
        showErrorMessage(
            content = "The answer has existed!"
        )
        voteCache[position] = ""
    }else{
        // Blank input falls back to respondentCache for that position, else to an empty string.
        voteCache[position] = answer.ifBlank { respondentCache[position] ?: "" }
    }
    createBodyState.update { it.copy(choices = voteCache.values.toList()) }
}
