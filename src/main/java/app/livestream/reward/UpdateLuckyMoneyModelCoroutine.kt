/*
 * Shows a new lucky money game and clears the finished and rewarded flags so it starts fresh.
 */
package app.livestream.reward

import com.drasavio.android.model.LuckyMoneyGameModel

fun LuckyMoneyViewModel.updateLuckyMoneyModel(model: LuckyMoneyGameModel) {
    gameFlow.value = model
    visibleFlow.value = true
    finishedFlow.value = false
    rewardedStateFlow.value = false
}
