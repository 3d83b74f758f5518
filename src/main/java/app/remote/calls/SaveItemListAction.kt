/*
 * Caches a list of posts under a new feed session, and the class is itself a suspend function that
 * takes a coroutine scope.
 */
package app.remote.calls

import kotlinx.coroutines.CoroutineScope

import com.drasavio.android.model.PostModel

class SaveItemListAction(private val repository: FeedPostRepository,private val items: List<PostModel>, completion: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The session is created first because its key is needed to cache the posts.
        val feedKey = repository.createFeedSession()
        repository.cachePosts(feedKey, items)
    }
}
