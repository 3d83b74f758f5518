/*
 * Manages the feed's post list. Pages load through the base paged list, get cached donation
 * configs attached, and then pass through groupAndFilterPosts, which folds runs of close-in-time
 * posts from one channel into one top post and hides the other posts by their parentGroupId.
 * fetchMorePages keeps requesting pages while grouping a page would leave fewer than three visible
 * posts. Post actions run in scopes built by handledScope and report progress on the loading
 * flows. Edits to the list are made on allData copies and written back with setItems.
 * donationConfigsBySlug and seenPostIds are shared state that the attach and collapse steps read.
 */
package app.feed7

import app.remote.calls.getPostsFlow
import androidx.lifecycle.asLiveData

import unlock.unlock
import app.base.PagedListViewModel2
import kotlinx.coroutines.CoroutineScope
import app.webview.ErrorCallback
import com.drasavio.android.R
import com.drasavio.android.base.BaseErrorResponse
import com.drasavio.android.data.remote.body.AddPostToBookmarkBody
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.DonationConfigModel
import com.drasavio.android.model.PostModel
import com.drasavio.commoncomponents.popup.PopupOptionModel
import device.DeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import app.remote.calls.ChannelTask
import app.remote.calls.FeedPostRepository
import app.remote.calls.MessageOps
import app.remote.calls.PostRepository
import app.remote.calls.PurchaseManager
import app.remote.calls.SyncListener
import app.remote.calls.TokenRepository as SyncListenerImpl
import app.prefs.SharedPrefsStore as SessionStore
import com.drasavio.android.base.BaseListDataResponse
import kotlinx.coroutines.flow.map

/**
 * ViewModel for the post feed: loads pages of posts, attaches donation configs
 * and collapses consecutive posts of one channel into groups.
 */
