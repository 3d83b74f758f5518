package app.post3

import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.prefs.SharedPrefsStore
import app.base.BaseViewModel
import app.base.PagedListViewModel2
import app.campaign2.CallbackDispatcher
import app.feed7.PostActionHandler
import app.post2.ListItem
import app.remote.calls.ChannelTask
import app.remote.calls.DraftListener
import app.remote.calls.FeedPostRepository
import app.remote.calls.MessageOps
import app.remote.calls.PostRepository
import app.remote.calls.PurchaseManager
import app.remote.calls.PushTokenRepository
import app.remote.calls.RemoveByKeyLambda
import app.remote.calls.SpaceRepository
import app.remote.calls.SyncListener
import app.remote.calls.TokenRepository
import app.remote.calls.UploadTask
import app.remote.calls.getBalance
import app.remote.calls.hasChannelAccess
import com.drasavio.android.R
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.data.remote.body.AddPostToBookmarkBody
import com.drasavio.android.data.remote.body.CreatePostReactionBody
import com.drasavio.android.data.remote.body.CreatePostRepliesBody
import com.drasavio.android.data.remote.body.ImagePostModel
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.GetUploadLinkModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostReplyModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.commoncomponents.easyphotopicker.MediaFile
import com.drasavio.commoncomponents.popup.PopupOptionModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import loading.LoadState
import org.koin.java.KoinJavaComponent

/**
 * View model of the open-a-post screen (PostDetailFragment) and of the reply thread opened from it
 * (ReplyChildDialogFragment): the post, its replies (the paged list of the base class), the
 * replies of one reply (draftText holds that reply's id, pendingText the next-page cursor), the
 * star balance and the events the screens collect. The nine repositories come from the Koin
 * definition in app.di.DefinitionFactory, in its order.
 */
