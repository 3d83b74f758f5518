package app.minigame2

import app.livestream.reward.LoadGamesCoroutine
import app.livestream.reward.LuckyMoneyViewModel
import app.livestream.reward.fetchBalance
import app.game.dialog.SoundPlayer
import app.socket.SocketClient
import com.drasavio.android.model.ChannelInformModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The game screen's names for the lucky money view model: the event the game runs in, the game
// server's domain, and its calls.

internal var LuckyMoneyViewModel.targetId: String
    get() = channelId
    set(value) {
        channelId = value
    }

internal var LuckyMoneyViewModel.domain: String?
    get() = gameDomain
    set(value) {
        gameDomain = value
    }

/** A viewer joins the event's interactive center on the socket. */
internal fun LuckyMoneyViewModel.checkEvent(channel: ChannelInformModel?, eventCode: String, client: SocketClient?) =
    attachChannelInform(channel, eventCode, client)

/** The owner loads the running lucky money games from the game server at [domain]. */
internal fun LuckyMoneyViewModel.fetchDomain(domain: String) =
    launchInLifecycleScope(this) { LoadGamesCoroutine(this@fetchDomain, domain).run() }

/** Loads the user's balance and hands it to [listener] on the main thread (kind 1 opens the giveaway's settings sheet). */
internal fun LuckyMoneyViewModel.fetchTotalBalance(listener: MiniGameEventHandler) =
    launchInLifecycleScope(this) { withContext(Dispatchers.Main) { fetchBalance(listener) } }

/** Frees the players when the game screen goes. */
internal fun SoundPlayer.release() {
    soundPool?.release()
    soundPool = null
    mediaPlayer?.release()
    mediaPlayer = null
}

/** The reward message the lucky money game holds; null while none is held. */
internal val LuckyMoneyViewModel.reward get() = rewardModelFlowReadOnly

/** Whether the lucky money envelope is open (the opened flag). */
internal val LuckyMoneyViewModel.showDialog get() = openedFlowReadOnly
