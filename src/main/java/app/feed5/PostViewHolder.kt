/*
 * Binds one video post into a list item and drives its ExoPlayer playback. bind() fills the views
 * from the post at the holder's adapter position and wires its click and seek listeners. It
 * decides what to show from the paywall flag, the NSFW flags, the user's preferences and the
 * channel's paid settings. bindPlayer or playVideo then attach a player, and startUpdateJob
 * launches a loop that every 500 ms copies the player's position and duration into two seek bars
 * on the main thread. The seek listeners and that loop share the isSeeking and isDragging flags so
 * a drag in progress is not overwritten. The player is either held in the holder's own field or
 * looked up in a shared SparseArray cache keyed by adapter position.
 */
package app.feed5

import app.outline.BaseViewHolder
import app.ui.binding.PostDetailBindingBase
import app.feed7.PostActionHandler
import adapters.BindingAdapters
import app.ui.helpers.AppUtils
import app.media.AppLogger
import app.callbacks.ActionInvoker
import app.callbacks.ViewHelpers
import app.adapters.DragTouchListener
import app.feed5.ViewClickForwarder
import app.feed5.PlaybackToggleAction
import app.chat2.DeferredAction
import app.voting.VotingClickListener
import app.chat.listener.FeedClickListener
import app.effect.DispatchingClickListener
import app.prefs.SharedPrefsStore
import app.model2.DateRangeUtils
import app.time.DateFormatter
import app.time.TimeUtils
import app.audience.PostVisibility2
import app.avatar.ExoPlayerUtils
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
import androidx.viewpager2.widget.ViewPager2
import ir.belmevik.smartphotoeditor.photoeditor.TapGestureListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The holder stores no post of its own. getPost reads postsProvider at the current
 * bindingAdapterPosition on every call, and getPlayer falls back to playerCache at the same key.
 * Both give null while the holder has no position, since RecyclerView reports -1 and both
 * getOrNull and SparseArray.get return null for it. onPostChanged receives that position and an
 * updated copy of the post.
 */
