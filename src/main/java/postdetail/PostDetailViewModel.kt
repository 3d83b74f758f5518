/*
 * Drives a screen that shows one post with its paged replies. setPost shows a given model at once,
 * then loadPost fetches the full post, any quoted post, a donation config and an estimated
 * earning, and publishes the merged result through postDetail. Replies come through the paging
 * base class via loadFirstPage and loadNextPage, keyed by currentPostId, and addReplies prepends
 * newly sent replies. Lasting state such as balance, reply target, uploaded images and error text
 * lives in state flows, while one-shot events go through shared flows. Actions run in scopes from
 * createScope, whose failure handlers either store the message in errorMessage or print the stack
 * trace.
 */
package postdetail

import androidx.lifecycle.asLiveData
import app.base.PagedListViewModel2
import com.drasavio.android.R
import com.drasavio.android.data.remote.body.AddPostToBookmarkBody
import com.drasavio.android.data.remote.body.CreatePostRepliesBody
import com.drasavio.android.data.remote.body.ImagePostModel
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.BalanceSocketResponse
import com.drasavio.android.model.DonationConfigModel
import com.drasavio.android.model.PostErrorModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostReplyModel
import com.drasavio.commoncomponents.easyphotopicker.MediaFile
import com.drasavio.commoncomponents.popup.PopupOptionModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import helper.PostActionHelper
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import media.ImageFileUtils
import app.feed7.PostActionHandler
import repository.ApiHolder
import app.prefs.AppSession
import repository.ChannelRepository
import repository.ContentRepository
import app.remote.calls.FeedPostRepository
import app.remote.calls.PurchaseManager
import app.remote.calls.getBalance
import app.prefs.SharedPrefsStore
import repository.SpaceRepository
import app.remote.calls.UploadTask
import retrofit2.HttpException
import session.UserSession
import utils.UrlUtils
import app.remote.calls.hasChannelAccess

/**
 * ViewModel for the post detail screen.
 */
