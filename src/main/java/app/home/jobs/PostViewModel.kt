/*
 * Holds the video feed's paged post list and the displayed balance, and runs post actions as small
 * job classes launched in new view-model scopes. Loading starts in fetchInitialPage, which
 * requests the first page, starts pre-caching its media, applies it, and then calls fetchMorePages
 * once for the page named by nextToken, if there is one. Each loader pairs posts with donation
 * configs cached by channel slug in donationConfigs. Balance changes go through balanceState, and
 * amount and error differences are published on their own flows, which are also exposed as
 * LiveData. resetAndLoad empties the config cache before the base class reloads, so no cached
 * config outlives a full refresh.
 */
package app.home.jobs

import androidx.lifecycle.asLiveData
import app.base.PagedListViewModel2
import app.base.createViewModelScope
import app.feed7.PostActionHandler
import app.avatar.ExoPlayerUtils
import app.prefs.SharedPrefsStore
import app.remote.calls.ChannelTask
import app.remote.calls.MessageOps
import app.remote.calls.PostRepository
import app.remote.calls.PurchaseManager
import app.drasavio.taskrunner.TextUtils2
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.data.remote.body.AddPostToBookmarkBody
import com.drasavio.android.model.BalanceInfoModel
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.DonationConfigModel
import com.drasavio.android.model.PostModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class PostViewModel(
    val postRepository: PostRepository,
    val donationRepository: ChannelTask,
    repository: MessageOps,
    val userRepository: PurchaseManager
) : PagedListViewModel2(),
    PostActionHandler {

    var selectedPost: PostModel? = null
    val loadMutex = Mutex()
    val refreshMutex = Mutex()
    /**
     * loadingFlow is a read-only view of refreshFlow, so whatever is emitted on refreshFlow
     * reaches its collectors.
     */
    val refreshFlow = MutableSharedFlow<String?>()
    val loadingFlow = refreshFlow.asSharedFlow()

    /**
     * Keyed by channel slug, with posts that have no channel stored under the empty string. The
     * page loaders write to it, and resetAndLoad clears it.
     */
    val donationConfigs = mutableMapOf<String, DonationConfigModel>()
    /**
     * Starts from a default BalanceModel. BalanceUpdateLambda compares the pushed amount with this
     * value before replacing it.
     */
    val balanceState = MutableStateFlow(BalanceModel())
    val balanceStateFlow = balanceState.asStateFlow()
    val amountChannel = MutableSharedFlow<String>()
    /**
     * These shared flows keep no replay, so a LiveData observer sees only values emitted while it
     * is active.
     */
    val amountLiveData = amountChannel.asLiveData()
    val errorChannel = MutableSharedFlow<String>()
    val errorLiveData = errorChannel.asLiveData()
    /** Told after a bookmark change: false once added, true once removed. */
    val balanceChannel = MutableSharedFlow<Boolean>()

    init {
        ArrayList<PostModel>()
        // Loading begins as soon as the view model is built.
        loadFirstPage()
    }

    override suspend fun fetchInitialPage() {
        // A fixed 10 is passed here, whereas FetchDonationPostsLambda passes the buffer size.
        val postResponse = postRepository.fetchVideoPosts(10)
        // When the page carries no data, the function returns early: no page is applied and
        // fetchMorePages is not called.
        val posts = (postResponse.data as BaseListDataResponse<PostModel>?)?.let { posts ->
            ExoPlayerUtils.startPreCache(createViewModelScope(), posts.results, true)
            posts.results.map { post ->
                val config = donationConfigs[post.channel?.slug.orEmpty()]
                if (config != null) {
                    // Donations are on only when the cached isActive is exactly true.
                    post.copy(donationConfigModel = config, isDonationEnabled = config.isActive == true)
                } else {
                    // Without a cached config, donations stay enabled; a failed copy caches a disabled config
                    try {
                        post.copy(donationConfigModel = null, isDonationEnabled = true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        donationConfigs[post.channel?.slug.orEmpty()] = DonationConfigModel(isActive = false)
                        post.copy(isDonationEnabled = true)
                    }
                }
            }.let {
                posts.copy(results = it)
            }
        } ?: return
        // The first page is applied before fetchMorePages reads nextToken.
        applyPageResponse(posts)
        fetchMorePages()
    }

    override fun isFollowing(): Boolean = true

    override suspend fun fetchMorePages() {
        // Without a next token, nothing more is loaded.
        val nextUrl = nextToken ?: return
        // The cursor is parsed out of the next URL, and an empty cursor is sent when parsing
        // yields null.
        val postResponse = postRepository.fetchVideoPostsByUser(TextUtils2.parseNextCursor(nextUrl) ?: "")
        val posts = (postResponse.data as BaseListDataResponse<PostModel>?)?.let { posts ->

            posts.results.map { post ->
                val config = donationConfigs[post.channel?.slug.orEmpty()]
                if (config != null) {
                    post.copy(donationConfigModel = config, isDonationEnabled = config.isActive == true)
                } else {
                    // Without a cached config, donations stay enabled; a failed copy caches a disabled config
                    try {
                        post.copy(donationConfigModel = null, isDonationEnabled = true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        donationConfigs[post.channel?.slug.orEmpty()] = DonationConfigModel(isActive = false)
                        post.copy(isDonationEnabled = true)

                    }
                }
            }.let {
                posts.copy(results = it)
            }
        }
        // A page without data is skipped and the list is left as it was.
        posts?.let { applyPageResponse(it) }
    }

    override fun isLiked(): Boolean = false

    override fun getPostId(): String {
        return SharedPrefsStore.instance
            .getSelectedLanguage()
    }

    override fun isBookmarked(): Boolean = false

    override fun sharePost(key: String) {
        createViewModelScope(
            onError = { },
            onFinally = { }
        ).launch {
            RemoveBookmarkLambda(this@PostViewModel, key).run()
        }
    }

    override fun isCurrentUser(): Boolean {
        return false
    }

    override fun loadComments(document: String, onTimeout: (entryData: Any?) -> Unit) {
        createViewModelScope(
            onError = { },
            onFinally = { }
        ).launch {
            SendRequestLambda(this@PostViewModel, document, onTimeout).run()
        }
    }


    override fun addBookmark(body: AddPostToBookmarkBody) {
        createViewModelScope(
            onError = { },
            onFinally = { }
        ).launch {
            AddBookmarkLambda(this@PostViewModel, body).run()
        }
    }

    override fun reportPost(post: String, listener: app.campaign2.CallbackDispatcher) {
        createViewModelScope(
            onError = { },
            onFinally = { listener(null) }
        ).launch {
            // The listener is also called with null through onFinally.
            FetchPostCoroutine(this@PostViewModel, post, listener).run()
        }
    }


    /** Publishes the "TVS" entry of a loaded balance list; other currencies are skipped. */
    suspend fun tvsBalanceCollector(balance: BalanceInfoModel?) {
        balance?.balances?.firstOrNull { it.amountCurrency == "TVS" }?.let { balanceState.emit(it) }
    }

    /**
     * A tap on the video feed's post (PostClickListener kind 0, beside its two bookmark purchase
     * kinds): the balance the feed shows is fetched again, as refreshPosts does.
     */
    fun onPostClick() = refreshPosts()

    /**
     * Only the balance is fetched here, and the post list is untouched.
     */
    fun refreshPosts() {
        createViewModelScope().launch {
            FetchBalanceLambda(this@PostViewModel).run()
        }
    }

    fun replacePosts(items: List<PostModel>) {
        // An empty list returns without publishing anything.
        if (items.isEmpty()) return
        // Each buffered post whose id matches an item is overwritten in place with a copy. For
        // example, buffer ids [a, b, c] and items [b'] give [a, b', c]. The list is republished
        // even when nothing matched.
        pageBuffer.forEachIndexed { index, current ->
            items.find { updated -> updated.id == (current as? PostModel)?.id }?.let { updated ->
                pageBuffer[index] = updated.copy()
            }
        }
        setItems(pageBuffer.toList())
    }

    fun updatePost(post: PostModel?) {
        if (post == null) return
        // Unlike replacePosts, this builds a new list and leaves pageBuffer unchanged, and it
        // swaps every item that has the post's id.
        pageBuffer.map {
            if ((it as? PostModel)?.id == post.id) {
                post
            } else {
                it
            }
        }.let {
            setItems(it.toList())
        }
    }

    override fun resetAndLoad() {
        donationConfigs.clear()
        super.resetAndLoad()
    }
}
