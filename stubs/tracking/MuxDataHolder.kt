// Stand-in: the video watch tracker over Mux Data's ExoPlayer SDK, which no served artifact has.
// It keeps the watch's details and the player it was given, and reports nothing.
package tracking

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import com.drasavio.android.model.PostModel

/** Tracks one watch of a post's video by a viewer on [player]; [release] ends it. */
class MuxDataHolder(
    context: Context,
    val data: WatchData,
    private var player: ExoPlayer?
) {
    /** The watched video (the post) and the viewer. */
    data class WatchData(val videoId: String?, val videoTitle: String?, val viewerUserId: String?)

    fun release() {
        player = null
    }

    companion object {
        fun create(post: PostModel?, userId: String?): WatchData =
            WatchData(post?.id, post?.channel?.name, userId)
    }
}
