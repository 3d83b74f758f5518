package app.braladex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reloads the star balance, then runs [onReloaded] (the purchase flow) on the main thread; a
 * failed reload skips it and goes to the scope's error handler.
 */
class ReloadAndNotifyJob(
    private val viewModel: BralaDexViewModel,
    private val onReloaded: Function0<Any?>,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshBalance()
        withContext(Dispatchers.Main) { onReloaded() }
    }
}
