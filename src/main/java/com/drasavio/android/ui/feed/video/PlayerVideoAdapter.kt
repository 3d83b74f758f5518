/*
 * Drives a vertical feed of video posts in a ViewPager2 and keeps a small window of ExoPlayer
 * instances, keyed by adapter position. The host calls nextVideo or previousVideo when the page
 * changes. These pause the page just left, release the player two pages away, start the current
 * holder and prefetch the next neighbour through initVideo. Players live in cachePlayers and
 * attached holders in cacheViewHolder, and a holder looks up its player and post by its
 * bindingAdapterPosition instead of owning them. Holders render post metadata, locked and NSFW
 * overlays, a seek bar polled every 200 ms, and a touch layer that turns horizontal drags into
 * scrolling of the parent pager.
 */
package com.drasavio.android.ui.feed.video

import android.content.Intent
import android.util.SparseArray
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.SeekBar
import androidx.annotation.Keep
import androidx.core.util.forEach
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager2.widget.ViewPager2
import audience.ViewerAudience
import base.BindingViewHolder
import base.CollectionPostsAdapter
import com.drasavio.android.R
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.channel.DetailChannelV2Activity
import databinding.ItemContentVideoPlayerViewholderBinding
import date.DateFormatter
import extensions.dpToPx
import util.formatCount
import extensions.formatNumber
import extensions.loadAvatar
import extensions.loadBadge
import extensions.setMarkdownText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.media.AppLogger
import media.PlayerManager
import mux.MuxDataHolder
import preferences.AppPreferences
import repository.PostRepositoryProvider
import kotlin.math.abs

/**
 * The onClickReaction arguments are position, whether a reaction is being added, post id and
 * channel slug. The onUnlockByStar flags come from onUnlockClick. The type value only gates
 * channel navigation in openChannelDetail.
 */
