/*
 * Shows a vertical, full-screen pager of video posts that opens on the post passed in and hands
 * the current list back when it closes. onCreate reads the intent extras, takes the post list
 * parked in PendingResultHolder, finds the start index by post id and gives the list to
 * PostFeedViewModel, all before super.onCreate. initViews then builds PlayerVideoAdapter, attaches
 * it to the pager and collects the view-model flows for the list, refresh state, balance,
 * navigation and events. onResume and onPause pair up around playback, FLAG_SECURE and the local
 * broadcast receiver. finishWithResult parks the list back in PendingResultHolder for the caller.
 */
package com.drasavio.android.ui.home.feed.video

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.home.jobs.SnackBannerView
import app.base.BaseActivity
import app.feature.helpers.AppHelpers
import app.json.SwitchingCallback
import com.bumptech.glide.LifecycleHelpers
import com.drasavio.android.model.PostModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import app.ui.binding.PagerBinding
import app.feed5.ActivityActionHandler
import app.feed5.ActivityTask
import app.feed5.BalanceUpdate
import app.feed5.FlagUpdate
import app.feed5.ListUpdate
import com.drasavio.commoncomponents.popup.PopupOptionModel
import app.feed5.PlayerClickListener
import app.feed5.PostFeedViewModel
import app.feed5.ProductPurchaseHandler
import app.feed5.RefreshUpdate
import app.flow.StateCollector
import app.bookmark.VideoGuideDismissListener
import app.effect.DispatchingClickListener
import app.live.ActionCallback
import app.live.ActionDispatcher
import app.model3.TransitionType
import app.avatar.ExoPlayerUtils
import app.avatar.ViewPagerPlayerManager
import popup.option.OptionPopupView
import app.post3.PostDetailViewModel
import app.prefs.SharedPrefsStore
import app.remote.calls.TokenRepository
import app.receiver.EventReceiver
import app.media.AppLogger
import app.media.PendingResultHolder

class PlayerViewActivityV2 : BaseActivity() {
    val layoutId = 2131558455

    override fun getLayoutResId() = layoutId
    override fun getTransition() = TransitionType.FADE

    /**
     * Transition name for the pager, empty when SHARED_NAME is absent; it has to equal the name
     * the opening screen uses for the shared bounds transition to run.
     */
    var sharedElementName = ""
    var postList: List<PostModel> = listOf()
    var currentPost: PostModel? = null
    /**
     * Page last selected, set at start and on each page change; stays -1 until initViews runs.
     */
    var pendingPosition = -1
    /**
     * Index in postList of the post whose id matches currentPost, or -1 when that post is not in
     * the list, as indexOfFirst gives.
     */
    var initialPosition = -1
    var playerType = 1
    var initPlayerOnStart = false
    var videoAdapter: PlayerVideoAdapter? = null
    var loadingHelper: OptionPopupView? = null
    var resultDeleted = false
    /**
     * Set by finishWithResult so the onPause that follows does not pause the adapter while the
     * screen is leaving.
     */
    var isClosing: Boolean = false
    var transitionHelper: SnackBannerView? = null

    /** Set by the membership purchase callback once a membership is bought on this screen. */
    var membershipPurchased = false

    /** After a membership purchase: the screens listening reload the user's info, then [onDone] runs. */
    fun refreshMembership(onDone: (() -> Any?)?) {
        AppHelpers.sendUserInfoReloadEvent()
        onDone?.invoke()
    }

    val playerViewModel: PostFeedViewModel by viewModels()

    override fun getViewModel(): PostFeedViewModel {
        return playerViewModel
    }

    val sharedViewModel: PostDetailViewModel by viewModels()

    /**
     * The list goes back through PendingResultHolder rather than the Intent, so the data Intent
     * stays empty; when resultDeleted is set, only 1003 is returned and nothing is parked.
     */
    fun finishWithResult() {
        if (resultDeleted) {
            setResult(1003)
        } else {
            val data = Intent()
            // toList takes a copy, so later changes to the view model's list do not reach what is
            // handed back.
            PendingResultHolder.pendingResult = getViewModel().postList.toList()

            setResult(1002, data)
        }
        // Set before finish so the onPause that follows skips videoAdapter.pause.
        isClosing = true
        finish()
    }