class PostDetailViewModel(
    val postRepository: PostRepository,
    val uploadTask: UploadTask,
    val replyRepository: ChannelTask,
    val userSession: PurchaseManager,
    val settingsRepository: MessageOps,
    val syncListener: SyncListener,
    val draftListener: DraftListener,
    val configRepository: SpaceRepository,
    val feedPostRepository: FeedPostRepository,
) : PagedListViewModel2(), PostActionHandler {

    @JvmField
    val logTag = "PostDetailViewModel"

    val channelRepository: ChannelTask get() = replyRepository
    val preferenceStore: PushTokenRepository get() = draftListener as PushTokenRepository
    val jobScope: CoroutineScope get() = viewModelScope

    // The post on screen, under the names its callers use.
    val postState = MutableStateFlow<PostModel?>(null)
    val postFlow: MutableStateFlow<PostModel?> get() = postState
    val currentPost: MutableStateFlow<PostModel?> get() = postState

    @get:JvmName("postIdOf") var postId: String = ""
    var currentPostId: String = ""
    var channelSlug: String? = null
    var isLoaded = false
    var replyBody = CreatePostRepliesBody()

    /** A post waiting for a purchase or a reply target, and the product it unlocks. */
    @JvmField
    var pendingPost: PostModel? = null
    @JvmField
    var pendingProductId: String? = null

    /** Forgets the post waiting for a purchase, once that purchase is done. */
    fun clearPendingPost() {
        pendingPost = null
    }

    // Reply thread: the id of the reply whose replies are shown, its next-page cursor and the list.
    var draftText: String? = null
    @JvmField
    var pendingText: String? = null
    @JvmField
    val pendingReplies = ArrayList<PostReplyModel>()
    val repliesState = MutableStateFlow<List<PostReplyModel>>(emptyList())
    val repliesFlow: MutableStateFlow<List<PostReplyModel>> get() = repliesState
    val estEarningsState = MutableStateFlow<PostReplyModel?>(null)
    val estEarningsFlow: MutableStateFlow<PostReplyModel?> get() = estEarningsState
    @JvmField
    val loadState = MutableStateFlow(LoadState.NONE)
    @JvmField
    val loadingFlow = loadingState
    var selectedSort = PostFilter.FILTER_MOST
    var sortOption = PostFilter.FILTER_MOST
    val filterFlow = MutableStateFlow(false)

    // Star balance, under the names its callers use.
    @JvmField
    val balanceFlow = MutableStateFlow(BalanceModel())
    val balanceState: MutableStateFlow<BalanceModel> get() = balanceFlow

    val isLoggedIn = MutableStateFlow(checkLoggedIn())
    val spaceState = MutableStateFlow<Any?>(null)

    val navigationEvents = MutableSharedFlow<ListItem>()
    val loadEvents = MutableSharedFlow<String>()
    val refreshEvents = MutableSharedFlow<String>()
    val events3 = refreshEvents
    // The sending state of a reply again, under the name the detail screen collects it by.
    val toastEvents: MutableSharedFlow<ListItem> get() = navigationEvents
    val actionEvents = MutableSharedFlow<Boolean>()
    val bookmarkLoading = MutableSharedFlow<Boolean>()
    @JvmField
    val translationFlow = MutableStateFlow(false)
    val translationState: MutableStateFlow<Boolean> get() = translationFlow
    @JvmField
    val refreshingFlow = MutableStateFlow(false)

    // For the photo viewer (PostPhotoViewActivity): whether to show its swipe guide, and the
    // sending state of a reply (the same events as navigationEvents).
    val showGuideOnboarding = MutableStateFlow(false)
    val channelPost: MutableSharedFlow<ListItem> get() = navigationEvents

    private fun checkLoggedIn(): Boolean =
        try {
            KoinJavaComponent.get<TokenRepository>(TokenRepository::class.java).isLoggedIn
        } catch (e: Exception) {
            false
        }

    override fun isBookmarked(): Boolean = postState.value?.isBookmark == true

    // The post actions that the post and reply rows call (PostActionHandler), answered for the
    // post on screen and sent through the same repository calls as the feed's view models.
    // The rows compare a post's or reply's lang with this to offer a translation, so it is the
    // selected language, as in the feed's view models.
    override fun getPostId(): String = SharedPrefsStore.instance.getSelectedLanguage()

    override fun isFollowing(): Boolean = false

    override fun isLiked(): Boolean = postState.value?.userReaction != null

    override fun isCurrentUser(): Boolean = postState.value?.isOwner == true

    override fun addBookmark(body: AddPostToBookmarkBody) {
        safeScope(false).launch { postRepository.addPostToBookmark(body) }
    }

    override fun sharePost(s: String) {
        // getPostById is the remove-bookmark call (see PostRepository).
        safeScope(false).launch { postRepository.getPostById(s) }
    }

    override fun reportPost(s: String, listener: CallbackDispatcher) {
        safeScope(false, onError = { listener(null) }).launch { listener(postRepository.getPost(s).data) }
    }

    /**
     * The reply menus' confirmed option 3 (the owner's red option; reporting goes through
     * ReplyFragment instead): deletes the reply [replyId]; [onResult] gets the success flag and the
     * server's or the error's message.
     */
    fun reportPost(replyId: String, onResult: (Boolean, String?) -> Unit) {
        safeScope(false, onError = { onResult(false, it.message) }).launch {
            val response = RemoveByKeyLambda(postRepository, replyId)()
            onResult(response.isSuccessful, response.body()?.message)
        }
    }

    /** Flips the post's pinned flag on the server, keeps the returned post and then calls [onUpdated]. */
    fun updatePinned(postId: String, pinned: Boolean, onUpdated: (Boolean) -> Unit) {
        safeScope(false).launch { PinnedToggleUpdater(pinned, this@PostDetailViewModel, postId, onUpdated)() }
    }

    /** Flips the post's reply_allowed flag on the server, keeps the returned post and then calls [onUpdated]. */
    fun updateReplyAllowed(postId: String, replyAllowed: Boolean, onUpdated: (PostModel?) -> Unit) {
        safeScope(false).launch { PostSettingUpdater(replyAllowed, this@PostDetailViewModel, postId, onUpdated)() }
    }

    override fun loadComments(s: String, listener: (Any?) -> Unit) {
        safeScope(false).launch { listener(postRepository.getPostComments(s).data) }
    }

    /** Shows the post passed in (or none) and then the one fetched for postId. */
    fun setPost(post: PostModel?, postId: String) {
        this.postId = postId
        currentPostId = post?.id ?: postId
        channelSlug = post?.channel?.slug
        postState.value = post
        viewModelScope.launch {
            try {
                loadPost(postId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The loading dialog the screen opened goes away (FlagEvent(false) on events), once the screen
            // listens: events keep nothing for a collector that comes later
            mutableEvents.events.subscriptionCount.first { (it as Int) > 0 }
            refreshData()
        }
        clearAndReload()
    }

    suspend fun loadPost(postId: String) {
        val loaded = postRepository.getPost(postId).data as PostModel? ?: return
        this.postId = postId
        currentPostId = loaded.id ?: postId
        channelSlug = loaded.channel?.slug
        val current = postState.value
        if (current != null) {
            // Keep the translation the user already has on screen.
            loaded.translateText = current.translateText
        }
        postState.value = loaded
    }

    suspend fun loadCurrentUser() {
        isLoggedIn.value = checkLoggedIn()
    }

    fun requireLogin() {
        isLoggedIn.value = checkLoggedIn()
    }

    /** Reloads the replies from their first page. */
    fun reload() {
        clearAndReload()
    }

    /** Pull to refresh: the post again, then its replies. */
    fun refresh() {
        refreshingFlow.value = true
        viewModelScope.launch {
            try {
                loadPost(postId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            refreshingFlow.value = false
        }
        clearAndReload()
    }

    /** The photo viewer comes back: the login state, and the post when one is set, are read again. */
    fun refreshSink() {
        requireLogin()
        if (postId.isNotEmpty()) refresh()
    }

    /** A tap on the star balance: the request goes out as a tagged event with the balance. */
    fun onOpenBalanceTransfer() = emitTaggedEvent(balanceFlow.value, "open_balance_transfer")

    /** Loads the star (TVS) balance again, as after a purchase; a failed load leaves it as it was. */
    fun refreshBalance() {
        safeScope(onError = { }).launch {
            userSession.getBalance().data?.balances?.lastOrNull { it.amountCurrency == "TVS" }?.let { balanceFlow.value = it }
        }
    }

    /**
     * Runs onAllowed at once, unless the post limits replies to paid users and needs an unlock or is
     * open to everyone: then onAllowed runs only when the user holds a subscription of its channel,
     * else onRestricted (called by PostPhotoCallback).
     */
    fun checkUnlockAndRun(post: PostModel, onAllowed: () -> Unit, onRestricted: () -> Unit) {
        val needsUnlock = (post.productId != null || !post.requiredPackages.isNullOrEmpty()) && post.needUnlock == true
        if (post.replyAllowedUser == "PAID_USERS" && (needsUnlock || post.viewer == "EVERYONE")) {
            safeScope(onError = { it.printStackTrace() }).launch {
                if (userSession.hasChannelAccess(post.channel?.slug ?: "")) onAllowed() else onRestricted()
            }
        } else {
            onAllowed()
        }
    }

    fun trackDetailPageView() {
        AnalyticsTracker.track("post_detail_viewed", mapOf("post_id" to currentPostId))
    }

    fun createHandler(showToast: Boolean, onErrorResponse: Any?, onFailure: Any?): CoroutineScope =
        BaseViewModel.createViewModelScope(this, showToast, onErrorResponse, onFailure, 0)

    fun createReply(body: CreatePostRepliesBody, onInsufficientBalance: (() -> Unit)?) {
        viewModelScope.launch {
            try {
                // A reply to the post itself (no reply thread open) goes to the post's replies; one
                // in a reply thread goes to that reply's child replies.
                if (draftText.isNullOrEmpty()) CreateReplySuspend(this@PostDetailViewModel, body, onInsufficientBalance)
                else createPostReply(body, onInsufficientBalance)
            } catch (e: Exception) {
                navigationEvents.emit(app.post2.TextListItem(e.message))
            }
        }
    }

    fun deleteReply(reply: PostReplyModel, onDeleted: () -> Unit) {
        viewModelScope.launch {
            try {
                postRepository.updatePost(reply.id ?: "", hashMapOf<String, Any>("deleted" to true))
                pendingReplies.removeAll { it.id == reply.id }
                repliesState.value = pendingReplies.toList()
                onDeleted()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Puts newly sent replies at the top of the list and counts them on the post (as postdetail's twin does). */
    fun addReplies(newReplies: List<*>?, onComplete: (PostModel?) -> Unit) {
        // A null list changes nothing and onComplete is not called.
        if (newReplies == null) return
        setItems(newReplies.filterNotNull() + itemList)
        val current = postState.value
        val updated = current?.copy(replyCount = (current.replyCount ?: 0L) + newReplies.size)
        // isLoaded makes the post collector skip this emission, so the post row is not submitted again.
        isLoaded = true
        postState.value = updated
        onComplete(updated)
    }

    /** Loads the first page of the replies of the reply whose id is draftText. */
    fun loadReplies() {
        viewModelScope.launch {
            loadingState.value = true
            try {
                val page = postRepository.getPostComments(draftText ?: currentPostId).data as BaseListDataResponse<*>?
                pendingReplies.clear()
                if (page != null) {
                    pendingText = page.next
                    page.results?.filterIsInstance<PostReplyModel>()?.let { pendingReplies.addAll(it) }
                }
                repliesState.value = pendingReplies.toList()
            } catch (e: Exception) {
                loadState.value = LoadState.ERROR
            }
            loadingState.value = false
        }
    }

    fun handleListResponse(response: BaseListDataResponse<*>) {
        @Suppress("UNCHECKED_CAST")
        applyPageResponse(response as BaseListDataResponse<out Any>)
    }

    suspend fun loadPostHistory() {
        loadPost(postId)
    }

    suspend fun translatePost() {
        postState.value?.let { TranslatePostAction(this, it, null)() }
    }

    /** Asks for an upload link, then sends the file there. */
    suspend fun uploadImage(file: MediaFile): ImagePostModel? {
        val local = file.file
        val link = (uploadTask.uploadPending() as BaseResponse<*>?)?.data as GetUploadLinkModel? ?: return null
        uploadTask.uploadFile(link.uploadUrl ?: "", local)
        return ImagePostModel(link.url ?: return null, file.point?.x ?: 1, file.point?.y ?: 1)
    }

    /** Uploads the files side by side; failed uploads are left out. */
    suspend fun uploadImages(files: List<MediaFile>?): List<ImagePostModel> {
        if (files.isNullOrEmpty()) return emptyList()
        return coroutineScope {
            files.map {
                async {
                    try {
                        uploadImage(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }.awaitAll().filterNotNull()
        }
    }

    override suspend fun fetchInitialPage() {
        val page = postRepository.getPostComments(currentPostId).data as BaseListDataResponse<out Any>? ?: return
        applyRefreshResponse(page)
    }

    override suspend fun fetchMorePages() {
        // The comments endpoint has no cursor form here: the first page is all there is.
        setNextToken(null)
    }

    companion object {
        @JvmField
        val DEFAULT_OPTIONS: List<PopupOptionModel> = listOf(PopupOptionModel(3, null, 2132017314, 2131099769))

        @JvmField
        val REPORT_OPTIONS: List<PopupOptionModel> = listOf(
            PopupOptionModel(2, null, R.string.cancel_label),
            PopupOptionModel(1, null, 2132018727, 2131099769),
        )

        @JvmField
        val SHARE_OPTIONS: List<PopupOptionModel> = listOf(PopupOptionModel(1, null, 2132018727, 2131099769))

        @JvmField
        val DEFAULT_ITEMS: List<PopupOptionModel> = DEFAULT_OPTIONS

        @JvmField
        val MENU_ITEMS: List<PopupOptionModel> = REPORT_OPTIONS

        @JvmField
        val MENU_WITH_TEXT: List<PopupOptionModel> = REPORT_OPTIONS

        @JvmField
        val MENU_WITHOUT_TEXT: List<PopupOptionModel> = SHARE_OPTIONS

        @JvmStatic
        fun setPost(viewModel: PostDetailViewModel, post: PostModel?, postId: String) = viewModel.setPost(post, postId)

        @JvmStatic
        suspend fun loadPost(viewModel: PostDetailViewModel, postId: String?) = viewModel.loadPost(postId ?: viewModel.postId)

        @JvmStatic
        suspend fun uploadImage(viewModel: PostDetailViewModel, file: MediaFile?) = file?.let { viewModel.uploadImage(it) }

        @JvmStatic
        suspend fun uploadImages(viewModel: PostDetailViewModel, files: List<MediaFile>?) = viewModel.uploadImages(files)

        /** Likes or unlikes a reply, then hands the result on. */
        @JvmStatic
        fun updateReplyLike(viewModel: PostDetailViewModel, isLike: Boolean, reply: PostReplyModel, onDone: Any?) {
            viewModel.viewModelScope.launch {
                try {
                    viewModel.postRepository.reactToPost(reply.id ?: "", CreatePostReactionBody())
                    (onDone as? (Any?) -> Any?)?.invoke(isLike)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /** Sends a reaction (vote) on the post, then hands the post on. */
        @JvmStatic
        fun vote(viewModel: PostDetailViewModel, vote: Any?, post: Any?, onDone: Any?) {
            viewModel.viewModelScope.launch {
                try {
                    viewModel.postRepository.reactToPost(viewModel.currentPostId, CreatePostReactionBody())
                    (onDone as? (Any?) -> Any?)?.invoke(post)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
