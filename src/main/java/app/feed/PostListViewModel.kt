/*
 * Backs a paged post feed. fetchInitialPage builds the first page in one of two ways: without
 * filters it puts pinned posts ahead of the regular feed, and with a filter active it makes one
 * filtered request; fetchMorePages then continues from the stored next token. Search, filter and
 * reset calls first change keyword, tags or filter values and then call clearAndReload. pageBuffer
 * holds the loaded posts, and setItems receives snapshots of it, which mergePosts, replacePost and
 * updatePostStates patch by post id. Each post action launches its own coroutine with its own
 * error handler and result callback.
 */
package app.feed

import app.avatar.ExoPlayerUtils
import app.base.PagedListViewModel2
import adapters.BindingAdapters
import app.campaign2.CallbackDispatcher
import app.contest.GameEventHandler
import app.contest.ResultCallback
import app.remote.calls.AccountTask
import app.remote.calls.ChannelTask
import app.remote.calls.FeedResult
import app.remote.calls.MessageOps
import app.remote.calls.PostRepository
import app.remote.calls.PurchaseManager
import app.remote.calls.SyncListener
import app.remote.calls.TokenRepository
import app.feed7.PostActionHandler
import app.prefs.SharedPrefsStore
import app.drasavio.taskrunner.TextUtils2
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.data.remote.body.AddPostToBookmarkBody
import com.drasavio.android.model.DonationConfigModel
import com.drasavio.android.model.PostModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class PostListViewModel(
    val repository: PostRepository,
    val dataSource: PurchaseManager,
    name: SyncListener,
    val userSession: ChannelTask,
    val bookmarkHelper: AccountTask,
    private val messageOps: MessageOps
) : PagedListViewModel2(), PostActionHandler {

    var pendingPost: PostModel? = null
    var filterKey: String? = null
    var filterValue: String? = null

    var keyword = ""
    val selectedTags = mutableListOf<String>()

    val postsState = MutableStateFlow<List<Any>>(emptyList())
    val postsFlow = postsState.asStateFlow()

    internal val _eventChannel = MutableSharedFlow<Any?>()
    val eventFlow2 = _eventChannel.asSharedFlow()

    /**
     * loadMore does nothing while this is null.
     */
    var nextPageUrl: String? = null

    /** The search and next-page results (the channel's post collections), published through postsState. */
    val pendingPosts = ArrayList<Any>()

    /**
     * These three checks return false whatever the post.
     */
    override fun isFollowing(): Boolean = false

    override fun isLiked(): Boolean = false

    override fun isCurrentUser(): Boolean = false

    /**
     * Reports the login state rather than a per-post flag, and throws if userSession is not a
     * TokenRepository.
     */
    override fun isBookmarked(): Boolean = (userSession as TokenRepository).isLoggedIn

    @JvmField var firstLoad = true
    var loadStarted = false
    var donationConfig: DonationConfigModel? = null

    /**
     * Despite its name, this is true when any filter is set: applyFilters sets it and resetState
     * clears it. fetchInitialPage reads it to choose the filtered request, while the spinner uses
     * loadingState.
     */
    val loadingState2 = MutableStateFlow(false)
    val loadingFlow = loadingState2.asStateFlow()

    val loadJobs = Mutex()
    val refreshJobs = Mutex()

    private val queuedItems = ArrayList<Any?>()

    fun resetState() {
        firstLoad = true
        selectedTags.clear()
        filterValue = null
        filterKey = null
        loadingState2.value = false
        clearAndReload()
    }

    // Called by the filter sheet's apply button: reloads the list with the filters now set.
    fun applyFilters() {
        // For example, one selected tag with no sort or price still gives true, so the next load
        // takes the filtered branch.
        loadingState2.value = selectedTags.isNotEmpty() || filterValue != null || filterKey != null
        clearAndReload()
    }

    override suspend fun fetchInitialPage() {
        loadingState.value = true

        // Without filters, pinned posts come first, followed by up to 30 feed posts.
        if (!loadingFlow.value) {
            // Unfiltered feed: pinned posts first, then the regular feed page
            val isSilentRefresh = pageBuffer.isNotEmpty()
            val response = repository.fetchPostPage(
                keyword, "1",
                limit = 0,
                sort = null,
                price = null,
                tags = null
            )
            // Each pinned post carries donationConfig, which is null until it is set.
            val finalGroups = response.data?.results.orEmpty().map { it.copy(donationConfigModel = donationConfig) }
            val feedResponse = repository.getFeed(keyword, "0", 30, isSilentRefresh)
            when (feedResponse) {
                is FeedResult.Fresh -> {
                    val fresh = feedResponse.posts
                    val merged = ArrayList(finalGroups + fresh.map { it.copy(donationConfigModel = donationConfig) })
                    ExoPlayerUtils.startPreCache(createViewModelScope(), merged, true)
                    pageBuffer.clear()
                    pageBuffer.addAll(merged)
                    setItems(merged)
                    setNextToken(feedResponse.nextCursor)
                    // Runs only after setNextToken, because fetchMorePages reads nextToken and
                    // returns early when it is null or empty.
                    fetchMorePages()
                }
                // The feed reports no change, so the list already shown is kept.
                FeedResult.NotModified -> {
                    loadingState.value = false
                }
                is FeedResult.Error -> {
                    // If the feed request fails but pinned posts loaded, the list becomes the
                    // pinned posts alone. If none loaded, the earlier list stays.
                    if (finalGroups.isNotEmpty()) {
                        pageBuffer.clear()
                        pageBuffer.addAll(finalGroups)
                        setItems(finalGroups)
                    }
                    loadingState.value = false
                }
            }
        } else {
            val response = repository.fetchPostPage(
                keyword, null,
                limit = 0,
                sort = filterKey,
                price = filterValue,
                tags = selectedTags
            )
            // Filtered results go through refreshPosts and do not pass through pageBuffer here.
            response.suspendResult { refreshPosts(it) }
        }
    }

    fun search(keyword: String) {
        // keyword is set first so that both the launched loadNextPage and clearAndReload read the
        // new search text.
        this.keyword = keyword
        createViewModelScope(this, false, null, ResultCallback(18))
            .launch { loadNextPage() }
        clearAndReload()
    }

    fun loadMore() {
        if (loadStarted) return
        // The flag is set before the null check, so a call made while nextPageUrl is null still
        // blocks later calls until loadStarted is cleared.
        loadStarted = true
        if (nextPageUrl == null) return
        createViewModelScope(this, false, null, GameEventHandler(this, 6))
            .launch { FeedPageLoader(this@PostListViewModel).run() }
    }

    fun runAction(function: () -> Unit = {}) {
        createViewModelScope(this, false, SilentErrorSuspendLambda(2, null), ResultCallback(17))
            .launch { FeedRefresher(this@PostListViewModel, function).run() }
    }

    fun commitPendingPost(function: (PostModel) -> Any?) {
        pendingPost?.let {
            // The copy is taken because pendingPost is cleared at once, while the lambda runs
            // later in the coroutine.
            val copy = it.copy()
            runAction { DispatchLambda(3, function, copy).invoke() }
        }
        // This is cleared even when no post was pending.
        pendingPost = null
    }

    fun mergePosts(list: List<PostModel>) {
        // The cast assumes that pageBuffer holds only PostModel; the element type is not checked
        // at this point.
        val buffer = pageBuffer as MutableList<PostModel>
        if (buffer.isEmpty() || list.isEmpty()) return
        val lookup = HashMap<String?, PostModel>(list.size)
        for (p in list) {
            // Null ids are stored under "". A buffered post with a null id therefore looks up null
            // and never matches. Example: buffer [A(1), B(2)] with list [B'(2)] becomes [A, B'].
            // If the list holds duplicate ids, the last one wins.
            lookup[p.id ?: ""] = p
        }
        for (idx in buffer.indices) {
            val updated = lookup[buffer[idx].id] ?: continue
            if (buffer[idx] != updated) {
                buffer[idx] = updated
            }
        }
        // A snapshot is published so that the mutable buffer itself is never handed out.
        setItems(buffer.toList())
    }

    fun replacePost(post: PostModel?) {
        if (post == null) return
        // This builds a new list for setItems and leaves pageBuffer unchanged.
        val updated = (pageBuffer as List<PostModel>).map { if (it.id == post.id) post else it }
        setItems(updated.toList())
    }

    fun updatePostStates(list: List<PostModel>) {
        if (list.isEmpty()) return
        val buffer = pageBuffer as MutableList<PostModel>
        for (idx in buffer.indices) {
            // The first match by id wins. Unlike mergePosts, equal posts are replaced too, and a
            // null id matches a null id.
            val replacement = list.firstOrNull { it.id == buffer[idx].id } ?: continue
            buffer[idx] = replacement.copy()
        }
        setItems(buffer.toList())
    }

    override fun addBookmark(body: AddPostToBookmarkBody) {
        createViewModelScope(this, false, ErrorDialogSuspendLambda(this, null), ResultCallback(16))
            .launch { addBookmarkCoroutine(this@PostListViewModel, body) }
    }

    override fun loadComments(postId: String, callback: (Any?) -> Unit) {
        createViewModelScope(this, false, SilentErrorAltSuspendLambda(2, null), ResultCallback(20))
            .launch { sendRequestCoroutine(this@PostListViewModel, postId, callback) }
    }

    /**
     * Returns the stored selected language from SharedPrefsStore.
     */
    override fun getPostId(): String = SharedPrefsStore.instance.getSelectedLanguage()

    override fun reportPost(
        postId: String,
        callbackAdapter: CallbackDispatcher
    ) {
        createViewModelScope(this, false, SilentErrorSecondSuspendLambda(2, null), CallbackAdapter(0, callbackAdapter))
            .launch { FetchPostCoroutine(this@PostListViewModel, postId) { callbackAdapter(it) }() }
    }

    override fun sharePost(postId: String) {
        createViewModelScope(this, false, ErrorToastSuspendLambda(this, null), ResultCallback(21))
            .launch { setFlagCoroutine(this@PostListViewModel, postId) }
    }

    override suspend fun fetchMorePages() {
        val token = nextToken
        if (token.isNullOrEmpty()) return
        // The stored token is passed through extractToken, and an empty string is used if that
        // yields null.
        val safeToken = TextUtils2.extractToken(nextToken).orEmpty()
        val response = repository.getPostsByUser(safeToken)
        @Suppress("UNCHECKED_CAST")
        (response.data as BaseListDataResponse<PostModel>?)?.let { applyPageResponse(it) }
    }

    // The list's states under the names HomeFeedFragment collects them by: the pull-to-refresh
    // spinner, the footer's load state and the committed post list.
    val refreshingState get() = refreshing
    val countFlow get() = loadStateFlow
    val commitFlow get() = items

}