class PostDetailViewModel(
    private val postRepository: ContentRepository,
    private val mediaRepository: UploadTask,
    private val replyRepository: ChannelRepository,
    private val userSession: PurchaseManager,
    private val settingsRepository: ApiHolder,
    private val sessionProvider: AppSession,
    private val preferenceStore: SharedPrefsStore,
    private val configRepository: SpaceRepository,
    private val earningsRepository: FeedPostRepository,
) : PagedListViewModel2(), PostActionHandler {

    private val logTag = "PostDetailVM"

    // Post data
    var post: PostModel? = null
    /**
     * Set by setPost from the model's id or the passed id, then overwritten by loadPost with the
     * fetched id, or with an empty string when the fetch returns no data. It keys reply paging,
     * the earning lookup and the deletion event.
     */
    private var currentPostId: String = ""
    /**
     * Taken from the post's channel. A null value is sent to the repository as an empty string,
     * and tipAuthor does nothing while it is null or empty.
     */
    private var channelSlug: String? = null
    /**
     * Written only by setCurrentPost.
     */
    var isLoaded = false

    var pendingText: String? = null
    var draftText: String? = null

    /**
     * Null until setPost passes a model or loadPost finishes, and set back to null when loadPost
     * gets no post data.
     */
    private val _postDetail = MutableStateFlow<PostModel?>(null)
    val postDetail = _postDetail.asStateFlow()

    private val _replyTarget = MutableStateFlow<PostReplyModel?>(null)
    val replyTarget = _replyTarget.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage = _errorMessage.asStateFlow()

    /**
     * Shared flows with no replay: an event emitted while nothing collects is lost, not queued.
     */
    private val _showTip = MutableSharedFlow<Unit>()
    val showTip = _showTip.asSharedFlow()

    private val _loginRequired = MutableSharedFlow<Unit>()
    val loginRequired = _loginRequired.asSharedFlow()

    private val replyMutex = Mutex()
    private var replyBody = CreatePostRepliesBody()
    /**
     * Every file in this list is uploaded when createReply runs.
     */
    val selectedMedia = ArrayList<MediaFile>()

    private val _uploadedImages = MutableStateFlow<List<ImagePostModel>>(emptyList())
    val uploadedImages = _uploadedImages.asStateFlow()

    private val _donationConfig = MutableStateFlow<DonationConfigModel?>(null)
    val donationConfig = _donationConfig.asStateFlow()

    private val _balance = MutableStateFlow(BalanceModel())
    val balance = _balance.asStateFlow()

    /**
     * Exposed through asLiveData, so replies emitted while no LiveData observer is active are not
     * delivered.
     */
    private val _replyUpdated = MutableSharedFlow<PostReplyModel>()
    val replyUpdatedLiveData = _replyUpdated.asLiveData()

    private val _postDeleted = MutableSharedFlow<String>()
    val postDeletedLiveData = _postDeleted.asLiveData()

    /**
     * Only replyFilter's value is sent with the first-page request. Both filters start at
     * FILTER_MOST.
     */
    var replyFilter = ReplyFilter.FILTER_MOST
    var selectedReplyFilter = ReplyFilter.FILTER_MOST

    // --- Balance / Donation ---

    /** Fetch available balance for tip. */
    fun fetchBalance() {
        // The no-op loading callback keeps this fetch from toggling the loading state. Null data
        // leaves the previous balance in place.
        createScope(onLoadingChanged = { }).launch {
            userSession.getBalance().data?.let { _balance.value = it }
        }
    }

    /** Handle real-time balance update from WebSocket. */
    fun onBalanceUpdated(response: BalanceSocketResponse) {
        launchInLifecycleScope {
            response.data?.let { _balance.value = it }
        }
    }

    /** Asks for login when signed out, otherwise opens the tip flow. */
    fun requireLogin() {
        // Signed-out users get only the login event. The tip event is emitted only when a session
        // exists.
        if (!isLoggedIn()) {
            launchInLifecycleScope { _loginRequired.emit(Unit) }
            return
        }
        createScope().launch {
            _showTip.emit(Unit)
        }
    }

    fun loadDonationConfig() {
        createScope(onLoadingChanged = { }).launch {
            // Writes only the standalone donationConfig flow. loadPost stores its config inside
            // the post model instead.
            _donationConfig.value = replyRepository.getDonationConfig(channelSlug ?: "").data
        }
    }

    override fun isLoggedIn(): Boolean = sessionProvider.isLoggedIn()

    /** Load post detail from API. */
    private suspend fun loadPost(postId: String) {
        // When this fetch returns null, every later step carries the null, and the emit below
        // clears postDetail.
        var loaded = postRepository.getPostDetail(postId).data
        channelSlug = loaded?.channel?.slug
        currentPostId = loaded?.id ?: ""
        // On a quoted-post failure other than HTTP 422, only the stack trace is printed and
        // quotedPostModel stays unset.
        if (loaded?.quotedPost != null) {
            val base = loaded
            try {
                val quoted = postRepository.getPostDetail(base.quotedPost ?: "").data
                loaded = base.copy(quotedPostModel = quoted)
            } catch (e: Exception) {
                e.printStackTrace()
                if (e is HttpException && e.code() == 422) {
                    val errorBody = e.response()?.errorBody()?.string()
                    val channel = MoshiHelper.toObject<PostErrorModel>(errorBody)?.data
                    // The quoted post cannot be opened: keep only its channel, flagged.
                    loaded = base.copy(quotedPostModel = PostModel(channel = channel?.copy(isPrivate = true)))
                }
            }
        }
        channelSlug = loaded?.channel?.slug
        // The config is fetched only when the post did not arrive with one. If that fetch fails,
        // the field stays null.
        if (loaded?.donationConfigModel == null) {
            try {
                val donationConfig = replyRepository.getDonationConfig(channelSlug ?: "").data
                loaded = loaded?.copy(donationConfigModel = donationConfig)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val current = _postDetail.value
        // A viewer of "EVERYONE" skips the request, and any exception also yields null, so the
        // earning never stops the post from being emitted.
        val estEarning = try {
            if (loaded?.viewer == "EVERYONE") null
            else postRepository.getPostEstEarning(currentPostId).data
        } catch (e: Exception) {
            null
        }
        val updated = loaded?.copy(estEarning = estEarning)
        if (current != null) {
            // Keep the translation state the user already has on screen.
            updated?.translateText = current.translateText
            updated?.hideTranslate = current.hideTranslate
        }
        // The post is emitted before it is saved, and savePost runs only for a non-null post.
        _postDetail.emit(updated)
        if (updated == null) return
        earningsRepository.savePost(updated)
    }

    /** Upload a single media file, retrying on failure. */
    private suspend fun uploadMedia(file: MediaFile): ImagePostModel? {
        // A file without a point is uploaded with dimensions 1 by 1.
        val width = file.point?.x ?: 1
        val height = file.point?.y ?: 1
        // Compression happens once, and the same compressed file is reused on every attempt.
        val compressed = ImageFileUtils.compress(file.file)
        val maxAttempts = 3
        var attempt = 0
        // Up to three attempts, half a second apart.
        while (attempt < maxAttempts) {
            try {
                // An exception from getUploadLink or uploadFile counts as a failed attempt. For
                // example, three failures raise attempt to 0→1→2→3, and the loop returns null. A
                // response without a url returns null at once, with no retry.
                val uploadLink = mediaRepository.getUploadLink(ImageFileUtils.getFileName(compressed)).data
                mediaRepository.uploadFile(uploadLink?.uploadUrl ?: "", compressed).data
                val url = uploadLink?.url ?: return null
                return ImagePostModel(url, width, height)
            } catch (e: Exception) {
                e.printStackTrace()
                attempt++
                delay(500)
            }
        }
        return null
    }

    /** Upload pending images as attachments. */
    private suspend fun uploadImages(files: List<MediaFile>?): List<ImagePostModel> {
        // Null or empty input returns at once, without starting a scope.
        if (files.isNullOrEmpty()) return emptyList()
        val uploads = ArrayList<Deferred<ImagePostModel?>>()
        val images = ArrayList<ImagePostModel>()
        // Each file uploads concurrently in its own async child. join waits until all of them
        // finish, so images is filled before the return. Failed uploads come back as null and are
        // dropped, so the result can be shorter than the input while keeping input order.
        createScope(onLoadingChanged = { }).launch {
            files.forEach { file -> uploads.add(async { uploadMedia(file) }) }
            uploads.awaitAll().filterNotNullTo(images)
        }.join()
        return images
    }

    /** Create a reply to the current post. */
    fun createReply(
        body: CreatePostRepliesBody,
        onSuccess: () -> Unit,
    ) {
        // A failure at any step stores its message in errorMessage and skips onSuccess. The
        // loading state follows this scope through setLoading.
        createScope(onFailure = { _errorMessage.value = it.message }, onLoadingChanged = { setLoading(it) }).launch {
            // Uploads finish before createReply is sent, and the uploaded images go both into the
            // body and out through _uploadedImages.
            _uploadedImages.value = uploadImages(selectedMedia)
            body.images = _uploadedImages.value
            postRepository.createReply(body)
            onSuccess()
        }
    }

    /** Prepend newly sent replies to the list and bump the reply count. */
    fun addReplies(
        newReplies: List<PostReplyModel>?,
        onComplete: (PostModel?) -> Unit,
    ) {
        // A null list does nothing. An empty list still resubmits the items and rewrites the post
        // unchanged.
        if (newReplies == null) return

        // The base list is changed in place, and a copy is submitted. Example: replyCount 5 with
        // two new replies becomes 7, and a null count becomes 2.
        val replies = items
        replies.addAll(0, newReplies)
        submitItems(replies.toList())

        val current = postDetail.value
        val updatedPost = current?.copy(
            replyCount = (current.replyCount ?: 0L) + newReplies.size
        )

        // When no post is shown, updatedPost is null and nothing is stored, but onComplete still
        // receives the null.
        setCurrentPost(updatedPost, true)
        onComplete(updatedPost)
    }

    /**
     * isLoaded is always updated. A null model changes nothing else.
     */
    fun setCurrentPost(model: PostModel?, isLoaded: Boolean) {
        this.isLoaded = isLoaded
        val text = model?.text
        val current = _postDetail.value
        // When the text differs from the post on screen, metaData is cleared on the caller's own
        // model object before it is stored.
        if (text != current?.text && model != null) {
            model.metaData = null
        }
        if (model != null) {
            _postDetail.value = model
        }
    }

    /** Translate a specific reply. */
    fun translateReply(
        model: PostReplyModel,
        onComplete: () -> Unit,
    ) {
        // On a cache hit, only the reply event is emitted and onComplete is not called. Otherwise
        // the fetched translation is written into the passed model, which is then re-emitted. A
        // null id is sent as an empty string.
        val cachedTranslation = model.translateText
        if (!cachedTranslation.isNullOrEmpty()) {
            // Cache hit: just toggle display, no API call
            launchInLifecycleScope { _replyUpdated.emit(model) }
        } else {
            // Call API and cache result in model.translateText
            launchInLifecycleScope {
                model.translateText = postRepository.translateReply(model.id ?: "").data
                _replyUpdated.emit(model)
                onComplete()
            }
        }
    }

    override fun reportPost(
        postId: String,
        callback: (Boolean) -> Unit,
    ) {
    }

    /** Report a post and report the outcome through the callback. */
    fun reportPostWithCallback(
        postId: String,
        onComplete: (Boolean, String?) -> Unit,
    ) {
        // Loading changes are not reported; callers get either true or false with the error message.
        launchSafely(
            createScope(onFailure = { onComplete(false, it.message) }, onLoadingChanged = { })
        ) {
            // Reaching onComplete(true, null) requires reportPost to return without throwing. Any
            // exception goes to the failure handler and becomes (false, message).
            postRepository.reportPost(postId)
            onComplete(true, null)
        }
    }

    override fun getCurrentUserId(): String = UserSession.getUserId()

    // Post state flags
    override val isShared: Boolean get() = true
    override val isReported: Boolean get() = false

    override fun isBookmarked(): Boolean = false

    // Post actions
    override fun loadComments(postId: String, onComplete: (PostModel?) -> Unit) {
        // onComplete gets the fetched post, which may be null. On failure, only the stack trace is
        // printed and onComplete is not called.
        createScope(onFailure = { it.printStackTrace() }, onLoadingChanged = { }).launch {
            onComplete(postRepository.getPostDetail(postId).data)
        }
    }

    override fun sharePost(postId: String) {
        createScope(onFailure = { _errorMessage.value = it.message }, onLoadingChanged = { }).launch {
            postRepository.sharePost(postId)
        }
    }

    override fun addBookmark(body: AddPostToBookmarkBody) {
        createScope(onFailure = { _errorMessage.value = it.message }, onLoadingChanged = { }).launch {
            postRepository.addBookmark(body)
        }
    }

    /**
     * These parameters shadow the constructor properties with the same names, so the helper
     * receives the caller's repository and session, not this ViewModel's.
     */
    override suspend fun observeSession(
        postRepository: ContentRepository,
        userSession: PurchaseManager,
        flag: Boolean,
        postModel: PostModel,
        pos: Double,
        onSuccess: () -> Unit,
        onError: () -> Unit,
        onComplete: (Any?, Any?) -> Unit,
    ) = PostActionHelper.observeSession(
        postRepository, userSession, flag, postModel, pos, onSuccess, onError, onComplete
    )

    fun clearPendingPost() {
        // The deletion event is emitted only when post is set. currentPostId is read when the
        // coroutine runs, so a setPost in between would change the id emitted. post is cleared at
        // once in either case.
        if (post != null) {
            createScope(onFailure = { it.printStackTrace() }, onLoadingChanged = { }).launch {
                _postDeleted.emit(currentPostId)
            }
        }
        post = null
    }

    fun setPost(
        postModel: PostModel?,
        postId: String,
    ) {
        // Cleared in a separate coroutine, so this can run after the lines below.
        launchInLifecycleScope { _replyTarget.value = null }
        currentPostId = postModel?.id ?: postId

        // The passed model is shown at once. loadPost then fetches by the postId argument, not by
        // the model's id.
        _postDetail.value = postModel
        channelSlug = postModel?.channel?.slug
        createScope(onFailure = { it.printStackTrace() }).launch {
            loadPost(postId)
        }
    }

    /** Handle action with unlock requirement check. */
    fun checkUnlockAndRun(
        post: PostModel,
        onAllowed: () -> Unit,
        onRestricted: () -> Unit,
    ) {
        // An access check runs only when replyAllowedUser is "PAID_USERS" and either a product or
        // package is set with needUnlock true, or viewer is "EVERYONE". Example: "PAID_USERS" with
        // a productId and needUnlock true queries access. Any other replyAllowedUser calls
        // onAllowed directly.
        val isRestrictedPost = post.replyAllowedUser == "PAID_USERS"
        val hasUnlockInteractionRestriction =
            (post.productId != null || !post.requiredPackages.isNullOrEmpty()) && post.needUnlock == true
        val isSubscriptionRestricted = post.viewer == "EVERYONE"
        val shouldUnlock = isRestrictedPost && (hasUnlockInteractionRestriction || isSubscriptionRestricted)

        if (shouldUnlock) {
            val channelSlug = post.channel?.slug ?: ""
            val onUnlockChecked: (Boolean) -> Unit = { isUnlocked ->
                if (isUnlocked) onAllowed() else onRestricted()
            }
            createScope(onFailure = { it.printStackTrace() }, onLoadingChanged = { }).launch {
                // A missing channel is checked with an empty slug. If the check throws, only the
                // stack trace is printed and neither callback runs.
                onUnlockChecked(userSession.hasChannelAccess(channelSlug))
            }
        } else {
            onAllowed()
        }
    }

    fun updateReplyVisibility(cached: Boolean, post: PostModel, onVisible: () -> Unit) {
        // Sends likePost with the cached flag. onVisible runs only after that request succeeds,
        // and a failure stores its message in errorMessage.
        createScope(onFailure = { _errorMessage.value = it.message }, onLoadingChanged = { }).launch {
            postRepository.likePost(post.id ?: "", cached)
            onVisible()
        }
    }

    override fun onInit() {
        super.onInit()
        fetchBalance()
        // loadFirstPage reads currentPostId as it is when this coroutine runs, which is an empty
        // string if setPost has not run yet.
        createScope(onFailure = { it.printStackTrace() }, onLoadingChanged = { }).launch {
            loadFirstPage()
        }
    }

    override suspend fun loadNextPage() {
        val nextPage = nextPageUrl
        // A null or empty next-page URL ends paging. The cursor taken from it falls back to an
        // empty string.
        if (nextPage.isNullOrEmpty()) return
        val cursor = UrlUtils.getCursor(nextPageUrl) ?: ""
        postRepository.getRepliesByCursor(cursor).getResult { appendReplies(it) }
    }

    override suspend fun loadFirstPage() {
        postRepository.getPostReplies(currentPostId, replyFilter.value).getResult { setReplies(it) }
    }

    /** Tip/donate to post author. */
    fun tipAuthor(
        onSuccess: () -> Unit,
        onError: () -> Unit,
    ) {
        // Tipping needs a non-empty slug, a shown post and its channel. If any is missing, neither
        // callback fires.
        val slug = channelSlug
        if (!slug.isNullOrEmpty()) {
            val current = postDetail.value
            if (current != null) {
                val channel = current.channel
                if (channel != null) {
                    launchSafely(createScope(onFailure = { it.printStackTrace(); onError() }, onLoadingChanged = { })) {
                        // A false result calls onError. An exception reaches onError through the
                        // failure handler after printing.
                        if (userSession.tipChannel(channel)) onSuccess() else onError()
                    }
                }
            }
        }
    }

    fun performReplyAction(
        isLongPressed: Boolean,
        reply: PostReplyModel,
        onLike: () -> Unit,
        onUnlike: () -> Unit = {},
    ) {
        val scope = createScope(onFailure = { it.printStackTrace() }, onLoadingChanged = { })
        // The request and both callbacks run on backgroundContext, so onLike and onUnlike are not
        // invoked through the main dispatcher by this code.
        scope.launch(backgroundContext) {
            if (postRepository.likeReply(reply.id ?: "", isLongPressed)) onLike() else onUnlike()
        }
    }

    companion object {
        @JvmField
        val DEFAULT_OPTIONS: List<PopupOptionModel> = listOf(
            PopupOptionModel(3, null, 2132017314, 2131099769)
        )

        @JvmField
        val REPORT_OPTIONS: List<PopupOptionModel> = listOf(
            PopupOptionModel(2, null, R.string.cancel_label),
            PopupOptionModel(1, null, 2132018727, 2131099769)
        )

        @JvmField
        val SHARE_OPTIONS: List<PopupOptionModel> = listOf(
            PopupOptionModel(1, null, 2132018727, 2131099769)
        )
    }
}
