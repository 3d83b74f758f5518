/*
 * After a delay, runs PreCacheTask for each allowed post video URL, one after another on the IO
 * dispatcher. The passed scope is checked for cancellation after the delay, for each post while
 * the list is built, and before each download.
 */
package app.avatar

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.PostModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class HlsPrefetchDelayJob(
    private val delayMillis: Long,
    private val posts: List<PostModel>?,
    private val wifiOnly: Boolean
) {
    suspend fun prefetch(scope: CoroutineScope) {
        delay(delayMillis)
        scope.ensureActive()

        val hlsList: List<Pair<String?, Boolean>> = posts?.map { post ->
            scope.coroutineContext.ensureActive()
            // hls is preferred, and playback.url is used only when hls is null. A post with
            // neither yields a null entry that is skipped below.
            val hls = post.video?.playback?.hls ?: post.video?.playback?.url
            // in wifi-only mode, only short videos are prefetched and only while on wifi
            val allowDownload = if (wifiOnly) {
                // A missing duration counts as 0 and passes. For example, 60 seconds is allowed
                // and 61 is not.
                val shortVideo = (post.video?.durationSeconds ?: 0L) <= 60
                shortVideo && run {
                    val connectivityManager = MainApplication.appContext
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetwork
                    // Wifi state is read again for every post, so a network change partway through
                    // affects only later posts.
                    activeNetwork != null && connectivityManager.getNetworkCapabilities(activeNetwork)
                        ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                }
            } else true
            hls to allowDownload
        } ?: return

        hlsList.forEach { (hls, allow) ->
            scope.ensureActive()
            if (hls != null && allow) {
                withContext(Dispatchers.IO) {
                    PreCacheTask(hls).run()
                }
            }
        }
    }
}
