package app.feed5

import app.outline.BaseViewHolder
import app.ui.binding.PostDetailBindingBase
import callbacks.ReactionListener
import callbacks.ShareListener
import app.feed7.PostActionHandler
import adapters.BindingAdapters
import app.ui.helpers.AppUtils
import app.media.AppLogger
import app.callbacks.ActionInvoker
import app.callbacks.ViewHelpers
import app.feed6.DragTouchListener
import app.chat2.DeferredAction
import app.voting.VotingClickListener
import app.chat.listener.FeedClickListener
import app.effect.DispatchingClickListener
import app.prefs.SharedPrefsStore
import app.model2.DateRangeUtils
import app.time.DateFormatter
import app.time.TimeUtils as TimeUtils2
import app.audience.PostVisibility2
import strings.TextResolver
import app.avatar.ExoPlayerUtils
import app.avatar.VideoHolder
import com.drasavio.android.R
import com.drasavio.android.model.PostModel
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import ir.belmevik.smartphotoeditor.photoeditor.TapGestureListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PostViewHolder(
    parent: ViewGroup,
    val postsProvider: () -> MutableList<PostModel>,
    val playerCache: (() -> SparseArray<ExoPlayer?>)?,
    val onPostChanged: ((Int, PostModel) -> Unit)?,
    val actions: PostActionHandler,
    val onItemClick: (PostViewHolder) -> Unit,
    val onUserClick: (PostViewHolder) -> Unit,
    val onBookmarkClick: (PostViewHolder) -> Unit,
    val reactionListener: ReactionListener,
    val onCommentClick: (PostViewHolder) -> Unit,
    val shareListener: ShareListener,
    val onMoreClick: (PostViewHolder) -> Unit,
    val coroutineScope: CoroutineScope?,
    val onLikeClick: (PostViewHolder) -> Unit,
    val onPlayStart: ((PostViewHolder) -> Unit)?,
    val activity: AppCompatActivity?,
    val onVideoReady: () -> Unit,
    val onRecycle: () -> Unit,
    val mode: Int
) : BaseViewHolder(parent, R.layout.item_post_reel), VideoHolder {

    var scaleMin = 0f
    var scaleMax = 0f
    var pinchScale = 0f
    var pinchFocus: Float = 0f
    var cornerRadius: Int = 0
    var isSeeking = false
    var isDragging = false
    var replyCount = 0L

    var playbackJob: Job? = null
    var player: ExoPlayer? = null
    val playerListener = EventAdapter(this)

    private class PlaybackProgressCoroutine(private val holder: PostViewHolder) {
        suspend fun invoke(scope: CoroutineScope) {
            val postBinding = holder.binding as PostDetailBindingBase

            val dragBarHandler = Handler(Looper.getMainLooper())
            val slideBarInterval = 500L

            // Loops until the coroutine scope is cancelled. The loop itself runs on the scope's
            // dispatcher, and each tick posts its view work to the main looper, so the seek bars
            // are only touched on the main thread. The ticks are 500 ms apart.
            while (scope.isActive) {
                dragBarHandler.post {
                    try {
                        var currentSeekPos = 0L
                        var maxDuration = 0L
                        if (!holder.isSeeking) {
                            // While the user is seeking, the position is not pushed back into the
                            // bar. Otherwise the thumb would jump back under the finger. With no
                            // player the bar shows 0.
                            currentSeekPos = holder.getPlayer()?.currentPosition ?: 0
                            postBinding.seekBar.progress =
                                currentSeekPos.toDouble().toInt()
                        }
                        // The max is also held steady while dragging, so the range does not change
                        // under the thumb.
                        if (!holder.isDragging&&(!holder.isSeeking))
                        {
                            maxDuration = holder.getPlayer()?.duration ?: 0

                            // The secondary bar gets the same millisecond max here, yet its
                            // listener reads progress in tenths of a millisecond (×10). Any change
                            // to one scale must be matched in the other.
                            postBinding.seekBar.max = maxDuration.toDouble().toInt()
                            postBinding.seekBarAlt.setMax(maxDuration.toDouble().toInt())
                            // A duration of 0 means no player or nothing loaded yet, so both bars
                            // are disabled. Other values, including an unknown duration reported
                            // by the player, leave them enabled.
                            if (maxDuration != 0L) {
                                postBinding.seekBar.setEnabled(true)
                                postBinding.seekBarAlt.setEnabled(true)
                            }
                            else{
                                postBinding.seekBar.setEnabled(false)
                                postBinding.seekBarAlt.setEnabled(false)
                            }
                        }

                    } catch (_: Exception) {
                    }
                }
                delay(slideBarInterval)
            }
        }
    }

    private class ProgressSeekListener(
        private val id: Int,
        private val postBinding: PostDetailBindingBase,
        private val holder: PostViewHolder
    ) : SeekBar.OnSeekBarChangeListener {

        private var seekPosition = 0L
        override fun onProgressChanged(
            seekBar: SeekBar?,
            progress: Int,
            fromUser: Boolean
        ) {
            try {
                val player = holder.getPlayer()
                val progressValue = progress.toLong()

                // Only user changes are handled. Programmatic progress updates from the update
                // loop must not seek, or playback would stutter every 500 ms.
                if (fromUser) {
                    when (id) {
                        0 -> {
                            // The main bar only records the target here. The actual seek waits for
                            // onStopTrackingTouch, so one drag causes one seek.
                            seekPosition = progressValue
                        }

                        1 -> {
                            // The secondary bar's progress is scaled by 10 into milliseconds. For
                            // example, progress 1500 becomes a seek to 15000 ms.
                            val position = progressValue * 10
                            seekPosition = position
                            // The seek only happens if isSeeking was already set. In this branch
                            // nothing sets it, because of the return below, so it relies on a flag
                            // set by the main bar.
                            if (holder.isSeeking) {
                                player?.seekTo(position)
                                holder.isSeeking = false
                            }
                            return
                        }
                    }

                    // Reached only for id 0. This stops the update loop from overwriting progress
                    // until the drag ends.
                    holder.isSeeking = true
                }
            } catch (_: Exception) {
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            // Only the main bar marks dragging. For the secondary bar the update loop keeps
            // rewriting max during a touch.
            if (id == 0) holder.isDragging = true
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            when (id) {
                0 -> {
                    try{
                    // Seeks to the last position recorded in onProgressChanged. If the thumb never
                    // moved, this is the initial 0.
                    holder.getPlayer()?.seekTo(seekPosition)}
                    catch (_: Exception){}
                    // isSeeking is not cleared here. It stays true until the secondary bar's
                    // branch resets it, so the loop leaves the main bar's progress alone until
                    // then.
                    holder.isDragging = false
                }

                // Converts milliseconds back to the secondary bar's scale. For example, 15000 ms
                // becomes progress 1500.
                1 -> seekBar?.progress = seekPosition.toInt() / 10
            }
        }
    }

    fun bind() {
        val postBinding = binding as PostDetailBindingBase
        postBinding.errorView.visibility = View.GONE
        cornerRadius = BindingAdapters.dimenPx(itemView.context, R.dimen.standard_corner_radius)

        postBinding.playerTouchArea.setOnTouchListener( DragTouchListener(
            1,
            GestureDetector(
                itemView.context,
                TapGestureListener(
                    GestureAction(this, 0),
                    GestureAction(this, 1))
            ),
            this
        ))


        postBinding.needUnlockView.setOnTouchListener(
            DragTouchListener(
                1,
                GestureDetector(
                    itemView.context,
                    TapGestureListener(
                        DeferredAction(25, this, postBinding),
                        ActionInvoker(8))
                ),
                this
            )
        )

        getPost()?.let { model ->
            val channel = model.channel
            postBinding.paidButton.setOnClickListener(BindingClickListener(postBinding, 0))
            postBinding.paidButtonAlt.isEnabled = false
            // Hidden for premium users and when the cost is null, 0 or 1. A cost of exactly 1 also
            // hides it, because the test is > 1.
            postBinding.paidButton.visibility =
                if (channel?.paidInteractionEnabled == true && (channel.paidInteractionCost
                        ?: 0L) > 1 && !SharedPrefsStore.isTeviPremium
                ) View.VISIBLE else View.GONE
            postBinding.paidButtonAlt.visibility =
                if (channel?.paidInteractionEnabled == true && (channel.paidInteractionCost
                        ?: 0L) > 1 && !SharedPrefsStore.isTeviPremium
                ) View.VISIBLE else View.GONE
            postBinding.paidButton.setText(
                channel?.paidInteractionCost?.toString()
                    ?: "0"
            )
            postBinding.paidButtonAlt.setText(
                channel?.paidInteractionCost?.toString()
                    ?: "0"
            )
            postBinding.paidInteractionButton.setOnClickListener(BindingClickListener(postBinding, 2))
            postBinding.paidInteractionButtonAlt.isEnabled = false
            // Unlike paidButton, this one ignores the premium flag.
            postBinding.paidInteractionButton.visibility =
                if (channel?.paidInteractionEnabled == true && (channel.paidInteractionCost
                        ?: 0L) > 1
                ) View.VISIBLE else View.GONE
            postBinding.paidInteractionButtonAlt.visibility =
                if (channel?.paidInteractionEnabled == true && (channel.paidInteractionCost
                        ?: 0L) > 1
                ) View.VISIBLE else View.GONE
            postBinding.paidInteractionButton.setText(
                channel?.paidInteractionCost?.toString()
                    ?: "0"
            )
            postBinding.paidInteractionButtonAlt.setText(
                channel?.paidInteractionCost?.toString()
                    ?: "0"
            )
            postBinding.paidButtonAlt.setOnClickListener(BindingClickListener(postBinding, 6))
            postBinding.paidInteractionButtonAlt.setOnClickListener(BindingClickListener(postBinding, 7))

            // NSFW content that someone other than the owner is looking at
            val isNsfw = (model.markedNsfw == true ||
                    model.detectedNsfw == true ||
                    model.channel?.isNSFW == true) && model.isOwner == false

            if (model.detectedNsfw==true) {
                TextResolver.setTextRes(itemView, R.string.button_remove_nsfw_flag,postBinding.nsfwFlagText)
                TextResolver.setTextRes(itemView, R.string.message_nsfw_warning_yourself,postBinding.nsfwMessageText)
            } else {
                TextResolver.setTextRes(itemView, R.string.button_report_nsfw,postBinding.nsfwFlagText)
                TextResolver.setTextRes(itemView, R.string.message_nsfw_warning,postBinding.nsfwMessageText)
            }

            // User prefs
            val prefs = SharedPrefsStore
            val userAllowsNSFW      = prefs.isAllowNsfw()
            val userAllowsBlurNSFW  = prefs.isAllowBlurNsfw()
            val userFlaggedThisItem = prefs.hasFlag(model.id)

            AppLogger.debug("nsfw setting postData.needUnlock:${model.needUnlock ==false} " +
                    "userAllowsNSFW:${userAllowsNSFW} userAllowsBlur:${userAllowsBlurNSFW} userExplicitlyAllowedThisItem:${userFlaggedThisItem}",
                logTag = "")

            // PostNeedToUnlockFullscreenView se esiste e serve superare il paywall
            postBinding.needUnlockView.visibility =
                if (model.needUnlock == true && model.isOwner != true)
                    View.VISIBLE
                else View.GONE

            // Mute toggle
            val isPlaying = ExoPlayerUtils.isEnabled
            postBinding.muteButton.setImageResource(if (isPlaying) R.drawable.ic_rounded_volume_mute_24 else R.drawable.ic_rounded_volume_up_24)
            postBinding.muteButton.setOnClickListener(
                ToggleClickListener(
                    postBinding,
                    this
                )
            )

            // The unlock view takes priority, and the NSFW overlay only shows when the paywall is
            // not up. The overlay appears if the user disallows NSFW, or if they allow blurred
            // NSFW and have not flagged this item.
            postBinding.nsfwOverlay.visibility = if (postBinding.needUnlockView.visibility != View.VISIBLE &&
                (isNsfw==true)
                && (!userAllowsNSFW ||
                        (userAllowsNSFW && userAllowsBlurNSFW && !userFlaggedThisItem))
            )
                View.VISIBLE
            else
                View.GONE
            AppLogger.debug("nsfw setting  --${postBinding.nsfwOverlay.visibility == View.VISIBLE}", logTag = "")


            // Playback is stopped and the video frame is hidden so covered content neither plays
            // nor shows behind the blurred thumbnail.
            if (postBinding.nsfwOverlay.visibility == View.VISIBLE) {
                try {
                    getPlayer()?.pause()
                    getPlayer()?.playWhenReady = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                postBinding.aspectRatioLayout.visibility = View.GONE
                BindingAdapters.loadImageSized(
                    postBinding.nsfwThumbnail,
                    model.video?.thumbnail,
                    16,
                    20
                )
            }

            postBinding.nsfwShowButton.setOnClickListener(
                VotingClickListener(
                    3,
                    postBinding,
                    this,
                    model,
                    userAllowsNSFW
                )
            )


            postBinding.bookmarkButton.visibility =
                if (model.channel?.slug != SharedPrefsStore.channelSlug) View.VISIBLE else View.GONE

            postBinding.bookmarkButton.isSelected = model.isBookmark == true
            postBinding.bookmarkButtonAlt.isSelected = model.isBookmark == true

            postBinding.bookmarkButtonAlt.visibility =
                if (model.channel?.slug != SharedPrefsStore.channelSlug) View.VISIBLE else View.GONE

            postBinding.wideVideoButton.setOnClickListener(ToggleClickListener(
                1,
                postBinding,
                this
            ))
            postBinding.extraToggleButton.setOnClickListener( ToggleClickListener(
                2,
                postBinding,
                this
            ))
            postBinding.bookmarkButton.setOnClickListener( FeedClickListener(
                postBinding,
                17,
                this,
                model
            ) )
            postBinding.bookmarkButtonAlt.setOnClickListener(
                BindingClickListener(postBinding, 8)
            )

            postBinding.moreButton.apply {
                setOnClickListener(PostClickListener(this@PostViewHolder, 0))
                val post = this@PostViewHolder.getPost()
                visibility = if (post?.isOwner == true) View.GONE else View.VISIBLE
            }
            postBinding.moreButtonAlt.apply {
                // Reads moreButton's visibility, so it must run after the block above has set it.
                visibility = if (postBinding.moreButton.isVisible) View.VISIBLE else View.GONE
                setOnClickListener(
                    BindingClickListener(postBinding, 9)
                )
            }
            val playbackList = model.video
            // HLS is preferred. If both the HLS and plain playback URLs are null, the player view
            // is hidden.
            val playback_url = playbackList?.playback?.hls ?: playbackList?.playback?.url

            postBinding.errorView.visibility = if (model.msgError != null) View.VISIBLE else View.GONE

            if (postBinding.needUnlockView.visibility == View.VISIBLE)
                postBinding.needUnlockView.bindUnlockModel(model.toPostNeedToUnlockModel())

            // This uses errorView and needUnlockView visibility, so it must come after both are
            // set above.
            postBinding.playerView.visibility = if (
                playback_url != null &&
                postBinding.errorView.visibility != View.VISIBLE &&
                postBinding.needUnlockView.visibility != View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (postBinding.playerView.visibility != View.VISIBLE) {
                // Detaches the player so a hidden view does not keep rendering a shared player.
                postBinding.playerView.player = null
            }


            ViewHelpers.bindChannelPost(postBinding.channelNameView, model.channel)
            ViewHelpers.bindChannelPost(postBinding.channelNameViewAlt, model.channel)
            BindingAdapters.loadImage(postBinding.channelAvatar, model.channel?.images?.thumb)
            BindingAdapters.loadImage(postBinding.channelAvatarAlt, model.channel?.images?.thumb)
            postBinding.createdAtText.text = DateFormatter.format(
                itemView.context,
                model.createdAt ?: TimeUtils2.now()
            )
            postBinding.editedLabel.visibility = if (model.edited == true) View.VISIBLE else View.GONE

            val reactionCount = getPost()?.reactionCount ?: 0L
            replyCount = getPost()?.replyCount ?: 0L
            postBinding.viewerIcon.setImageResource(PostVisibility2.fromApi(model.viewer).iconRes)
            postBinding.replyCountText.text = (AppUtils.formatGroupedNumber(replyCount))
            postBinding.replyCountTextAlt.text = (AppUtils.formatGroupedNumber(replyCount))
            // Negative counts are shown as 0.
            postBinding.reactionCountText.text =
                if (reactionCount < 0) (AppUtils.formatGroupedNumber(
                    0.toDouble()
                )) else
                    (AppUtils.formatGroupedNumber(reactionCount))
            postBinding.reactionCountTextAlt.text =
                if (reactionCount < 0) (AppUtils.formatGroupedNumber(
                    0.toDouble()
                )) else
                    (AppUtils.formatGroupedNumber(reactionCount))

            postBinding.postText.visibility = if (model.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
            postBinding.postTextAlt.visibility = if (model.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
            if (postBinding.postTextAlt.isVisible)
                BindingAdapters.setOptionalText(
                    postBinding.postTextAlt,
                    model.text
                )

            if (postBinding.postText.isVisible)
                BindingAdapters.setOptionalText(
                    postBinding.postText,
                    model.text
                )
            setPostCommentReaction(postBinding)
            postBinding.reactionButton.setOnClickListener(
                    PostClickListener(this, 1)
            )
            postBinding.reactionButtonAlt.setOnClickListener(
                    BindingClickListener(postBinding, 10)
                )
            postBinding.shareButton.setOnClickListener(
                    PostClickListener(this, 2)
            )
            postBinding.shareButtonAlt.setOnClickListener(
                    BindingClickListener(postBinding, 11)
                )
            // Replies stay available unless they are disabled for someone other than the owner
            val isReplyAllowed = !(model.replyAllowed == false && model.isOwner == false)
            postBinding.replyButton.apply {
                visibility = if (isReplyAllowed) View.VISIBLE else View.GONE
            }
            postBinding.replyButtonAlt.apply {
                visibility = if (isReplyAllowed) View.VISIBLE else View.GONE
            }
            // Reads replyButton's visibility, so it must come after the isReplyAllowed assignment.
            postBinding.replyCountText.visibility = if (postBinding.replyButton.isVisible) View.VISIBLE else View.GONE
            postBinding.replyButton.apply {
                setOnClickListener(
                    DispatchingClickListener(
                        1,
                        this@PostViewHolder,
                        model
                    )
                )
            }
            postBinding.replyButtonAlt.apply {
                setOnClickListener(
                    BindingClickListener(postBinding, 12)
                )
            }
            postBinding.channelAvatarAlt.setOnClickListener(PostClickListener
             (this, 3)
            )
            postBinding.channelAvatar.setOnClickListener(
                BindingClickListener(postBinding, 1)
            )

            postBinding.channelNameViewAlt.setOnClickListener(
                BindingClickListener(postBinding, 3)
            )

            postBinding.channelNameView.setOnClickListener(
                BindingClickListener(postBinding, 4)
            )
            postBinding.detailsButton.setOnClickListener(
                BindingClickListener(postBinding, 5)
            )
        }
        // The bars start at 0 and disabled on every bind. They are enabled again by bindPlayer,
        // playVideo or the update loop once a duration is known.
        postBinding.seekBar.progress = 0
        postBinding.seekBar.isEnabled = false
        postBinding.seekBarAlt.progress = 0
        postBinding.seekBarAlt.isEnabled = false
        postBinding.seekBar.setOnSeekBarChangeListener(ProgressSeekListener(
                id = 0,
                postBinding = postBinding,
                holder = this
            ))
        postBinding.seekBarAlt.setOnSeekBarChangeListener(ProgressSeekListener(
                id = 1,
                postBinding = postBinding,
                holder = this
            ))
        getPost()?.let { data ->
            val video = data.video ?: return@let
            // A missing dimension defaults to 1, so a missing height gives ratio = width. If both
            // are missing, the ratio is 1, which counts as not wide and uses the zoom mode.
            val width  = video.width?.toFloat()  ?: 1f
            val height = video.height?.toFloat() ?: 1f
            val mediaAr = width / height
            postBinding.wideVideoButton.visibility = if (mediaAr > 1f) View.VISIBLE else View.GONE
            // A width of 0 gives 0, and a negative size gives a negative value. Both skip the
            // aspect ratio setup.
            if (mediaAr > 0f) {
                postBinding.aspectRatioLayout.setAspectRatio(mediaAr)
                // Landscape videos fit the frame, the others fill it
                val resizeMode = if (mediaAr > 1f) AspectRatioFrameLayout.RESIZE_MODE_FIT else AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                postBinding.aspectRatioLayout.resizeMode = resizeMode
                postBinding.playerView.resizeMode = resizeMode
            }
        }

        val isUserPaidContent = postBinding.needUnlockView.isVisible
        val hideCover = isUserPaidContent||postBinding.nsfwOverlay.isVisible
        postBinding.coverImage.isVisible = !hideCover
        if (!hideCover) {
            BindingAdapters.loadImage(
                postBinding.coverImage,
                getPost()?.video?.thumbnail
            )
        }

        // A paywalled post releases any cached player at its position and clears the slot, so a
        // later getPlayer() finds nothing to play.
        if (postBinding.needUnlockView.isVisible) {
            val c = playerCache
            try {
                c?.invoke()?.get(bindingAdapterPosition)?.release()
                c?.invoke()?.put(bindingAdapterPosition,null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        postBinding.executePendingBindings()
    }

    fun bindPlayer(player: ExoPlayer) {
        val listener =playerListener
        val holder = this

        val postBinding = holder.binding as PostDetailBindingBase


        // Rebinding the same player only reattaches the view and restarts the update loop. This
        // skips the release/listener cycle that would briefly show the cover.
        if (holder.player === player) {
            postBinding.playerView.player=player
            postBinding.seekBar.setEnabled(true)
            postBinding.seekBarAlt.setEnabled(true)
            holder.startUpdateJob()

            return
        }

        holder.releasePlayer()

        holder.player = player
        postBinding.playerView.player = player
        try {
            // Removing the listener first keeps it from being added twice if this player was
            // already attached to this holder's listener.
            player.removeListener(listener)
        }
        catch (e:Throwable){

        }
        player.addListener(listener)
        val isUserPaidContent = postBinding.needUnlockView.isVisible
        var isAlreadyStarted = false
        try {
            // A nonzero video width means frames were already decoded, so the cover is hidden
            // right away instead of waiting for the first-frame event.
            isAlreadyStarted = player.videoSize.width > 0
        } catch (e: Throwable) {
        }
        val hideCover=isUserPaidContent||postBinding.nsfwOverlay.isVisible
        postBinding.coverImage.isVisible = !(hideCover||(isAlreadyStarted))
        postBinding.seekBar.setEnabled(true)
        postBinding.seekBarAlt.setEnabled(true)
        holder.startUpdateJob()
    }

    fun getPlayer(): ExoPlayer? {
        // Falls back to the cache slot at this adapter position. A position of -1 (no position)
        // simply returns null from SparseArray.
        return player ?: playerCache?.invoke()?.get(bindingAdapterPosition)
    }

    fun releasePlayer(): ExoPlayer? {
        // Only a player owned through bindPlayer is released. Cache-only players are left alone,
        // and the detached player is returned for the caller to reuse or free.
        val player = player ?: return null

        try {
            player.removeListener(playerListener)
        }
        catch (e:Throwable){
        }
        playbackJob?.cancel()
        val postBinding = binding as PostDetailBindingBase


        postBinding.playerView.player=null
        this@PostViewHolder.player = null
        val isUserPaidContent = postBinding.needUnlockView.isVisible
        val hideCover=isUserPaidContent||postBinding.nsfwOverlay.isVisible
        postBinding.coverImage.isVisible = !hideCover
        return player
    }

    fun getPost(): PostModel? {
        return postsProvider().getOrNull(bindingAdapterPosition)
    }

    fun startUpdateJob(){

        // Cancels any earlier loop so only one update loop per holder runs. If coroutineScope is
        // null, no loop starts and playbackJob becomes null.
        playbackJob?.cancel()
        playbackJob = coroutineScope?.launch {
            PlaybackProgressCoroutine(
                this@PostViewHolder,
            ).invoke(this)
        }
    }


    fun pauseVideo() {
        getPlayer()?.pause()
        getPlayer()?.playWhenReady = false
        playbackJob?.cancel()

        AppLogger.debug("pauseVideo", logTag = "PlayerViewActivityV2")
    }

    fun playVideo() {
        AppLogger.debug("playVideo --- ${getPlayer()}", logTag = PostViewHolder::class.java.simpleName)
        val dataHolder = this
        val postBinding = dataHolder.binding as PostDetailBindingBase
        dataHolder.onPlayStart?.invoke(dataHolder)
        getPlayer()?.let { player ->
            postBinding.playerView.setPlayer(null)
            postBinding.playerView.visibility = View.VISIBLE
            postBinding.playIndicator.visibility = View.GONE
            player.playWhenReady = true
            // ExoPlayerUtils.isEnabled means muted: true gives volume 0. This matches toggleMute
            // and the mute icon in bind.
            player.volume = if (ExoPlayerUtils.isEnabled) 0f else 1f

            postBinding.playerView.setPlayer( player)

            player.play()
            postBinding.seekBar.setEnabled(true)
            postBinding.seekBarAlt.setEnabled(true)
            startUpdateJob()
        }
    }
    fun toggleMute() {
        try {
            // Flips the global mute flag shared by every holder, but only this holder's player
            // volume changes right away.
            if (ExoPlayerUtils.isEnabled) {
                ExoPlayerUtils.isEnabled = false
                getPlayer()?.volume = 1f
            } else {
                ExoPlayerUtils.isEnabled = true
                getPlayer()?.volume = 0f
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateReactions(model: PostModel) {
        val postBinding = binding as PostDetailBindingBase
        postBinding.reactionIcon.visibility = if (model.userReaction != null) View.INVISIBLE else View.VISIBLE
        postBinding.reactionCountText.text = model.reactionCount?.let {
            AppUtils.formatAmountShort(
                it,
                SharedPrefsStore.locale

            )
        }
        postBinding.reactionAnimation.visibility = if (model.userReaction != null) View.VISIBLE else View.INVISIBLE
        if (model.userReaction != null) {
            postBinding.reactionAnimation.progress = 1f
        } else {
            postBinding.reactionAnimation.progress = 0f
        }
        postBinding.executePendingBindings()
    }

    fun cancelJob() {
        AppLogger.debug("cancelJob", logTag = "PlayerViewActivityV2")
        playbackJob?.cancel()
    }



    private fun setPostCommentReaction(
        postBinding: PostDetailBindingBase
    ) {
        val userReaction = getPost()?.userReaction
        postBinding.reactionIconAlt.visibility = if (userReaction != null) View.INVISIBLE else View.VISIBLE
        postBinding.reactionIcon.visibility = if (userReaction != null) View.INVISIBLE else View.VISIBLE
        if (userReaction != null) {
            postBinding.reactionAnimation.visibility = View.VISIBLE
            postBinding.reactionAnimation.progress = 1f
            postBinding.reactionAnimationAlt.visibility= View.VISIBLE
            postBinding.reactionAnimationAlt.progress = 1f
        } else {
            postBinding.reactionAnimation.visibility = View.INVISIBLE
            postBinding.reactionAnimation.progress = 0f
            postBinding.reactionAnimationAlt.visibility= View.INVISIBLE
            postBinding.reactionAnimationAlt.progress = 0f
        }
    }

    fun openChannel () {
        if (mode != 3 && mode != 2 && getPost()?.isOwner ==false) {
            activity?.let {
                DateRangeUtils.buildChannelIntent(
                    it, getPost()?.channel?.slug ?: ""
                ).also { it1 -> it.startActivity(it1) }
            }
        }
    }

    fun incrementCount(function: (PostModel) -> Unit) {
        // The local counter is incremented, not the model's count, so repeated calls before a
        // rebind keep adding up. For example, 4 becomes 5 and then 6.
        replyCount+=1L
        val itemCopy = getPost()?.copy(replyCount = replyCount)
        itemCopy?.let {
            // A missing post skips both the change callback and the function, but the displayed
            // count still goes up.
            onPostChanged?.invoke(bindingAdapterPosition, it)
        }

        val postBinding = binding as PostDetailBindingBase
        postBinding.replyCountText.text = (AppUtils.formatGroupedNumber(replyCount))
        itemCopy?.let { function.invoke(it) }
    }

    companion object {
        fun dismissWarning(holder: PostViewHolder) {
            // Clears the error on a copy and hands it to onPostChanged. The error view is hidden
            // directly, so it updates before any rebind.
            val itemCopy = holder.getPost()?.copy(msgError = null)
            itemCopy?.let {
                holder.onPostChanged?.invoke(holder.bindingAdapterPosition, it)
            }
            val postBinding = holder.binding as PostDetailBindingBase
            postBinding.errorView.visibility = View.GONE
        }
    }
}
