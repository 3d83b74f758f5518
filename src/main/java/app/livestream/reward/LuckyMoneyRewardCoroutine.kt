/*
 * Stores the socket reward message first, so LUCKY_MONEY_REWARD observers read the new model.
 */
package app.livestream.reward

import com.drasavio.socket.model.SocketLuckyMoneyMessageModel

suspend fun LuckyMoneyViewModel.luckyMoneyReward(data: SocketLuckyMoneyMessageModel) {
    rewardModelFlow.value = data
    eventChannel3.emit(LuckyMoneyEvent.LUCKY_MONEY_REWARD)
}
