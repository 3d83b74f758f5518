/*
 * Holds a paged list of posts together with the user's balance and the total post count, and
 * implements the post action handler by launching repository calls in new view model scopes.
 * fetchInitialPage loads a first page of ten, records the count, starts media pre-caching and then
 * requests one more page through fetchMorePages. updatePost and updatePosts rewrite buffered
 * entries by id and push the list back through setItems. Balance changes arrive as a state flow
 * plus two shared flows, exposed as LiveData, that carry deficit and surplus amounts.
 */
package app.space

import androidx.lifecycle.asLiveData
import app.avatar.ExoPlayerUtils
import app.base.PagedListViewModel2
import unlock.unlock
import app.campaign2.CallbackDispatcher
import com.drasavio.android.base.BaseListDataResponse
import app.feed7.PostActionHandler
import app.core2.CoroutineBuilders.Companion.safeApiCall
import app.post3.ActionCallback
import app.post4.ResultHandler
import app.prefs.SharedPrefsStore
import app.remote.calls.ChannelTask
import app.remote.calls.MessageOps
import app.remote.calls.PostRepository
import app.remote.calls.PurchaseManager
import app.remote.calls.QueryPaged
import app.drasavio.taskrunner.TextUtils2
import app.webview.ErrorCallback
import com.drasavio.android.data.remote.body.AddPostToBookmarkBody
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.PostModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class PostViewModel(
    val postRepository: PostRepository,
    val eventRepository: ChannelTask,
    postChallengeRepo: MessageOps,
    val userRepository: PurchaseManager
) : PagedListViewModel2(), PostActionHandler {

    var selectedPost: PostModel? = null

    /** The post parked while a share confirmation is open; the collection viewer reloads it on confirm. */
    var pendingPost: PostModel? = null

    /**
     * Both the initial load and PostListLoader send keyword as the query type and filter as the
     * userId, so set them before loading.
     */
    var keyword = ""
    var filter = ""

    /**
     * With no replay, events emitted while nothing is collecting are dropped.
     */
    val postEvents = MutableSharedFlow<Any>()
    val postFlow = postEvents.asSharedFlow()

    val loadJob = Mutex()
    val refreshJob = Mutex()

    val balanceState = MutableStateFlow(BalanceModel())
    val balanceFlow = balanceState.asStateFlow()

    /**
     * These carry formatted amounts emitted by BalanceUpdater, and since the flows have no replay,
     * the LiveData only receives values emitted while it is active.
     */
    val deficitFlow = MutableSharedFlow<String>()
    val deficitLiveData = deficitFlow.asLiveData()

    val surplusFlow = MutableSharedFlow<String>()
    val surplusLiveData = surplusFlow.asLiveData()

    /**
     * Starts at 0, and fetchInitialPage stores the response count here, or 0 when the call fails.
     */
    val countState = MutableStateFlow<Int?>(0)

    val countFlow = countState.asStateFlow()

    override suspend fun fetchMorePages() {

        // The != false test returns for both a null and an empty token, so only a non-empty cursor
        // triggers a request.
        if (nextToken?.isEmpty() != false) return

        // The token is parsed into a cursor, with an empty string used when parsing gives null,
        // and a non-null page is handed to applyPageResponse.
        postRepository.getPostsByUser(TextUtils2.parseCursor(nextToken) ?: "").getResult { (it as BaseListDataResponse<PostModel>?)?.let { page -> applyPageResponse(page) } }
    }

    override fun isBookmarked(): Boolean {
        return false
    }

    fun launchLoad() {
        // Each call launches another initial load in a fresh scope.
        val scope = createViewModelScope()
        scope.launch { fetchInitialPage() }
    }

    override fun isLiked(): Boolean {
        return false
    }

    override fun isFollowing(): Boolean {
        return false
    }

    override fun getPostId(): String {
        return SharedPrefsStore.selectedLanguage
    }

    suspend fun handlePostAction(
        repository: PostRepository,
        purchaseManager: PurchaseManager,
        enabled: Boolean,
        post: PostModel,
        amount: Double,
        onStart: (() -> Unit)?,
        onFinish: (() -> Unit)?,
        onResult: suspend (PostModel) -> Unit
    ): Any? {
        // Passes every argument to unlock unchanged and returns its result.
        return unlock(repository, purchaseManager, enabled, post, amount, onStart, onFinish, onResult)
    }

    override fun addBookmark(body: AddPostToBookmarkBody) {
        // The empty error handlers mean a failed bookmark request is not reported to the caller.
        createViewModelScope(onErrorResponse = {}, onError = {}).launch {
            postRepository.addPostToBookmark(body)
        }
    }

    override fun sharePost(viaInfo: String) {
        createViewModelScope(onErrorResponse = {}, onError = {}).launch {
            // getPostById is the remove-bookmark call (see PostRepository).
            postRepository.getPostById(viaInfo)
        }
    }

    override suspend fun fetchInitialPage() {
        val result = safeApiCall(
            postRepository,
            QueryPaged(
                pageSize = 10,
                userId = filter,
                type = keyword,
                store = postRepository
            )
        )

        val response = result.data as BaseListDataResponse<PostModel>?

        countState.emit(response?.count ?: 0)

        if (response != null) {
            val viewModelScope = createViewModelScope()
            // Pre-caching receives the raw results, before playback state is cleared for the list.
            ExoPlayerUtils.startPreCache(viewModelScope, response.results, true)
            // The applied copies have playbackState set to null, so list items start without a
            // playback state.
            applyPageResponse(response.copy(results = response.results.map { it.copy(playbackState = null) }))
            // This requests the next page at once, and fetchMorePages returns without a call when
            // nextToken is null or empty.
            fetchMorePages()
        }
    }

    override fun reportPost(postId: String, onSuccess: CallbackDispatcher) {
        createViewModelScope(onErrorResponse = {}, onError = {}).launch {
            // onSuccess runs only through getResult, and failures go to the empty handlers.
            postRepository.getPost(postId).getResult { onSuccess(it) }
        }
    }

    override fun loadComments(
        type: String,
        callback: (Any?) -> Unit
    ) {
        createViewModelScope(onErrorResponse = {}, onError = {}).launch {
            postRepository.getComments(type).getResult(callback)
        }
    }

    override fun isCurrentUser(): Boolean {
        return false
    }

    fun updatePost(updatedPost: PostModel?) {
        if (updatedPost != null) {
            // Posts are matched by id and other entries pass through as they are; when no id
            // matches, the list is set again unchanged.
            val updatedList = pageBuffer.map { post ->
                if ((post as? PostModel)?.id == updatedPost.id) updatedPost else post
            }
            setItems(updatedList.toList())
        }
    }

    fun updatePosts(updatedPosts: List<PostModel>) {
        if (updatedPosts.isEmpty()) return
        // Unlike updatePost, this writes into the page buffer in place before passing a copy of it
        // to setItems.
        val currentList = pageBuffer

        currentList.forEachIndexed { index, post ->
            val match = updatedPosts.find { it.id == (post as? PostModel)?.id }
            if (match != null) {
                currentList[index] = match.copy()
            }
        }
        setItems(currentList.toList())
    }

}
