/*
 * Creates a lucky money game through the repository, then publishes the returned game and resets
 * the rewarded state.
 */
package app.livestream.reward

import app.remote.calls.CreateLuckyMoneyTalraLin
import com.drasavio.android.data.remote.body.CreateGameLuckyMoneyBody
import app.core2.CoroutineBuilders
import com.drasavio.android.model.LuckyMoneyGameModel

suspend fun LuckyMoneyViewModel.createLuckyMoneyGame(id: String, body: CreateGameLuckyMoneyBody) {
    val data =
        CoroutineBuilders.execute(repository, CreateLuckyMoneyTalraLin(repository, id, body)).data
    rewardingFlow.value = true
    // A null result clears the game; data of another type throws ClassCastException.
    gameFlow.value = data as LuckyMoneyGameModel?
    rewardedStateFlow.value = false
}
