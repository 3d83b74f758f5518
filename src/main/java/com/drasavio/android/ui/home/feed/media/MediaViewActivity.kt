/*
 * Shows posts in a vertical, swipeable pager that plays video, entered from another screen with a
 * shared-element transition and handing its post list back when closed. onCreate reads the
 * selected post, position, next link and channel slug from the intent, takes a post list left in
 * PendingResultHolder, finds the start page by post id and gives the list to BookmarkViewModel,
 * all before super.onCreate. initViews builds MediaPagerAdapter, wires the app bar, refresh and
 * page callbacks, and collects the view models' flows into fields and views. onResume plays and
 * registers the broadcast receiver, onPause pauses and unregisters it, onDestroy releases the
 * adapter's players, and closeWithResult returns the list.
 */
package com.drasavio.android.ui.home.feed.media

import app.flow.StateCollector
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.transition.ChangeBounds
import android.view.WindowManager
import androidx.core.util.forEach
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import androidx.media3.exoplayer.ExoPlayer
import app.base.BaseActivity
import app.feature.helpers.AppHelpers
import app.live.ActionDispatcher
import app.live.ActionCallback as BackPressCallback
import androidx.activity.viewModels
import com.drasavio.android.model.PostModel
import com.drasavio.commoncomponents.popup.PopupOptionModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import app.ui.binding.PagerBinding
import app.ui.binding.PostDetailBinding
import app.ui.helpers.orFalse as isTrue
import app.share.ModuleRegistrar
import app.post2.MultiClickListener as BindingClickListener
import app.bookmark.MediaViewClickListener as AppBarClickHandler
import app.bookmark.VideoGuideDismissListener as BindingClickHandler
import app.bookmark.MediaPagerAdapter
import app.bookmark.MediaViewShareAction as MediaViewAction
import app.bookmark.PurchaseActions
import app.bookmark.ActivityUiActions as MediaViewHandler
import app.bookmark.BookmarkViewModel
import app.bookmark.PostOptionsHandler as PopupOptionHandler
import app.avatar.ExoPlayerUtils
import popup.option.OptionPopupView as OptionPopup
import app.post3.PostDetailViewModel
import app.feed6.PostViewHolder
import app.receiver.EventReceiver as ActivityEventReceiver
import app.json.SwitchingCallback
import app.remote.calls.TokenRepository
import app.model3.TransitionType
import app.home.jobs.SnackBannerView as SnackBanner
import app.prefs.SharedPrefsStore as MMKVUtils
import app.media.AppLogger as LogUtils
import app.media.PendingResultHolder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.feed5.PostViewHolder as VideoViewHolder
import java.util.Collections
import kotlinx.coroutines.cancel

class MediaViewActivity : BaseActivity() {
    /**
     * Holds the post list, next link, channel slug and star balance that this screen reads;
     * getViewModel returns this instance.
     */
    private val bookmarkViewModel: BookmarkViewModel by viewModels()

    val postDetailViewModel: PostDetailViewModel by viewModels()

    /**
     * Decoded from the KEY_POST_DATA JSON in onCreate; only its id is read here, to find
     * startIndex.
     */
    var post: PostModel? = null
    /**
     * Read from KEY_POSITION (default 0) and passed to submitPosts together with startIndex.
     */
    var position: Int = INDEX_UNSET
    /**
     * Becomes the pager's transitionName; closeWithResult blanks it to drop the return transition.
     */
    var sharedName = ""

    var pagerAdapter: MediaPagerAdapter? = null
    var isFromDetail = false
    var disableReturnTransition = false
    var posts: List<PostModel> = emptyList()
    /**
     * Index in posts of the post with the selected id, or -1 from indexOfFirst when none matches;
     * for ids [7, 9, 12] and a selected id of 9 it is 1.
     */
    var startIndex: Int = -1
    /**
     * Set by closeWithResult so that onPause leaves the current player running during the exit.
     */
    var isClosing = false
    var snackBanner: SnackBanner? = null
    /** Set once the banner's enabled state has arrived and the banner was attached for it. */
    var bannerStateReceived = false
    /**
     * Starts at startIndex and then follows each selected page.
     */
    var currentPosition = -1
    var optionPopup: OptionPopup? = null
    /**
     * Registered in onResume and unregistered in onPause, so it only receives events while the
     * screen is resumed.
     */
    val eventReceiver = ActivityEventReceiver(this, 26)