@Keep
class PlayerVideoAdapter(
    private val userId: Long = 0,
    private val isHasLogin: Boolean = false,
    val parentViewPager: ViewPager2,
    val activity: PlayerViewActivityV2,
    private val isInitFirstPlayer: Boolean = true,
    val onClickReaction: (Int, Boolean, String, String) -> Unit,
    private val postInit: PostModel?,
    private val type: Int,
    private val onClickUnlock: (position: Int, item: PostModel) -> Unit,
    val onClickComment: (PostModel) -> Unit,
    val onClickSendGift: (PostModel) -> Unit,
    val postRepositoryProvider: PostRepositoryProvider,
    private val onUnlockByStar: (Int, PostModel, Boolean, Boolean) -> Unit,
) : CollectionPostsAdapter<PlayerVideoAdapter.PlayerVideoViewHolder, PostModel>() {
    /**
     * Set by onUnlockClick. When a later bind sees this post id with needUnlock false,
     * onBindViewHolder builds its player, starts it and clears this back to null.
     */
    private var idPostUnlock: String? = null
    /**
     * A null value means no player for that position, either never built, released, or blocked
     * because the post is locked, gated or has no URL.
     */
    private val cachePlayers = SparseArray<ExoPlayer?>()
    /**
     * Filled only while muxEnable is true, one holder per player created in initVideo, and
     * released together with that player.
     */
    private val muxDataList = SparseArray<MuxDataHolder?>()
    /**
     * Set by startPlayback and by onBindViewHolder when the bound position equals currentItem.
     * pause and play act only on this holder.
     */
    var currentViewHolder: PlayerVideoViewHolder? = null
        private set
    /**
     * Holds attached holders by position. It is filled in onViewAttachedToWindow, nulled on
     * detach, and read by nextVideo and previousVideo to start or pause playback.
     */
    private val cacheViewHolder = SparseArray<PlayerVideoViewHolder?>()
    /**
     * Read once at construction but public, so the host can change it. It selects the unlock
     * message text and the last flag passed to onUnlockByStar.
     */
    var isVipAccess = AppPreferences.isVip()
    /**
     * Together with initIndex, this makes the first bind of position initIndex run bindContent and
     * startPlayback once. After that bind, initIndex returns to -1 and this becomes false.
     */
    private var isFirstTime = true
    private var initIndex = -1

    /**
     * The position last passed to nextVideo or previousVideo, and -1 until one of them runs.
     */
    private var currentItem = -1

    /**
     * Read once, so changing the preference later does not affect an adapter that already exists.
     */
    private var muxEnable = !AppPreferences.isMuxDisabled()

    companion object {
        const val DRAG_MODE = "drag_mode"

        const val THRESHOLD = 50
    }

    /**
     * Uses PostModel equality, so a copy that differs only in isVideoError or isBookmark counts as
     * changed content.
     */
    override val areContentsTheSame: (PostModel, PostModel) -> Boolean
        get() = { oldItem, newItem -> oldItem == newItem }

    override val areItemsTheSame: (PostModel, PostModel) -> Boolean
        get() = { oldItem, newItem -> oldItem.id == newItem.id }

    /**
     * Releases every cached player and mux holder, then empties both caches. When
     * isInitFirstPlayer is false, PlayerManager.sharedPlayer is skipped so it is still usable
     * after the clear.
     */
    private fun clearPlayer() {
        cachePlayers.forEach { _, value ->
            if (isInitFirstPlayer) {
                value?.release()
            } else {
                if (value != PlayerManager.sharedPlayer) {
                    value?.release()
                }
            }
        }
        // muxDataList is only ever filled while muxEnable is true, so there is nothing to release
        // when it is false.
        if (muxEnable) {
            muxDataList.forEach { _, value ->
                value?.release()
            }
            muxDataList.clear()
        }
        // Cleared after the release loop, so every holder's player getter returns null from here
        // on.
        cachePlayers.clear()

    }

    /**
     * Pauses only, so the players stay prepared and keep their position.
     */
    private fun pauseAllPlayer() {
        cachePlayers.forEach { _, value ->
            value?.pause()
        }
    }

    /**
     * Builds and prepares a player for a position without starting it, because playback only
     * begins in startPlayback. It returns early, leaving a null entry, for NSFW-gated posts,
     * locked posts and posts without a playback URL.
     */
    private fun initVideo(position: Int) {
        // The slot is written as null first, so a position that returns early below still ends up
        // mapped to no player.
        cachePlayers.append(position, null)
        val item = getListDataV2().getOrNull(position)
        val isNsfw = item?.channel?.isNSFW == true
        // This is the same NSFW rule bindContent uses for its overlay: an NSFW channel, adult
        // content not allowed, and the viewer not the owner.
        if (isNsfw && !AppPreferences.isAdultAllowed() && !(item?.isOwner == true)) return
        if (item?.needUnlock == true) {
            return
        }
        // The HLS URL is preferred over the plain URL. Without either, the position keeps its null
        // slot.
        val url = item?.video?.playback?.hls ?: item?.video?.playback?.url ?: return
        val player: ExoPlayer?
        val indexInit: Int =
            getListDataV2().withIndex().find { (_, item) ->
                item.id == postInit?.id
            }?.index ?: -1
        // Only the position holding postInit, when isInitFirstPlayer is false, reuses
        // PlayerManager.sharedPlayer. No media source, volume or mux holder is set on it here.
        // indexInit is -1 when postInit is not in the current list.
        if (position == indexInit && !isInitFirstPlayer) {
            player = PlayerManager.sharedPlayer
            cachePlayers.append(position, player)
        } else {
            player =
                PlayerManager.createPlayer(activity)
            // The source type is picked from the URL's file extension, compared without case. For
            // example, a URL ending in master.M3U8 gets an HLS source, and one ending in clip.mp4
            // gets a progressive source.
            val source =
                if (MimeTypeMap.getFileExtensionFromUrl(url).equals("m3u8", ignoreCase = true))
                    PlayerManager.createHlsSource(
                        url,
                        false
                    )
                else
                    PlayerManager.createProgressiveSource(url, false)
            player.setMediaSource(source)            // Chuẩn bị video
            player.prepare()
            // Loops the single media item, so a page keeps replaying while it stays visible.
            player.setRepeatMode(Player.REPEAT_MODE_ONE)
            // Volume follows the global mute flag when the player is created, and startPlayback
            // applies the flag again each time a page starts.
            if (PlayerManager.isMuted)
                player.setVolume(0f)
            else
                player.setVolume(1f)
            cachePlayers.append(position, player)
            if (muxEnable) {
                // The monitor is tied to this new player and to customer data built from the post
                // and login state. It is released in nextVideo, previousVideo or clearPlayer along
                // with the player.
                val muxData = MuxDataHolder(activity, MuxDataHolder.createCustomerData(item, isHasLogin), player)
                muxDataList.append(position, muxData)
            }

        }
        AppLogger.log("cacheViewHolder data --  initVideo ----- $position ---$cachePlayers ---$cacheViewHolder")
    }

    /**
     * Progress polling is cancelled and listeners are detached before clearPlayer releases the
     * players and empties the caches.
     */
    fun clearAndCancelAllJobs() {
        cacheViewHolder.forEach { _, holder ->
            holder?.progressJob?.cancel()
            holder?.player?.removeListener(holder.playerListener)
        }
        cacheViewHolder.clear()
        clearPlayer()
    }

    /**
     * Example: for position 5, this pauses 4, releases 3, starts 5 and prefetches 6. Position 4 is
     * only paused, so returning to it does not rebuild its player.
     */
    fun nextVideo(position: Int) {
        currentItem = position
        val positionPause = position - 1
        if (positionPause >= 0) {
            // The player and the holder are both paused. The holder call also cancels its progress
            // job.
            cachePlayers[positionPause]?.pause()
            cacheViewHolder[positionPause]?.pausePlayback()
        }
        // Two pages behind is released unless it is the shared player kept for a non-initial
        // start. Its holder and mux entries are cleared as well.
        val positionRelease = position - 2
        if (positionRelease >= 0) {
            val c = cachePlayers.get(positionRelease)
            if (isInitFirstPlayer) {
                c?.release()
            } else {
                if (c != PlayerManager.sharedPlayer) {
                    c?.release()
                }
            }
            if (muxEnable) {
                muxDataList[positionRelease]?.release()
                muxDataList.put(positionRelease, null)
            }
            cachePlayers.put(positionRelease, null)
            cacheViewHolder.put(positionRelease, null)
        }

        // This only starts if the current page's holder is attached and recorded in
        // cacheViewHolder. Otherwise nothing starts here.
        cacheViewHolder[position]?.startPlayback()
        // prefetch next
        val next = position + 1
        if (next < getListDataV2().size) {
            initVideo(next)
        }
    }

    /**
     * This mirrors nextVideo for backward paging. For position 5, it pauses 6, releases 7, starts
     * 5 and prefetches 4.
     */
    fun previousVideo(position: Int) {
        currentItem = position
        val positionPause = position + 1
        if (positionPause < getListDataV2().size) {
            cachePlayers[positionPause]?.pause()
            cacheViewHolder[positionPause]?.pausePlayback()
        }
        val positionRelease = position + 2
        if (positionRelease < getListDataV2().size) {
            val c = cachePlayers.get(positionRelease)
            if (isInitFirstPlayer) {
                c?.release()
            } else {
                if (c != PlayerManager.sharedPlayer) {
                    c?.release()
                }
            }
            if (muxEnable) {
                muxDataList[positionRelease]?.release()
                muxDataList.put(positionRelease, null)
            }
            cachePlayers.put(positionRelease, null)
            cacheViewHolder.put(positionRelease, null)
        }

        cacheViewHolder[position]?.startPlayback()
        // prefetch previous
        val next = position - 1
        if (next >= 0) {
            initVideo(next)
        }
    }

    /**
     * Decides whether the head of the list changed. When the first new item is pinned, the second
     * items of the new and old lists are compared; otherwise the first new item is compared with
     * the old first. If they match, the data is only submitted and the existing players are kept.
     * If not, everything is torn down and rebuilt from position 0.
     */
    fun refreshDataAdapter(data: List<PostModel>) {
        val firstIndexEqual =
            if (data.firstOrNull()?.pinned == true) {
                data.getOrNull(1)?.id == getListDataV2().getOrNull(1)?.id
            } else {
                data.firstOrNull()?.id == getListDataV2().getOrNull(0)?.id
            }
        // Both branches reset these, so the next bind of position 0 runs the deferred
        // bind-and-play.
        initIndex = 0
        isFirstTime = true
        if (!firstIndexEqual) {
            pauseAllPlayer()
            clearAndCancelAllJobs()
            super.submitData(data)
            initVideo(0)
            // With a pinned first post, players are prepared for positions 0 and 1. Notifying
            // position 0 makes it rebind, which triggers the deferred bind-and-play set up above.
            if (data.firstOrNull()?.pinned == true) {
                initVideo(1)
                notifyItemChanged(0)
            }
        } else {

            super.submitData(data)
        }

    }

    /**
     * Used when opening the feed at a chosen post. For initIndex 3, players are built for 3 and 2
     * but not for 4, and the bind of position 3 starts playback.
     */
    fun setVideoInitPlay(data: List<PostModel>, initIndex: Int) {
        this.initIndex = initIndex
        super.submitData(data)
        initVideo(initIndex)
        val preIndex = initIndex - 1
        if (preIndex >= 0) {
            initVideo(preIndex)
        }
    }

    /**
     * Undoes a reaction locally: userReaction is cleared and the count drops by one without going
     * below zero, so 1 becomes 0 and 0 stays 0. The "updateReact" payload refreshes only the
     * reaction views through the payload overload of onBindViewHolder.
     */
    fun updateReactItem(position: Int) {
        getListDataV2()[position].apply {
            val count = reactionCount ?: 0L
            updateItemListData(position,
                this.copy(
                    reactionCount = if (count >= 1L) count - 1L else 0L,
                    userReaction = null
                )
            )
        }
        notifyItemChanged(position, "updateReact")
    }


    /**
     * A holder re-reads its post and player through bindingAdapterPosition on every access. Both
     * are null while the holder has no adapter position.
     */
    inner class PlayerVideoViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemContentVideoPlayerViewholderBinding>(parent, R.layout.item_content_video_player_viewholder) {
        /**
         * The polling coroutine from startProgressUpdates. It is cancelled by pausePlayback, by
         * detach, and by clearAndCancelAllJobs.
         */
        var progressJob: Job? = null
        /**
         * The raw screen coordinates of the touch-down point, from which the total drag distance
         * is measured.
         */
        private var touchDownX = 0f
        private var touchDownY = 0f
        /**
         * The x value is moved to the latest event while swiping, so each scroll step covers only
         * the new movement.
         */
        private var touchLastX = 0f
        private var touchLastY = 0f
        /**
         * Becomes true once a drag counts as horizontal, and is reset on down, up and cancel.
         */
        private var isSwipeActive = false
        private var isSeeking = false
        val playerListener = PlayerEventListener()
        private var dp60Px = 0
        /**
         * Copied from the post on each bind, with null shown as 0.
         */
        var replyCount = 0L
        /**
         * Shows and clears the error overlay and mirrors the state into the list item's
         * isVideoError, so a rebind restores the same overlay.
         */
        inner class PlayerEventListener : Player.Listener {

            override fun onPlayerError(error: PlaybackException) {
                error.printStackTrace()
                // These two error codes return without flagging the post or showing the overlay.
                if (error.errorCode == 1003 || error.errorCode == 2002) return
                // Notify binding UI to show “Error”
                post?.copy(isVideoError = true)?.let { updateItemListData(bindingAdapterPosition, it) }
                binding.cstError.visibility = View.VISIBLE
            }

            /**
             * The error is cleared once playback actually runs, and also when the player reaches
             * READY or ENDED below.
             */
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) clearVideoError()
            }

            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_READY || state == Player.STATE_ENDED) {
                    clearVideoError()
                }
            }

            /**
             * Writes a copy with isVideoError false into the list each time it runs, even if the
             * flag was already false.
             */
            private fun clearVideoError() {
                post?.copy(isVideoError = false)?.let { updateItemListData(bindingAdapterPosition, it) }
                binding.cstError.visibility = View.GONE
            }
        }

        /**
         * Performs a full bind. It wires touch and click handlers, sets overlay visibility from
         * the post, fills the metadata, then attaches the cached player and starts polling only if
         * the player view is visible. Finally it drops the cached player when an overlay covers
         * the page.
         */
        fun bindContent() {
            val binding = binding
            val adapter = this@PlayerVideoAdapter
            // Reset first, then set again from post.isVideoError once the post is read below.
            binding.cstError.visibility = View.GONE
            player?.addListener(playerListener)

            dp60Px = context.dpToPx(R.dimen.dp_60)

            // A single tap opens the channel and a double tap acts like pressing the react button.
            // Horizontal drags still page the parent pager.
            binding.viewTouch.setOnTouchListener(
                createTouchListener(
                    { openChannelDetail() },
                    { binding.llReact.performClick() }
                )
            )
            // No-op taps make the overlay take every touch, while horizontal drags on it still
            // scroll the parent pager.
            binding.cstNsfwPpp.setOnTouchListener(createTouchListener({ }, { }))

            post?.let { post ->
                val isHasBookmark =
                    post.channel?.slug != AppPreferences.getCurrentUserSlug()
                binding.imgBookmark.visibility =
                    if (isHasBookmark) View.VISIBLE else View.GONE
                binding.imgBookmark.isSelected = post.isBookmark == true
                // Flips the icon and writes a copy into the list, using the post captured at bind
                // time. No repository call is made here.
                binding.imgBookmark.setOnClickListener {
                    val bookmarked = !(post.isBookmark ?: false)
                    binding.imgBookmark.isSelected = bookmarked
                    adapter.updateItemListData(
                        bindingAdapterPosition, post.copy(isBookmark = bookmarked)
                    )
                }
                binding.imgGift.setOnClickListener {
                    adapter.onClickSendGift(post)
                }
                // For non-owners, the gift button shows only when donation config exists, allows
                // post donation and is active.
                if (post.isOwner == true) {
                    binding.imgGift.isVisible = false
                } else {
                    binding.imgGift.isVisible =
                        post.donationConfigModel != null &&
                                post.donationConfigModel?.allowPostDonation == true &&
                                post.donationConfigModel?.isActive == true
                }


                val url = post.video?.playback?.hls
                    ?: post.video?.playback?.url
                binding.cstError.visibility =
                    if (post.isVideoError) View.VISIBLE else View.GONE

                // The overlay shows for locked posts and for NSFW-gated ones, using the same gate
                // that stops initVideo from building a player.
                binding.cstNsfwPpp.visibility =
                    if (post.needUnlock == true || ((post.channel?.isNSFW == true) && !AppPreferences.isAdultAllowed() && !(post.isOwner == true)))
                        View.VISIBLE
                    else View.GONE

                binding.llNsfw.visibility =
                    if ((post.channel?.isNSFW == true)&& !AppPreferences.isAdultAllowed() && !(post.isOwner == true)) View.VISIBLE
                    else View.GONE

                // The NSFW panel takes priority, so a post that is both locked and gated shows
                // only the NSFW panel.
                binding.llPpp.visibility =
                    if ((post.needUnlock == true) && binding.llNsfw.visibility != View.VISIBLE) View.VISIBLE
                    else View.GONE

                // Message choice: no required packages gives the plain unlock text. A verified
                // channel with VIP access and a price above 0 gives the "only or free membership"
                // text. Verified with VIP at no price gives the free-membership text. Otherwise, a
                // price above 0 gives the "only or membership" text and no price gives the
                // membership text.
                if (binding.llPpp.isVisible) {
                    if (post.requiredPackages.isNullOrEmpty()) {
                        binding.tvUnlockMessage.text =
                            context.getString(R.string.text_click_to_unlock_this_post)
                    } else {
                        if (post.channel?.isVerified == true && adapter.isVipAccess && (post.price ?: 0) > 0) {
                            binding.tvUnlockMessage.text =
                                context.getString(R.string.text_click_to_unlock_this_post_only_or_become_a_member_free)
                        } else if (post.channel?.isVerified == true && adapter.isVipAccess) {
                            binding.tvUnlockMessage.text =
                                context.getString(R.string.text_click_here_to_become_a_member_free)
                        } else {
                            if ((post.price ?: 0) > 0) {
                                binding.tvUnlockMessage.text =
                                    context.getString(R.string.text_click_to_unlock_this_post_only_or_become_a_member)
                            } else {
                                binding.tvUnlockMessage.text =
                                    context.getString(R.string.text_click_here_to_become_a_member)
                            }
                        }
                    }
                    // The price button shows only for prices above 0, and its label is the
                    // formatted price followed by Star.
                    binding.btnPriceUnlock.visibility =
                        if ((post.price ?: 0) > 0) View.VISIBLE else View.GONE
                    if (binding.btnPriceUnlock.isVisible) {
                        binding.btnPriceUnlock.setOnClickListener {
                            onUnlockClick()
                        }
                        binding.btnPriceUnlock.text = "${post.price?.formatNumber()} Star"
                    }
                }

                // The video is shown only with a URL and no lock, NSFW or error overlay. A hidden
                // view is detached from any player.
                binding.playerView.visibility =
                    if (url != null && !binding.cstNsfwPpp.isVisible && !binding.cstError.isVisible) View.VISIBLE else View.GONE
                if (!binding.playerView.isVisible) {
                    binding.playerView.player = null
                }

                // Set thumbnail
                binding.imgAvatar.loadAvatar(post.channel?.images?.thumb)

                binding.tvChannelName.text = post.channel?.name
                binding.imgVerified.isVisible = post.channel?.verifiedTickBadge?.image.isNullOrEmpty().not()
                if (post.channel?.verifiedTickBadge?.image.isNullOrEmpty().not()) {
                    binding.imgVerified.loadBadge(post.channel?.verifiedTickBadge?.image)
                }
                // A post without a creation time shows today's date.
                binding.tvCreatedAt.text = DateFormatter.format(
                    context,
                    post.createdAt ?: System.currentTimeMillis(),
                    "LLLL dd, yyyy"
                )
                binding.tvEdited.isVisible = post.edited == true
                val reactCount = post.reactionCount ?: 0
                replyCount = post.replyCount ?: 0
                // The icon comes from the ViewerAudience entry whose name equals post.viewer.
                // Unknown or null values fall back to EVERYONE.
                binding.imgViewer.setImageResource(
                    ViewerAudience.values()
                        .firstOrNull {
                            it.name == post.viewer
                        }?.iconRes ?: ViewerAudience.EVERYONE.iconRes
                )
                binding.tvCommentCount.text = replyCount.formatNumber()
                // A negative count is shown as zero.
                binding.tvReactCount.text = if (reactCount < 0) {
                    0.toDouble().formatNumber()
                } else {
                    reactCount.formatNumber()
                }
                binding.tvContent.isVisible = post.text.isNullOrEmpty().not()
                if (binding.tvContent.isVisible) {
                    binding.tvContent.setMarkdownText(post.text)
                }
                // A reacted post shows the lottie at its last frame and an unreacted post shows it
                // at the first frame, with no animation while binding.
                val isReacted = post.userReaction != null
                if (isReacted) {
                    binding.imgReact.visibility = View.INVISIBLE
                    binding.lottieReacted.visibility = View.VISIBLE
                    binding.lottieReacted.progress = 1f
                } else {
                    binding.imgReact.visibility = View.VISIBLE
                    binding.lottieReacted.visibility = View.INVISIBLE
                    binding.lottieReacted.progress = 0f
                }
                // The second argument is true when the post has no reaction yet, meaning the tap
                // adds one. It uses the post captured at this bind.
                binding.llReact.setOnClickListener {
                    adapter.onClickReaction(
                        bindingAdapterPosition,
                        post.userReaction == null,
                        post.id.orEmpty(),
                        post.channel?.slug.orEmpty()
                    )
                }


                binding.imgShare.setOnClickListener {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "https://app.example/feed/vn/${post.id}")
                    context.startActivity(Intent.createChooser(shareIntent, null))
                }
                // Comments are hidden only when replyAllowed is false and isOwner is false. A null
                // in either field keeps the button visible.
                binding.imgComment.visibility =
                    if (post.replyAllowed == false && post.isOwner == false) View.GONE else View.VISIBLE
                binding.tvCommentCount.isVisible = binding.imgComment.isVisible

                binding.imgComment.setOnClickListener {
                    adapter.onClickComment(post)
                }

                binding.imgAvatar.setOnClickListener {
                    openChannelDetail()
                }
                // The name and the channel row both delegate to the avatar click, so all three
                // open the same channel screen.
                binding.tvChannelName.setOnClickListener {
                    binding.imgAvatar.performClick()
                }
                binding.llChannel.setOnClickListener {
                    binding.imgAvatar.performClick()
                }
            }
            // The seek bar starts at 0 and disabled, and stays that way until startPlayback
            // enables it.
            binding.sbProgress.progress = 0
            binding.sbProgress.isEnabled = false

            // Setup seekbar change listener
            binding.sbProgress.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                // Only user drags seek. Progress is in milliseconds because max is set from the
                // duration. While the duration is unknown, ExoPlayer reports a negative value, so
                // the seek is skipped.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        val player = player
                        if ((player?.duration ?: 0) > 0) {
                            player?.seekTo(progress.toLong())
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    isSeeking = true
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    isSeeking = false
                }

            })

            // The aspect ratio is width over height, with a missing dimension treated as 1. For
            // example, 1080 by 1920 gives 0.5625.
            post?.video?.takeIf {
                binding.playerView.isVisible
            }?.let { video ->
                val ar = ((video.width ?: 1).toFloat() /
                        (video.height ?: 1).toFloat())
                if (ar > 0f) binding.aspectRatioLayout.setAspectRatio(ar)
                // Clearing the player first makes PlayerView attach the player again even when it
                // is the same instance as before.
                binding.playerView.player = null
                binding.playerView.player = player
                startProgressUpdates()
            }

            // A position covered by an overlay does not keep a player. One prefetched before the
            // post became locked or gated is released here and its slot set to null.
            if (binding.cstNsfwPpp.isVisible) {
                adapter.cachePlayers[bindingAdapterPosition]?.release()
                adapter.cachePlayers.put(bindingAdapterPosition, null)
            }
            binding.executePendingBindings()
        }

        /**
         * Feeds every event to a GestureDetector for taps and tracks horizontal drags by hand.
         * Returning true makes the view take the whole gesture, so the parent pager moves only
         * through the scrollBy calls below.
         */
        fun createTouchListener(
            onSingleTap: () -> Unit,
            onDoubleTap: () -> Unit,
        ): View.OnTouchListener {
            val gestureDetector = GestureDetector(
                context,
                OpenDetail(onSingleTap, onDoubleTap)
            )
            val adapter = this@PlayerVideoAdapter
            return View.OnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
                when (event.actionMasked) {
                    // Each gesture starts from its own down point and is not a swipe until the
                    // checks below pass.
                    MotionEvent.ACTION_DOWN -> {
                        touchDownX = event.rawX
                        touchDownY = event.rawY
                        touchLastX = touchDownX
                        touchLastY = touchDownY
                        isSwipeActive = false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val dx = event.rawX - touchDownX
                        val dy = event.rawY - touchDownY

                        // During a swipe, pager input stays disabled so the pager does not handle
                        // the drag itself. Scrolling is driven only by these deltas.
                        if (isSwipeActive) {
                            parentViewPager.isUserInputEnabled = false
                            val stepX = event.rawX - touchLastX
                            touchLastX = event.rawX
                            // The scroll is posted to the pager's queue, so it runs after this
                            // touch event has been handled.
                            adapter.parentViewPager.post {
                                // stepX is measured from the last move, so each event scrolls
                                // only by the distance moved since the previous event.
                                adapter.parentViewPager.scrollBy(stepX.toInt(), 0)
                            }
                        } else {
                            // Kiểm tra xem có nên bắt đầu swipe không
                            if (abs(dx) > ViewConfiguration.get(context).scaledTouchSlop &&
                                abs(dx) > abs(dy)
                            ) {
                                // A swipe starts when the horizontal distance exceeds the touch
                                // slop and beats the vertical distance. For example, dx 40 and dy
                                // 10 starts a swipe when the slop is below 40. The first scroll
                                // applies the whole dx so far.
                                isSwipeActive = true
                                touchLastX = event.rawX
                                // Disable parent nếu chưa disable
                                parentViewPager.isUserInputEnabled = false
                                adapter.parentViewPager.post {
                                    adapter.parentViewPager.scrollBy(dx.toInt(), 0)
                                }
                            }
                        }
                    }

                    // Input is given back to the pager on lift or cancel, and no page settling is
                    // triggered here.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        isSwipeActive = false
                        parentViewPager.isUserInputEnabled = true
                    }
                }
                true
            }
        }

        /**
         * Picks the unlock route. With a productId, onUnlockByStar gets a first flag that is true
         * when required packages exist, and a second flag that is true for a verified channel with
         * VIP access. Without a productId, onClickUnlock is called.
         */
        fun onUnlockClick() {
            val adapter = this@PlayerVideoAdapter
            post?.let { post ->
                adapter.idPostUnlock = post.id
                if (post.productId != null && post.requiredPackages.isNullOrEmpty().not()) {
                    if (post.channel?.isVerified == true && adapter.isVipAccess) {
                        adapter.onUnlockByStar(
                            bindingAdapterPosition,
                            post,
                            true,
                            true
                        )
                    } else {
                        adapter.onUnlockByStar(
                            bindingAdapterPosition,
                            post,
                            true,
                            false
                        )
                    }
                } else if (post.productId != null) {
                    if (post.channel?.isVerified == true && adapter.isVipAccess) {
                        adapter.onUnlockByStar(
                            bindingAdapterPosition,
                            post,
                            false,
                            true
                        )
                    } else {
                        adapter.onUnlockByStar(
                            bindingAdapterPosition,
                            post,
                            false,
                            false
                        )
                    }
                } else {
                    adapter.onClickUnlock(
                        bindingAdapterPosition,
                        post
                    )
                }
            }
        }

        /**
         * Only one polling loop runs per holder. It runs on the main thread in the activity's
         * lifecycleScope every 200 ms until it is cancelled or the scope ends. It re-reads the
         * cached player on each tick, so a released slot just stops updates. For a duration of
         * 65000 ms, max becomes 65000.
         */
        fun startProgressUpdates() {
            progressJob?.cancel()
            progressJob = activity.lifecycleScope.launch(Dispatchers.Main) {
                while (isActive) {
                    val binding = binding
                    val player = player
                    if (player != null) {
                        val duration = player.duration
                        if (duration > 0) {
                            binding.sbProgress.max = duration.toInt()
                            binding.tvDuration.text =
                                " / ${DateFormatter.formatDuration(duration)}"
                        }
                        // Update progress
                        binding.sbProgress.progress = player.currentPosition.toInt()
                    }
                    // Update every 200 ms
                    delay(200)
                }
            }
        }


        /**
         * The player is looked up from the adapter's cache by the current position, and is null
         * when none is cached.
         */
        val player: ExoPlayer?
            get() = this@PlayerVideoAdapter.cachePlayers[bindingAdapterPosition]

        val post: PostModel?
            get() = getListDataV2().getOrNull(bindingAdapterPosition)

        /**
         * Navigates only when type is neither 2 nor 3 and isOwner is exactly false. A null isOwner
         * does not navigate.
         */
        fun openChannelDetail() {
            if (type != 3
                && type != 2 && post?.isOwner == false
            ) {
                activity.startActivity(
                    DetailChannelV2Activity.intentBuilder.createChannelIntent(
                        activity,
                        post?.channel?.slug.orEmpty(),
                        12
                    )
                )
            }

        }


        /**
         * Also cancels polling, so the seek bar freezes at its last position.
         */
        fun pausePlayback() {
            player?.pause()
            player?.playWhenReady = false
            progressJob?.cancel()
        }

        /**
         * Makes this holder current, applies the global mute flag again, attaches the player,
         * plays, enables the seek bar and starts polling. Without a cached player, only
         * currentViewHolder changes and the seek bar stays disabled.
         */
        fun startPlayback() {
            val binding = binding
            val adapter = this@PlayerVideoAdapter
            adapter.currentViewHolder = this
            val player = player
            if (player != null) {
                binding.playerView.player = null
                binding.playerView.visibility = View.VISIBLE
                binding.imgPausePlay.visibility = View.GONE
                player.playWhenReady = true
                if (PlayerManager.isMuted)
                    player.volume = 0f
                else
                    player.volume = 1f
                binding.playerView.player = player
                player.play()
                binding.sbProgress.isEnabled = true
                startProgressUpdates()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlayerVideoViewHolder {
        return PlayerVideoViewHolder(parent)
    }

    /**
     * There are three paths. The first bind of initIndex is posted to run bindContent and
     * startPlayback. A post unlocked through onUnlockClick gets its players built and then plays.
     * Any other bind just runs bindContent.
     */
    override fun onBindViewHolder(holder: PlayerVideoViewHolder, position: Int) {
        val item = getListDataV2().getOrNull(position)
        if (isFirstTime && position == initIndex) {
            // Posted to clRoot so it runs after this bind returns. Exceptions are printed instead
            // of being thrown.
            holder.binding.clRoot.post {
                try {
                    holder.bindContent()
                    holder.startPlayback()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // This runs on every bind of initIndex, so the auto-play happens at most once per reset.
        if (position == initIndex) {
            initIndex = -1
            isFirstTime = false
        }
        // The unlock is confirmed once the list holds the same post with needUnlock false. After
        // that, the current player is built and any missing neighbour players are prepared.
        if (item?.id == idPostUnlock && item?.needUnlock == false) {
            idPostUnlock = null
            pauseAllPlayer()
            initVideo(position)
            val nextPosition = position + 1
            if (nextPosition < getListDataV2().size) {
                // A neighbour is built only if it has no player cached. bindContent is then run
                // again so the view matches the new cache.
                if (cachePlayers[nextPosition] == null) {
                    initVideo(nextPosition)
                    holder.bindContent()
                }
            }

            val previousPosition = position - 1
            if (previousPosition >= 0) {
                if (cachePlayers[previousPosition] == null) {
                    initVideo(previousPosition)
                    holder.bindContent()

                }
            }
            holder.binding.clRoot.post {
                try {
                    holder.bindContent()
                    holder.startPlayback()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Returns early because the posted block already binds and starts this holder.
            return
        }

        if (currentItem == position) {
            currentViewHolder = holder
        }
        holder.bindContent()
    }

    /**
     * The holder is recorded under its position at attach time, which is how nextVideo and
     * previousVideo find it.
     */
    override fun onViewAttachedToWindow(holder: PlayerVideoViewHolder) {
        holder.player?.addListener(holder.playerListener)
        cacheViewHolder.append(holder.bindingAdapterPosition, holder)
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Detaching drops the holder from the cache and stops its listener and polling. The player
     * itself stays cached.
     */
    override fun onViewDetachedFromWindow(holder: PlayerVideoViewHolder) {
        super.onViewDetachedFromWindow(holder)
        cacheViewHolder.put(holder.bindingAdapterPosition, null)
        holder.player?.removeListener(holder.playerListener)
        holder.progressJob?.cancel()
    }

    /**
     * An empty payload list means a full bind. The "updateReact" payload refreshes only the
     * reaction icon, lottie and count.
     */
    override fun onBindViewHolder(
        holder: PlayerVideoViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            // bind đầy đủ
            onBindViewHolder(holder, position)
        } else {
            payloads.forEach { payload ->
                if (payload is String) {
                    when (payload) {

                        "updateReact" -> {
                            val post = getListDataV2().getOrNull(position) ?: return@forEach
                            val binding = holder.binding

                            if (post.userReaction != null) {
                                binding.imgReact.visibility = View.INVISIBLE
                                binding.tvReactCount.text = post.reactionCount.toString().formatCount()
                                binding.lottieReacted.visibility = View.VISIBLE
                                binding.lottieReacted.progress = 1f
                            } else {
                                binding.imgReact.visibility = View.VISIBLE
                                binding.lottieReacted.visibility = View.INVISIBLE
                                binding.lottieReacted.progress = 0f
                                binding.tvReactCount.text = post.reactionCount.toString().formatCount()
                            }
                            binding.executePendingBindings()
                        }
                    }
                }
            }
        }
    }

    /**
     * Both pause and play act only on the holder last made current, and do nothing when there is
     * none.
     */
    fun pause() {
        currentViewHolder?.player?.pause()
    }

    fun play() {
        currentViewHolder?.player?.play()
    }
}
