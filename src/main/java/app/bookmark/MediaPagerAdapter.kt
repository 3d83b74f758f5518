/*
 * Backs a ViewPager2 of posts, creating a video holder for video posts (view type 1) and an image
 * holder otherwise. It keeps an ExoPlayer per video position in players and, when tracking is on,
 * a PostVideoPlayer per position in overlays. preparePlayer fills a position's slot from
 * PlayerPool, and submitPosts, onBindViewHolder, nextVideo and play call it for the shown position
 * and its neighbours so a swipe can start playback at once. Holders are recorded in holders while
 * attached, and nextVideo and play find them there. currentPostId, pendingPlay and activePosition
 * decide which bind starts playback.
 */
package app.bookmark

import app.feed7.PostActionHandler

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager2.widget.ViewPager2



import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.home.feed.media.MediaViewActivity

import app.di.DefinitionFactory2

import app.feed6.PostViewHolder as ImagePostViewHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import app.media.AppLogger

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory

import app.share.ModuleRegistrar

import app.prefs.SharedPrefsStore

import app.avatar.ExoPlayerUtils
import app.avatar.PlayerPool

import app.player.PostVideoPlayer

import app.outline.BaseListAdapter
import app.outline.BaseViewHolder
import app.outline.BaseViewHolder2


import app.ui.binding.PostDetailBinding

import app.feed5.PostViewHolder

