/*
 * Holds one app-wide video player, one on-disk media cache and the pre-cache work that fills it.
 * Playback sources and PreCacheTask both go through getMediaSourceFactory or createHlsSource,
 * which share the lazily built SimpleCache from getCache, so bytes fetched ahead are served at
 * playback. recycleLastPlayer and restorePlayer park and bring back the current player with its
 * URL, and cancelAllTasks stops the writers held in the two task sets.
 */
package app.avatar

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.MediaItem
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.hls.offline.HlsDownloader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import app.feature.helpers.AppHelpers
import com.drasavio.android.model.PostModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ThreadPoolExecutor

object ExoPlayerUtils {
    var initialized = false

    var currentUrl: String? = null

    /** Whether the last post was opened by tapping its video rather than its body. */
    var openedFromVideo = false

    @Volatile
    var player: ExoPlayer? = null
        private set

    /** The shared player under the name that the player screens read. */
    val exoPlayer: ExoPlayer?
        get() = player

    @Volatile
    private var mediaSourceFactory: CacheDataSource.Factory? = null

    @Volatile
    private var simpleCache: SimpleCache? = null
    // The one feed prefetch job app-wide; binding a new video cancels the last one.
    var prefetchJob: Job? = null
    /**
     * cancelAllTasks cancels only work still waiting in this pool's queue, not tasks already
     * running.
     */
    val executor: ExecutorService = Executors.newFixedThreadPool(3) // 最大并发数 3
    /**
     * ViewPagerPlayerManager reads this as a mute switch: true gives volume 0, false gives volume
     * 1.
     */
    var enabled = true

    /**
     * The two queues change in step, so the player and URL at the same index belong together.
     */
    private val urlQueue = ArrayDeque<String?>()
    private val playerQueue = ArrayDeque<ExoPlayer?>()
    val dataSourceFactory = lazy<DataSource.Factory> {
        DefaultHttpDataSource.Factory()
    }
    /**
     * Concurrent sets, so PreCacheTask can add and remove on IO threads while cancelAllTasks
     * iterates.
     */
    val activeCacheTasks: MutableSet<CacheWriter> =
        Collections.newSetFromMap(ConcurrentHashMap<CacheWriter, Boolean>())
    val activePreCacheTasks: MutableSet<HlsDownloader> =
        Collections.newSetFromMap(ConcurrentHashMap<HlsDownloader, Boolean>())
    /**
     * Releases the parked player, if any, and parks the current one with its URL. Since the head
     * is dropped before appending, at most one entry is ever parked, so restorePlayer returns the
     * latest. The current player is not paused here, and a null player is parked as null.
     */
    fun recycleLastPlayer() {
        val p = playerQueue.removeFirstOrNull()
        if (p != null) {
            p.clearVideoSurface()
            p.stop()
            p.release()
        }
        urlQueue.removeFirstOrNull()
        playerQueue.addLast(player)
        urlQueue.addLast(currentUrl)
        player = null
        currentUrl = null
    }

    fun createPlayer(): ExoPlayer {
        val builder =
            ExoPlayer.Builder(AppHelpers.appContext).setMediaSourceFactory(DefaultMediaSourceFactory(AppHelpers.appContext))
        return builder.build()

    }

    /**
     * SimpleCache locks its folder, so a second instance on cacheDir/media in one process fails;
     * go through getCache. With NoOpCacheEvictor entries stay until clearAllCache.
     */
    fun createCache(): SimpleCache {
        return SimpleCache(
            File(AppHelpers.appContext.cacheDir, "media"),
            NoOpCacheEvictor(),
            StandaloneDatabaseProvider(
                AppHelpers.appContext
            )
        )
    }

    fun startPreCache(scope: CoroutineScope, tasks: List<String>, enableEcho : Boolean) {
        scope.launch {
            preCacheAll(tasks, enableEcho)
        }
    }

    /** Pre-caches the videos of the posts, by the URL the feed player plays (hls, else url). */
    @JvmName("startPreCachePosts")
    fun startPreCache(scope: CoroutineScope, posts: List<PostModel>?, recyclerBased: Boolean) {
        // Both overloads erase to (CoroutineScope, List, boolean) on the JVM, so the JvmName above
        // keeps them apart; posts without a playback URL are skipped.
        startPreCache(scope, posts.orEmpty().mapNotNull { it.video?.playback?.hls ?: it.video?.playback?.url }, recyclerBased)
    }

