package app.storage

import kotlinx.coroutines.CoroutineScope

/**
 * The storage screen's job, launched in its lifecycle once media access is granted: it re-reads the
 * sizes. It stands where the other version launches IntentSenderTask beside its loadData, a task that
 * exists nowhere, so the sizes are read twice at the screen's start (here and in the line after it).
 */
class LiveSettingsFragment(private val fragment: IntentSenderFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.refreshStorage()
    }
}