    /** Set by the membership purchase callback once a membership is bought on this screen. */
    var membershipPurchased = false

    /** After a membership purchase: the screens listening reload the user's info, then [onDone] runs. */
    fun refreshMembership(onDone: (() -> Any?)?) {
        AppHelpers.sendUserInfoReloadEvent()
        onDone?.invoke()
    }

    override fun getLayoutResId(): Int = 2131558455

    override fun getTransition(): TransitionType
        = TransitionType.FADE

    override fun initViews() {
        // Touching the post view model here creates it, with the star balance a paid like reads, before the observers
        // below subscribe to it.
        if ((binding as PagerBinding?) != null) {
            getPostViewModel().refreshBalance()
        }
        snackBanner = SnackBanner(this)
        (binding as PagerBinding?)?.apply {
            footerText.text = getString(2132021490)
            pagerAdapter = MediaPagerAdapter(
                (getViewModel().settingsRepository as TokenRepository).isLoggedIn,
                pager,
                this@MediaViewActivity,
                PurchaseActions(this@MediaViewActivity, 0),
                MediaViewAction(this@MediaViewActivity, 3) as (PostModel) -> Unit,
                MediaViewAction(this@MediaViewActivity, 4) as (PostModel) -> Unit,
                getViewModel(),
                MediaViewAction(this@MediaViewActivity, 5) as (PostModel?) -> Unit,
                ActionDispatcher(this@MediaViewActivity, 4),
                MediaViewHandler(this@MediaViewActivity, 2) as () -> Unit,
                MediaViewHandler(this@MediaViewActivity, 0) as () -> Unit,
                ModuleRegistrar(27)
            )
        }
        // At this point posts is the list taken from PendingResultHolder in onCreate, passed as a
        // mutable copy.
        pagerAdapter?.submitPosts(startIndex, position, posts.toMutableList<Any?>())
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 8))

        if (optionPopup == null) {
            optionPopup = OptionPopup(this, this, PopupOptionHandler(this, 1) as (PopupOptionModel, Any) -> Unit)
        }
        if (optionPopup == null) {
            optionPopup = OptionPopup(this, this, PopupOptionHandler(this, 0) as (PopupOptionModel, Any) -> Unit)
            optionPopup?.setItems(Collections.singletonList(PopupOptionModel(1, null, 2132018727, 2131100230)))
        }

        // A black window background sits behind the pages and the transition.
        window.decorView.setBackgroundColor(Color.BLACK)

        // The shared-element enter transition animates the pager's bounds over 200 ms.
        val changeBounds = ChangeBounds()
        changeBounds.duration = 200
        window.sharedElementEnterTransition = changeBounds
        val viewBinding = binding as PagerBinding?
        viewBinding?.apply {
            val isHiddenVideoGuide =
                MMKVUtils.get<Boolean>("KEY_USER_VIEW_VIDEO_GUIDE") as Boolean
            // The video guide is shown only while the stored flag is false; the isVideoWarnClose
            // collector below also sets its visibility, and whichever value arrives last wins.
            rootLayout.isVisible = !isHiddenVideoGuide
            rootLayout.setOnClickListener(BindingClickHandler(this, 0))

            subtitleText.setOnClickListener(BindingClickListener(22, this, this@MediaViewActivity))

            // Keeps the posts field in step with postsState, so later reads see the view model's
            // current list.
            com.bumptech.glide.LifecycleHelpers.collectFlow(this@MediaViewActivity, getViewModel().postsState) { items ->
                posts = items
            }
            com.bumptech.glide.LifecycleHelpers.collectFlow(this@MediaViewActivity, getViewModel().isVideoWarnClose) { isClosed ->
                rootLayout.isVisible = !isClosed
            }
            refreshLayout.setOnRefreshListener(SwitchingCallback(this@MediaViewActivity, 8))
            pager.adapter = pagerAdapter
            pager.orientation = ViewPager2.ORIENTATION_VERTICAL
            // Matching sharedName from the intent lets the shared-element transition map the pager
            // onto the source view.
            pager.transitionName = sharedName
            // The start video is chosen before jumping to its page, and the jump (smoothScroll
            // false) has no scroll animation.
            pagerAdapter?.nextVideo(startIndex)
            currentPosition = startIndex
            pager.setCurrentItem(currentPosition, false)
            // The current position follows the page whose video was last started.
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    pagerAdapter?.nextVideo(position)
                    currentPosition = position
                }
            })
            appBar.setOnDetailChannelBackClick(AppBarClickHandler(this@MediaViewActivity, 0))
            // The more button shows only when a channel slug is set; the share button is always
            // hidden here.
            appBar.setDetailChannelMoreVisible(!getViewModel().channelSlug.isNullOrEmpty())
            appBar.setDetailChannelShareVisible(false)
            appBar.setOnDetailChannelMoreClick(AppBarClickHandler(this@MediaViewActivity, 1))
            appBar.setOnDetailChannelStarBalanceClick(AppBarClickHandler(this@MediaViewActivity, 2))
            com.bumptech.glide.LifecycleHelpers.collectFlow(this@MediaViewActivity, getPostViewModel().refreshingFlow) { isRefresh ->
                refreshLayout.isRefreshing = isRefresh
            }
            com.bumptech.glide.LifecycleHelpers.collectState(this@MediaViewActivity, getPostViewModel().navigationEvents, StateCollector(9, this, this@MediaViewActivity))
            com.bumptech.glide.LifecycleHelpers.collectFlow(this@MediaViewActivity, getViewModel().starBalance) {
                appBar.setDetailChannelStarBalance(it)
            }
        }
    }

    override fun shouldShowStatusBar(): Boolean = false

    /**
     * Hides the current post's subtitle and view count before the exit animation, then returns the
     * post list and finishes.
     */
    fun closeWithResult() {
        isClosing = true
        (pagerAdapter?.currentHolder as? PostViewHolder)?.let { holder ->
            (holder.binding as PostDetailBinding?)?.apply {
                subtitleText.isVisible = false
                viewCountText.isVisible = false
            }
        }

        // The return transition is dropped (empty transitionName) when the adapter asks for it,
        // when it is disabled, or when the list holds one post; for example, a one-post list
        // always closes without the shared-element animation.
        if (pagerAdapter?.shouldResetTransition.isTrue() || disableReturnTransition || getViewModel().postsState.value.size == 1) {
            (binding as PagerBinding?)?.pager?.transitionName = ""
        }
        // Coming from a detail screen, the result is 1003 with no data; otherwise the list goes
        // into PendingResultHolder, the same holder onCreate reads, and the result is 1002.
        if (isFromDetail) {
            setResult(1003)
        } else {
            PendingResultHolder.pendingResult = getViewModel().postsState.value
            setResult(1002, Intent())
        }
        // Runs the return shared-element transition only if the pager still has a transitionName.
        finishAfterTransition()
    }

    override fun getViewModel(): BookmarkViewModel = bookmarkViewModel
    fun getPostViewModel(): PostDetailViewModel = postDetailViewModel

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val viewBinding = binding as PagerBinding?
        try {
            val orientation = newConfig.orientation
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Pre-cache work of the previous screen is cancelled and the shared mute and
            // initialized flags reset; its player is paused and parked below, so only this screen
            // plays video and the previous screen can take its player back.
            ExoPlayerUtils.cancelAllTasks()
            ExoPlayerUtils.enabled = false
            ExoPlayerUtils.initialized = false
            position = intent.getIntExtra("KEY_POSITION", 0)
            sharedName = intent.getStringExtra("SHARED_NAME") ?: ""
            val nextLink = intent.getStringExtra("KEY_NEXT_LINK")
            val videoJson = intent.getStringExtra("KEY_POST_DATA")
            post = MoshiHelper.toObject<PostModel>(videoJson)
            val channelSlug = intent.getStringExtra("KEY_CHANNEL_SLUG")
            val cachedPosts =
                (PendingResultHolder.takePendingResult() as List<PostModel>?) ?: emptyList()
            posts = cachedPosts
            startIndex = cachedPosts.indexOfFirst { it.id == post?.id }
            val viewModel = getViewModel()
            viewModel.channelSlug = channelSlug
            viewModel.setNextLink(nextLink)
            // The view model gets the list before super.onCreate, so it already holds posts when
            // views are built.
            viewModel.submitPosts(posts)
            ExoPlayerUtils.player?.pause()
            ExoPlayerUtils.recycleLastPlayer()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // Intent parsing and view model setup run before super.onCreate; an exception in them is
        // printed and the activity is still created.
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        LogUtils.d("onDestroy", "PlayerViewActivityV2")
        // Pre-cache work is cancelled before super.onDestroy, and the adapter's holders and
        // players are torn down after it.
        ExoPlayerUtils.cancelAllTasks()
        super.onDestroy()
        pagerAdapter?.let {
            // Cancelling the adapter's scope stops its coroutines before the holders and players
            // are torn down.
            it.scope.cancel(null)
            // Each holder's job is cancelled and its player listener removed before the players
            // are released, so no listener fires on a released player.
            it.holders.forEach { _, holderVideo ->
                (holderVideo as? VideoViewHolder)?.cancelJob()
                (holderVideo as? VideoViewHolder)?.let { holder ->
                    (holder.getPlayer() as ExoPlayer?)?.removeListener(holder.playerListener)
                }
            }
            it.holders.clear()

            it.players.forEach { _, player ->
                player?.release()
            }
            // The playback trackers exist, and are released and cleared, only when video tracking
            // is enabled; the players map is always cleared.
            if (it.isPlayerEnabled) {
                it.overlays.forEach { _, videoPlayer ->
                    videoPlayer?.release()
                }
                it.overlays.clear()
            }
            it.players.clear()
        }
        // Clearing the store clears the view models as this screen is destroyed.
        viewModelStore.clear()
    }

    override fun onPause() {
        LogUtils.d("onPause", "PlayerViewActivityV2")
        try {
            val viewModel = getViewModel()
            // Resubmits the loaded posts so the list survives pausing, then lifts FLAG_SECURE
            // only when the screen is finishing.
            viewModel.submitPosts(viewModel.loadedPosts.value)
            val window = window
            if (window != null && isFinishing) {
                try {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                } catch (e: Exception) {
                    LogUtils.e("PlayerViewActivityV2", "Clear FLAG_SECURE", e)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()
        // The receiver is unregistered after super.onPause, mirroring its registration in
        // onResume.
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(eventReceiver)
        try {
            // When closing, the current player keeps playing through the exit transition instead
            // of pausing.
            if (!isClosing) {
                (pagerAdapter?.currentHolder as? VideoViewHolder)?.let {
                    (it.getPlayer() as ExoPlayer?)?.pause()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        LogUtils.d("onResume", "PlayerViewActivityV2")
        super.onResume()
        try {
            // FLAG_SECURE is set only when the intent asks for it and is cleared in onPause only
            // when the screen is finishing.
            if (intent.getBooleanExtra("KEY_ENABLE_SECURITY", false)) {
                try {
                    window?.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                    )
                } catch (e: Exception) {
                    LogUtils.e("PlayerViewActivityV2", "Add FLAG_SECURE", e)
                }
            }
            // Playback resumes each time the screen comes back to the foreground.
            pagerAdapter?.play()
            getPostViewModel().requireLogin()
            // Listens for "COMMOM_EVENT_FILTER" broadcasts only while resumed.
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(eventReceiver, IntentFilter("COMMOM_EVENT_FILTER"))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        const val DEFAULT_STATE = 0 // read by app/json/SwitchingCallback.java
        /**
         * Initial value of position until onCreate reads KEY_POSITION.
         */
        const val INDEX_UNSET = 0
    }
}