    // Pre-caches the URLs one after another on the IO dispatcher, each through a PreCacheTask.
    private suspend fun preCacheAll(tasks: List<String>, enableEcho: Boolean) = withContext(Dispatchers.IO) {
        // URLs run strictly in order, so one slow download delays every URL after it.
        tasks.forEach { PreCacheTask(it).run() }
    }
    /**
     * Running tasks later remove themselves from the cleared sets, which does nothing; any
     * exception here is printed, not thrown.
     */
    fun cancelAllTasks() {
        try {
            // 取消缓存任务
            activeCacheTasks.forEach { it.cancel() }
            activeCacheTasks.clear()

            // 取消预缓存任务
            activePreCacheTasks.forEach { it.cancel() }
            activePreCacheTasks.clear()

            // 清理线程池队列
            (executor as? ThreadPoolExecutor)?.let {
                val queue = it.queue
                queue?.forEach { runnable ->
                    if (runnable is Future<*>) {
                        runnable.cancel(true) // 如果是 Future 类型的任务
                    }
                }
                queue?.clear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With nothing parked, both player and currentUrl become null; the replaced player is not
     * paused.
     */
    fun restorePlayer() {
        player = playerQueue.removeLastOrNull()
        currentUrl = urlQueue.removeLastOrNull()
    }

    fun notifyLifecyclePause() {
        val intent = Intent("EXO_EVENT_LIFECYCLE")
        intent.putExtra(
            "ExoplayerUtils",
            "NOTIFY_LIFECYCLE_PAUSE"
        )
        LocalBroadcastManager.getInstance(AppHelpers.appContext).sendBroadcast(intent)

    }

    fun notifyLifecycleResume() {
        val intent = Intent("EXO_EVENT_LIFECYCLE")
        intent.putExtra(
            "ExoplayerUtils",
            "NOTIFY_LIFECYCLE_RESUME"
        )
        LocalBroadcastManager.getInstance(AppHelpers.appContext).sendBroadcast(intent)

    }

    /**
     * The old player is paused only when a different instance replaces it, never stopped or
     * released.
     */
    fun setPlayer(player2: ExoPlayer?) {
        if (player != player2) {
            player?.pause()
        }
        player = player2
    }

    /**
     * Also records url as currentUrl, and builds a new factory each call with only the cache and
     * network upstream set.
     */
    fun createHlsSource(url: String?): HlsMediaSource {
        val mediaItemO = MediaItem.Builder().setUri(url).build()
        val factory = CacheDataSource.Factory()
        factory.setCache(getCache())
        currentUrl = url
        factory.setUpstreamDataSourceFactory(dataSourceFactory.value)
        return HlsMediaSource.Factory(factory)
            .createMediaSource(mediaItemO)

    }

    /**
     * Double-checked locking: the volatile read skips the lock once built; the check inside the
     * lock stops two threads from building two factories.
     */
    fun getMediaSourceFactory(): CacheDataSource.Factory {
        mediaSourceFactory?.let { return it }

        synchronized(this) {
            mediaSourceFactory?.let { return it }

            val cacheFactory = CacheDataSource.Factory()
            cacheFactory.setCache(getCache())
            cacheFactory.setUpstreamDataSourceFactory(dataSourceFactory.value)
            cacheFactory.setCacheReadDataSourceFactory(FileDataSource.Factory())
            // 设置写入工厂的同时也关闭只读缓存
            cacheFactory.setCacheWriteDataSinkFactory(CacheDataSink.Factory()
                .also {
                    it.setCache(getCache())
                    // Cache files are split into fragments of 5242880 bytes (5 MiB).
                    it.setFragmentSize(5242880L)
                })
            // After a cache error, later reads bypass the cache and go to the network instead of
            // failing playback.
            cacheFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

            mediaSourceFactory = cacheFactory
            return cacheFactory
        }
    }

    /**
     * Same pattern as getMediaSourceFactory; here it keeps one SimpleCache owning the folder.
     */
    fun getCache(): SimpleCache {
        simpleCache?.let { return it }

        synchronized(this) {
            simpleCache?.let { return it }

            val cache = createCache()
            simpleCache = cache
            return cache
        }
    }

    /** Stops the pre-cache work and removes every media resource held in the cache. */
    fun clearAllCache() {
        // Writers are stopped first so none keeps writing to a resource while it is removed.
        cancelAllTasks()
        val cache = getCache()
        cache.keys.toList().forEach { cache.removeResource(it) }
    }

    /**
     * If stop or release throws, the error is printed and player and currentUrl keep their values.
     */
    fun releasePlayer() {
        if (player != null) {
            try {
                player?.stop()
                player?.release()
                currentUrl = null
                player = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
