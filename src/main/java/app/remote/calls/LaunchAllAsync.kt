package app.remote.calls

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Runs one async task per id in scope and suspends until all finish.
 */
private suspend fun launchAllAsync(
    scope: CoroutineScope,
    ids: Set<String>,
    repository: PushTokenRepository,
    resultMap: MutableMap<String, String>
) {
    // Tasks run concurrently and share resultMap, so writes to it may interleave.
    ids.map { channelId -> scope.async { UrlShortenerLinkAction(channelId, repository, resultMap)() } }.awaitAll()
}

/** Runs launchAllAsync in a scope of its own, so the call returns once every lookup is done. */
class LaunchAllAsync(
    private val ids: Set<String>,
    private val repository: PushTokenRepository,
    private val resultMap: MutableMap<String, String>
) {
    suspend operator fun invoke() = coroutineScope { launchAllAsync(this, ids, repository, resultMap) }
}
