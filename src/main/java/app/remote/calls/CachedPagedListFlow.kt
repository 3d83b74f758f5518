/*
 * Serves one feed page cache-first: cached posts are emitted at once, then the stored sync
 * metadata decides whether the network is skipped. When the metadata is stale, missing or
 * ignoreTtl is set, a conditional or plain request follows. A 200 response rewrites the cache and
 * emits fresh posts, a 304 only refreshes the sync time, and any other code or exception emits an
 * error.
 */
package app.remote.calls

import adapters.BindingAdapters
import app.cache.MarkFollowedCallable
import app.model.TimeUtils2
import kotlinx.coroutines.flow.FlowCollector

suspend fun cachedPagedListFlow(
    collector: FlowCollector<PostListEvent>,
    repository: FeedPostRepository,
    page: Int,
    ignoreTtl: Boolean
) {
    val session = repository.createFeedSession()
    val sessionKey = session.cacheKey()
    
    val cached = repository.loadFeedPosts(session, page)
    val meta = repository.feedDao.loadMetadata(sessionKey)
    
    // An empty cache emits nothing here, so the first event then comes from the TTL check or the
    // request.
    if (cached.isNotEmpty()) {
        collector.emit(CachedPosts(cached, meta?.nextPageUrl))
    }
    
    if (meta != null) {
        val elapsed = System.currentTimeMillis() - meta.lastSyncAt
        // Falls back to ten minutes when no positive TTL is configured
        val ttl = TimeUtils2.feedTtlMillis().takeIf { it > 0 } ?: 600000L
        // Example: synced 300000 ms ago against the 600000 ms default, the page counts as fresh
        // and the flow ends with LiveViewModel, unless ignoreTtl is set.
        if (elapsed < ttl && !ignoreTtl) {
            collector.emit(LiveViewModel)
            return
        }
    }
    
    try {
        val etag = meta?.etag
        // An empty stored etag is treated like a missing one, so the plain request is used.
        val resp = if (etag != null && etag.isNotEmpty()) {
            repository.api.getFollowedChannelThreadsCached(page, etag)
        } else {
            repository.api.getFollowedChannelFeed(page)
        }
        
        val respBody = resp.raw()
        val code = respBody.code
        
        if (code == 200) {
            val body = resp.body()
            val data = body?.data
            val list = data?.results ?: emptyList()
            val newEtag = respBody.headers.get("etag")
            val nextUrl = data?.next
            
            repository.cacheFeedPage(session, list, nextUrl, newEtag)
            collector.emit(FreshPosts(list, nextUrl))
            return
        }
        
        if (code == 304) {
            // Not modified: only the sync time of the cached page is refreshed
            val syncTime = System.currentTimeMillis()
            BindingAdapters.executeSuspending(repository.feedDao.database, MarkFollowedCallable(repository.feedDao, sessionKey, 0, syncTime))
            collector.emit(LiveViewModel)
            return
        }
        
        collector.emit(ErrorResult(Exception("HTTP $code: ${respBody.message}")))
    } catch (e: Exception) {
        collector.emit(ErrorResult(e))
    }
}
