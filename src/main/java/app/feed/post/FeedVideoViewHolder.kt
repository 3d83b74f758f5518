/*
 * Binds a feed video post to a player that is passed in and decides when the cover image, the
 * player view and the error card are visible. bindExtra stores the post and its URL, starts a
 * prefetch, sizes the container and chooses the cover's visibility from the video's duration and
 * from Wi-Fi. prepareVideo then loads the media into the given ExoPlayer and attaches
 * FeedPlayerListener. schedulePlay posts showRunnable after a delay, and cancelPlay removes it and
 * detaches the player. onPausePlay and restorePlayer pause and resume playback around the list's
 * lifecycle, and restorePlayer repeats the Wi-Fi and duration check. refreshOverlay in the
 * companion clears the error message through onItemAction and hides the error card, and the
 * listener calls it once playback is ready, ended or playing.
 */
package app.feed.post

import app.feed5.PlayableViewHolder
import app.outline.BaseViewHolder2
import app.player.PostVideoPlayer
import androidx.media3.common.MediaItem
import app.drasavio.taskrunner.TextUtils2
import app.media.AppLogger
import app.ui.binding.ChannelDetailBinding4
import app.ui.binding.LottieCardBinding2
import app.ui.binding.StatCardsBinding
import app.ui.binding.TextRowsBinding
import app.effect.DispatchingClickListener
import app.runnables.ActionRunnable
import app.runnables.SwitchRunnable
import app.chat.listener.FeedClickListener
import app.prefs.SharedPrefsStore
import app.feature.helpers.AppHelpers
import app.feed7.PostActionHandler
import app.avatar.ExoPlayerUtils
import app.avatar.HlsPrefetchDelayJob
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.coroutineScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import com.google.android.material.card.MaterialCardView
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView
import com.drasavio.commoncomponents.button.TeviButton
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView
import com.drasavio.commoncomponents.divider.TeviDivider
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2
import kotlinx.coroutines.launch

/** Feed video post: shows the cover over the player, autoplays short videos on Wi-Fi and shows an error card when
 *  playback fails (see [FeedPlayerListener]). */
