package app.actions

import app.feed.UiCallbackDispatcher
import app.remote.calls.TokenRepository
import app.remote.calls.TokenRepositoryImpl

/**
 * Registers a dispatcher that forwards token updates for this owner and feed to the view model.
 */
suspend fun fetchCoroutine(
    viewModel: MainViewModel,
    ownerCode: String,
    feedName: String,
) {
  val tokenRepository: TokenRepository = viewModel.tokenStore
  val callback = UiCallbackDispatcher(viewModel,
      ownerCode, feedName)
  (tokenRepository as TokenRepositoryImpl).subscribe(callback)
}
