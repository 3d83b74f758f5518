/*
 * Adapter for a vertical video feed in a ViewPager2. It diffs PostModel lists, builds
 * PostViewHolder instances wired with callbacks back into itself, and drives playback through
 * ViewPagerPlayerManager. Lists enter through refreshDataAdapter or setVideoInitPlay and go to the
 * base submitData. Binding attaches the manager's player to the holder at
 * controller.currentPosition. Holders write shared state back (offSwipeViewPager, idPostUnlock,
 * list items), and onBindViewHolder reads idPostUnlock to reselect a page once its post is
 * unlocked.
 */
package com.drasavio.android.ui.home.feed.video

import app.outline.BaseListAdapter
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drasavio.android.model.PostModel
import app.feed5.PostViewHolder
import app.ui.binding.PostDetailBindingBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import app.media.AppLogger
import app.avatar.ViewPagerPlayerManager
import app.prefs.SharedPrefsStore
import app.feed7.PostActionHandler

@Keep
class PlayerVideoAdapter(
    private val userId: Long = 0,
    private val isHasLogin: Boolean = false,
    private val parentViewPager: ViewPager2,
    private val activity: PlayerViewActivityV2,
    private val controller: ViewPagerPlayerManager,
    private val isInitFirstPlayer: Boolean = true,
    private val onClickReaction: Function3<Any?, Any?, Any?, Any?>,
    private val postInit: PostModel?,
    private val type: Int,
    private val onClickComment: (PostModel) -> Unit,
    private val onClickSendChat: (PostModel) -> Unit,
    private val postRepositoryProvider: PostActionHandler,
    private val onClickShare: (PostModel) -> Unit,
    private val onUnlockByStar: Function4<Any?, Any?, Any?, Any?, Any?>,
    private val onClickExitFullscreen: () -> Unit,
    private val onClickFullScreen: () -> Unit,
) : BaseListAdapter<PostModel, PostViewHolder>() {

    /**
     * Written by holders through the callback passed in onCreateViewHolder, and read back by them
     * through getCurrentOffSwipeViewPager.
     */
    var offSwipeViewPager = false
        private set

    private var initIndex = -1
    private var currentItem = -1

    /**
     * Id of a post a holder started unlocking. It is set by a holder callback and cleared in
     * onBindViewHolder once that post rebinds with needUnlock false.
     */
    private var idPostUnlock: String? = null

    var isVipAccess: Boolean = SharedPrefsStore.instance.isVipAccount()

    /**
     * One Main-dispatcher scope shared by every holder. Only clearAndCancelAllJobs cancels it, and
     * after that it cannot run new coroutines.
     */
    private val adapterScope = CoroutineScope(Dispatchers.Main)

    override val areItemsTheSame: (PostModel, PostModel) -> Boolean
        get() = { oldItem, newItem -> oldItem.id == newItem.id }

    /**
     * Only these fields decide whether a post with the same id is rebound, so changes to any other
     * field will not refresh its view.
     */
    override val areContentsTheSame: (PostModel, PostModel) -> Boolean
        get() = { oldItem, newItem ->
            oldItem.video?.id == newItem.video?.id
                    && oldItem.needUnlock == newItem.needUnlock
                    && oldItem.reactionCount == newItem.reactionCount
                    && oldItem.userReaction == newItem.userReaction
                    && oldItem.replyCount == newItem.replyCount
                    && oldItem.channel == newItem.channel
                    && oldItem.text == newItem.text
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        return PostViewHolder(
            parent,
            ::getCurrentData,
            null,
            { position, post -> updateItemListData(position, post) },
            postRepositoryProvider,
            { offSwipeViewPager -> this.offSwipeViewPager = offSwipeViewPager },
            { isFullScreen ->
                if (isFullScreen) {
                    onClickFullScreen()
                } else {
                    onClickExitFullscreen()
                }
            },
            onClickSendChat,
            onUnlockByStar,
            onClickShare,
            onClickReaction,
            onClickComment,
            adapterScope,
            { idPostUnlock -> this.idPostUnlock = idPostUnlock },
            { },
            activity,
            ::getCurrentOffSwipeViewPager,
            ::getCurrentParentViewPager,
            type
        )
    }

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        val post = listDataV2.getOrNull(position)
        // Clearing idPostUnlock before reselecting the page means the restart happens only on the
        // first rebind after the unlock, not on later binds.
        if (post?.id == idPostUnlock && post?.needUnlock == false) {
            idPostUnlock = null
            currentItem = position
            controller.onPageSelected(position)
        }

        holder.bind()
        // Only the holder at the manager's current position gets the player. Posting to playerView
        // defers the attach until the view has been laid out, and any failure is printed instead
        // of thrown.
        if (position == controller.currentPosition) {
            (holder.binding as PostDetailBindingBase).playerView.post {
                try {
                    controller.attachPlayerToHolder(holder)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: PostViewHolder,
        position: Int,
        payloads: List<Any?>,
    ) {

        // Empty payloads mean a full rebind. An "updateReact" payload, sent by updateReactItem,
        // refreshes only the reactions, and any other payload is ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            payloads.forEach { prd ->
                if (prd is String && prd == "updateReact") {
                    val post = listDataV2.getOrNull(position)
                    if (post != null) {
                        holder.updateReactions(post)
                    }
                }
            }
        }
    }

    fun refreshDataAdapter(data: List<PostModel>) {
        // A pinned first post is skipped when checking whether the list still starts with the same post
        val shouldPause = if (data.firstOrNull()?.pinned == true) {
            (data.getOrNull(1)?.id == listDataV2.getOrNull(1)?.id)
        } else (data.firstOrNull()?.id == listDataV2.getOrNull(0)?.id)
        initIndex = 0
        // For example, old list [A, B] and new list [P pinned, B] compare B with B, so the players
        // are kept. A new unpinned C against old A differs, so every player is released and page 0
        // is selected.
        if (shouldPause) {
            super.submitData(data)
        } else {
            controller.releaseAllPlayers()
            super.submitData(data)
            currentItem = 0
            controller.onPageSelected(0)
        }
    }

    /**
     * Records the start index but does not call controller.onPageSelected, unlike
     * refreshDataAdapter.
     */
    fun setVideoInitPlay(data: List<PostModel>, index: Int) {
        initIndex = index
        currentItem = index
        super.submitData(data)
    }

    override fun onViewRecycled(holder: PostViewHolder) {
        super.onViewRecycled(holder)
        // Frees the player of a holder whose view is being reused for another position.
        holder.releasePlayer()
    }

    override fun onViewAttachedToWindow(holder: PostViewHolder) {
        super.onViewAttachedToWindow(holder)
        controller.attachPlayerToHolder(holder)
    }

    override fun onViewDetachedFromWindow(holder: PostViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // A detached holder drops its player and cancels its job. onViewAttachedToWindow asks the
        // controller to attach a player again.
        holder.releasePlayer()
        holder.cancelJob()
    }

    /**
     * nextVideo and previousVideo behave identically: each records the position and lets the
     * manager switch playback.
     */
    fun nextVideo(position: Int) {
        currentItem = position
        controller.onPageSelected(position)
    }

    fun previousVideo(position: Int) {
        currentItem = position
        controller.onPageSelected(position)
    }

    fun play() {
        AppLogger.debug("play ----- ", "PlayerVideoAdapter")
        try {
            // Only the player mapped to the current position is resumed, and a missing entry does
            // nothing. Throwables are printed rather than propagated.
            controller.playersByPosition[controller.currentPosition]?.apply {
                this.setPlayWhenReady(true)
                this.play()
            }

        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    fun pause() {
        AppLogger.debug("pause ----- ", "PlayerVideoAdapter")

        // Each player is paused in its own try, so one failure does not stop the remaining players
        // from pausing.
        controller.playersByPosition.values.forEach { player ->
            try {
                player?.pause()
            } catch (throwable: Throwable) {
            }
        }
    }

    fun clearAndCancelAllJobs() {
        adapterScope.cancel(null)
        controller.releaseAllPlayers()
    }

    fun getCurrentData(): List<PostModel> {
        return listDataV2
    }

    fun getCurrentOffSwipeViewPager(): Boolean {
        return offSwipeViewPager
    }

    fun getCurrentParentViewPager(): ViewPager2 {
        return parentViewPager
    }

    fun getCurrentViewHolder(): PostViewHolder? {
        // Relies on the ViewPager2's first child being its inner RecyclerView. It returns null if
        // that cast fails or the current position has no laid-out holder.
        return (parentViewPager.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(
            controller.currentPosition
        ) as? PostViewHolder
    }

    fun updateReactItem(position: Int) {
        // Indexing throws if position is outside the list.
        val post = listDataV2[position]
        // Undoes the user's reaction: a count of 3 becomes 2, 0 stays 0, and null becomes 0.
        // userReaction is cleared, then a partial rebind is requested with the "updateReact"
        // payload.
        val newPost = post.copy(
            reactionCount = post.reactionCount?.let {
                if (it >= 1) it - 1
                else 0
            } ?: 0,
            userReaction = null)
        updateItemListData(position, newPost)
        notifyItemChanged(position, "updateReact")
    }

    companion object {
        const val DRAG_MODE = "drag_mode"
        const val THRESHOLD = 50
    }
}