class MediaPagerAdapter(
    val trackingFlag: Boolean,
    val viewPager: ViewPager2,
    val activity: MediaViewActivity,
    val postEventHandler: Function3<Any?, Any?, Any?, Any?>,
    val postCallback: (PostModel) -> Unit,
    val postListener: (PostModel) -> Unit,
    val actionHandler: PostActionHandler,
    val postHandler: (PostModel?) -> Unit,
    val channelHandler: Function4<Any?, Any?, Any?, Any?, Any?>,
    val onReady: () -> Unit,
    val onRetry: () -> Unit,
    val postViewCallback: (PostModel?) -> Any?
) : BaseListAdapter<Any?, BaseViewHolder2>() {
    /**
     * Passed unchanged as the last constructor argument to every holder this adapter creates.
     */
    val holderOption = 3
    /**
     * Keyed by adapter position. A null value marks a position that was cleared or whose post
     * cannot play. SparseArray keeps keys sorted, so index 0 is always the lowest position held.
     */
    val players = SparseArray<ExoPlayer?>()
    /**
     * Filled only when isPlayerEnabled is true, under the same position key as the matching
     * player.
     */
    val overlays = SparseArray<PostVideoPlayer?>()
    /**
     * Holders keyed by bindingAdapterPosition at attach time. Detach nulls the value but keeps the
     * key.
     */
    val holders = SparseArray<BaseViewHolder2?>()
    /**
     * Position last started by nextVideo, -1 until then. A bind of this position records its
     * holder as currentHolder.
     */
    var activePosition = -1
    /**
     * Read once at construction, so a later change to the preference does not affect this adapter.
     */
    val isPlayerEnabled = SharedPrefsStore.instance.isVideoTrackingEnabled
    val scope = CoroutineScope(Dispatchers.Main)
    var isPaused = false
    /**
     * Set by submitPosts when the target post has a video. The next video holder bound outside the
     * currentPostId path consumes it and starts playing.
     */
    var pendingPlay = false
    var lastPosition = 0
    /**
     * When a bound video holder's post has this id, the bind takes the play-now path and clears
     * it, so that path runs once per assignment.
     */
    var currentPostId: String? = null
    /**
     * Holder that play() resumes. It is set when activePosition is bound and whenever an image
     * holder attaches.
     */
    var currentHolder: BaseViewHolder2? = null

    /**
     * First drops any overlay and nulls the player slot, so a post that cannot play leaves a null
     * entry. A playable video then gets a pooled player loaded from the HLS URL, or from the plain
     * URL when there is no HLS one. NSFW and locked posts are filtered by the rule below.
     */
    fun preparePlayer(position: Int) {
        val model = listDataV2.getOrNull(position) as PostModel?
        if (model?.video != null) {
            overlays.get(position)?.release()
            overlays.put(position, null)
            players.append(position, null)
            val videoModel = model.video
            val url = videoModel?.playback?.hls ?: videoModel?.playback?.url
            if (url != null) {
                val channel = model.channel
                // NSFW posts only play when allowed or owned; locked posts never play
                if ((channel?.isNSFW != true || SharedPrefsStore.isAllowNsfw() || model.isOwner == true)
                    && model.needUnlock != true
                ) {
                    val exoPlayer = PlayerPool.obtainIdlePlayer()
                    // The URL is used both as the URI and as the media id.
                    val mediaSource = DefaultMediaSourceFactory(ExoPlayerUtils.getMediaSourceFactory()).createMediaSource(MediaItem.Builder().setUri(url).setMediaId(url).build())
                    exoPlayer.setMediaSource(mediaSource)
                    exoPlayer.prepare()
                    // REPEAT_MODE_ONE loops the single item endlessly.
                    exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
                    // Muted when ExoPlayerUtils.enabled is true, full volume otherwise.
                    exoPlayer.volume = if (ExoPlayerUtils.enabled) 0f else 1f
                    players.append(position, exoPlayer)
                    if (isPlayerEnabled) {
                        val playbackInfo = PostVideoPlayer.createCustomerData(model, trackingFlag)
                        overlays.append(position, PostVideoPlayer(activity, playbackInfo, exoPlayer))
                    }
                }
            }
        }
    }

    /**
     * Each read of these getters builds a new DefinitionFactory2 instance.
     */
    override val areContentsTheSame: Function2<Any?, Any?, Boolean>
        get() = DefinitionFactory2(12) as Function2<Any?, Any?, Boolean>
    override val areItemsTheSame: Function2<Any?, Any?, Boolean>
        get() = DefinitionFactory2(11) as Function2<Any?, Any?, Boolean>

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        val post = listDataV2.getOrNull(position) as PostModel?
        if (holder is PostViewHolder) {
            // needUnlock must be exactly false, so a null value falls through to the normal bind.
            // Example: binding position 4 of 10 prepares 4, then 5 and 3 if their slots are empty
            // and the pool allows more than one primary player.
            if (post?.id == currentPostId && post?.needUnlock == false) {
                currentPostId = null
                // Every held player is paused first so only the one started below plays.
                val size = players.size()
                for (i2 in 0 until size) players.valueAt(i2)?.pause()

                preparePlayer(position)

                if (position + 1 < listDataV2.size) {
                    // get returns null for a missing key and for a null value, so both cases
                    // prepare.
                    if (players.get(position + 1) == null) {
                        if (PlayerPool.primaryLimit > 1) {
                            preparePlayer(position + 1)
                            holder.bind()
                        }
                    }
                }

                if (position - 1 >= 0) {
                    if (players.get(position - 1) == null) {
                        if (PlayerPool.primaryLimit > 1) {
                            preparePlayer(position - 1)
                            holder.bind()
                        }
                    }
                }

                // Posting defers playVideo until the view's message queue reaches it, after this
                // bind returns.
                holder.itemView.post { holder.playVideo() }
            } else {
                if (activePosition == position) {
                    currentHolder = holder
                }
                holder.bind()
                // Whichever video holder is bound here first takes the pending start, whatever its
                // position.
                if (pendingPlay) {
                    pendingPlay = false
                    holder.playVideo()
                }
            }
        } else if (holder is ImagePostViewHolder) {
            holder.bind()
        }
    }

    /**
     * The post at position is read from the new list before submitting it. savedPosition is only
     * stored in lastPosition.
     */
    fun submitPosts(position: Int, savedPosition: Int, list: MutableList<Any?>) {
        lastPosition = savedPosition
        val post = list.getOrNull(position) as PostModel?
        if (post?.video != null) {
            pendingPlay = true
        }
        super.submitData(list)

        preparePlayer(position)

        // Only the previous neighbour is prepared here, and only when PlayerPool.primaryLimit is
        // above 1.
        if (position - 1 >= 0) {
            if (PlayerPool.primaryLimit > 1) {
                preparePlayer(position - 1)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val post = listDataV2.getOrNull(position) as PostModel?
        AppLogger.debug("getItemViewType -- ${post?.isVideoPost()} -- $post", "")
        // Missing or non-video items get type 0, which onCreateViewHolder turns into an image
        // holder.
        return if (post?.isVideoPost() == true) 1 else 0
    }

    /**
     * Called for the newly shown page. It pauses everything, marks the position active, trims held
     * players, starts this position and prepares the next video.
     */
    fun nextVideo(position: Int) {
        val size = players.size()
        // Holders are paused only when at least one player slot exists.
        if (size > 0) {
            for (i2 in 0 until size) {
                players.valueAt(i2)?.pause()
            }

            val size2 = holders.size()
            for (i3 in 0 until size2) {
                val h = holders.valueAt(i3) as? PostViewHolder
                h?.pauseVideo()
            }
        }

        // Out-of-range or non-video positions stop here after pausing, and activePosition keeps
        // its old value.
        val post = listDataV2.getOrNull(position) as PostModel? ?: return
        if (!post.isVideoPost()) return
        AppLogger.debug("nextVideo", "")
        activePosition = position

        // Releases the oldest player once more than two are held
        if (players.size() > 2) {
            players.valueAt(0)?.release()
            if (isPlayerEnabled) {
                // The key is read before removeAt because removal shifts the indexes.
                overlays.get(players.keyAt(0))?.release()
                overlays.put(players.keyAt(0), null)
            }
            players.removeAt(0)
        }

        if (players.get(position) == null) {
            preparePlayer(position)
        }

        val holder = holders.get(position) as? PostViewHolder
        val player = holder?.getPlayer()

        // A player no longer in the pool's active set is treated as released, so a fresh one is
        // prepared before playback starts. Without a holder or player, what this position
        // already holds is kept rather than prepared again.
        if (player == null || player in PlayerPool.idlePool) {
            val currentHolder = holders.get(position) as? PostViewHolder
            currentHolder?.playVideo()
        } else {
            preparePlayer(position)

            val newHolder = holders.get(position) as? PostViewHolder
            newHolder?.playVideo()
        }

        // Only a following video post is prepared ahead.
        if (position + 1 < listDataV2.size) {
            val nextPost = listDataV2.getOrNull(position + 1) as PostModel?
            if (nextPost != null && nextPost.isVideoPost()) {
                if (PlayerPool.primaryLimit > 1) {
                    preparePlayer(position + 1)
                }
            }
        }
    }

    /**
     * Reverts the user's reaction on the post at position, as PlayerVideoAdapter does: the count
     * drops by one but never below 0, and only the reaction row is rebound ("updateReact").
     */
    fun updateReactItem(position: Int) {
        val post = listDataV2.getOrNull(position) as PostModel? ?: return
        // Example: 5 becomes 4, while 0 fails takeIf and null falls back, both giving 0. The model
        // is changed in place, not copied.
        post.reactionCount = post.reactionCount?.takeIf { it >= 1 }?.minus(1) ?: 0L
        post.userReaction = null
        notifyItemChanged(position, "updateReact")
    }

    /**
     * An "updateReact" payload refreshes only the reactions from the current model. Any other
     * payload leaves the holder untouched, and an empty payload list falls back to a full bind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int, payloads: MutableList<Any>) {
        if (holder is PostViewHolder) {
            if (!payloads.isEmpty()) {
                for (payload in payloads) {
                    if (payload is String && payload == "updateReact") {
                        val model = listDataV2.getOrNull(position) as PostModel?
                        if (model != null) {
                            holder.updateReactions(model)
                        }
                    }
                }
            } else {
                onBindViewHolder(holder, position)
            }
        } else if (holder is ImagePostViewHolder) {
            if (!payloads.isEmpty()) {
                for (payload in payloads) {
                    if (payload is String && payload == "updateReact") {
                        val model5 = listDataV2.getOrNull(position) as PostModel?
                        if (model5 != null) {
                            holder.updateReaction(model5)
                        }
                    }
                }
            } else {
                onBindViewHolder(holder, position)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder2) {
        // Keyed by the current bindingAdapterPosition, which nextVideo and play use to find the
        // holder for a position.
        holders.append(holder.bindingAdapterPosition, holder)
        if (holder is PostViewHolder) {
            val player = holder.getPlayer()
            if (player != null) {
                // The player listener is added on attach and removed on detach, so only attached
                // holders receive player events.
                player.addListener(holder.playerListener)
            }
        } else if (holder is ImagePostViewHolder) {
            (holder.binding as PostDetailBinding).viewPager.registerOnPageChangeCallback(holder.pageCallback)
            currentHolder = holder
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder2) {
        super.onViewDetachedFromWindow(holder)
        if (holder is PostViewHolder) {
            // The holder's slot is found by searching values, because its position may have
            // changed since it attached.
            val index = holders.indexOfValue(holder)
            if (index >= 0) holders.setValueAt(index, null)

            val player = holder.getPlayer()
            if (player != null) {
                player.removeListener(holder.playerListener)
            }

            holder.cancelJob()
        } else if (holder is ImagePostViewHolder) {
            (holder.binding as PostDetailBinding).viewPager.unregisterOnPageChangeCallback(holder.pageCallback)
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): BaseViewHolder2 {
        val holder: BaseViewHolder
        AppLogger.debug("onCreateViewHolder -- $viewType", "")
        // Video holders get lambdas for the list, players, isPaused and viewPager, so they read
        // current values instead of copies taken at creation.
        if (viewType == 1) {
            holder = PostViewHolder(
                group,
                { listDataV2 as List<PostModel> },
                { players },
                ItemListUpdater(this, 0) as (Int, PostModel) -> Unit,
                actionHandler,
                ModuleRegistrar(20) as (Boolean) -> Unit,
                ViewStateSetter(this, 0) as (Boolean) -> Unit,
                postListener,
                channelHandler,
                postHandler,
                postEventHandler,
                postCallback,
                scope,
                ViewStateSetter(this, 1) as (String?) -> Unit,
                ViewStateSetter(this, 2) as (PostViewHolder) -> Unit,
                activity,
                { isPaused },
                { viewPager },
                holderOption
            )
        } else {
            holder = ImagePostViewHolder(
                group,
                { listDataV2 as List<PostModel> },
                ItemListUpdater(this, 1),
                actionHandler,
                postViewCallback,
                postListener as (PostModel?) -> Any?,
                channelHandler,
                postHandler,
                postEventHandler,
                postCallback as (PostModel?) -> Any?,
                ViewStateSetter(this, 3),
                { isPaused },
                ViewStateSetter(this, 4),
                activity,
                holderOption
            )
        }
        return holder
    }

    /**
     * Resumes currentHolder. If its player is in PlayerPool.idlePool, that player is played
     * directly. Otherwise a fresh player is prepared at the holder's position and whichever video
     * holder is attached there starts playing. Non-video holders do nothing.
     */
    fun play() {
        val currPlayer = (currentHolder as? PostViewHolder)?.getPlayer()
        if (currPlayer in PlayerPool.idlePool) {
            (currentHolder as? PostViewHolder)?.getPlayer()?.play()
        } else {
            val holder = currentHolder as? PostViewHolder
            if (holder != null) {
                val position = holder.bindingAdapterPosition
                preparePlayer(position)
                val p = holders.get(position)
                (p as? PostViewHolder)?.playVideo()
            }
        }
    }

    /** Set true to make closing drop the shared-element return (MediaViewActivity.closeWithResult). */
    var shouldResetTransition = false
}
