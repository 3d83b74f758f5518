/*
 * Shows the posts of one collection from a channel as a video feed. onCreate decodes the
 * collection and channel from JSON intent extras and sets the collection id and channel slug as
 * the view model's keyword and filter. It then starts loading, all before super.onCreate.
 * initViews builds the header, popup and feed adapter, then collects the view model's count, items
 * and loading flows into coroutines that update the bound views. onResume and onPause register and
 * unregister two local broadcast receivers, hand work to the video player and toggle FLAG_SECURE,
 * and onDestroy cancels player tasks and clears the view models.
 */
package com.drasavio.android.ui.channeldetail

import android.view.WindowManager
import feed.FeedAdapter
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import app.home.jobs.SnackBannerView
import androidx.localbroadcastmanager.content.LocalBroadcastManager as BroadcastManager
import app.live.ActionCallback
import com.bumptech.glide.LifecycleHelpers
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.CollectionsPostModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView
import com.drasavio.commoncomponents.utils.MoshiHelper
import androidx.activity.result.contract.ActivityResultContracts
import app.base.BaseActivity
import app.base.ScreenKind
import app.ui.binding.VideoFeedBinding
import app.feed.VideoPlayRunnable
import app.feature.helpers.AppHelpers
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import app.media.AppLogger
import app.actions.MainViewModel
import popup.option.OptionPopupView
import app.avatar.ExoPlayerUtils
import app.post2.CreatePostViewModel
import app.post.PostActionHandler
import app.feed7.PostFeedViewModel
import app.dialogs2.PostProgressingView
import app.space.ActivityResultHandler
import app.space.CollectionActionHandler
import app.space.CollectionDetailUpdateCoroutine
import app.space.PostViewModel as CollectionViewModel
import app.space.PostCollectionsCallback
import app.space.PostCollectionsClickListener
import app.space.PostDetailBroadcastReceiver
import app.space.PostListUpdateCoroutine
import app.space.PostActionCallback as SectionOptionHandler
import com.drasavio.commoncomponents.popup.PopupOptionModel
import app.space.ToggleStateCoroutine
import app.model3.TransitionType
import resources.ResourceUtils
import app.feed.post.FeedVideoViewHolder

class PostCollectionsDetailViewerActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
        // read by app/post/PostActionHandler.java
        const val DEFAULT_STATE = 0
    }

    override fun getLayoutResId(): Int = R.layout.activity_post_collections_detail_viewer

    val collectionViewModel: CollectionViewModel by viewModels()
    val channelViewModel: MainViewModel by viewModels()
    val postViewModel: CreatePostViewModel by viewModels()

    override fun getViewModel(): CollectionViewModel = collectionViewModel
    var postAdapter: FeedAdapter? = null

    /**
     * Null when the KEY_COLLECTION extra is missing, empty or fails to parse; the title then
     * becomes null and the keyword empty.
     */
    var collection: CollectionsPostModel? = null
    /**
     * Null under the same conditions for KEY_CHANEL, which leaves the view model's filter empty.
     */
    var channel: SpaceModel? = null
    var headerAdapter: SnackBannerView? = null
    var collectionLoader: PostProgressingView?= null

    /**
     * Section adapter
     */
    var sectionAdapter: OptionPopupView? = null

    var pendingId : String? = null

    /** After a membership purchase: the screens listening reload the user's info, then [onDone] runs. */
    fun refreshMembership(onDone: (() -> Any?)?) {
        AppHelpers.sendUserInfoReloadEvent()
        // onDone is optional, and its return value is discarded.
        onDone?.invoke()
    }

    /**
     * Everything above super.onCreate runs first, so the keyword and filter are set and the load
     * has started before the base class runs.
     */
    override fun onCreate(bundle: Bundle?) {
        AppHelpers.enqueuePendingTask(ScreenKind.MAIN)

        /// collection data
        val collectionJson = intent.getStringExtra("KEY_COLLECTION")
        var localCollection: CollectionsPostModel?
        localCollection = null
        // A null or empty extra skips decoding, and a parse error is logged and also yields null,
        // so a bad extra does not abort onCreate.
        if (collectionJson != null && collectionJson.isNotEmpty()) {
            localCollection = try {
                MoshiHelper.moshiHelper.adapter(
                    CollectionsPostModel::class.java
                ).fromJson(collectionJson)
            } catch (e: Exception) {
                ResourceUtils.log(
                    "toObject: ",
                    e.localizedMessage,
                    "MoshiHelper"
                )
                null
            }
        }
        collection = localCollection

        /// channel data
        val channelJson = intent.getStringExtra("KEY_CHANEL")
        var localChannel: SpaceModel?
        localChannel = null
        if (channelJson != null && channelJson.isNotEmpty()) {
            localChannel = try {
                MoshiHelper.moshiHelper.adapter(
                    SpaceModel::class.java
                ).fromJson(channelJson)
            } catch (e: Exception) {
                ResourceUtils.log(
                    "toObject: ",
                    e.localizedMessage,
                    "MoshiHelper"
                )
                null
            }
        }
        channel = localChannel

        // Update filter & keyword
        getViewModel().keyword = collection?.id ?: ""
        getViewModel().filter = channel?.slug ?: ""

        // Load
        getViewModel().resetAndLoad()

        super.onCreate(bundle)

    }

    /**
     * Clearing the store here clears the view models on every destroy, including one caused by a
     * configuration change, so their loaded state is not carried into a recreated screen.
     */
    override fun onDestroy() {
        ExoPlayerUtils.cancelAllTasks()
        AppHelpers.drainPendingTasks()
        viewModelStore.clear()
        super.onDestroy()
    }

    override fun initViews() {
        headerAdapter = SnackBannerView(this@PostCollectionsDetailViewerActivity)
        collectionLoader = PostProgressingView(this@PostCollectionsDetailViewerActivity)
        collectionLoader?.attachToLifecycle(
            null,
            postViewModel,
            CollectionActionHandler(this@PostCollectionsDetailViewerActivity, 0),
            this@PostCollectionsDetailViewerActivity,
            CollectionActionHandler(this@PostCollectionsDetailViewerActivity, 2)
        )
        window.decorView.setBackgroundColor(Color.WHITE)
        // The cast throws if binding is another type, so the early return happens only when
        // binding is null; headerAdapter and collectionLoader are already set by then.
        val selectorBinding = binding as VideoFeedBinding? ?: return
        sectionAdapter = OptionPopupView(
            this,
            this,
            SectionOptionHandler(this@PostCollectionsDetailViewerActivity, 2) as (PopupOptionModel, Any?) -> Unit
        )
        // Uses the shared default option list from PostFeedViewModel rather than a list of its
        // own.
        sectionAdapter?.setItems(PostFeedViewModel.defaultPopupOptions)

        // Back press dispatcher
        onBackPressedDispatcher.addCallback(this, ActionCallback(selectorBinding, 14))

        // Header
        val leftNavButton = PostCollectionsClickListener(this@PostCollectionsDetailViewerActivity, 1)
        selectorBinding.appBar.btnLeft.setOnClickListener(leftNavButton)
        val titleClickAction = PostCollectionsClickListener(this@PostCollectionsDetailViewerActivity, 0)
        selectorBinding.appBar.btnRight.setOnClickListener(titleClickAction)
        // With a null collection the title is set to null, which a TextView shows as empty.
        selectorBinding.appBar.tvTitle.text = collection?.name
        val updateButtonState = CollectionDetailUpdateCoroutine(this@PostCollectionsDetailViewerActivity, selectorBinding, null)
        LifecycleHelpers.collectFlow(this@PostCollectionsDetailViewerActivity, getViewModel().countFlow, updateButtonState)
        // Flushes pending data-binding changes now instead of waiting for the next frame.
        selectorBinding.executePendingBindings()

        // Adapter
        postAdapter = FeedAdapter(LifecycleHelpers.createActivityScope(this@PostCollectionsDetailViewerActivity), getViewModel(), this@PostCollectionsDetailViewerActivity.resultLauncher2, PostActionHandler(28, this@PostCollectionsDetailViewerActivity, selectorBinding), childFragmentManager = this@PostCollectionsDetailViewerActivity)

        // Setup recycler view.
        val videoRecyclerView = selectorBinding.videoList
        TeviVideoRecyclerView.resetPlayer(videoRecyclerView)
        videoRecyclerView.adapter = postAdapter
        // With no item animator, list changes from the items flow are applied without animation.
        videoRecyclerView.itemAnimator = null
        videoRecyclerView.setLoadingAdapter(LoadingAdapter())
        videoRecyclerView.bufferLoadMore = 7
        videoRecyclerView.setOnLoadMore(PostCollectionsCallback(this@PostCollectionsDetailViewerActivity, 2))
        val updateList = PostListUpdateCoroutine(this@PostCollectionsDetailViewerActivity, selectorBinding, null)
        LifecycleHelpers.collectFlow(this@PostCollectionsDetailViewerActivity, getViewModel().items, updateList)
        val toggleSt = ToggleStateCoroutine(this@PostCollectionsDetailViewerActivity, selectorBinding, null)
        LifecycleHelpers.collectFlow(this@PostCollectionsDetailViewerActivity, getViewModel().loading, toggleSt)

        // Header balance view.
        selectorBinding.balanceView.setOnClickListener(PostCollectionsClickListener(this@PostCollectionsDetailViewerActivity, 2))
    }

    /**
     * The user-info reload event is sent before super.onResume, and the view model is asked to
     * load again on every resume, not only the first.
     */
    override fun onResume() {
        AppHelpers.sendUserInfoReloadEvent()
        super.onResume()

        getViewModel().launchLoad()

        // LocalBroadcastManager.getInstance returns one instance per application, so registering
        // through the app context here and unregistering through this in onPause reach the same
        // manager.
        var broadcastManager: BroadcastManager = BroadcastManager.getInstance(AppHelpers.getAppContext())
        var intentFilter = IntentFilter("EXO_EVENT_LIFECYCLE")
        broadcastManager.registerReceiver(this.lifecycleReceiver, intentFilter)

        broadcastManager = BroadcastManager.getInstance(AppHelpers.getAppContext())
        intentFilter = IntentFilter("COMMOM_EVENT_FILTER")
        broadcastManager.registerReceiver(this.commonEventReceiver, intentFilter)

        // The player is rebound only when the current screen reports isMain.
        if (MainApplication.currentScreen.get()?.isMain == true) {
            val selectorBinding: VideoFeedBinding? = binding as VideoFeedBinding?
            if (selectorBinding != null) {
                val y: TeviVideoRecyclerView? = selectorBinding.videoList
                if (y != null) {
                    ExoPlayerUtils.setPlayer(y.playerVideo)
                    val currentPlayingViewHolder = y.currentPlayingViewHolder
                    // currentUrl becomes null when no view holder is playing, and a holder that is
                    // not a FeedVideoViewHolder makes this cast throw.
                    ExoPlayerUtils.currentUrl =
                        (currentPlayingViewHolder as FeedVideoViewHolder?)?.getHlsUrlOrEmpty()

                    // Posting runs the player step on a later turn of the main thread, after the
                    // rest of onResume has finished.
                    y.post(VideoPlayRunnable(y, 12))
                }
            }
        }

        try {
            val window = getWindow()
            // FLAG_SECURE (8192) is set on resume and cleared in onPause only when the screen is
            // finishing, so it stays in force while the screen is paused in the background.
            window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        } catch (e: Exception) {
            AppLogger.error(
                "Add FLAG_SECURE: $e",
                *arrayOfNulls(0)
            )
        }
    }

    override fun onPause() {
        super.onPause()

        // Both receivers registered in onResume are removed here, so no broadcast reaches this
        // screen while it is paused.
        BroadcastManager.getInstance(AppHelpers.getAppContext()).unregisterReceiver(this.lifecycleReceiver)
        BroadcastManager.getInstance(this).unregisterReceiver(this.commonEventReceiver)

        val videoFeedBinding: VideoFeedBinding? = binding as VideoFeedBinding?
        if (videoFeedBinding != null) {
            val y: TeviVideoRecyclerView? = videoFeedBinding.videoList
            if (y != null) {
                // The paused counterpart of the runnable posted in onResume. It is posted even
                // when the current screen is not marked as main.
                y.post(VideoPlayRunnable(y, 13))
            }
        }

        try {
            val window = getWindow()
            if (isFinishing) window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } catch (e2: Exception) {
            AppLogger.error(
                "Clear FLAG_SECURE: $e2",
                *arrayOfNulls(0)
            )
        }
    }

    override fun getTransition(): TransitionType {
        return TransitionType.SLIDE_LEFT
    }

    /**
     * Both receivers are instances of one class with codes 0 and 1, and each instance must be the
     * same one passed to register and unregister.
     */
    val commonEventReceiver = PostDetailBroadcastReceiver(this@PostCollectionsDetailViewerActivity, 0)

    val lifecycleReceiver = PostDetailBroadcastReceiver(this@PostCollectionsDetailViewerActivity, 1)

    /**
     * resultLauncher1 sends results to ActivityResultHandler with code 0, and resultLauncher2,
     * which the feed adapter receives, sends them to code 1.
     */
    val resultLauncher1 = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this@PostCollectionsDetailViewerActivity, 0))
    val resultLauncher2 = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this@PostCollectionsDetailViewerActivity, 1))
}
