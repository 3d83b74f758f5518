package app.bookmark

import app.base.PagedListViewModel2
import app.core2.CoroutineBuilders
import app.feed7.PostActionHandler
import app.post2.CallbackDispatcher
import app.prefs.SharedPrefsStore
import app.remote.calls.FetchMediaListLambda
import app.remote.calls.MessageOps
import app.remote.calls.PagedFetchJob
import app.remote.calls.FetchConfigJob
import app.remote.calls.PostRepository
import app.remote.calls.PurchaseManager
import app.remote.calls.SyncListener
import app.drasavio.taskrunner.TextUtils2
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.data.remote.body.AddPostToBookmarkBody
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.BalanceInfoModel
import com.drasavio.android.model.NotificationSettingsModel
import com.drasavio.android.model.TranslateModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unlock.unlock

/**
 * Paged list of posts that also answers the post actions the shared post views call; most of those
 * actions are no-ops that report false here.
 */
class BookmarkViewModel(
    val repository: PostRepository,
    messageOps: MessageOps,
    val purchaseManager: PurchaseManager,
    val settingsRepository: SyncListener
) : PagedListViewModel2(), PostActionHandler {

    /**
     * When non-null, fetchInitialPage runs a search for this text instead of fetching the plain list.
     */
    var query: String? = null

    /**
     * Holds no replay buffer, so a value emitted before anything collects eventFlow is lost.
     */
    val events5 = MutableSharedFlow<Any?>()
    val eventFlow5 = events5.asSharedFlow()

    /** The posts shown, as the bookmark actions read and replace them. */
    val posts = ArrayList<PostModel>()

    /** The posts handed over by the media screen, in the order its pager shows them. */
    val postsState = MutableStateFlow<List<PostModel>>(emptyList())
    val loadedPosts = postsState.asStateFlow()

    /** Set true when the video guide is reported closed; the guide starts shown. */
    val isVideoWarnClose = MutableStateFlow(false)

    /** The channel the media screen was opened from; null or empty when it was not opened from one. */
    var channelSlug: String? = null

    /** The user's star (TVS) balance, formatted for the app bar; null until it has loaded. */
    val starBalance = MutableStateFlow<String?>(null)

    /** The link of the page after the posts submitted; fetchMorePages requests it. */
    fun setNextLink(link: String?) = setNextToken(link)

    /** Shows [list] as the current posts and refreshes the star balance shown beside them. */
    fun submitPosts(list: List<PostModel>) {
        posts.clear()
        posts.addAll(list)
        postsState.value = list.toList()
        setItems(list)
        createViewModelScope().launch {
            val balances = (purchaseManager.loadAll() as BaseResponse<BalanceInfoModel>).data?.balances
            balances.orEmpty().firstOrNull { it.amountCurrency == "TVS" }?.let { starBalance.value = it.formatMoney() }
        }
    }

    override fun sharePost(postId: String) {
        createViewModelScope().launch { removeBookmarkAction(this@BookmarkViewModel, postId) }
    }

    override fun loadComments(postId: String, navigate: (Any?) -> Unit) {

    }

    override fun reportPost(reason: String, cb: app.campaign2.CallbackDispatcher) {

    }

    override fun getPostId(): String {
        // Returns the stored language setting rather than an id; callers get that value.
        return SharedPrefsStore.getSelectedLanguage()
    }

    override fun addBookmark(context: AddPostToBookmarkBody) {
        createViewModelScope().launch { bookmarkPostAction(this@BookmarkViewModel, context) }
    }

    override fun isFollowing(): Boolean {
        return false
    }

    override fun isCurrentUser(): Boolean {
        return false
    }

    suspend fun performAction(
        repository: PostRepository,
        filter: PurchaseManager,
        isLike: Boolean,
        post: PostModel,
        position: Double,
        onSuccess: () -> Unit,
        onError: () -> Unit,
        callback: suspend (PostModel) -> Unit
    ) {
        unlock(repository, filter, isLike, post, position, onSuccess, onError, callback)
    }

    override fun isLiked(): Boolean {
        return false
    }

    override fun isBookmarked(): Boolean {
        return false
    }

    override suspend fun fetchMorePages() {
        // A null or empty token means there are no further pages, so no request is made.
        if (nextToken.isNullOrEmpty()) return
        val response = repository.getPostsByUser(
            TextUtils2.format(nextToken) ?: ""
        )
        response.getResult { CallbackDispatcher(this, 16)(it) }
    }

    override suspend fun fetchInitialPage() {
        // Read once into a local so the null check and the request see the same value even if
        // query changes meanwhile.
        val currentQuery = query
        val response: BaseResponse<BaseListDataResponse<PostModel>> =
            (if (currentQuery != null) CoroutineBuilders.runRequest(
                repository,
                FetchMediaListLambda(repository, currentQuery, 15)
            ) as BaseResponse<BaseListDataResponse<PostModel>> else CoroutineBuilders.runRequest(
                repository,
                suspend { PagedFetchJob(repository, 15).run() }
            ) as BaseResponse<BaseListDataResponse<PostModel>>)
        response.data?.let {
            applyPageResponse(it)
            // Asks for the next page straight after applying the first one; a response with no
            // data skips both.
            fetchMorePages()
        }
    }

    /**
     * The success callback runs the task's own completion, and the result callback receives what
     * the scope reports.
     */
    fun toggleBookmark(pos:Int,post: PostModel,original:()->Unit,result:(Any?) -> Unit){
        launchInBackground(
            createViewModelScope(onErrorResponse = { result(it) })) {
            refreshPostAction(post, this@BookmarkViewModel, original)
        }
    }

    /** The loaded bookmarks as the older bookmarks list reads them (its page items are posts). */
    @Suppress("UNCHECKED_CAST")
    val postsFlow: StateFlow<List<PostModel>> get() = items as StateFlow<List<PostModel>>

    /** Loads the bookmarks again from their first page. */
    fun refresh() = resetAndLoad()

    /** Loads the next page of bookmarks unless one is loading. */
    fun loadMore() = loadNextIfIdle()

    /** The list's screen came back: the first page loads while nothing is shown. */
    fun onResumed() {
        if (itemsState.value.isEmpty()) loadFirstPage()
    }

    /** The user's balance changed: the star balance is read again. */
    fun balanceChanged() {
        createViewModelScope().launch {
            val balances = (purchaseManager.loadAll() as BaseResponse<BalanceInfoModel>).data?.balances
            balances.orEmpty().firstOrNull { it.amountCurrency == "TVS" }?.let { starBalance.value = it.formatMoney() }
        }
    }

    /**
     * Follows ([isFollowing] false) or unfollows the channel [channelSlug] of a row, as the space
     * screens do (follow with notifications on); [onDone] runs once the server answered.
     */
    fun toggleFollow(isFollowing: Boolean, channelId: String?, channelSlug: String?, onDone: () -> Unit) {
        val slug = channelSlug ?: return
        createViewModelScope().launch {
            if (isFollowing) repository.api.unfollowChannel(slug)
            else repository.api.followChannel(slug, NotificationSettingsModel(notification = true))
            onDone()
        }
    }

    /** Translates [post]'s text into the app's language; [onDone] gets the post with its translation. */
    fun translate(post: PostModel, onDone: (PostModel) -> Unit) {
        createViewModelScope().launch {
            val response = repository.sharePost(post.text ?: "", SharedPrefsStore.getLanguageCode(), post.id ?: "", "post")
            val translated = (response.data as TranslateModel?)?.translatedText
            onDone(post.copy(translateText = translated))
        }
    }

    /** Takes [post] out of the bookmarks, and out of the list once the server answered. */
    fun remove(post: PostModel) {
        createViewModelScope().launch {
            repository.getPostById(post.id ?: "")
            setItems(itemsState.value.filterNot { (it as? PostModel)?.id == post.id })
        }
    }

    /** Removes all the bookmarks, and empties the list once the server answered. */
    fun removeAll() {
        createViewModelScope().launch {
            FetchConfigJob(repository)()
            setItems(emptyList())
        }
    }

    fun refreshBookmarks(original:()->Unit){
        launchInBackground(
            createViewModelScope()) {
            loadVideoPostsAction(this@BookmarkViewModel, original)
        }
    }

}
