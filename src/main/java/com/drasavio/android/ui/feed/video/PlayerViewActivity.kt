/*
 * Plays one post's video full-screen, with the post's author, date, counts, reactions and action
 * buttons drawn over it. createIntent packs the URL, aspect ratio, serialized post and flags into
 * the launch intent, and onCreate unpacks them into fields before the base class starts. initViews
 * then picks or creates the ExoPlayer, loads the media, binds the post, and wires the click
 * handlers and flow collectors. KEY_INIT_PLAYER decides who owns the player: either a fresh one
 * that onDestroy releases, or the shared ExoPlayerUtils player. onResume and onPause switch the
 * screen-capture flag and the balance receiver, and resume or pause playback.
 */
package com.drasavio.android.ui.feed.video

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.transition.ChangeBounds
import android.view.GestureDetector
import android.view.View
import android.view.WindowManager
import android.webkit.MimeTypeMap
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.Player
import androidx.media3.common.PlaybackException
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import adapters.BindingAdapters
import app.audience.PostVisibility2 as ViewerAudience
import app.avatar.ExoPlayerUtils
import app.base.BaseActivity
import app.base.BaseViewModel
import app.membership.SubscriptionViewModel
import app.prefs.SharedPrefsStore
import com.bumptech.glide.AppUtils
import com.drasavio.android.R
import com.drasavio.android.model.PostModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import databinding.ActivityPlayerViewBinding
import datetime.DateFormatter
import util.formatCount
import extensions.isTrue
import imageloading.loadImage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.media.AppLogger
import network.ConnectionChecks
import popup.option.OptionPopupView
import app.feed6.PostViewModel
import profile.ProfileClickListener
import tracking.MuxDataHolder
import app.model3.TransitionType
import videoplayer.ActionClickListener
import videoplayer.BindingClickListener
import videoplayer.DragTouchListener
import videoplayer.GestureListener
import videoplayer.PageLoaderFactory
import videoplayer.SeekBarListener

class PlayerViewActivity : BaseActivity() {

    private val videoViewModel by ViewModelLazy(
        SubscriptionViewModel::class,
        ActivityViewModelStoreSupplier(this),
        PlayerVideoViewModelProvider(this, this)
    )
    val postViewModel by ViewModelLazy(
        PostViewModel::class,
        ActivityViewModelStoreSupplierAlt(this),
        PlayerPostViewModelProvider(this, this)
    )
    private var url = ""
    private var sharedElementName = ""
    override fun getLayoutResId() = R.layout.activity_player_view
    override fun getTransition() = TransitionType.FADE
    val hasToolbar = false
    override fun getViewModel(): BaseViewModel = videoViewModel

    /** The binding of activity_player_view, which BaseActivity inflates. */
    fun binding() = binding as ActivityPlayerViewBinding
    /**
     * Either the shared ExoPlayerUtils player or a player this screen created, depending on
     * initPlayer; playerView and every playback call in this class go through this reference.
     */
    var player: ExoPlayer? = null

    /**
     * Built and released only when isLoggedOut is true, so it stays null for logged-in users.
     */
    private var watchTracker: MuxDataHolder? = null
    private var aspectRatio = 1.0f

    /**
     * Copied from the KEY_INIT_PLAYER extra. When true, this screen creates its own player and
     * must release it in onDestroy; when false, it borrows the shared one.
     */
    private var initPlayer = false
    private var positionJob: Job? = null
    private var touchStartX = 0f
    private var touchStartY = 0f
    private var touchDeltaY = 0f
    private var dragThreshold = 0f
    var isFullscreen = false
    var bottomBarHeight = 0f
    var commentVisible = true
    var postAdapter: OptionPopupView? = null
    var replyCount = 0L
    var post: PostModel? = null
    var keepPlaying = false
    /**
     * Set only when media is loaded in initViews, to whether the connection was unmetered at that
     * moment. onDestroy then stops the shared player.
     */
    private var stopOnDestroy = false