class PostViewHolder(
    parent: ViewGroup,
    val postsProvider: () -> List<PostModel>,
    val playerCache: (() -> SparseArray<ExoPlayer?>)?,
    val onPostChanged: ((Int, PostModel) -> Unit)?,
    val actions: PostActionHandler,
    val onItemClick: ((Boolean) -> Unit)?,
    val onUserClick: ((Boolean) -> Unit)?,
    val onCLickBookmark: ((PostModel) -> Unit)?,
    val onUnlockClick: Function4<Any?, Any?, Any?, Any?, Any?>?,
    val onShareClick: (PostModel) -> Unit,
    val onReactionClick: Function3<Any?, Any?, Any?, Any?>,
    val onCommentClick: (PostModel) -> Unit,
    val coroutineScope: CoroutineScope?,
    val onPostClick: ((String?) -> Unit)?,
    val onPlayStart: ((PostViewHolder) -> Unit)?,
    val activity: AppCompatActivity?,
    val offSwipeProvider: () -> Boolean,
    val parentPagerProvider: () -> ViewPager2,
    val mode: Int
) : BaseViewHolder(parent, R.layout.item_content_video_player_viewholder), PlayableViewHolder {

    var scaleMin = 0f
    var scaleMax = 0f
    var pinchScale = 0f
    var pinchFocus: Float = 0f
    /**
     * Set on every bind from the standard_corner_radius dimension, in pixels.
     */
    var cornerRadius: Int = 0
    /**
     * Set while the user moves the main seek bar. The progress loop then stops writing the bar's
     * position and max, so the thumb stays where the finger put it.
     */
    var isSeeking = false
    /**
     * True from touch start to touch end on the main bar only. While it is set, the loop leaves
     * the bars' max and enabled state untouched.
     */
    var isDragging = false
    /**
     * Loaded from the post in bind and raised by incrementCount, so the shown comment count can
     * run ahead of the model until onPostChanged stores the copy.
     */
    var replyCount = 0L

    /**
     * At most one progress loop runs per holder: startUpdateJob cancels the previous job before
     * launching, and pauseVideo, releasePlayer and cancelJob stop it.
     */
    var playbackJob: Job? = null
    /**
     * Holds only the player attached through bindPlayer. getPlayer also searches the shared cache
     * when this is null.
     */
    @get:JvmName("playerOf") var player: ExoPlayer? = null
    /**
     * Built once so the same instance can be added in bindPlayer and removed again in
     * releasePlayer.
     */
    val playerListener = PlayerErrorListener(this)

    /**
     * Runs in the holder's coroutine scope but does all view work on the main looper through a
     * Handler, so the scope's dispatcher does not matter for touching views.
     */
    private class PlaybackProgressCoroutine(private val holder: PostViewHolder) {
        suspend fun invoke(scope: CoroutineScope) {
            val postBinding = holder.binding as PostDetailBindingBase

            val dragBarHandler = Handler(Looper.getMainLooper())
            val slideBarInterval = 500L

            // The loop ends only when its job is cancelled. A task already posted to the handler
            // still runs once, because the handler is not tied to the scope.
            while (scope.isActive) {
                // Any exception from the player or the views is swallowed inside the posted task,
                // so one failed tick does not end the loop.
                dragBarHandler.post {
                    try {
                        var currentSeekPos = 0L
                        var maxDuration = 0L
                        // The main bar works in milliseconds: a position of 42,000 ms sets
                        // progress to 42000.
                        if (!holder.isSeeking) {
                            currentSeekPos = holder.getPlayer()?.currentPosition ?: 0
                            postBinding.progressBar.progress =
                                currentSeekPos.toDouble().toInt()
                        }
                        if (!holder.isDragging&&(!holder.isSeeking))
                        {
                            // Example: a duration of 65,000 ms gives progressBar.max 65000 and
                            // volumeBar.max 6500.
                            maxDuration = holder.getPlayer()?.duration ?: 0

                            // The secondary bar's max is the millisecond duration divided by 10,
                            // because its listener multiplies progress by 10. Any change
                            // to one scale must be matched in the other.
                            postBinding.progressBar.max = maxDuration.toDouble().toInt()
                            postBinding.volumeBar.setMax((maxDuration / 10).toDouble().toInt())
                            // A zero duration, which is also what a missing player yields through
                            // the elvis, disables both bars so nothing can be dragged on an empty
                            // timeline.
                            if (maxDuration != 0L) {
                                postBinding.progressBar.setEnabled(true)
                                postBinding.volumeBar.setEnabled(true)
                            }
                            else{
                                postBinding.progressBar.setEnabled(false)
                                postBinding.volumeBar.setEnabled(false)
                            }
                        }

                    } catch (_: Exception) {
                    }
                }
                delay(slideBarInterval)
            }
        }
    }

    /**
     * One class serves both bars. id 0 is the main bar in milliseconds and seeks only when the
     * drag ends. id 1 is the secondary bar in units of 10 ms and seeks on every user move. Each
     * instance keeps its own seekPosition.
     */
    private class ProgressSeekListener(
        private val id: Int,
        private val postBinding: PostDetailBindingBase,
        private val holder: PostViewHolder
    ) : SeekBar.OnSeekBarChangeListener {

        /**
         * Last position the user asked for, in milliseconds. For id 1 it has already been
         * multiplied by 10.
         */
        private var seekPosition = 0L
        override fun onProgressChanged(
            seekBar: SeekBar?,
            progress: Int,
            fromUser: Boolean
        ) {
            try {
                val player = holder.getPlayer()
                val progressValue = progress.toLong()

                // Changes made by code, such as the loop writing progress, are ignored, so only a
                // finger on the bar can seek.
                if (fromUser) {
                    when (id) {
                        0 -> {
                            // The main bar only records its target here. The seek itself happens
                            // once, in onStopTrackingTouch.
                            seekPosition = progressValue
                        }

                        1 -> {
                            // Example: progress 350 on the secondary bar seeks to 3,500 ms.
                            val position = progressValue * 10
                            seekPosition = position
                            // The secondary bar seeks directly and clears any seeking flag left
                            // by the main bar.
                            player?.seekTo(position)
                            holder.isSeeking = false
                            return
                        }
                    }

                    // Reached only for id 0. It marks the bar as under user control so the loop
                    // stops moving its thumb.
                    holder.isSeeking = true
                }
            } catch (_: Exception) {
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            // The secondary bar never sets isDragging, so the loop keeps updating the max values
            // while it is touched.
            if (id == 0) holder.isDragging = true
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            when (id) {
                0 -> {
                    try{
                    // Seeks once, to the last value recorded by onProgressChanged. A failed seek
                    // is ignored, and the flags below are still cleared.
                    holder.getPlayer()?.seekTo(seekPosition)}
                    catch (_: Exception){}
                    // isSeeking is cleared here, so the loop resumes updating the main bar's
                    // progress once the drag ends.
                    holder.isSeeking = false
                    holder.isDragging = false
                }

                // Puts the secondary bar back on the position it last sought, in its own scale: a
                // seek to 3,500 ms gives progress 350.
                1 -> seekBar?.progress = seekPosition.toInt() / 10
            }
        }
    }

    /**
     * When there is no post at this position, the whole model block is skipped, but the seek bars
     * are still reset and given listeners. Order matters: unlockView's visibility is set before
     * overlayLayout's, headerLayout's before playerView's, and all of them before the cover image,
     * because each later rule reads the earlier view's visibility.
     */
    fun bind() {
        val postBinding = binding as PostDetailBindingBase
        // Starts hidden and is shown again below only when the post carries msgError.
        postBinding.headerLayout.visibility = View.GONE
        cornerRadius = BindingAdapters.dimenPx(itemView.context, R.dimen.standard_corner_radius)

        // Taps on the media go through a GestureDetector to two PlaybackToggleAction instances,
        // built with 0 and 1.
        postBinding.mediaContainer.setOnTouchListener( DragTouchListener(
            1,
            GestureDetector(
                itemView.context,
                TapGestureListener(
                    PlaybackToggleAction(this, 0),
                    PlaybackToggleAction(this, 1))
            ),
            this
        ))


        // The paywall view gets the same detector setup, but with its own pair of actions.
        postBinding.unlockView.setOnTouchListener(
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
            postBinding.tipButton.setOnClickListener(ViewClickForwarder(postBinding, 0))
            // The unlock and follow buttons are shown with a price but kept disabled. The tip and
            // like buttons stay enabled.
            postBinding.unlockButton.isEnabled = false
            // Paid buttons need the channel flag and a cost above 1: a cost of 1 hides them and a
            // cost of 2 shows them. Tip and unlock are also hidden when
            // SharedPrefsStore.isTeviPremium is true, while like and follow ignore it.
            postBinding.tipButton.visibility =
                if (channel?.paidInteractionEnabled == true && (channel.paidInteractionCost
                        ?: 0L) > 1 && !SharedPrefsStore.isTeviPremium
                ) View.VISIBLE else View.GONE
            postBinding.unlockButton.visibility =
                if (channel?.paidInteractionEnabled == true && (channel.paidInteractionCost
                        ?: 0L) > 1 && !SharedPrefsStore.isTeviPremium
                ) View.VISIBLE else View.GONE
            // The label shows the channel's cost, or "0" when the channel or its cost is absent.
            postBinding.tipButton.setText(
                channel?.paidInteractionCost?.toString()
                    ?: "0"
            )
            postBinding.unlockButton.setText(
                channel?.paidInteractionCost?.toString()
                    ?: "0"
            )
            postBinding.likeButton.setOnClickListener(ViewClickForwarder(postBinding, 2))
            postBinding.followButton.isEnabled = false
            postBinding.likeButton.visibility =
                if (channel?.paidInteractionEnabled == true && (channel.paidInteractionCost
                        ?: 0L) > 1
                ) View.VISIBLE else View.GONE
            postBinding.followButton.visibility =
                if (channel?.paidInteractionEnabled == true && (channel.paidInteractionCost
                        ?: 0L) > 1
                ) View.VISIBLE else View.GONE
            postBinding.likeButton.setText(
                channel?.paidInteractionCost?.toString()
                    ?: "0"
            )
            postBinding.followButton.setText(
                channel?.paidInteractionCost?.toString()
                    ?: "0"
            )
            postBinding.unlockButton.setOnClickListener(ViewClickForwarder(postBinding, 6))
            postBinding.followButton.setOnClickListener(ViewClickForwarder(postBinding, 7))

            // NSFW content that someone other than the owner is looking at
            val isNsfw = (model.markedNsfw == true ||
                    model.detectedNsfw == true ||
                    model.channel?.isNSFW == true) && model.isOwner != true

            // The wording depends only on detectedNsfw, not on markedNsfw or the channel flag.
            if (model.detectedNsfw==true) {
                BindingAdapters.setTextResource(postBinding.hashtagText, R.string.button_remove_nsfw_flag)
                BindingAdapters.setTextResource(postBinding.authorText, R.string.message_nsfw_warning_yourself)
            } else {
                BindingAdapters.setTextResource(postBinding.hashtagText, R.string.button_report_nsfw)
                BindingAdapters.setTextResource(postBinding.authorText, R.string.message_nsfw_warning)
            }

            // User prefs
            val prefs = SharedPrefsStore
            val userAllowsNSFW      = prefs.isAllowNsfw()
            val userAllowsBlurNSFW  = prefs.isAllowBlurNsfw()
            // A per-post record in SharedPrefsStore, keyed by post id. In the overlay rule below
            // it lifts the blur for this post only.
            val userFlaggedThisItem = prefs.hasFlag(model.id)

            AppLogger.debug("nsfw setting postData.needUnlock:${model.needUnlock ==false} " +
                    "userAllowsNSFW:${userAllowsNSFW} userAllowsBlur:${userAllowsBlurNSFW} userExplicitlyAllowedThisItem:${userFlaggedThisItem}",
                "")

            // PostNeedToUnlockFullscreenView se esiste e serve superare il paywall
            postBinding.unlockView.visibility =
                if (model.needUnlock == true && model.isOwner != true)
                    View.VISIBLE
                else View.GONE

            // Mute toggle
            val isPlaying = ExoPlayerUtils.enabled
            postBinding.thumbnailThree.setImageResource(if (isPlaying) R.drawable.ic_rounded_volume_mute_24 else R.drawable.ic_rounded_volume_up_24)
            postBinding.thumbnailThree.setOnClickListener(
                ToggleClickListener(
                    postBinding,
                    this
                )
            )

            // The overlay needs no visible paywall and an NSFW post. It then appears when the user
            // disallows NSFW, or allows it with blur and has not flagged this post. Allowing NSFW
            // without blur, or having flagged the post, keeps it hidden.
            postBinding.overlayLayout.visibility = if (postBinding.unlockView.visibility != View.VISIBLE &&
                (isNsfw==true)
                && (!userAllowsNSFW ||
                        (userAllowsNSFW && userAllowsBlurNSFW && !userFlaggedThisItem))
            )
                View.VISIBLE
            else
                View.GONE
            AppLogger.debug("nsfw setting  --${postBinding.overlayLayout.visibility == View.VISIBLE}", "")


            // While the overlay covers the post, playback is stopped and the video is swapped for
            // a thumbnail loaded with the given sizes.
            if (postBinding.overlayLayout.visibility == View.VISIBLE) {
                try {
                    getPlayer()?.pause()
                    getPlayer()?.playWhenReady = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                postBinding.videoContainer.visibility = View.GONE
                BindingAdapters.loadImageSized(
                    postBinding.thumbnailTwo,
                    model.video?.thumbnail,
                    16,
                    20
                )
            } else {
                postBinding.videoContainer.visibility = View.VISIBLE
            }

            // Gets userAllowsNSFW as read at bind time. Later preference changes reach it only
            // after the next bind.
            postBinding.tagsLayout.setOnClickListener(
                VotingClickListener(
                    3,
                    postBinding,
                    this,
                    model,
                    userAllowsNSFW
                )
            )


            // Bookmark icons are hidden on posts from the user's own channel, matched by slug.
            // Their selected state follows isBookmark, and null counts as not bookmarked.
            postBinding.thumbnailSix.visibility =
                if (model.channel?.slug != SharedPrefsStore.channelSlug) View.VISIBLE else View.GONE

            postBinding.thumbnailSix.isSelected = model.isBookmark == true
            postBinding.thumbnailTen.isSelected = model.isBookmark == true

            postBinding.thumbnailTen.visibility =
                if (model.channel?.slug != SharedPrefsStore.channelSlug) View.VISIBLE else View.GONE

            postBinding.cardView.setOnClickListener(ToggleClickListener(
                1,
                postBinding,
                this
            ))
            postBinding.actionsLayout.setOnClickListener( ToggleClickListener(
                2,
                postBinding,
                this
            ))
            postBinding.thumbnailSix.setOnClickListener( FeedClickListener(
                postBinding,
                17,
                this,
                model
            ) )
            postBinding.thumbnailTen.setOnClickListener(
                ViewClickForwarder(postBinding, 8)
            )

            postBinding.moreIcon.apply {
                setOnClickListener(PostClickListener(this@PostViewHolder, 0))
                val post = this@PostViewHolder.getPost()
                visibility = if (post?.isOwner == true) View.GONE else View.VISIBLE
            }
            postBinding.thumbnailFour.apply {
                // Mirrors moreIcon, whose visibility is set just above, so both are hidden for the
                // owner.
                visibility = if (postBinding.moreIcon.isVisible) View.VISIBLE else View.GONE
                setOnClickListener(
                    ViewClickForwarder(postBinding, 9)
                )
            }
            val playbackList = model.video
            // HLS is used when present; the plain URL only otherwise.
            val playback_url = playbackList?.playback?.hls ?: playbackList?.playback?.url

            postBinding.headerLayout.visibility = if (model.msgError != null) View.VISIBLE else View.GONE

            // The paywall model is built and bound only when the paywall is shown.
            if (postBinding.unlockView.visibility == View.VISIBLE)
                postBinding.unlockView.bindUnlockModel(model.toPostNeedToUnlockModel())

            // The player view needs a playable URL, no error header and no paywall. When it is
            // hidden, its player is detached.
            postBinding.playerView.visibility = if (
                playback_url != null &&
                postBinding.headerLayout.visibility != View.VISIBLE &&
                postBinding.unlockView.visibility != View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (postBinding.playerView.visibility != View.VISIBLE) {
                postBinding.playerView.player = null
            }


            ViewHelpers.bindChannelPost(postBinding.authorName, model.channel)
            ViewHelpers.bindChannelPost(postBinding.sharedChannelName, model.channel)
            BindingAdapters.loadImage(postBinding.avatarImage, model.channel?.images?.thumb)
            BindingAdapters.loadImage(postBinding.thumbnailOne, model.channel?.images?.thumb)
            postBinding.timeText.text = DateFormatter.format(
                itemView.context,
                model.createdAt ?: TimeUtils.now()
            )
            postBinding.statusText.visibility = if (model.edited == true) View.VISIBLE else View.GONE

            val reactionCount = getPost()?.reactionCount ?: 0L
            replyCount = getPost()?.replyCount ?: 0L
            postBinding.thumbnailFive.setImageResource(PostVisibility2.fromApi(model.viewer).iconRes)
            // The comment and share counters both show replyCount.
            postBinding.commentCountText.text = (AppUtils.formatGroupedNumber(replyCount))
            postBinding.shareCountText.text = (AppUtils.formatGroupedNumber(replyCount))
            // Negative reaction counts display as zero: -3 is formatted as 0, while 1234 is
            // formatted through the grouped formatter.
            postBinding.followerText.text =
                if (reactionCount < 0) (AppUtils.formatGroupedNumber(
                    0.toDouble()
                )) else
                    (AppUtils.formatGroupedNumber(reactionCount))
            postBinding.durationText.text =
                if (reactionCount < 0) (AppUtils.formatGroupedNumber(
                    0.toDouble()
                )) else
                    (AppUtils.formatGroupedNumber(reactionCount))

            // Empty or null text hides both the title and the description and skips setting them.
            postBinding.descriptionText.visibility = if (model.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
            postBinding.titleText.visibility = if (model.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
            if (postBinding.titleText.isVisible)
                BindingAdapters.setOptionalText(
                    postBinding.titleText,
                    model.text
                )

            if (postBinding.descriptionText.isVisible)
                BindingAdapters.setOptionalText(
                    postBinding.descriptionText,
                    model.text
                )
            setPostCommentReaction(postBinding)
            postBinding.thumbnailEleven.setOnClickListener(
                    PostClickListener(this, 1)
            )
            postBinding.thumbnailTwelve.setOnClickListener(
                    ViewClickForwarder(postBinding, 10)
                )
            postBinding.shareButton.setOnClickListener(
                    PostClickListener(this, 2)
            )
            postBinding.thumbnailThirteen.setOnClickListener(
                    ViewClickForwarder(postBinding, 11)
                )
            // Replies stay available unless they are disabled for someone other than the owner
            val isReplyAllowed = !(model.replyAllowed == false && model.isOwner == false)
            postBinding.commentButton.apply {
                visibility = if (isReplyAllowed) View.VISIBLE else View.GONE
            }
            postBinding.thumbnailFourteen.apply {
                visibility = if (isReplyAllowed) View.VISIBLE else View.GONE
            }
            // The count follows the comment button, so it must come after the button's visibility
            // is set.
            postBinding.commentCountText.visibility = if (postBinding.commentButton.isVisible) View.VISIBLE else View.GONE
            postBinding.commentButton.apply {
                setOnClickListener(
                    DispatchingClickListener(
                        1,
                        this@PostViewHolder,
                        model
                    )
                )
            }
            postBinding.thumbnailFourteen.apply {
                setOnClickListener(
                    ViewClickForwarder(postBinding, 12)
                )
            }
            postBinding.thumbnailOne.setOnClickListener(PostClickListener
             (this, 3)
            )
            postBinding.avatarImage.setOnClickListener(
                ViewClickForwarder(postBinding, 1)
            )

            postBinding.sharedChannelName.setOnClickListener(
                ViewClickForwarder(postBinding, 3)
            )

            postBinding.authorName.setOnClickListener(
                ViewClickForwarder(postBinding, 4)
            )
            postBinding.contentLayout.setOnClickListener(
                ViewClickForwarder(postBinding, 5)
            )
        }
        // Runs on every bind, so a recycled holder never shows the previous post's progress. The
        // bars stay disabled until bindPlayer, playVideo or the loop enables them.
        postBinding.progressBar.progress = 0
        postBinding.progressBar.isEnabled = false
        postBinding.volumeBar.progress = 0
        postBinding.volumeBar.isEnabled = false
        // Two listener instances with separate seekPosition values. Their ids select the scales
        // described in ProgressSeekListener.
        postBinding.progressBar.setOnSeekBarChangeListener(ProgressSeekListener(
                id = 0,
                postBinding = postBinding,
                holder = this
            ))
        postBinding.volumeBar.setOnSeekBarChangeListener(ProgressSeekListener(
                id = 1,
                postBinding = postBinding,
                holder = this
            ))
        getPost()?.let { data ->
            val video = data.video ?: return@let
            // A missing dimension counts as 1. Example: 1920x1080 gives 1.78, so cardView is shown
            // with FIT. 1080x1920 gives 0.5625, so cardView is hidden with ZOOM.
            val width  = video.width?.toFloat()  ?: 1f
            val height = video.height?.toFloat() ?: 1f
            val mediaAr = width / height
            postBinding.cardView.visibility = if (mediaAr > 1f) View.VISIBLE else View.GONE
            // Skips a zero ratio, such as width 0, and a NaN one, since NaN > 0 is false. The
            // containers then keep their previous aspect settings.
            if (mediaAr > 0f) {
                postBinding.videoContainer.setAspectRatio(mediaAr)
                // Landscape videos fit the frame, the others fill it
                val resizeMode = if (mediaAr > 1f) AspectRatioFrameLayout.RESIZE_MODE_FIT else AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                postBinding.videoContainer.resizeMode = resizeMode
                postBinding.playerView.resizeMode = resizeMode
            }
        }

        // The cover thumbnail is hidden whenever the paywall or the NSFW overlay is shown;
        // otherwise it is loaded from the video's thumbnail.
        val isUserPaidContent = postBinding.unlockView.isVisible
        val hideCover = isUserPaidContent||postBinding.overlayLayout.isVisible
        postBinding.coverImage.isVisible = !hideCover
        if (!hideCover) {
            BindingAdapters.loadImage(
                postBinding.coverImage,
                getPost()?.video?.thumbnail
            )
        }

        // A paywalled post must not keep a player: the cached player at this position is released
        // and its slot set to null. Exceptions are printed and ignored.
        if (postBinding.unlockView.isVisible) {
            val c = playerCache
            try {
                c?.invoke()?.get(bindingAdapterPosition)?.release()
                c?.invoke()?.put(bindingAdapterPosition,null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Applies pending data binding changes now rather than on the next frame.
        postBinding.executePendingBindings()
    }

    /**
     * With the same player instance already held, it only reattaches the view, enables the bars
     * and restarts the loop. With a different one, releasePlayer first detaches the old player,
     * without releasing it, and then the new one is wired in.
     */
    fun bindPlayer(player: ExoPlayer) {
        val listener =playerListener
        val holder = this

        val postBinding = holder.binding as PostDetailBindingBase


        if (holder.player === player) {
            postBinding.playerView.player=player
            postBinding.progressBar.setEnabled(true)
            postBinding.volumeBar.setEnabled(true)
            holder.startUpdateJob()

            return
        }

        holder.releasePlayer()

        holder.player = player
        postBinding.playerView.player = player
        // Removing before adding keeps playerListener from being registered twice on a player that
        // already had it.
        try {
            player.removeListener(listener)
        }
        catch (e:Throwable){

        }
        player.addListener(listener)
        val isUserPaidContent = postBinding.unlockView.isVisible
        var isAlreadyStarted = false
        try {
            // A non-zero video width means the player has already reported a video size, so the
            // cover can stay hidden over a running video.
            isAlreadyStarted = player.videoSize.width > 0
        } catch (e: Throwable) {
        }
        val hideCover=isUserPaidContent||postBinding.overlayLayout.isVisible
        postBinding.coverImage.isVisible = !(hideCover||(isAlreadyStarted))
        postBinding.progressBar.setEnabled(true)
        postBinding.volumeBar.setEnabled(true)
        holder.startUpdateJob()
    }

    fun getPlayer(): ExoPlayer? {
        // Returns null when neither the field nor the cache holds a player, including while the
        // position is -1.
        return player ?: playerCache?.invoke()?.get(bindingAdapterPosition)
    }

    fun releasePlayer(): ExoPlayer? {
        // Returns null when no player is attached; the cache is not consulted here.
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
        val isUserPaidContent = postBinding.unlockView.isVisible
        val hideCover=isUserPaidContent||postBinding.overlayLayout.isVisible
        postBinding.coverImage.isVisible = !hideCover
        // Hands the detached player back to the caller. This method does not call release() on it.
        return player
    }

    fun getPost(): PostModel? {
        return postsProvider().getOrNull(bindingAdapterPosition)
    }

    fun startUpdateJob(){

        // When coroutineScope is null, nothing is launched and playbackJob becomes null, so the
        // bars get no updates.
        playbackJob?.cancel()
        playbackJob = coroutineScope?.launch {
            PlaybackProgressCoroutine(
                this@PostViewHolder,
            ).invoke(this)
        }
    }


    /**
     * Applies pause() and playWhenReady = false to whichever player getPlayer finds. Cancelling
     * the job freezes the bars at their last values.
     */
    fun pauseVideo() {
        getPlayer()?.pause()
        getPlayer()?.playWhenReady = false
        playbackJob?.cancel()

        AppLogger.debug("pauseVideo", "PlayerViewActivityV2")
    }

    fun playVideo() {
        AppLogger.debug("playVideo --- ${getPlayer()}", PostViewHolder::class.java.simpleName)
        val dataHolder = this
        val postBinding = dataHolder.binding as PostDetailBindingBase
        // onPlayStart runs first, even when no player is found; without a player nothing else
        // happens.
        dataHolder.onPlayStart?.invoke(dataHolder)
        getPlayer()?.let { player ->
            postBinding.playerView.setPlayer(null)
            postBinding.playerView.visibility = View.VISIBLE
            postBinding.thumbnailSeven.visibility = View.GONE
            player.playWhenReady = true
            // ExoPlayerUtils.enabled means muted: true gives volume 0. This matches toggleMute
            // and the mute icon in bind.
            player.volume = if (ExoPlayerUtils.enabled) 0f else 1f

            postBinding.playerView.setPlayer( player)

            player.play()
            postBinding.progressBar.setEnabled(true)
            postBinding.volumeBar.setEnabled(true)
            startUpdateJob()
        }
    }
    /**
     * Flips the shared flag and applies it to this holder's player only. Other holders pick up the
     * new value on their next playVideo, and the icon is not changed here.
     */
    fun toggleMute() {
        try {
            if (ExoPlayerUtils.enabled) {
                ExoPlayerUtils.enabled = false
                getPlayer()?.volume = 1f
            } else {
                ExoPlayerUtils.enabled = true
                getPlayer()?.volume = 0f
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Refreshes the reaction views without a full bind. The count uses formatAmountShort with the
     * locale instead of bind's grouped format, and a null count sets null text.
     */
    fun updateReactions(model: PostModel) {
        val postBinding = binding as PostDetailBindingBase
        postBinding.thumbnailEight.visibility = if (model.userReaction != null) View.INVISIBLE else View.VISIBLE
        postBinding.followerText.text = model.reactionCount?.let {
            AppUtils.formatAmountShort(
                it,
                SharedPrefsStore.locale

            )
        }
        postBinding.likeAnimation.visibility = if (model.userReaction != null) View.VISIBLE else View.INVISIBLE
        if (model.userReaction != null) {
            postBinding.likeAnimation.progress = 1f
        } else {
            postBinding.likeAnimation.progress = 0f
        }
        postBinding.executePendingBindings()
    }

    fun cancelJob() {
        AppLogger.debug("cancelJob", "PlayerViewActivityV2")
        playbackJob?.cancel()
    }



    /**
     * Reads the reaction from getPost rather than from a parameter. Progress 1 shows an
     * animation's final frame and 0 its first. INVISIBLE keeps each view's layout space.
     */
    private fun setPostCommentReaction(
        postBinding: PostDetailBindingBase
    ) {
        val userReaction = getPost()?.userReaction
        postBinding.thumbnailNine.visibility = if (userReaction != null) View.INVISIBLE else View.VISIBLE
        postBinding.thumbnailEight.visibility = if (userReaction != null) View.INVISIBLE else View.VISIBLE
        if (userReaction != null) {
            postBinding.likeAnimation.visibility = View.VISIBLE
            postBinding.likeAnimation.progress = 1f
            postBinding.tipAnimation.visibility= View.VISIBLE
            postBinding.tipAnimation.progress = 1f
        } else {
            postBinding.likeAnimation.visibility = View.INVISIBLE
            postBinding.likeAnimation.progress = 0f
            postBinding.tipAnimation.visibility= View.INVISIBLE
            postBinding.tipAnimation.progress = 0f
        }
    }

    fun openChannel () {
        // Opens the channel only when mode is neither 2 nor 3 and the post's isOwner is explicitly
        // false. A null owner flag or a missing activity does nothing.
        if (mode != 3 && mode != 2 && getPost()?.isOwner ==false) {
            activity?.let {
                DateRangeUtils.buildChannelIntent(
                    it, getPost()?.channel?.slug ?: ""
                ).also { it1 -> it.startActivity(it1) }
            }
        }
    }

    /**
     * Example: replyCount 4 becomes 5, and a copy of the post with 5 goes to onPostChanged and
     * then to function. With no post at this position, the count and label still change but
     * neither callback runs.
     */
    fun incrementCount(function: (PostModel) -> Unit) {
        replyCount+=1L
        val itemCopy = getPost()?.copy(replyCount = replyCount)
        itemCopy?.let {
            onPostChanged?.invoke(bindingAdapterPosition, it)
        }

        val postBinding = binding as PostDetailBindingBase
        postBinding.commentCountText.text = (AppUtils.formatGroupedNumber(replyCount))
        itemCopy?.let { function.invoke(it) }
    }

    companion object {
        /**
         * Clears the error on a copy of the post, stores it through onPostChanged and hides the
         * header. Because msgError is now null, the next bind keeps the header hidden.
         */
        fun dismissWarning(holder: PostViewHolder) {
            val itemCopy = holder.getPost()?.copy(msgError = null)
            itemCopy?.let {
                holder.onPostChanged?.invoke(holder.bindingAdapterPosition, it)
            }
            val postBinding = holder.binding as PostDetailBindingBase
            postBinding.headerLayout.visibility = View.GONE
        }
    }
}
