/*
 * Keeps ExoPlayers only for the selected ViewPager2 page and its two neighbours, keyed by page
 * position. onPageSelected drives the flow: it pauses the page left behind, returns players
 * outside the window to PlayerPool, prepares the new window through preparePlayerAt, then binds
 * and plays the current one. The app-wide ExoPlayerUtils.player is never paused or released here,
 * and PlayerPool's pools change only under PlayerPool.lock.
 */
package app.avatar

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.feed5.PostViewHolder
import app.feed5.PostViewHolder as VideoHolder
import app.prefs.SharedPrefsStore
import com.drasavio.android.model.PostModel

/**
 * ViewPager2 视频播放器管理器
 * 管理预加载、释放、Holder 绑定等功能
 */
class ViewPagerPlayerManager(
    private val viewPager: ViewPager2,
    private val postsProvider: () -> List<PostModel>,
    private val playerFactory: () -> ExoPlayer?
) {

    val playersByPosition = mutableMapOf<Int, ExoPlayer?>()
    /**
     * Stays -1 until a page is selected and again after releaseAllPlayers.
     */
    var currentPosition = -1

    private var hasCreatedPlayer = false


    /**
     * 准备指定位置的播放器
     */
    fun preparePlayerAt(position: Int) {
        if (playersByPosition[position] != null) return

        val posts = postsProvider()
        val post = posts.getOrNull(position) ?: return
        val url = post.video?.playback?.hls ?: post.video?.playback?.url ?: return

        // 如果是 NSFW 内容但用户不允许，跳过
        val isInAllowed = post.channel?.isNSFW == true && !SharedPrefsStore.isAllowNsfw() && post.isOwner != true
        if (isInAllowed) return

        // 如果需要解锁，跳过
        if (post.needUnlock == true) return

        var player: ExoPlayer? = null
        var fromShared = false

        // 创建共享播放器（只创建一次）
        if (!hasCreatedPlayer) {
            // Only the first call on this manager asks playerFactory, and that player gets no
            // media source here; pool players get the post's URL and are prepared. A null from the
            // factory falls back to the pool.
            hasCreatedPlayer = true
            player = playerFactory()
        }
        // 没有可用的播放器时从播放器池获取
        if (player == null) {
            // If the pool returns null, the !! below throws inside the try, the error is printed
            // and the page gets no player.
            player = PlayerPool.obtainIdlePlayer()
            fromShared = true
        }

        try {
            if(fromShared){
                val source = MediaItem.Builder().setUri(url).setMediaId(url).build()
                player!!.setMediaSource(DefaultMediaSourceFactory(ExoPlayerUtils.getMediaSourceFactory()).createMediaSource(source))
                player.prepare()
            }
            // 设置播放器状态
            player!!.setRepeatMode(Player.REPEAT_MODE_ONE)
            player.setVolume(if (ExoPlayerUtils.enabled) 0f else 1f)
            // 记录播放器
            playersByPosition[position] = player

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取指定位置的 ViewHolder
     */
    fun getViewHolder(position: Int): VideoHolder? {
        // ViewPager2's child is its internal RecyclerView; returns null when the page is not laid
        // out.
        val recyclerView = viewPager.getChildAt(0) as? RecyclerView ?: return null
        return recyclerView.findViewHolderForAdapterPosition(position) as? VideoHolder
    }

    /**
     * 将播放器绑定到 ViewHolder
     */
    fun attachPlayerToHolder(holder: VideoHolder) {
        val pos = (holder as PostViewHolder).bindingAdapterPosition
        // Only the selected page gets a player bound and started.
        if (pos != currentPosition) return

        val player = playersByPosition[pos] ?: return
        holder.bindPlayer(player)
        try {
            player.setPlayWhenReady(true)
            player.play()
        } catch (_: Throwable) {
        }
    }

    /**
     * 释放所有播放器（除了全局播放器）
     */
    fun releaseAllPlayers() {
        // Each player is first dropped from both pools under the lock, so the pool cannot hand it
        // out after release; each call has its own try, so one failure does not skip the rest.
        playersByPosition.values.toList().forEach { p ->
            if (p != ExoPlayerUtils.player) {
                if (p is ExoPlayer) {
                    synchronized(PlayerPool.lock) {
                        PlayerPool.idlePool.remove(p)
                        PlayerPool.releasedPool.remove(p)
                    }

                    try {
                    p.stop()
                } catch (_: Throwable) {
                }
                try { p.clearVideoSurface() } catch (_: Throwable) {}
                try { p.clearMediaItems() } catch (_: Throwable) {}
                    try {  p.release() } catch (e: Exception) { e.printStackTrace() }
                }
            }
        }
        playersByPosition.clear()
        currentPosition = -1
    }

    /**
     * 处理页面选中事件
     */
    fun onPageSelected(position: Int) {
        if (position < 0) return
        val prev = currentPosition
        currentPosition = position

        // 停止上一个页面的播放
        if (prev >= 0 && prev != position) {
            // The page left behind is paused and its holder unbound unless it holds the global
            // player.
            playersByPosition[prev]?.let { last ->
                if (last != ExoPlayerUtils.player) {
                    try { last.pause() } catch (_: Throwable) {}
                    (getViewHolder(prev) as PostViewHolder?)?.releasePlayer()
                }
            }
        }

        // 只保留邻近页面（current-1, current, current+1）
        val posSet = setOf(position - 1, position, position + 1)

        // 回收阶段：回收邻近页面以外的播放器，不回收全局播放器
        // 注意：不回收焦点界面的播放器（current）
        val toRemove = playersByPosition.keys.filter { !posSet.contains(it) }.toList()
        // Example: going from 3 to 4 keeps {3, 4, 5}, so a player at 2 leaves the map.
        for (oldPos in toRemove) {
            val p = playersByPosition.remove(oldPos)
            // Only players idle in PlayerPool and not yet in releasedPool are reset and put at the
            // front of releasedPool; other removed players just leave the map.
            if (p != null && p != ExoPlayerUtils.player) {
                (getViewHolder(oldPos) as PostViewHolder?)?.releasePlayer()
                synchronized(PlayerPool.lock) {
                    if (PlayerPool.idlePool.contains(p) && !PlayerPool.releasedPool.contains(p)) {
                        try {
                            PlayerPool.resetPlayer(p)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        PlayerPool.releasedPool.addFirst(p)
                    }
                }
            }
        }
        // The current page comes first, then its neighbours, each skipped if it already has a
        // player or is out of range.
        preparePlayerAt(position)
        // 预加载前一页和后一页
        if (position - 1 >= 0) preparePlayerAt(position - 1)
        if (position + 1 < postsProvider().size) preparePlayerAt(position + 1)

        // 播放当前页
        playersByPosition[currentPosition]?.let { p ->
            val holder = getViewHolder(currentPosition)
            if (holder != null) {
                (holder as PostViewHolder).bindPlayer(p)
                try {p.setPlayWhenReady(true); p.play() } catch (_: Throwable) {}
            }
        }
    }
}
