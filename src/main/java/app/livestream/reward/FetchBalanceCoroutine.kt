/*
 * Loads session data and hands it to the listener, skipping null data.
 */
package app.livestream.reward

import app.minigame2.MiniGameEventHandler

suspend fun LuckyMoneyViewModel.fetchBalance(listener: MiniGameEventHandler?) {
    userSession.loadAll().data?.let {
        listener?.invoke(it)
    }
}
