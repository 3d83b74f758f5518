/*
 * Pre-caches one URL into the shared media cache: HLS playlists through HlsDownloader, any other
 * URL through a CacheWriter over the whole resource. While working, each task sits in an
 * ExoPlayerUtils task set so cancelAllTasks can stop it.
 */
package app.avatar

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.exoplayer.hls.offline.HlsDownloader
import app.media.AppLogger

class PreCacheTask(private val url: String) {
    
    suspend fun run() {
        // The branch rests on the extension alone: .../v.m3u8 goes to HlsDownloader, while
        // .../v.mp4 or a URL with no extension goes to CacheWriter.
        val ext = MimeTypeMap.getFileExtensionFromUrl(url)
        if (ext.equals("m3u8", ignoreCase = true)) {
            val dataSourceFactory = ExoPlayerUtils.getMediaSourceFactory()
            val mediaItem = MediaItem.Builder().setUri(url).build()
            val preCacheHlsTask = HlsDownloader(mediaItem, dataSourceFactory)
            // Registered before the cached check, so a cancel issued meanwhile still reaches it.
            ExoPlayerUtils.activePreCacheTasks.add(preCacheHlsTask)
            try {
                if (ExoPlayerUtils.getCache().isCached(url, 0L, C.LENGTH_UNSET.toLong())) {
                    ExoPlayerUtils.activePreCacheTasks.remove(preCacheHlsTask)
                    return
                }
                preCacheHlsTask.download { _, _, _ -> }
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.error("ExoplayerUtils", "preCacheHls", e)
            }
            ExoPlayerUtils.activePreCacheTasks.remove(preCacheHlsTask)
        } else {
            val dataSourceFactoryy = ExoPlayerUtils.getMediaSourceFactory()
            val dataSPec = DataSpec(Uri.parse(url))
            val dataSourceCache = dataSourceFactoryy.createDataSource()
            // With a null buffer and listener, CacheWriter allocates its own buffer and reports no
            // progress.
            val preCacheTask = CacheWriter(dataSourceCache, dataSPec, null, null)
            ExoPlayerUtils.activeCacheTasks.add(preCacheTask)
            try {
                if (ExoPlayerUtils.getCache().isCached(url, 0L, C.LENGTH_UNSET.toLong())) {
                    ExoPlayerUtils.activeCacheTasks.remove(preCacheTask)
                    return
                }
                preCacheTask.cache()
            } catch (e: Exception) {
                ExoPlayerUtils.activeCacheTasks.remove(preCacheTask)
                // An InterruptedException ends the task silently; other errors are printed.
                if (e is InterruptedException) {
                    return
                }
                e.printStackTrace()
            }
            ExoPlayerUtils.activeCacheTasks.remove(preCacheTask)
        }
    }
}