    override fun initViews() {
        if ((binding as PagerBinding?) != null) {
            sharedViewModel
        }
        transitionHelper = SnackBannerView(this@PlayerViewActivityV2)
        (binding as PagerBinding?)?.let { binding ->
            videoAdapter = PlayerVideoAdapter(
                SharedPrefsStore.getSkipLoginKey(),
                (getViewModel().analytics as TokenRepository).isLoggedIn,
                binding.pager,
                this@PlayerViewActivityV2,
                ViewPagerPlayerManager(
                    binding.pager,
                    ActivityTask(this@PlayerViewActivityV2, 0) as () -> List<PostModel>,
                    ActivityTask(this@PlayerViewActivityV2, 4) as () -> androidx.media3.exoplayer.ExoPlayer?
                ),
                initPlayerOnStart,
                ProductPurchaseHandler(this@PlayerViewActivityV2, 2),
                currentPost,
                playerType,
                ActivityActionHandler(this@PlayerViewActivityV2, 4) as (PostModel) -> Unit,
                ActivityActionHandler(this@PlayerViewActivityV2, 5) as (PostModel) -> Unit,
                getViewModel(),
                ActivityActionHandler(this@PlayerViewActivityV2, 0) as (PostModel) -> Unit,
                ActionDispatcher(this@PlayerViewActivityV2, 5),
                ActivityTask(this@PlayerViewActivityV2, 1) as () -> Unit,
                ActivityTask(this@PlayerViewActivityV2, 2) as () -> Unit
            )
        }

        // The starting list and index reach the adapter before it is attached to the pager further
        // down.
        videoAdapter?.setVideoInitPlay(postList, initialPosition)

        // Registered with this activity as lifecycle owner, so the back callback is dropped when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this@PlayerViewActivityV2, ActionCallback(this@PlayerViewActivityV2, 9))

        // Built once; the null check keeps a second initViews call from making another popup.
        if (loadingHelper == null) {
            loadingHelper = OptionPopupView(this@PlayerViewActivityV2,
                this@PlayerViewActivityV2,
                null, 2131165399,
                app.feed5.ActionCallback(this@PlayerViewActivityV2, 1) as (PopupOptionModel, Any?) -> Unit
            )
        }
        window.apply {
            decorView.setBackgroundColor(Color.BLACK)

            // A 200 ms bounds change for the shared element, matched by the pager's transitionName
            // set below.
            val slide = android.transition.ChangeBounds()
            slide.duration = 200
            sharedElementEnterTransition = slide
        }

        val binding = binding as PagerBinding?
        binding?.apply {
            // The guide overlay shows until KEY_USER_VIEW_VIDEO_GUIDE is true; with no stored
            // value it defaults to false, so a first-time viewer sees it.
            val video: Boolean = SharedPrefsStore.getBoolean("KEY_USER_VIEW_VIDEO_GUIDE", false)
            rootLayout.visibility = if (video) View.GONE else View.VISIBLE
            rootLayout.setOnClickListener(VideoGuideDismissListener(this, 1))

            val trackingListener = DispatchingClickListener(
                2,
                this,
                this@PlayerViewActivityV2
            )
            subtitleText.setOnClickListener(trackingListener)

            LifecycleHelpers.collectFlow(this@PlayerViewActivityV2, getViewModel().posts, ListUpdate(this@PlayerViewActivityV2, this, null))

            LifecycleHelpers.collectFlow(this@PlayerViewActivityV2, getViewModel().loadingState, RefreshUpdate(this, null))

            refreshLayout.setOnRefreshListener(SwitchingCallback(this@PlayerViewActivityV2, 12))

            pager.adapter = videoAdapter
            pager.orientation = ViewPager2.ORIENTATION_VERTICAL
            pager.transitionName = sharedElementName
            // The adapter is told the start page before setCurrentItem jumps there without smooth
            // scrolling, and pendingPosition matches it before any page callback runs.
            videoAdapter?.nextVideo(initialPosition)
            pendingPosition = initialPosition
            pager.setCurrentItem(initialPosition, false)

            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Each selection moves playback in the adapter, records the page, then reports
                    // it to the view model, in that order.
                    videoAdapter?.nextVideo(position)
                    pendingPosition = position
                    getViewModel().onPageSelected(position)
                }
            })

            val pageCallback = PlayerClickListener(this@PlayerViewActivityV2, 0)
            appBar.setOnDetailChannelBackClick(pageCallback)
            appBar.setOnDetailChannelMoreClick(PlayerClickListener(this@PlayerViewActivityV2, 1))
            appBar.setDetailChannelShareVisible(false)
            appBar.setOnDetailChannelStarBalanceClick(PlayerClickListener(this@PlayerViewActivityV2, 2))

            LifecycleHelpers.collectFlow(this@PlayerViewActivityV2, sharedViewModel.balanceFlow, BalanceUpdate(this, null))

            LifecycleHelpers.collectState(
                this@PlayerViewActivityV2,
                sharedViewModel.navigationEvents,
                StateCollector(10, this, this@PlayerViewActivityV2)
            )

            LifecycleHelpers.collectFlow(this@PlayerViewActivityV2, getViewModel().events, FlagUpdate(this@PlayerViewActivityV2, this, null))
        }
    }

    /**
     * Created with the activity but registered only between onResume and onPause, so broadcasts on
     * COMMOM_EVENT_FILTER reach it only while the screen is resumed.
     */
    val commonEventReceiver: EventReceiver = EventReceiver(this, 27)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val binding = binding as PagerBinding?
        try {
            val orientation: Int = newConfig.orientation
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        AppLogger.debug("onResume", "PlayerViewActivityV2")
        super.onResume()
        // One try covers all four steps, so a failure in addSecure or play skips the steps after
        // it, the receiver registration included.
        try {
            addSecure()
            videoAdapter?.play()
            sharedViewModel.requireLogin()
            LocalBroadcastManager.getInstance(this).registerReceiver(
                commonEventReceiver,
                IntentFilter("COMMOM_EVENT_FILTER")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A snapshot of the posts is pushed to postsFlow before super.onPause. The secure flag is
     * added on every resume and cleared here only when the screen is finishing.
     */
    override fun onPause() {
        AppLogger.debug("onPause", "PlayerViewActivityV2")
        try {
            val viewModel = getViewModel()
            // A copy of postList, so collectors of postsFlow see the list as it was at pause time.
            viewModel.postsFlow.value = viewModel.postList.toList()
            if (isFinishing) removeSecure()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()
        // Unregistered after super.onPause, matching the registration in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(commonEventReceiver)
        try {
            if (!isClosing) {
                videoAdapter?.pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun addSecure() {
        // Read from the intent on every resume; when the extra is missing or false, the window
        // flags are left untouched.
        val shouldProtect = intent.getBooleanExtra("KEY_ENABLE_SECURITY", false)
        if (shouldProtect) {
            try {
                window?.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            } catch (e: Exception) {
                AppLogger.error("PlayerViewActivityV2", "Add FLAG_SECURE", e)
            }
        }
    }

    private fun removeSecure() {
        val window = window
        if (window != null) {
            try {
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } catch (e: Exception) {
                AppLogger.error("PlayerViewActivityV2", "Clear FLAG_SECURE", e)
            }
        }
    }

    override fun shouldShowStatusBar(): Boolean = false

    override fun onDestroy() {
        AppLogger.debug("onDestroy", "PlayerViewActivityV2")
        // Player tasks are cancelled before super.onDestroy and the adapter's jobs after it;
        // clearing viewModelStore then clears both view models of this activity.
        ExoPlayerUtils.cancelAllTasks()

        super.onDestroy()

        videoAdapter?.clearAndCancelAllJobs()

        viewModelStore.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // The shared ExoPlayerUtils tasks are cancelled and its enabled and initialized flags
            // reset before anything else, so this screen starts from that cleared state.
            ExoPlayerUtils.cancelAllTasks()
            ExoPlayerUtils.enabled = false
            ExoPlayerUtils.initialized = false
            sharedElementName = intent.getStringExtra("SHARED_NAME")
                ?: ""
            playerType = intent.getIntExtra("KEY_TYPE", 1)
            val orderBy = intent.getStringExtra("KEY_ORDER_BY")
            val paymentType = intent.getStringExtra("KEY_PAYMENT_TYPE")
            initPlayerOnStart = intent.getBooleanExtra("KEY_INIT_PLAYER", false)
            val postDatas = intent.getStringExtra("KEY_POST_DATA")
            currentPost = MoshiHelper.toObject(postDatas, PostModel::class.java)

            val channelSlug = intent.getStringExtra("KEY_CHANNEL_SLUG")
            val collectionId = intent.getStringExtra("KEY_COLLECTION_ID")

            // Example: parked posts with ids a, b, c and a currentPost with id b give
            // initialPosition 1; with no parked list, postList is empty and the index is -1.
            postList = PendingResultHolder.takePendingResult() as List<PostModel>? ?: listOf()
            initialPosition = postList.indexOfFirst { it.id == currentPost?.id }
            getViewModel().applyPostPage(
                channelSlug,
                orderBy,
                paymentType,
                collectionId,
                playerType,
                postList,
            )
            // With KEY_INIT_PLAYER set, the shared ExoPlayerUtils.player is released and
            // recycleLastPlayer runs before the adapter is built.
            if (initPlayerOnStart) {
                ExoPlayerUtils.player?.let { it.release() }
                ExoPlayerUtils.recycleLastPlayer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
        // Type 7 skips the loading dialog. Every other type shows it with a 30000L timeout.
        if (playerType != 7) showLoadingDialogWithTimeout(30000L)
    }

    companion object {
        const val START_INDEX = 0
        const val sharedValue = 0 // read by app/callbacks/ActionInvoker.java
    }
}
