package app.livestream.reward

import kotlinx.coroutines.CoroutineScope

/** Loads the channel's lucky-money games again from the game server; nothing happens before a domain is known. */
class RefreshGamesRequest(private val viewModel: LuckyMoneyViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val domain = viewModel.gameDomain ?: return
        LoadGamesCoroutine(viewModel, domain).run()
    }
}
