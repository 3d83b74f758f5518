package app.post2

import kotlinx.coroutines.Dispatchers

import app.remote.calls.getPackages
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.audience.PostAttachment
import app.audience.VideoFileInfo
import app.audience.PostVisibility2
import app.base.PagedListViewModel2
import app.base.safeScope
import app.callbacks.FileUtils
import app.ui.helpers.orFalse
import app.feed7.PostActionHandler
import app.media.AppLogger
import app.prefs.SharedPrefsHelper
import app.remote.calls.ChannelTask
import app.remote.calls.DraftListener
import app.remote.calls.MessageOps
import app.remote.calls.PostRepository
import app.remote.calls.PurchaseManager
import app.remote.calls.SpaceRepository
import app.remote.calls.SyncListener
import app.remote.calls.UploadTask
import app.ui.helpers.AppUtils
import com.drasavio.android.R
import com.drasavio.android.data.remote.body.AddPostToBookmarkBody
import com.drasavio.android.data.remote.body.CreatePostBody
import com.drasavio.android.data.remote.body.EditPostBody
import com.drasavio.android.data.remote.body.ImagePostModel
import com.drasavio.android.data.remote.body.ReportEntityBody
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.WhoCanReplyModel
import com.drasavio.commoncomponents.easyphotopicker.MediaFile
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.remote.calls.getTiers
import app.remote.calls.requestUploadUrl
import app.remote.calls.getBalance
import app.prefs.SharedPrefsStore
import app.remote.calls.bodyOrThrow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class CreatePostViewModel(
    val mediaRepository: UploadTask,
    val postRepository: PostRepository,
    private val messageOps: MessageOps,
    private val syncListener: SyncListener,
    val postStore: PurchaseManager,
    val settingsStore: ChannelTask,
    val analyticsTracker: DraftListener,
    val postConfig: SpaceRepository
) : PagedListViewModel2(), PostActionHandler {
    var isMarkedNsfw = false
    var savedMarkedNsfw = false

    // Cursor of the next tier page; null when there is nothing more to load
    var nextCursor: String? = null
    var loadingNextPage = false
    var exclusivePrice: Long? = null
    var pendingTitle: String? = null
    /** The post link the screen was opened with; loadDetail loads the post it names for editing. */
    var deepLinkUrl: String? = null
    var isPinned = false
    var replyAllowedLink = false

    private val _whoCanSeePost = MutableStateFlow(PostVisibility2.EVERYONE)
    val viewer: StateFlow<PostVisibility2> = _whoCanSeePost.asStateFlow()

    private val requestExclusivePriceForFlow = MutableSharedFlow<Double?>()
    private val requestExclusivePriceForCallback: SharedFlow<Double?> = requestExclusivePriceForFlow.asSharedFlow()

    private val _editingPost = MutableStateFlow<PostModel?>(null)
    val editingPost: StateFlow<PostModel?> = _editingPost.asStateFlow()

    val balanceState = MutableStateFlow(BalanceModel())
    val balance: StateFlow<BalanceModel> = balanceState.asStateFlow()

    private val _showToastMessageFlow = MutableSharedFlow<Int?>()
    private val showToastMessageFlow: LiveData<Int?> = _showToastMessageFlow.asLiveData()
    private val _showDialogStringFlow = MutableSharedFlow<String>()
    private val showDialogStringFlow: LiveData<String> = _showDialogStringFlow.asLiveData()
    // Socket balance changes (BalanceUpdateCoroutine): the amount spent, and the amount received.
    val toastEvents = MutableSharedFlow<String>()
    val dialogEvents = MutableSharedFlow<String>()
    // The create-post status the main screen's bottom bar shows: the posted post, or an error text.
    val postEvents = MutableSharedFlow<ListItem>()

    val whoCanReplyOptions = listOf(
        WhoCanReplyModel(
            R.string.who_can_reply_follower,
            R.string.who_can_reply_message_follower,
            "FOLLOWERS"
        ),
        WhoCanReplyModel(
            R.string.who_can_reply_exclusive,
            R.string.who_can_reply_message_exclusive,
            "PAID_USERS"
        ),
        WhoCanReplyModel(
            R.string.who_can_reply_following,
            R.string.who_can_reply_message_following,
            "FOLLOWINGS"
        ),
        WhoCanReplyModel(
            R.string.who_can_reply_tevi_creators,
            R.string.who_can_reply_message_tevi_creators,
            "VERIFIED_SPACES"
        ),
        WhoCanReplyModel(
            R.string.who_can_reply_no_one,
            R.string.who_can_reply_message_no_one,
            "NONE"
        )
    )
    private val _whoCanReply = MutableStateFlow<ReplyAudienceType?>(ReplyAudienceType.FOLLOWERS)
    val whoCanReply: StateFlow<ReplyAudienceType?> = _whoCanReply.asStateFlow()

    var createBody = CreatePostBody()
    /** The body being composed, as the posting steps read it. */
    val postBody: CreatePostBody
        get() = createBody
    var editBody = EditPostBody()

    /** The video picked for the edit, if any; it goes with the body's video (EditPostCallback kind 1 clears both). */
    @JvmField
    var selectedVideo: VideoFileInfo? = null

    /** Starts a new draft: the dialog calls this before its arguments fill the body in. */
    fun resetSessionData() {
        createBody = CreatePostBody()
        editBody = EditPostBody()
    }

    private val _selectedTiers = MutableStateFlow<List<Any>>(emptyList())
    val selectedTiers: StateFlow<List<Any>> = _selectedTiers.asStateFlow()
    private val _packagesToSelect = MutableStateFlow<List<String>?>(null)
    val requiredPackages: StateFlow<List<String>?> = _packagesToSelect.asStateFlow()

    private val isProcessingPost = MutableStateFlow(false)
    val isProcessingStatus: StateFlow<Boolean> = isProcessingPost.asStateFlow()
    private val _isLoading = MutableStateFlow(false)
    val isLoadingState: StateFlow<Boolean> = _isLoading.asStateFlow()
    private val _isUploadingMedia = MutableStateFlow(false)
    val isUploadingMedia: StateFlow<Boolean> = _isUploadingMedia.asStateFlow()
    // The writable flows under the names the settings steps use (SetFlag*Coroutine, ApplyPost*Settings).
    val validatingState: MutableStateFlow<Boolean> get() = _isLoading
    val savingState: MutableStateFlow<Boolean> get() = isProcessingPost
    val uploadingState: MutableStateFlow<Boolean> get() = _isUploadingMedia
    val viewerState: MutableStateFlow<PostVisibility2> get() = _whoCanSeePost
    val viewerVisibilityState: MutableStateFlow<PostVisibility2> get() = _whoCanSeePost
    val replyAllowedOption: MutableStateFlow<ReplyAudienceType?> get() = _whoCanReply
    val requiredPackagesState: MutableStateFlow<List<String>?> get() = _packagesToSelect
    // The exclusive dialog's two toggles: member access and a price (MediaServicePlatformDrawer, RemoveSelectorCoroutine).
    val memberOptionState = MutableStateFlow(false)
    val priceOptionState = MutableStateFlow(false)

    val isPostListLoading: LiveData<Boolean> = combine(refreshing, loadingMore) { isRefreshing, isLoadingMore ->
        isRefreshing || isLoadingMore
    }.asLiveData()

    init {
        loadBalance()
    }

    /**
     * Posting is enabled only when nothing is loading, uploading or submitting, and a non-public
     * post also has at least one required package selected.
     */
    val enableButton: LiveData<Boolean> = combine(
        _whoCanSeePost,
        isLoadingState,
        isUploadingMedia,
        isProcessingStatus,
        requiredPackages
    ) { visibility, loading, uploading, processing, packages ->
        !loading && !uploading && !processing &&
            (visibility == PostVisibility2.EVERYONE || !packages.isNullOrEmpty())
    }.asLiveData()

    private val operationMutex = Mutex()
    private val uploadMutex = Mutex()

    private val pendingTasks = ArrayList<Any>()

    private val _tierList = MutableStateFlow<List<Any>>(emptyList())
    val tierList: StateFlow<List<Any>> = _tierList.asStateFlow()

    // The page fetchPostsPage loads; CollectionsEventTracker shows it in its horizontal list.
    val availablePackagesState = MutableStateFlow<List<Any>>(emptyList())
    val availablePackages: StateFlow<List<Any>> = availablePackagesState.asStateFlow()

    /** The loaded posts, pinned first as fetchInitialPage puts them. */
    val posts: List<PostModel> get() = itemList.filterIsInstance<PostModel>()
    /** The loaded posts as the list they stand in (updatePosts reads it the same way). */
    val loadedPosts: MutableList<PostModel> get() = itemList as MutableList<PostModel>
    val bizRepo: PostRepository get() = postRepository
    /** The store that serves the premium benefits (loadBenefitEnhance). */
    val benefitRepo: ChannelTask get() = settingsStore

    private fun saveUploadedMedia(images: ArrayList<ImagePostModel>) {
        if (images.isNotEmpty()) {
            safeScope(false).launch {
                uploadMutex.withLock {
                    pendingTasks.addAll(images)
                }
            }
        }
    }

    /**
     * Compresses once, then makes at most three attempts, waiting 500 ms after each failure.
     * Returns null when every attempt throws or the upload response has no url. A blank mime type
     * or upload url is still sent rather than skipped.
     */
    suspend fun uploadFileWithRetry(file: MediaFile): ImagePostModel? {
        val compressFile = FileUtils.compressFile(file.file)
        repeat(3) {
            try {
                val fileMimeType = FileUtils.readFileText(compressFile) ?: ""
                val uploadUrlResponse = mediaRepository.requestUploadUrl(fileMimeType)
                val upload = uploadUrlResponse.data
                val uploadUrl = upload?.uploadUrl ?: ""
                mediaRepository.uploadFile(uploadUrl, compressFile).data
                return upload?.url?.let { imageUrl ->
                    ImagePostModel(uri = imageUrl, w = file.point?.x, h = file.point?.y)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.error("FeedCreatorVM", "taskUpload", e)
                delay(500L)
            }
        }
        return null
    }

    suspend fun uploadAll(files: List<MediaFile>?): List<ImagePostModel> {
        if (files.isNullOrEmpty()) {
            return emptyList()
        }
        val uploadJobs = ArrayList<Deferred<ImagePostModel?>>()
        val uploaded = ArrayList<ImagePostModel>()
        // Uploads run in parallel as children of this launch, and join() suspends until all of
        // them finish. Files whose upload returned null are dropped, so the result can be shorter
        // than the input and keeps the surviving files in input order.
        safeScope(onComplete = { }).launch(mainDispatcher) {
            files.forEach { file ->
                uploadJobs.add(async { uploadFileWithRetry(file) })
            }
            uploaded.addAll(uploadJobs.awaitAll().filterNotNull())
        }.join()
        return uploaded
    }

    private suspend fun resolveAttachment(attachment: PostAttachment?): ImagePostModel? {
        if (attachment == null) {
            return null
        }
        var result: ImagePostModel? = null
        withContext(mainDispatcher) {
            result = uploadFileWithRetry(attachment.mediaFile)
        }
        return result
    }

    suspend fun loadDetail() {
        if (deepLinkUrl.isNullOrEmpty()) {
            return
        }
        // An id that cannot be read from the link becomes an empty string and is still requested.
        val postId = android.net.Uri.parse(deepLinkUrl).lastPathSegment ?: ""
        postRepository.getPost(postId).suspendResult { post ->
            editPost(post)
        }
    }

    override fun resetAndLoad() {
        super.resetAndLoad()
        clearAndReload()
    }

    fun submitPost(
        files: List<MediaFile>?,
        onSuccess: () -> Unit,
        isEdit: Boolean,
        onFinish: () -> Unit,
        onFailure: () -> Unit
    ) {
        safeScope(
            onError = {
                isProcessingPost.value = false
                onFinish()
            },
            onComplete = { }
        ).launch(mainDispatcher + SupervisorJob()) {
            // The lock runs submissions one at a time, so a second tap waits for the first request
            // to finish instead of sending a duplicate. isProcessingPost stays true for the whole
            // run, which also keeps enableButton false.
            operationMutex.withLock {
                isProcessingPost.value = true
                val images = uploadAll(files)
                // Records the uploaded images in pendingTasks on a separate coroutine, so the post
                // request below does not wait for this bookkeeping.
                saveUploadedMedia(ArrayList(images))
                // Settings must be copied into the bodies before the copy calls below read them.
                // The copy only replaces images, so every other field comes from applySettings.
                applySettings()
                val response = if (isEdit) {
                    postRepository.editPost(editBody.copy(images = images.toMutableList()))
                } else {
                    postRepository.createPost(createBody.copy(images = images))
                }
                isProcessingPost.value = false
                onFinish()
                // Success is judged only by a non-null data field. A thrown error skips this line
                // and goes to onError, which clears the flag and calls onFinish but never
                // onFailure.
                if (response.data != null) onSuccess() else onFailure()
            }
        }
    }

    fun editPost(post: PostModel?) {
        AppLogger.debug("editPost ---- ${post?.postQuote}", "")
        // Replaces editBody completely. When post is null every field becomes null and images
        // becomes an empty list.
        editBody = EditPostBody(
            text = post?.text,
            htmlText = post?.htmlText,
            images = (post?.images ?: emptyList()).toMutableList(),
            video = post?.video,
            viewer = post?.viewer,
            replyAllowed = post?.replyAllowed,
            replyAllowedUser = post?.replyAllowedUser,
            replyAllowedLink = post?.replyAllowedLink,
            requiredPackages = post?.requiredPackages?.toMutableList(),
            quotedPost = post?.quotedPost,
            pinned = post?.pinned,
            price = post?.price,
            priceCurrency = post?.priceCurrency,
            markedNsfw = post?.markedNsfw,
            viewerEnum = PostVisibility2.fromValue(post?.viewer),
            postQuote = post?.postQuote,
            id = post?.id,
            coverImage = post?.coverImage
        )
        // The NSFW flag from the loaded post is taken as both the saved and the current value, so
        // an edit starts with nothing changed.
        savedMarkedNsfw = post?.markedNsfw.orFalse()
        isMarkedNsfw = savedMarkedNsfw
        launchInLifecycleScope(this) {
            _packagesToSelect.value = post?.requiredPackages
        }
        _editingPost.value = post
    }

    fun loadBalance() {
        safeScope().launch {
            postStore.getBalance().data?.let {
                TokenBalanceCollector(this@CreatePostViewModel, it)
            }
        }
    }

    fun loadPostById(postId: String, onResult: (PostModel?) -> Unit) {
        safeScope(onComplete = { }).launch {
            onResult(postRepository.getPost(postId).data)
        }
    }

    /**
     * Before a settings sheet opens (PostingSettingsClickListener kinds 3 and 4): the screen
     * state is taken from createBody (restoreSettings), so the sheet starts from the saved settings.
     */
    fun saveInputState() = restoreSettings()

    // The who-can-reply list (ReplyAudienceUpdateFunction) reads the reply audience of the post
    // being edited first, then that of the new post.
    val currentPost: EditPostBody get() = editBody
    val defaultPost: CreatePostBody get() = createBody

    /**
     * Reads the screen state back from createBody, the reverse of applySettings. A missing pinned
     * or replyAllowedLink value counts as false.
     */
    fun restoreSettings() {
        val body = createBody
        isPinned = body.pinned == true
        _whoCanSeePost.value = body.viewerEnum
        exclusivePrice = body.price
        _whoCanReply.value = ReplyAudienceType.entries.firstOrNull { it.name == body.replyAllowedUser }
        replyAllowedLink = body.replyAllowedLink == true
    }

    override fun isLiked() = false

    /** Reloads the signed-in channel into the stored profile the composer reads (avatar, verified badge, NSFW), then calls back. */
    fun loadChannelProfileData(onLoaded: () -> Unit) {
        safeScope(onComplete = { }).launch {
            withContext(Dispatchers.IO) { app.remote.calls.LoadSpaceLambda(postConfig, true).invoke(this) }
            onLoaded()
        }
    }

    fun loadPackages() {
        safeScope(onComplete = { }).launch {
            _selectedTiers.value = postConfig.getPackages().data?.results ?: emptyList()
        }
    }

    override fun isCurrentUser(): Boolean {
        return SharedPrefsStore.isLoggedIn()
    }

    /**
     * Clearing the cursor first makes this request fetch the first page. The result replaces the
     * whole list, and the cursor is set from that response.
     */
    fun refreshTiers() {
        nextCursor = null
        safeScope(onComplete = { }).launch {
            val response = postConfig.getTiers(nextCursor)
            nextCursor = response.data?.next
            _tierList.value = response.data?.results ?: emptyList()
        }
    }

    override fun loadComments(postId: String, callback: (Any?) -> Unit) {
        safeScope(onError = { }, onComplete = { }).launch {
            // Only the first 40 replies are fetched, starting at offset 0.
            val response = postRepository.getReplyList(postId, 0, 40).data
            callback.invoke(response?.results)
        }
    }

    /**
     * The flag is set after the cursor check. When there is no next page the call does nothing and
     * the flag is left as it was.
     */
    fun loadMoreTiers() {
        if (loadingNextPage) {
            return
        }
        if (nextCursor == null) {
            return
        }
        loadingNextPage = true
        // The flag is cleared only in onComplete, so one page request runs at a time. New results
        // are appended to the existing list, not put in its place.
        safeScope(onComplete = { loadingNextPage = false }).launch {
            val response = postConfig.getTiers(nextCursor)
            nextCursor = response.data?.next
            _tierList.value = _tierList.value + (response.data?.results ?: emptyList())
        }
    }

    override fun isFollowing(): Boolean {
        return false
    }

    /**
     * Writes the same settings into both createBody and editBody so either submit path has them.
     * It also marks the current NSFW choice as saved.
     */
    fun applySettings() {
        savedMarkedNsfw = isMarkedNsfw
        val body = createBody
        body.replyAllowedLink = replyAllowedLink
        body.replyAllowedUser = whoCanReply.value?.name
        body.viewer = _whoCanSeePost.value.name
        body.viewerEnum = _whoCanSeePost.value
        body.pinned = isPinned
        body.price = exclusivePrice
        body.markedNsfw = isMarkedNsfw
        body.requiredPackages = _packagesToSelect.value
        // Public posts carry no packages and no price
        if (_whoCanSeePost.value == PostVisibility2.EVERYONE) {
            body.requiredPackages = emptyList()
            body.price = null
            body.priceCurrency = null
        }
        val edit = editBody
        edit.replyAllowedLink = replyAllowedLink
        edit.replyAllowedUser = whoCanReply.value?.name
        edit.viewer = _whoCanSeePost.value.name
        edit.viewerEnum = _whoCanSeePost.value
        edit.markedNsfw = isMarkedNsfw
        edit.pinned = isPinned
        edit.price = exclusivePrice
        edit.requiredPackages = _packagesToSelect.value?.toMutableList()
        if (_whoCanSeePost.value == PostVisibility2.EVERYONE) {
            edit.requiredPackages = mutableListOf()
            edit.price = null
            edit.priceCurrency = null
        }
    }

    override fun sharePost(postId: String) {

    }

    /** Reports a view of the create-post screen to the analytics client (DeferredAction kind 10). */
    fun trackView() {
        analytics.AnalyticsTracker.trackScreenView("create_post")
    }

    fun setWhoCanReply(type: ReplyAudienceType) {
        _whoCanReply.value = type
        // Only the NONE option turns replies off. Every other audience leaves replies allowed.
        createBody.replyAllowed = type.name != "NONE"
        editBody.replyAllowed = type.name != "NONE"
    }

    override fun isBookmarked(): Boolean {
        return false
    }

    fun updatePost(post: PostModel?) {
        if (post != null) {
            // The list is rebuilt only when an item with the same id exists. With no match, the
            // same items are submitted again.
            submitList(itemList.map { if ((it as PostModel).id == post.id) post else it }.toMutableList())
        }
    }

    override fun reportPost(postId: String, callback: app.campaign2.CallbackDispatcher) {
        // Despite the name, PostActionHandler callers (QuotedPostHolder) ask here for the post with
        // this id; the callback gets the fetched post and is not called when the fetch fails.
        safeScope(onError = { }, onComplete = { }).launch {
            try {
                postRepository.getPost(postId).data?.let { callback(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun updatePosts(posts: List<PostModel>) {
        if (posts.isEmpty()) {
            return
        }
        // Each matching item is swapped for a copy of the update. Updates whose id is not in the
        // list are ignored.
        (itemList as MutableList<PostModel>).forEachIndexed { index, post ->
            val updated = posts.firstOrNull { it.id == post.id }
            if (updated != null) {
                itemList[index] = updated.copy()
            }
        }
        submitList(itemList.toMutableList())
    }

    override fun getPostId(): String {
        return SharedPrefsHelper.getCurrentUserId()
    }

    /**
     * Uploads the picked video of a post (PatchPostCoroutine): asks for an upload url with the video's
     * length and size, sends the file there (uploadVideoFile) and gives the post's video under the id
     * the server gave; null without a video or when no upload url came back.
     */
    suspend fun resolveViewer(videoFile: VideoFileInfo?): com.drasavio.android.model.PostVideoModel? {
        val info = videoFile ?: return null
        val body = com.drasavio.android.data.remote.body.MetaVideoUploadBody(durationSeconds = info.duration, width = info.width, height = info.height)
        val model = app.remote.calls.MetaVideoUploadRequest(postRepository, body).invoke().body()?.data ?: return null
        val path = info.uri.path ?: return null
        uploadVideoFile(this, model, java.io.File(path))
        return com.drasavio.android.model.PostVideoModel(model.id, info.duration, info.width, info.height, null, null)
    }

    fun setExclusivePrice(price: Double?) {
        // toLong drops the fractional part, so 9.99 is stored as 9. The price is saved under a key
        // made for the current user.
        exclusivePrice = price?.toLong()
        if (exclusivePrice != null) {
            SharedPrefsHelper.put(
                "KEY_EXCLUSIVE_PPP_PRICE" + SharedPrefsHelper.getUserKey(),
                exclusivePrice?.toString() ?: ""
            )
        }
    }

    /**
     * Only a non-empty selection is written to preferences. Null or an empty list still clears the
     * selection in memory.
     */
    fun selectRequiredPackages(packages: List<String>?) {
        _packagesToSelect.value = packages
        if (!packages.isNullOrEmpty()) {
            SharedPrefsHelper.put(
                "KEY_EXCLUSIVE_TIERS_SELECTED" + SharedPrefsHelper.getUserKey(),
                packages.toString()
            )
        }
    }

    override fun addBookmark(body: AddPostToBookmarkBody) {

    }

    // The posts come in one request; there is no further page.
    override suspend fun fetchMorePages() {}

    override suspend fun fetchInitialPage() {
        // Pinned posts are fetched first and placed ahead of the regular page. If the pinned
        // request has no data, only regular posts are shown.
        val pinnedPosts = postRepository.getPostList("1").data?.results ?: emptyList()
        postRepository.getPostList("0").suspendResult { data ->
            submitList((pinnedPosts + (data?.results ?: emptyList())).toMutableList())
        }
    }

    // The channel feed's header list: the channel's collections, a page at a time.
    private val _headerItems = MutableStateFlow<List<Any>>(emptyList())
    val headerItems: StateFlow<List<Any>> = _headerItems.asStateFlow()
    private var headerNextUrl: String? = null

    // The posts created through this view model, for the channel feed to put on top.
    val uiEvent: Flow<PostModel?> = postEvents.filterIsInstance<PostListItem>().map { it.post }

    /** Reloads the channel's posts and its collections. */
    fun reloadData() {
        listenToAllPostPage()
        listenToAllPostCollection()
    }

    fun listenToAllPostPage() = resetAndLoad()

    /** Loads the first page of the channel's collections into headerItems. */
    fun listenToAllPostCollection() {
        safeScope(false).launch {
            val page = postRepository.api.getCollections(1, 10).bodyOrThrow().data
            headerNextUrl = page?.next
            _headerItems.value = page?.results ?: emptyList()
        }
    }

    /** Appends the next page of collections, if there is one. */
    fun loadMoreHeaderItems() {
        val url = headerNextUrl.takeUnless { it.isNullOrEmpty() } ?: return
        headerNextUrl = null
        safeScope(false).launch {
            val page = postRepository.api.getCollectionPostsByUrl(url).bodyOrThrow().data
            headerNextUrl = page?.next
            _headerItems.value = _headerItems.value + (page?.results ?: emptyList())
        }
    }

    /** The post that the channel feed's menu acts on: it becomes the edit body and replaces its row. */
    fun selectPost(post: PostModel) {
        editPost(post)
        updatePost(post)
    }

    /** The channels whose names match a mention being typed: the first page of the channel search. */
    fun getSearchName(name: String, onResult: (List<ChannelInformModel>) -> Unit) {
        safeScope(false).launch {
            onResult(settingsStore.api.searchChannels(name, 1, 15).bodyOrThrow().data?.results ?: emptyList())
        }
    }

    /** The edit screen's picker result: the picked images (one, or several as clip data) become the edit's image files. */
    fun initData(data: android.content.Intent?) {
        val clip = data?.clipData
        val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data?.data)
        if (uris.isNotEmpty()) editBody.imageFiles = uris.map { toMediaFile(it) }.toMutableList()
    }

    private fun toMediaFile(uri: android.net.Uri) =
        MediaFile(uri, FileUtils.getFile(com.drasavio.android.base.MainApplication.appContext, uri))

    /** The cover's remove tap: the edit keeps no cover, neither the uploaded one nor a picked file. */
    fun removeCoverImage() {
        editBody.coverImage = null
        editBody.imgCoverFile = null
    }

    /** The edit screen's cover button: a 16:9 image picker whose pick becomes the cover file (as ActionHandler kind 11). */
    fun prepareMediaSelectionOptions(fm: androidx.fragment.app.FragmentManager) {
        factory.MediaPickerFactory.createPicker(16, 9, false, { uri: Any?, _: Any?, _: Any? ->
            (uri as android.net.Uri?)?.let {
                editBody.imgCoverFile = toMediaFile(it)
                editBody.coverImage = null
            }
        }, 9).show(fm)
    }

    /** The edit screen's add-media button: the image picker sheet; the picked image joins the edit's image files. */
    fun showMediaSelectorDialog(fm: androidx.fragment.app.FragmentManager) {
        factory.MediaPickerFactory.createMediaPicker { uri: Any?, _: Any?, _: Any? ->
            (uri as android.net.Uri?)?.let {
                editBody.imageFiles = ((editBody.imageFiles ?: emptyList<MediaFile>()) + toMediaFile(it)).toMutableList()
            }
        }.show(fm)
    }

    /** Shows the post as it will look (PostPreviewFragment reads editBody for an edit). */
    fun showPostPreview(fm: androidx.fragment.app.FragmentManager, text: String) {
        editBody.text = text
        PostPreviewFragment().showDialog(fm)
    }

    /**
     * Saves the edit: the text and settings go into editBody, picked image files are uploaded and
     * added to the post's images (the post's own images stay), and the edited post goes to onEdited.
     */
    fun submitEdit(text: String, onEdited: (PostModel) -> Unit = {}) {
        editBody.text = text
        // The plain text is sent; the loaded post's HTML form would no longer match it.
        editBody.htmlText = null
        safeScope(onError = { isProcessingPost.value = false }, onComplete = { }).launch {
            operationMutex.withLock {
                isProcessingPost.value = true
                applySettings()
                val uploaded = uploadAll(editBody.imageFiles)
                if (uploaded.isNotEmpty()) {
                    editBody.images = ((editBody.images ?: emptyList()) + uploaded).toMutableList()
                    editBody.imageFiles = mutableListOf()
                }
                val post = postRepository.editPost(editBody).data
                isProcessingPost.value = false
                post?.let {
                    _editingPost.value = it
                    onEdited(it)
                }
            }
        }
    }

    /** The audiences a post can be shown to, as the edit screen's inline picker lists them. */
    fun getWhoCanViewItems(): List<PostVisibility2> = PostVisibility2.entries

    /** The reply audiences, as the edit screen's inline picker lists them. */
    fun getHowToReplyItems(): List<WhoCanReplyModel> = whoCanReplyOptions

    /**
     * A pick of the edit screen's audience pickers: an audience becomes the post's viewer; a reply
     * audience is written to both bodies and the reply state (as the who-can-reply picker does).
     */
    fun selectPostOption(option: Any?) {
        when (option) {
            is PostVisibility2 -> {
                _whoCanSeePost.value = option
                editBody.viewer = option.name
                editBody.viewerEnum = option
            }
            is WhoCanReplyModel -> {
                createBody.replyAllowedUser = option.key
                editBody.replyAllowedUser = option.key
                setWhoCanReply(ReplyAudienceType.valueOf(option.key))
            }
        }
    }

    /** The audience row: the audiences as a list dialog; the pick becomes the post's viewer. */
    fun showWhoCanViewDialog(fm: androidx.fragment.app.FragmentManager) = PostOptionsDialog().apply {
        titles = getWhoCanViewItems().map { it.titleRes }
        onPick = { selectPostOption(getWhoCanViewItems()[it]) }
    }.show(fm, "WhoCanViewDialog")

    /** The reply settings row: the reply audiences as a list dialog. */
    fun showWhoCanReplyDialog(fm: androidx.fragment.app.FragmentManager) = PostOptionsDialog().apply {
        titles = whoCanReplyOptions.map { it.title }
        onPick = { selectPostOption(whoCanReplyOptions[it]) }
    }.show(fm, "WhoCanReplyDialogFragment")

    /** The edit screen's secondary button shows the who-can-reply result (WhoCanReplyTitleUpdater), so it opens that picker. */
    fun showPollDialog(fm: androidx.fragment.app.FragmentManager) = showWhoCanReplyDialog(fm)

    /**
     * The edit screen's selling row: the post's price in a text field; the typed amount becomes the
     * exclusive price (setExclusivePrice, which nothing else calls), an empty field clears it.
     */
    fun showMarketplaceDialog(fm: androidx.fragment.app.FragmentManager) = PostOptionsDialog().apply {
        text = exclusivePrice?.toString()
        onText = { setExclusivePrice(it.toDoubleOrNull()) }
    }.show(fm, "MarketplaceDialog")

    /** The link preview's title, edited in a text field; nothing opens without a preview. */
    fun showLinkPreviewTitleDialog(fm: androidx.fragment.app.FragmentManager) {
        val meta = createBody.metaData ?: editBody.metaData ?: return
        PostOptionsDialog().apply {
            text = meta.title
            onText = { meta.title = it }
        }.show(fm, "LinkPreviewTitleDialog")
    }

    /**
     * The warning shown for a video the posting rules refuse: opens the video posting guidelines
     * (as the create screen's posting settings do) over the current activity.
     */
    fun fetchTitles() {
        val activity = com.drasavio.android.base.MainApplication.currentActivity ?: return
        activity.startActivity(app.wallet.WalletUtils.createSupportIntent(activity,
            "https://support.example/hc/en-us/articles/10125908905103-Video-Posting-Guidelines"))
    }
}