class FeedVideoViewHolder(
    parent: ViewGroup, callbacks: PostActionListener?,
    onItemAction: ((Int, PostModel) -> Unit)?, adapter: PostActionHandler?,
    host: PostImageListener?, activity: ComponentActivity?, recyclerView: TeviVideoRecyclerView?, showNSFW: Boolean,
) : PostViewHolder(parent, R.layout.item_feed_post_video, callbacks, onItemAction, adapter, host, showNSFW), PlayableViewHolder {

    /**
     * Set in bindExtra and read by prepareVideo, restorePlayer, refreshOverlay and
     * FeedPlayerListener. While it is null, durations count as 0 and no post copy is sent through
     * onItemAction.
     */
    var post: PostModel? = null
    /**
     * Created in prepareVideo only when trackingEnabled is true. It is released in cancelPlay
     * under the same flag.
     */
    var playTracker: PostVideoPlayer? = null
    val callbacks = callbacks
    /**
     * Receives the adapter position and an updated copy of the post. refreshOverlay and
     * FeedPlayerListener use it to push changes to msgError.
     */
    val onItemAction = onItemAction
    val host = host
    val activity = activity
    val recyclerView: TeviVideoRecyclerView? = recyclerView
    /**
     * The cast throws ClassCastException if the base binding is not a ChannelDetailBinding4, and
     * each init block below relies on it.
     */
    override val binding: ChannelDetailBinding4 get() = super.binding as ChannelDetailBinding4

    private val postImageView: ImageView
    private val timeView: TextView
    private val editedView: TextView
    private val channelNameView: ChannelNameCommonView
    private val avatarView: TeviStatusAvatarViewV2
    private val revenueView: TextView
    private val playIndicator: ImageView
    private val postBinding: LottieCardBinding2
    private val footerLayout: ConstraintLayout?
    private val primaryButton: TeviButton
    private val miniAppBinding: StatCardsBinding

    /**
     * Caches the views once, so each getter override returns a field instead of reading the
     * binding again.
     */
    init {
        val binding = this.binding as ChannelDetailBinding4
        postImageView = binding.ivImage
        timeView = binding.textTime
        editedView = binding.editedTextView
        channelNameView = binding.channelName
        avatarView = binding.statusAvatar
        revenueView = binding.revenueView
        playIndicator = binding.clStart
        postBinding = binding.group
        footerLayout = binding.clContainer
        primaryButton = binding.toggleNsfwButton
        miniAppBinding = binding.includeLottieLike
    }

    override fun getMediaImage(): ImageView = postImageView
    override fun getTimeView(): TextView = timeView
    override fun getEditedView(): TextView = editedView
    override fun getChannelNameView(): ChannelNameCommonView = channelNameView
    override fun getAvatarView(): TeviStatusAvatarViewV2 = avatarView
    override fun getEstRevenueView(): TextView = revenueView
    override fun getPostVisibilityView(): ImageView = playIndicator
    override fun getPostBinding(): LottieCardBinding2 = postBinding
    override fun getFooterLayout(): ConstraintLayout? = footerLayout
    override fun getPrimaryButton(): TeviButton = primaryButton
    override fun getMiniAppBinding(): StatCardsBinding = miniAppBinding

    // HLS (or plain) URL of the bound post's video.
    var hlsUrl: String? = ""

    /**
     * Read once when the holder is constructed, so a later change to the preference reaches only
     * holders created after it. It gates both the creation and the release of playTracker.
     */
    val trackingEnabled = SharedPrefsStore.instance.isVideoTrackingEnabled

    /**
     * Bound to the main looper, so showRunnable runs on the UI thread. cancelPlay removes it from
     * this same handler.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    private val dividerView: TeviDivider
    private val revenueLayout: LinearLayout
    private val pinnedLayout: LinearLayout
    private val translateBinding: TextRowsBinding
    private val nsfwCard: MaterialCardView
    private val nsfwActionButton: TeviButton
    private val spamButton: TeviButton
    private val nsfwIconView: ImageView
    private val nsfwTitleView: TextView
    private val nsfwSubtitleView: TextView
    private val stargazersLayout: LinearLayout
    private val bodyView: TextView

    init {
        val binding = this.binding as ChannelDetailBinding4
        dividerView = binding.divider
        revenueLayout = binding.llRowTwo
        pinnedLayout = binding.channelTagContainer
        translateBinding = binding.includeLottieSeeTranslate
        nsfwCard = binding.nsfwWarningCard
        nsfwActionButton = binding.toggleSensitiveContentButton
        spamButton = binding.spamButton
        nsfwIconView = binding.nsfwWarningIcon
        nsfwTitleView = binding.nsfwWarningTitle
        nsfwSubtitleView = binding.nsfwWarningSubtitle
        stargazersLayout = binding.llStargazerList
        bodyView = binding.nameView
    }

    override fun getDivider(): TeviDivider = dividerView
    override fun getEstRevenueLayout(): LinearLayout = revenueLayout
    override fun getPinnedLayout(): LinearLayout = pinnedLayout
    override fun getTranslateBinding(): TextRowsBinding = translateBinding
    override fun getNsfwMediaCardView(): MaterialCardView = nsfwCard
    override fun getNsfwActionButton(): TeviButton = nsfwActionButton
    override fun getSpamButton(): TeviButton = spamButton
    override fun getNsfwBlurImageView(): ImageView = nsfwIconView
    override fun getNsfwTitleView(): TextView = nsfwTitleView
    override fun getNsfwSubtitleView(): TextView = nsfwSubtitleView
    override fun getStargazersView(): LinearLayout = stargazersLayout
    override fun getBodyTextView(): TextView = bodyView

    /**
     * Each holder has one listener instance. prepareVideo and restorePlayer add it, and cancelPlay
     * and restorePlayer remove it. Removal only works because the same instance is passed each
     * time.
     */
    val playerListener = FeedPlayerListener(this)

    /**
     * schedulePlay posts this instance and cancelPlay removes it with removeCallbacks. That
     * removal only matches if the runnable stays the same object.
     */
    val showRunnable = ActionRunnable(this, 15)

    override fun onMediaVisible() {
        // Image is on top now: hide the player container and pause playback unless the cover is showing.
        val binding = this.binding as ChannelDetailBinding4
        binding.playerContainer.visibility = View.INVISIBLE
        if (binding.ivCover.visibility != View.VISIBLE) {
            binding.playerView.player?.pause()
        }
    }

    override fun onMediaInvisible() {
        // Image is hidden now: show the player container and resume playback unless the cover is showing.
        val binding = this.binding as ChannelDetailBinding4
        binding.playerContainer.visibility = View.VISIBLE
        if (binding.ivCover.visibility != View.VISIBLE) {
            binding.playerView.player?.play()
        }
    }

    /**
     * hlsUrl becomes null when the post has neither an HLS nor a plain URL, so this maps null to
     * an empty string for callers that need a non-null value.
     */
    fun getHlsUrlOrEmpty(): String {
        return hlsUrl ?: ""
    }

    override fun bindExtra(item: PostModel) {
        val binding = this.binding as ChannelDetailBinding4
        post = item
        val video = item.video

        // The HLS URL is preferred over the plain URL. If the video or both URLs are missing, this
        // is null and the prefetch block is skipped.
        hlsUrl = video?.playback?.hls ?: video?.playback?.url
        // Kick off HLS prefetch for this video.
        hlsUrl?.let {
            // Without an activity there is no lifecycle scope, so no prefetch starts. The job runs
            // in the activity's lifecycle scope, which is cancelled when that lifecycle is
            // destroyed.
            val scope = activity?.lifecycle?.coroutineScope ?: return@let
            val urlList: List<PostModel> = listOf(item)
            // ExoPlayerUtils.prefetchJob holds one job for all holders. Each bind cancels the
            // previous job, so during fast scrolling only the most recently bound post is
            // prefetched.
            ExoPlayerUtils.prefetchJob?.cancel()
            ExoPlayerUtils.prefetchJob = scope.launch { HlsPrefetchDelayJob(300L, urlList, true).prefetch(this) }
        }
        // The duration is stored in seconds and is multiplied into milliseconds, so 75 s becomes
        // 75000. A missing duration is formatted as 0.
        binding.durationView.text = AppHelpers.formatDuration((video?.durationSeconds ?: 0L) * 1000)
        itemView.setOnClickListener(FeedClickListener(video, 23, this, item))

        // Both transition names come from bindingAdapterPosition and the same suffix, so they
        // change whenever the holder is rebound at a different position.
        val id = TextUtils2.concat(bindingAdapterPosition, "sharedElement")
        binding.playerContainer.transitionName = id
        val cardId = TextUtils2.concat(bindingAdapterPosition, "sharedElement")
        binding.nsfwWarningCard.transitionName = cardId

        // Short videos (≤60 s) autoplay on Wi-Fi, so the cover overlay is hidden for them.
        val s = video?.durationSeconds ?: 0L
        // The && short-circuits, so connectivity is queried only for videos of 60 s or less. A
        // missing duration counts as 0 and is treated as short. For example, a 45 s video on Wi-Fi
        // hides the cover, while a 61 s video always shows it.
        val shortVideoOnWifi = s <= 60L && run {
            val connectivityManager =
                MainApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
                ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        }
        binding.ivCover.visibility = if (shortVideoOnWifi) View.GONE else View.VISIBLE
        binding.ivCover.setOnClickListener(DispatchingClickListener(21, this, binding))
        // Size the container to the video's aspect ratio, defaulting to 1 for missing width or height.
        val w = video?.width?.toFloat() ?: 1f
        val h = video?.height?.toFloat() ?: 1f
        val aspectRatio = w / h
        if (aspectRatio > 0f) {
            binding.playerContainer.setAspectRatio(aspectRatio)
            binding.playerContainer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
        }
        // View.post queues the runnable on the UI thread, so it runs after this bind returns.
        binding.playerContainer.post(SwitchRunnable(10, binding, video))
        // The player's built-in controls are turned off, and taps on the container go to its click
        // listener set next.
        binding.playerView.useController = false
        binding.playerContainer.setOnClickListener(FeedClickListener(this, 24, video, binding))
        // pinnedTagLayout is the error card. FeedPlayerListener shows it and stores msgError on
        // the post, and refreshOverlay clears both. Deriving it from msgError here keeps an error
        // visible across rebinds.
        binding.pinnedTagLayout.visibility = if (item.msgError != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun prepareVideo(player: ExoPlayer, needPlay: Boolean) {
        AppLogger.debug("check-- playVideo onPrePlay", "Fernbrook")
        val binding = this.binding as ChannelDetailBinding4
        // The player is prepared only when needPlay is true and the duration is under 60 s. A
        // missing duration counts as 0. For example, 59 s is prepared, while 60 s takes the else
        // branch and keeps the cover.
        if (needPlay && (post?.video?.durationSeconds ?: 0L) < 60L) {
            AppLogger.debug("prePlayVideo", "Fernbrook")
            // This method never makes playerView visible. Within this class, only restorePlayer
            // sets it to VISIBLE.
            binding.ivCover.visibility = View.GONE
            binding.playerView.visibility = View.GONE
            binding.imageFive.apply {
                visibility = View.VISIBLE
                alpha = 1f
            }

            // Media is loaded only when the post may be played; the player is attached either way.
            run prepare@{
                // Posts from NSFW channels are not loaded while NSFW is disallowed, unless the
                // viewer is the owner. The player is still attached after the block.
                if (post?.channel?.isNSFW == true && !SharedPrefsStore.instance.isAllowNsfw) {
                    if (post?.isOwner != true) return@prepare
                }

                // Locked posts skip loading too. stop() ends whatever the shared player held
                // before, and volume 0 makes autoplay silent.
                if (post?.needUnlock != true) {
                    player.stop()
                    player.volume = 0f

                    val media = post?.video?.playback?.hls
                        ?: post?.video?.playback?.url
                        ?: run {
                            // Reset UI to cover state
                            binding.imageFive.apply {
                                visibility = View.VISIBLE
                                alpha = 1f
                            }
                            binding.playerView.visibility = View.GONE
                            return@prepare
                        }

                    // The URL also serves as the media id.
                    player.setMediaItem(MediaItem.Builder().setUri(media).setMediaId(media).build())
                    AppLogger.debug("check-- playVideo prepare $media", "ItemFeedVideoCommonViewHolder")

                    player.prepare()
                    // While the NSFW card is visible the media is prepared but does not start
                    // playing.
                    player.playWhenReady = !(binding.nsfwWarningCard.visibility == View.VISIBLE)
                }
            }
            // This runs even when the prepare block returned early, so the player and the error
            // listener are attached regardless of whether media was loaded.
            binding.playerView.player = player
            player.addListener(playerListener)

            if (trackingEnabled) {
                // presenter is nullable, and a missing presenter counts as not the current user.
                val isCurrentUser = presenter?.isCurrentUser() ?: false
                val data = PostVideoPlayer.createCustomerData(post, isCurrentUser)
                playTracker = PostVideoPlayer(activity, data, player)
            }
        } else {
            binding.ivCover.visibility = View.VISIBLE
            binding.imageFive.visibility = View.VISIBLE
        }
    }

    /**
     * Nothing is scheduled while the shared ExoPlayerUtils.player is null. The delay is in
     * milliseconds.
     */
    fun schedulePlay(delay: Long) {
        AppLogger.debug("check-- playVideo onPlay  $recyclerView", "Fernbrook")
        try {
            if (ExoPlayerUtils.player == null) return

            mainHandler.postDelayed(showRunnable, delay)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Undoes schedulePlay and prepareVideo. The pending runnable is removed first, so it cannot
     * fire after the player has been detached.
     */
    fun cancelPlay() {
        AppLogger.debug("onPlayCanceled", "Fernbrook")
        val binding = this.binding as ChannelDetailBinding4
        mainHandler.removeCallbacks(showRunnable)

        binding.playerView.player?.pause()
        binding.playerView.player?.removeListener(playerListener)
        if (trackingEnabled) {
            playTracker?.release()
        }
        // Show the cover again before detaching the player.
        binding.imageFive.visibility = View.VISIBLE
        binding.imageFive.alpha = 1f

        // The player is cleared only after pause and removeListener, because both of those reach
        // the player through playerView.player.
        binding.playerView.player = null
        binding.playerView.visibility = View.GONE
    }

    /** The lifecycle pause of the list: playback stops, and restorePlayer resumes it. */
    override fun onPausePlay() {
        AppLogger.debug("onPausePlay", "Fernbrook")
        val binding = this.binding as ChannelDetailBinding4
        binding.playerView.player?.pause()
    }

    override fun restorePlayer(player: ExoPlayer) {
        AppLogger.debug("onResumePlay", "Fernbrook")
        // Locked posts and a visible NSFW card return early and leave the player and the UI
        // untouched.
        if (post?.needUnlock == true) return
        val binding = this.binding as ChannelDetailBinding4
        if (binding.nsfwWarningCard.visibility == View.VISIBLE) return
        val isWifi = (MainApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .let { cm ->
                cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            }
        // Only Wi-Fi with a duration under 60 s resumes muted playback. Every other case removes
        // the listener and restores the cover.
        if (isWifi && (post?.video?.durationSeconds ?: 0L) < 60L) {
            player.addListener(playerListener)
            binding.ivCover.visibility = View.GONE
            // Clearing the player first makes the next assignment a real change, even when the
            // same player was already attached.
            binding.playerView.player = null
            binding.playerView.player = player
            player.volume = 0f
            player.play()
            binding.playerView.visibility = View.VISIBLE
            binding.imageFive.visibility = View.GONE
        } else {
            player.removeListener(playerListener)
            // Reset UI to cover state
            binding.ivCover.visibility = View.VISIBLE
            binding.playerView.visibility = View.GONE
            binding.imageFive.apply {
                visibility = View.VISIBLE
                alpha = 1f
            }
        }
    }
    companion object {
        /** Clears the post's error message and shows the player container again. */
        fun refreshOverlay(holder: FeedVideoViewHolder) {
            // Sending a copy with msgError set to null through onItemAction keeps a later
            // bindExtra from showing the error card again.
            val postCopy: PostModel? = holder.post?.copy(msgError = null)
            if (postCopy != null) {
                holder.onItemAction?.invoke(holder.bindingAdapterPosition, postCopy)
            }

            val binding = holder.binding as ChannelDetailBinding4
            binding.pinnedTagLayout.visibility = View.GONE

            // pinnedTagLayout was just set to GONE, so errorVisible is false here and the player
            // container always becomes VISIBLE.
            val errorVisible = binding.pinnedTagLayout.visibility == View.VISIBLE
            binding.playerContainer.visibility = if (!errorVisible) View.VISIBLE else View.GONE
        }
    }

}
