package app.live

import kotlinx.coroutines.CoroutineScope

import app.remote.calls.getBalance

class LoadEventCoroutine(private val viewModel: LiveViewModel, private val onEnoughBalance: () -> Unit, private val onInsufficientBalance: () -> Unit, completion: Any? = null) : suspend (CoroutineScope) -> Unit {
    /** The form a launched block takes, as the watch-now button (LiveViewClickListener) starts it. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The event is taken before the balance request is made
        val event = viewModel.currentEvent
        // The balance check uses the event read above, even if currentEvent changes during the
        // request.
        viewModel.walletRepository.getBalance().suspendResult(BalanceCheckCoroutine(event, onEnoughBalance, onInsufficientBalance)::invoke)
    }
}