    override fun initViews() {
        binding().setPostViewModel(postViewModel)

        // onCreate has already paused the shared player and set it to null when initPlayer is
        // true, so here the fresh player is the only one in use.
        player = if (initPlayer) ExoPlayerUtils.createPlayer() else ExoPlayerUtils.player
        player?.addListener(playerErrorListener)
        if (isLoggedOut) {
            watchTracker = MuxDataHolder(
                this,
                MuxDataHolder.create(post, postViewModel.userId()),
                player
            )
        }

        if (postAdapter == null) {
            postAdapter = OptionPopupView(
                this, this,
                null, R.dimen.dp_100,
                PageLoaderFactory(this)
            )
        }

        // While the loading overlay is visible, back is swallowed. Otherwise it goes through the
        // same click path as the on-screen back button, so both exits behave the same way.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding().llLoadingCreatePost.isVisible) return
                binding().btnBack.performClick()
            }
        })

        window.decorView.setBackgroundColor(Color.BLACK)
        binding().seekBarVideo.setOnSeekBarChangeListener(SeekBarListener(binding(), this))

        // Media is loaded only on an unmetered connection or when this screen owns its player. For
        // example, on a metered network with initPlayer false, nothing is set here and the shared
        // player keeps whatever media it already had.
        if (!ConnectionChecks.isMetered() || initPlayer) {
            stopOnDestroy = !ConnectionChecks.isMetered()
            player?.apply {
                val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                AppLogger.debug("extension ---- ${extension.lowercase()}")
                // The choice depends only on the URL's extension, compared case-insensitively. A
                // URL ending in video.M3U8 gets an HLS source, and anything else, including a URL
                // with no extension, is loaded as a progressive stream.
                val mediaSource = if (extension.equals("m3u8", ignoreCase = true)) {
                    ExoPlayerUtils.createHlsSource(url)
                } else {
                    ProgressiveMediaSource.Factory(ExoPlayerUtils.getMediaSourceFactory())
                        .createMediaSource(MediaItem.fromUri(url))
                }
                setMediaSource(mediaSource)
                prepare()
                // REPEAT_MODE_ONE loops the single item without end, so the video restarts at its
                // end instead of stopping.
                repeatMode = Player.REPEAT_MODE_ONE
                playWhenReady = true
            }
        }

        // A zero or negative ratio leaves the layout's own ratio in place; a missing extra arrives
        // as 1f, which gives a square frame.
        if (aspectRatio > 0f) {
            binding().aspectRatio.setAspectRatio(aspectRatio)
        }

        binding().playerView.apply {
            transitionName = sharedElementName
            useController = false
            player = this@PlayerViewActivity.player
        }

        // The position loop starts after the player is attached to the view. initJobProgressVideo
        // cancels any earlier loop first, so only one loop runs at a time.
        playVideo()
        initJobProgressVideo()

        // default shared element transition
        val transform = ChangeBounds()
        transform.duration = 200
        window.sharedElementEnterTransition = transform
        // Kept in pixels from the dp_80 dimension, so the value follows the screen density.
        bottomBarHeight = BindingAdapters.dimenPx(this, R.dimen.dp_80).toFloat()

        val slug = post?.channel?.slug
        // The bookmark is hidden only when the post's channel slug equals the stored channelSlug.
        // A null post gives a null slug, which keeps the button visible unless the stored slug is
        // null too.
        binding().imgBookmark.isVisible = (slug != SharedPrefsStore.channelSlug)
        binding().imgBookmark.isSelected = post?.isBookmark == true
        binding().imgBookmark.setOnClickListener(BindingClickListener(binding(), this, 0))
        binding().imgGift.setOnClickListener(ActionClickListener(this, 1))
        binding().btnMore.setOnClickListener(ActionClickListener(this, 2))

        // The gift button needs all of these: the viewer is not the owner, a donation config
        // exists, and it allows donations and is active. With a null post, the config check fails
        // and the button stays hidden.
        binding().imgGift.isVisible = (post?.isOwner != true).and(
            post?.donationConfigModel != null && post?.donationConfigModel?.allowPostDonation == true && post?.donationConfigModel?.isActive == true
        )

        binding().btnLike.setOnClickListener(BindingClickListener(binding(), this, 1))
        binding().btnOptions.setOnClickListener(BindingClickListener(binding(), this, 2))

        post?.let {
            binding().btnChannel.setOnClickListener(
                ProfileClickListener(
                    this,
                    it,
                    18
                )
            )
            binding().imgAvatar.loadImage(it.channel?.images?.thumb)
            binding().tvName.text = it.channel?.name
            // Shown only for a non-null, non-empty badge image, and the badge is loaded only in
            // that case.
            binding().imgVerified.isVisible = !it.channel?.verifiedTickBadge?.image.isNullOrEmpty()
            if (binding().imgVerified.isVisible) {
                BindingAdapters.loadBadge(binding().imgVerified, it.channel?.verifiedTickBadge?.image)
            }
            // When createdAt is null, the current time is used, so a post without a timestamp
            // shows today's date.
            binding().tvCreatedAt.text = DateFormatter.format(
                this,
                mills = it.createdAt ?: System.currentTimeMillis(),
                pattern = "LLLL dd, yyyy"
            )
            binding().tvEdited.isVisible = it.edited == true

            val reactionCount = it.reactionCount ?: 0L
            replyCount = it.replyCount ?: 0L
            // Matches the post's viewer string against the enum names exactly; a null or unknown
            // value falls back to the EVERYONE icon.
            val icon = ViewerAudience.entries.firstOrNull { va -> va.name == it.viewer }
                ?: ViewerAudience.EVERYONE
            binding().imgAudience.setImageResource(icon.iconRes)
            binding().tvCommentCount.text = replyCount.formatCount()
            binding().tvReactionCount.text = reactionCount.formatCount()
            binding().tvContent.isVisible = it.text.isNullOrEmpty().not()
            if (binding().tvContent.isVisible) {
                BindingAdapters.setLinkText(binding().tvContent, it.text, null)
            }

            binding().btnPostDetail.setOnClickListener(BindingClickListener(binding(), this, 3))
        }

        binding().imgComment.isVisible = commentVisible
        // The count follows the icon, so both are hidden together when the KEY_VISIBLE_COMMENT
        // extra was false.
        binding().tvCommentCount.isVisible = binding().imgComment.isVisible
        binding().imgComment.setOnClickListener(ActionClickListener(this, 3))

        // show the reacted animation when the user has already reacted
        if (post?.userReaction != null) {
            // An existing reaction shows the Lottie view at progress 1f, its final frame, so the
            // reacted state appears without playing the animation.
            binding().imgReact.visibility = View.INVISIBLE
            binding().lottieReacted.visibility = View.VISIBLE
            binding().lottieReacted.progress = 1f
        } else {
            binding().imgReact.visibility = View.VISIBLE
            binding().lottieReacted.visibility = View.INVISIBLE
            binding().lottieReacted.progress = 0f
        }

        binding().btnReact.setOnClickListener(BindingClickListener(binding(), this, 4))
        binding().btnMenu.setOnClickListener(ActionClickListener(this, 4))
        binding().btnBack.setOnClickListener(ActionClickListener(this, 0))

        // Only the post field is replaced here. Views already filled from the earlier post are not
        // redrawn by this collector.
        AppUtils.collectFlow(this, postViewModel.postFlow) {
            post = it
        }

        AppUtils.collectFlowTo(
            this,
            postViewModel.postingStateFlow,
            PostingStateCollector(binding(), this)
        )

        AppUtils.collectFlow(this, postViewModel.loadingFlow) {
            if (it) showLoadingDialog() else hideLoadingDialog()
        }

        val gestureListener = GestureListener(this)
        val gestureDetector = GestureDetector(applicationContext, gestureListener)
        // Touches on the video area go to the drag listener, which also feeds the gesture detector
        // built from this activity's GestureListener.
        binding().videoArea.setOnTouchListener(DragTouchListener(gestureDetector, this, binding(), 1))
    }

    /**
     * Every 200 ms while the outer job is active, a separate ProgressUpdateCoroutine is launched
     * in lifecycleScope. Cancelling positionJob stops new launches, and the lifecycle scope ends
     * with the activity.
     */
    private fun initJobProgressVideo() {
        positionJob?.cancel()
        positionJob = lifecycle.coroutineScope.launch {
            while (isActive) {
                this@PlayerViewActivity.lifecycleScope.launch { ProgressUpdateCoroutine(this@PlayerViewActivity)() }
                delay(200L)
            }
        }
    }

    private fun playVideo() {
        try {
            player?.let { player ->
                AppLogger.debug("init playVideo")
                // The player is muted when ExoPlayerUtils.enabled is true and plays at full volume
                // otherwise. This runs on every call, including each onResume.
                player.volume = if (ExoPlayerUtils.enabled) 0f else 1f
                player.play()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            // Landscape hides the post information block and portrait shows it again; any other
            // orientation value leaves it as it was.
            when (newConfig.orientation) {
                Configuration.ORIENTATION_LANDSCAPE ->
                    binding().cstInformPost.visibility = View.GONE
                Configuration.ORIENTATION_PORTRAIT ->
                    binding().cstInformPost.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Extras are read before super.onCreate, so url, post, initPlayer and the other fields already
     * hold their values when the base onCreate runs. Errors here are printed, and the affected
     * fields keep their defaults.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            ExoPlayerUtils.initialized = false
            url = intent.getStringExtra("KEY_URL") ?: ""
            sharedElementName = intent.getStringExtra("SHARED_NAME") ?: ""
            initPlayer = intent.getBooleanExtra("KEY_INIT_PLAYER", false)
            commentVisible = intent.getBooleanExtra("KEY_VISIBLE_COMMENT", true)
            aspectRatio = intent.getFloatExtra("KEY_RATIO", 1f)
            val postData = intent.getStringExtra("KEY_POST_DATA")
            // A missing or empty KEY_POST_DATA gives a null post. The null is still passed to
            // postViewModel.setPost.
            post = if (postData.isNullOrEmpty().not()) {
                MoshiHelper.toObject(postData, PostModel::class.java)
            } else null
            postViewModel.setPost(post)

            // The shared player is paused and detached from ExoPlayerUtils before initViews
            // creates this screen's own player, so the two never play at once.
            if (initPlayer) {
                val currentPlayer = ExoPlayerUtils.player
                currentPlayer?.pause()
                ExoPlayerUtils.setPlayer(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The listener added in initViews is removed here, and the watch tracker is released under
        // the same isLoggedOut check that created it.
        positionJob?.cancel()
        try {
            player?.removeListener(playerErrorListener)
            if (isLoggedOut) {
                watchTracker?.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // After an unmetered load, the shared player is stopped. An owned player is always
        // stopped, released and cleared.
        if (stopOnDestroy) {
            ExoPlayerUtils.player?.stop()
        }
        // An owned player is released both through ExoPlayerUtils.releasePlayer and directly, and
        // the field is cleared so no later callback reaches it.
        if (initPlayer) {
            ExoPlayerUtils.releasePlayer()
            player?.stop()
            player?.release()
            player = null
        }
        // Clearing the store clears this screen's view models when it is destroyed.
        viewModelStore.clear()
    }

    /**
     * FLAG_SECURE is set in onResume and cleared here only when the screen is finishing, so it
     * stays in force while this screen is paused in the background.
     */
    override fun onPause() {
        try {
            window.also { window ->
                try {
                    if (isFinishing) window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                } catch (e: Exception) {
                    AppLogger.error("PlayerViewActivity", "Clear FLAG_SECURE", e)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Unregistering here pairs with the registration in onResume, so the receiver is only
        // registered while the screen is in the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(balanceReceiver)
        super.onPause()
        try {
            // keepPlaying lets playback continue through a pause. Otherwise the player is paused
            // and resumed again by playVideo in onResume.
            if (keepPlaying.not()) {
                player?.pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // FLAG_SECURE is requested only when the launcher passed isBlurView as true. The flag
        // blocks screenshots and screen recording of this window.
        if (intent.getBooleanExtra("KEY_ENABLE_SECURITY", false).isTrue()) {
            try {
                if ("production" != "staging") {
                    window.also {
                        it?.setFlags(
                            WindowManager.LayoutParams.FLAG_SECURE,
                            WindowManager.LayoutParams.FLAG_SECURE
                        )
                    }
                }
            } catch (e: Exception) {
                AppLogger.error("PlayerViewActivity", "Add FLAG_SECURE", e)
            }
        }

        // The receiver is registered on each resume; balanceReceiver only acts on broadcasts whose
        // event extra is balance_change.
        postViewModel.resumePost()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                balanceReceiver,
                IntentFilter("COMMOM_EVENT_FILTER")
            )
        playVideo()
    }

    // refreshes the balance when a balance change event is broadcast
    private val balanceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any other event value, or a missing extra, is ignored.
            when (intent.getStringExtra("event")) {
                "balance_change" -> postViewModel.refreshBalance()
            }
        }
    }

    /**
     * Keys written here must match the ones onCreate reads; the post travels as Moshi JSON and is
     * parsed back into a PostModel.
     */
    companion object IntentBuilder {
        fun createIntent(
            activity: Activity,
            url: String,
            name: String,
            aspectRatio: Float,
            item: PostModel?,
            initPlayer: Boolean,
            isBlurView: Boolean,
            isVisibleComment: Boolean,
        ): Intent {
            val intent = Intent(activity, PlayerViewActivity::class.java)
            // Errors while filling extras are printed, and the intent is still returned with
            // whatever extras were already set.
            try {
                intent.putExtra("SHARED_NAME", name)
                intent.putExtra("KEY_VISIBLE_COMMENT", isVisibleComment)
                intent.putExtra("KEY_URL", url)
                intent.putExtra("KEY_RATIO", aspectRatio)
                intent.putExtra("KEY_INIT_PLAYER", initPlayer)
                intent.putExtra("KEY_POST_DATA", MoshiHelper.toJson(item))
                intent.putExtra("KEY_ENABLE_SECURITY", isBlurView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return intent
        }
    }

    /**
     * Read once, when the activity object is built, so a login or logout while the screen is open
     * does not change tracker handling.
     */
    private val isLoggedOut = !SharedPrefsStore.isLoggedIn()

    /**
     * A playback error shows the error block and hides the video container. The listener is added
     * to the player in initViews and removed in onDestroy.
     */
    private val playerErrorListener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            binding().cstError.isVisible = true
            binding().aspectRatio.isVisible = false
        }
    }
}