class PostFeedViewModel(
    val postApi: PostRepository,
    val bookmarkApi: ChannelTask,
    messageOps: MessageOps,
    val accountStore: PurchaseManager,
    private val authManager: SyncListener,
    val postPager: FeedPostRepository,
) : PagedListViewModel2(),
    PostActionHandler {

    // ============ State ============
    
    var currentPost: PostModel? = null
    
    val pendingPosts = mutableListOf<PostModel>()
    
    /**
     * Published only through setPosts, and kept apart from the paged items that allData, setItems
     * and the grouping read and write.
     */
    private val _postsState = MutableStateFlow<List<PostModel>>(emptyList())
    val postsStateFlow = _postsState.asStateFlow()

    /** The posts last published to postsStateFlow. */
    val postList: List<PostModel> get() = _postsState.value

    /** Publishes posts as the feed's list. */
    fun setPosts(posts: List<PostModel>) {
        _postsState.value = posts
    }

    /** The posts with their channels' cached donation configs attached. */
    @JvmName("withDonationConfigs")
    fun attachDonationConfigs(posts: List<PostModel>): List<PostModel> = posts.attachDonationConfigs()
    
    /**
     * collapseChannelGroup leaves a run untouched when the run's top post id is in this list, so
     * those posts stay visible separately.
     */
    val seenPostIds = mutableListOf<String>()
    
    // ============ Events ============
    
    private val _postEvents = MutableSharedFlow<PostModel>()
    val postEventsFlow = _postEvents.asSharedFlow()
    
    /**
     * With one extra buffer slot and DROP_OLDEST, emit never suspends, and a slow collector keeps
     * only the newest message.
     */
    private val _messageEvents = MutableSharedFlow<String>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val messageEventsFlow = _messageEvents.asSharedFlow()
    
    val balanceState = MutableStateFlow(BalanceModel())
    val balanceStateFlow = balanceState.asStateFlow()

    /** How much the balance dropped or grew, as formatted amounts for the screen to show. */
    val balanceDecreased = MutableSharedFlow<String>()
    val balanceIncreased = MutableSharedFlow<String>()
    
    // ============ Loading State ============
    
    private val _loadingEvents = MutableSharedFlow<Boolean>()
    /**
     * asLiveData collects only while the LiveData is observed, and the flow has no replay, so
     * loading flags emitted while nothing observes are lost.
     */
    val loadingEventsFlow = _loadingEvents.asLiveData()
    
    val refreshEvents = MutableSharedFlow<Boolean>()
    val refreshEventsFlow = refreshEvents.asLiveData()
    
    // ============ Other ============
    
    private var needsRefresh = true
    val backgroundScope = Mutex()
    val uiScope = Mutex()
    /**
     * Keyed by channel slug, and all posts without a channel share one key. A null value is
     * handled like a missing key when configs are attached.
     */
    val donationConfigsBySlug = mutableMapOf<String, DonationConfigModel?>()

    // ============ Initialization ============
    
    init {
        DeviceInfo.ensureInitialized()
    }
    
    // ============ Public Methods ============
    
    /**
     * Loads the first page of posts.
     */
    fun loadInitialPosts() {
        handledScope().launch {
            loadFirstPage()
        }
    }
    
    /**
     * Load more posts (pagination).
     */
    fun loadMorePosts() {
        handledScope(onStart = { }).launch {
            fetchMorePages()
        }
    }
    
    // Keeps loading pages until at least three visible posts remain after grouping.
    override suspend fun fetchMorePages() {
        // A missing next token means there are no further pages, and it is also what ends the
        // recursion below.
        if (nextToken.isNullOrEmpty()) {
            return
        }

        val next = nextToken
        // nextToken is read once into next, so the same token is checked and requested. The elvis
        // fallback never applies, because the check above already returned.
        val resp = postApi.safeApiCall { postApi.api.getPostsByUrl(next ?: "") }
        // When the call yields no data, paging stops here with no retry. The cast is unchecked, so
        // the element type is not verified at runtime.
        val successData = resp.data as BaseListDataResponse<PostModel>? ?: return
        // Configs are attached before applyPageResponse, so the appended posts carry their
        // channel's cached config.
        var updated = successData.results.attachDonationConfigs()
        applyPageResponse(successData.copy(results = updated))

        // Only the new page is grouped, and only the visible count is used. For example, 10 posts
        // where 9 form one run collapse to 2 visible, so another page is fetched. If 8 form the
        // run, 3 stay visible and paging stops.
        val newList = groupAndFilterPosts(updated) {}

        if (newList.size >= 3) return

        delay(200)
        // Each short page triggers one more recursive call, spaced 200 ms apart, until a page
        // passes the check or the token runs out.
        fetchMorePages()
    }

    override fun onHttpErrorLoadListData(response: BaseErrorResponse) {
        super.onHttpErrorLoadListData(response)
        // The base handling runs first. Only a 304 reply triggers a fresh first-page load on
        // ioDispatcher, and failures of that reload are dropped by the empty onError.
        if (response != null && response.errorCode == 304) {
            setNextToken(nextToken)
            handledScope(onError = { }).launch(ioDispatcher) {
                loadFirstPage()
            }
        }
    }

    fun updatePost(post: PostModel?) {
        if (post == null) return
        // Every item with a matching id is replaced in a copy of the list. If no id matches, the
        // list is unchanged but the post is still cached. The list written back holds only the
        // PostModel items that allData keeps.
        setItems(allData.map { existing ->
            if (existing.id == post.id) post else existing
        }.toMutableList())
        handledScope(onError = { }).launch(ioDispatcher) {
            // The cache write runs on ioDispatcher, and its failures are ignored.
            postPager.savePostToCache(post)
        }
    }

    fun applyUpdatedPosts(updates: List<PostModel>) {
        if (updates.isEmpty()) return
        val currentList = allData
        
        // For each shown post, the first update with the same id wins. Updates whose ids are not
        // shown are ignored, and nothing is added.
        for (i in currentList.indices) {
            val current = currentList[i]
            val update = updates.find { it.id == current.id } ?: continue
            currentList[i] = update.copy()
        }

        // allData returns a new list on each read, so the edits above only reach the screen
        // through this setItems call.
        setItems(currentList.toMutableList())
    }
    
    // ============ PostActionHandler Implementation ============
    
    override fun getPostId() = SessionStore.getUserId().toString()
    
    /**
     * Fixed answers whatever the post: never the current user, always following, never liked.
     */
    override fun isCurrentUser(): Boolean {
        return false
    }
    
    /**
     * Passes its arguments unchanged, in the same order, to unlock, and adds no logic of its own.
     */
    suspend fun trackPostAction(
        postRepository: PostRepository,
        purchaseManager: PurchaseManager,
        confirmed: Boolean,
        model: PostModel,
        amount: Double,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
        onResult: suspend (PostModel) -> Unit
    ) {
        unlock(postRepository, purchaseManager, confirmed, model, amount, onSuccess, onFailure, onResult)
    }
    
    override fun isFollowing(): Boolean {
        return true
    }
    
    override fun isLiked(): Boolean {
        return false
    }
    
    override fun isBookmarked(): Boolean {
        // authManager must be a TokenRepository (imported as SyncListenerImpl), otherwise this
        // cast throws ClassCastException. The answer is the login state, not whether this post is
        // bookmarked.
        return (authManager as SyncListenerImpl).isLoggedIn
    }
    
    override fun sharePost(sharingUrl: String) {
        // The sharing URL is handed to the screen through messageEvents. Loading is cleared after
        // the emit, or by onError if it fails.
        handledScope(onStart = { _loadingEvents.emit(true) }, onError = { _loadingEvents.emit(false) }).launch {
            _messageEvents.emit(sharingUrl)
            _loadingEvents.emit(false)
        }
    }
    
    override fun loadComments(postId: String, onLoaded: (Any?) -> Unit) {
        handledScope(onStart = { }, onError = { }).launch {
            // onLoaded runs only when getPostComments completes. On failure the empty onError
            // means it is never called.
            onLoaded(postApi.getPostComments(postId))
        }
    }
    
    override fun addBookmark(body: AddPostToBookmarkBody) {
        handledScope(onStart = { _loadingEvents.emit(true) }, onError = { _loadingEvents.emit(false) }).launch {
            // If the post is no longer listed, updatePost receives null and returns, so only the
            // remote bookmark is added and nothing is cached.
            postApi.addPostToBookmark(body)
            // The row's icon reads isBookmark, so the bookmarked post is marked in the list shown.
            updatePost(allData.firstOrNull { it.id == body.postId }?.copy(isBookmark = true))
            _loadingEvents.emit(false)
        }
    }
    
    override fun reportPost(postId: String, callback: app.campaign2.CallbackDispatcher) {
        handledScope(onStart = { }, onError = { callback(null) }).launch {
            postApi.getPost(postId)
        }
    }
    
    // ============ Internal Methods ============
    
    override suspend fun fetchInitialPage() {
        needsRefresh = true
        // Every emission with data goes through applyPageResponse, so the page is applied as often
        // as the flow emits. flowOn moves only the upstream work to IO, while collection stays on
        // the caller's context. Unlike fetchMorePages, no donation configs are attached here.
        postPager.getPostsFlow(30, true)
            .flowOn(Dispatchers.IO)
            .collect { response ->
                response.data?.let { applyPageResponse(it) }
            }
    }

    private fun List<PostModel>.attachDonationConfigs(): List<PostModel> {
        return map { item ->
            val serial = item.channel?.slug ?: ""
            // A post whose channel has a cached config gets a copy of it. Any other post has its
            // donationConfigModel cleared to null.
            val config = donationConfigsBySlug[serial]

            if (config != null) {
                item.copy(donationConfigModel = config)
            } else {
                try {
                    item.copy(donationConfigModel = null)
                } catch (e: Exception) {
                    // If the copy throws, the slug is cached as an inactive config, so later calls
                    // attach that config, and this item is returned unchanged.
                    e.printStackTrace()
                    donationConfigsBySlug[serial] = DonationConfigModel(isActive = false)
                    item
                }
            }
        }
    }

    /**
     * Walks posts in order, building runs of posts that share a channel and fall in the time
     * window, and collapses qualifying runs in a copy. It returns the copy, sorted and with hidden
     * posts removed, and passes it to fn. If anything fails outside the per-post handling, the
     * original posts are returned unfiltered.
     */
    fun groupAndFilterPosts(posts: List<PostModel>, fn: (List<PostModel>) -> Unit): List<PostModel> {

        val originalList = ArrayList(posts)
        val sequentialGroups = mutableListOf<PostModel>()

        try {
            posts.forEachIndexed { index, post ->
                if (index == 0) {
                    sequentialGroups.add(post)
                } else {
                    try {
                        // Each later post is compared with the first post of the current run, not
                        // its latest one.
                        val lastInGroup = sequentialGroups.firstOrNull()
                        val windowStart = (lastInGroup?.createdAt ?: 0L) - 300_000

                        // A post joins when its createdAt is above the run start minus 300_000.
                        // For example, with a start of 1_000_000, 750_000 joins but 700_000 does
                        // not. A null time counts as 0.
                        val inWindow = (post.createdAt ?: 0L) > windowStart
                        // Two posts without a channel compare equal here, so they can form a run.
                        val inSameChannel = lastInGroup?.channel?.slug == post.channel?.slug

                        if (inWindow && inSameChannel) {
                            sequentialGroups.add(post)
                            // A run that reaches the end of the list collapses once it holds two
                            // posts, while a run ended earlier needs more than three.
                            if (index == posts.size - 1) {
                                collapseChannelGroup(sequentialGroups, originalList)
                            }
                        } else {
                            // This post ends the run, and it starts the next run whether or not
                            // the old run was collapsed.
                            if (sequentialGroups.size > 3) {
                                collapseChannelGroup(sequentialGroups, originalList)
                                sequentialGroups.clear()
                                sequentialGroups.add(post)
                            } else {
                                sequentialGroups.clear()
                                sequentialGroups.add(post)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // The sort is stable, so posts with equal keys keep their order, and startedAt wins
            // over createdAt when present.
            if (originalList.size > 1) {
                originalList.sortByDescending { it.startedAt ?: it.createdAt }
            }

            // Any post with a parentGroupId is dropped, including posts that already carried one
            // on input.
            val result = originalList.filter { it.parentGroupId == null }

            try {
                // Exceptions thrown by fn are logged and do not change the returned list.
                fn(result)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return result
        } catch (e: Exception) {
            e.printStackTrace()
            return posts
        }
    }

    /**
     * Mutates the run in place, since it sorts it and removes its first element. Callers clear the
     * run afterwards or stop using it.
     */
    private fun collapseChannelGroup(sequentialGroups: MutableList<PostModel>, originalList: ArrayList<PostModel>) {

        try {
            if (sequentialGroups.size > 1) {
                // The newest post by endedAt, or by createdAt when endedAt is missing, becomes the
                // visible top post.
                sequentialGroups.sortByDescending { it.endedAt ?: it.createdAt }
            }

            val topPost = sequentialGroups.removeAt(0)

            // For a seen top post nothing is changed in originalList, so every post of the run
            // stays visible.
            if (!seenPostIds.contains(topPost.id)) {
                val collapsedPost = topPost.copy(
                    parentGroupIds = sequentialGroups.map { it.id ?: "" }.toMutableList()
                )

                sequentialGroups.forEach { update ->
                    val existingIndex = originalList.indexOfFirst { it.id == update.id }
                    if (existingIndex != -1) {
                        // Members are found by their first matching id in originalList. If the top
                        // post has a null id, members get a null parentGroupId and stay visible.
                        originalList[existingIndex] = update.copy(parentGroupId = collapsedPost.id)
                    }
                }

                // The top post is replaced by its copy listing the member ids, and null member ids
                // are stored as empty ids.
                val existingIndex = originalList.indexOfFirst { it.id == collapsedPost.id }

                if (existingIndex != -1) {
                    originalList[existingIndex] = collapsedPost
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // ============ Home screen ============

    /**
     * The current list as posts; a copy, so changing it leaves the shown list alone until it is
     * passed to setItems.
     */
    val allData: MutableList<PostModel> get() = items.value.filterIsInstance<PostModel>().toMutableList()

    /** Whether the home screen shows its promote banner row; closing the banner sets it false. */
    val videosPager = MutableStateFlow(false)

    /** True while the loaded list is empty, so the home screen offers its reload button. */
    val isDataEmpty = items.map { it.isEmpty() }.asLiveData()

    /** The category chips picked on the home screen; empty means the whole feed. */
    val selectedCategory = MutableStateFlow<List<String>>(emptyList())

    fun updateVisibilityState(isShowing: Boolean) {
        videosPager.value = isShowing
    }

    /**
     * Keeps the chips picked on the home screen; with reload, the feed is loaded again from its
     * first page.
     */
    fun onCategoryChanged(reload: Boolean, categories: List<String>) {
        selectedCategory.value = categories
        if (reload) resetAndLoad()
    }

    /**
     * Reloads the star balance shown on the home toolbar, after the feed reloads or an ad or
     * purchase screen returns.
     */
    fun refreshAdsCache() {
        handledScope().launch {
            fetchAndHandleCoroutine(this@PostFeedViewModel)
        }
    }

    /**
     * A scope whose failures go to onError; onStart runs in it first, before the block that the
     * caller launches.
     */
    private fun handledScope(
        onStart: suspend () -> Unit = {},
        onError: suspend (Throwable) -> Unit = {},
    ): CoroutineScope = createViewModelScope(onError = onError).also { scope ->
        scope.launch { onStart() }
    }

    companion object {
        // Option ids of the feed's popups: add to playlist, and report the post.
        const val PLAY_LIST_ADD = 1
        const val ITEM_REPORT_ID = 2

        /**
         * Id 2 here is the report option, matching ITEM_REPORT_ID. The literal is used rather than
         * the constant, so both must change together.
         */
        @JvmField
        val defaultPopupOptions = listOf(
            PopupOptionModel(2, null, R.string.report_the_post, R.color.red)
        )

        /**
         * This list is defaultPopupOptions with an edit entry in front, whose id 3 has no named
         * constant here.
         */
        @JvmField
        val popupOptions = listOf(
            PopupOptionModel(3, null, R.string.edit_post),
            PopupOptionModel(2, null, R.string.report_the_post, R.color.red)
        )
    }
}
