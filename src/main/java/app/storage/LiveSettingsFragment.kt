package app.storage

import kotlinx.coroutines.CoroutineScope

/**
 * The storage screen's job, launched in its lifecycle once media access is granted: it re-reads the
 * sizes, as the other version's same step (IntentSenderTask, then loadData) loads the screen's data.
 */
class LiveSettingsFragment(private val fragment: IntentSenderFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.refreshStorage()
    }
}
