package app.remote.calls

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Runs one async task per id in scope and suspends until all finish.
 */
private suspend fun launchAllAsync(
    scope: CoroutineScope,
    ids: Set<String>,
    repository: PushTokenRepository,
    resultMap: MutableMap<String, Any?>
) {
    // Tasks run concurrently and share resultMap, so writes to it may interleave.
    ids.map { channelId -> scope.async { UrlShortenerLinkAction(channelId, repository, resultMap) } }.awaitAll()
}
