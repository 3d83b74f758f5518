package app.actions

import app.feed.UiCallbackDispatcher
import app.remote.calls.TokenRepository

/**
 * Hands the session's access token to a dispatcher for this owner and feed, which reconnects the
 * view model's socket with it.
 */
suspend fun fetchCoroutine(
    viewModel: MainViewModel,
    ownerCode: String,
    feedName: String,
) {
  val tokenRepository: TokenRepository = viewModel.tokenStore
  val callback = UiCallbackDispatcher(viewModel,
      ownerCode, feedName)
  tokenRepository.withSession(callback)
}
