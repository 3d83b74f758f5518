/*
 * Looks up stored feed metadata under the current feed session's cache key and returns its
 * nextPageUrl, or null.
 */
package app.remote.calls

import kotlinx.coroutines.CoroutineScope

class LoadNextPageUrlLambda(
    private val repository: FeedPostRepository,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        val cachingKey = repository.createFeedSession().cacheKey()
        return repository.feedDao.loadMetadata(cachingKey)?.nextPageUrl
    }
}
