package main

import app.actions.MainViewModel
import kotlinx.coroutines.CoroutineScope

/** Clears, on the view model's own scope, the flag that a deep link to a live event is pending. */
class ClearLiveFlagBlock(private val viewModel: MainViewModel, private val unused: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.hasPendingDeepLinkForLive = false
    }
}
