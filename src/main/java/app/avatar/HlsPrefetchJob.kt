/*
 * Performs the same prefetch as HlsPrefetchDelayJob but starts at once and has no explicit
 * cancellation checks. Each allowed post URL, hls before url, is run through PreCacheTask in order
 * on the IO dispatcher.
 */
package app.avatar

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.PostModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HlsPrefetchJob(
    private val posts: List<PostModel>?,
    private val wifiOnly: Boolean
) {
    suspend fun prefetch() {
        // A null posts list returns without work, while an empty one simply builds an empty list.
        val hlsList: List<Pair<String?, Boolean>> = posts
            ?.map { post ->
                val hls = post.video?.playback?.hls ?: post.video?.playback?.url
                // in wifi-only mode, only short videos are prefetched and only while on wifi
                val allowDownload = if (wifiOnly) {
                    // A missing duration counts as 0 and passes, so only known durations over 60
                    // seconds are held back.
                    val shortVideo = (post.video?.durationSeconds ?: 0L) <= 60
                    shortVideo && run {
                        val connectivityManager = MainApplication.appContext
                            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetwork = connectivityManager.activeNetwork
                        activeNetwork != null && connectivityManager.getNetworkCapabilities(activeNetwork)
                            ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                    }
                } else true
                hls to allowDownload
            } ?: return

        // Downloads run one at a time, because each withContext suspends until its
        // PreCacheTask.run returns.
        hlsList.forEach { (hls, allow) ->
            if (hls != null && allow) {
                withContext(Dispatchers.IO) {
                    PreCacheTask(hls).run()
                }
            }
        }
    }
}
