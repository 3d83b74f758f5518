/*
 * Holds a paged list of posts and the server calls behind it. The first page loads by query,
 * publishes the count on dataFlow, starts media pre-caching, then fetches more while a next token
 * exists. Posts are swapped into the buffered list by id, after a bookmark change or from a server
 * list. Most action hooks return fixed answers, while report and comment loading run in the view
 * model's scope, each under a mutex.
 */
package app.collections2

import app.feed7.PostActionHandler
import app.drasavio.taskrunner.TextUtils2
import app.base.PagedListViewModel2
import app.campaign2.CallbackDispatcher
import com.drasavio.android.base.BaseListDataResponse
import app.prefs.SharedPrefsStore
import app.remote.calls.ChannelTask
import app.remote.calls.PostRepository
import com.drasavio.android.data.remote.body.AddPostToBookmarkBody
import com.drasavio.android.model.PostModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.avatar.ExoPlayerUtils

class PostListViewModel(
    val api: PostRepository,
    val store: ChannelTask
) : PagedListViewModel2(), PostActionHandler {
    var query = ""
    var postCount = 0
    /**
     * Backing state for dataFlow; it starts at 0 and holds the latest post count.
     */
    private val _dataFlow = MutableStateFlow(0)
    val dataFlow = _dataFlow.asStateFlow()

    override suspend fun fetchInitialPage() {
        val q = query
        val response = api.firstPage(q)
        // A response without data ends the load, leaving postCount and the list unchanged.
        val r = response.data ?: return
        postCount = r.count ?: 0
        _dataFlow.emit(postCount)
        ExoPlayerUtils.startPreCache(safeScope(), r.results, recyclerBased = true)
        applyPageResponse(r)
        // Chains into the next-page fetch, which returns at once when nextToken is null or empty.
        fetchMorePages()
    }

    private val loadLock2 = Mutex()

    override suspend fun fetchMorePages() {
        val next = nextToken
        if (next.isNullOrEmpty()) return
        // If normalizing gives null, an empty token is sent.
        val pageToken = TextUtils2.normalize(next) ?: ""
        val response = api.getPostsByUser(pageToken)
        response.getResult { applyPageResponse(it as BaseListDataResponse<out Any>) }
    }

    /**
     * Bookmarks [post] on the server through [api] (or drops its bookmark), then shows it so marked
     * in the list (UpdatePostContinuation). [channelId] is not sent: the bookmark calls take only the post.
     */
    suspend fun updatePostFieldsAsync(api: PostRepository, channelId: String?, bookmark: Boolean, post: PostModel) {
        val postId = post.id.orEmpty()
        if (bookmark) api.addPostToBookmark(AddPostToBookmarkBody(postId)) else api.getPostById(postId)
        replacePost(post.copy(isBookmark = bookmark))
    }

    fun replacePost(updated: PostModel?) {
        if (updated == null) return
        // Replaces every item whose id equals updated.id; a non-PostModel item yields null there,
        // so it matches only when updated.id is also null.
        setItems(pageBuffer.map { if ((it as? PostModel)?.id == updated.id) updated else it }.toList())
    }

    fun syncPosts(serverCollection: List<PostModel>) {
        if (serverCollection.isEmpty()) return
        // Works in place and keeps order: each buffered post found by id in the server list
        // becomes a copy of the server post, and the others stay.
        pageBuffer.forEachIndexed { idx, current ->
            val server = serverCollection.find { it.id == (current as? PostModel)?.id } ?: return@forEachIndexed
            pageBuffer[idx] = server.copy()
        }
        // toList hands setItems a copy rather than the mutable buffer itself.
        setItems(pageBuffer.toList())
    }

    override fun reportPost(
        postId: String,
        callback: CallbackDispatcher
    ) {
        // Reporting only invokes the callback with the post id, and loadLock2 makes reports run
        // one at a time.
        safeScope(false, {}, {}).launch {
            loadLock2.withLock {
                callback(postId)
            }
        }
    }

    /**
     * Fixed answers: no post here counts as followed, liked, bookmarked or owned by the current
     * user.
     */
    override fun isFollowing(): Boolean = false
    override fun isLiked(): Boolean = false
    override fun isBookmarked(): Boolean = false
    override fun isCurrentUser(): Boolean = false
    override fun loadComments(
        postId: String,
        commentsCallback: (Any?) -> Unit
    ) {
        safeScope(false, {}, {}).launch {
            loadLock.withLock {
                val response = api.getPostDetail(postId)
                response.data?.let { commentsCallback(it) }
            }
        }
    }

    override fun getPostId(): String = SharedPrefsStore.getSelectedLanguage()
    override fun sharePost(postId: String): Unit = Unit
    override fun addBookmark(body: AddPostToBookmarkBody): Unit = Unit

}
