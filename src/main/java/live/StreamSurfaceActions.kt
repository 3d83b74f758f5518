package live

import android.graphics.SurfaceTexture
import android.view.Surface
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import com.drasavio.commoncomponents.model.SeatInfo

/**
 * Plays the pulled stream into a seat's texture once its surface is ready: FLV is preferred over
 * HLS. A player already running (isMuted marks it) is not started twice.
 */
internal fun NewGoLiveActivity.playStreamOn(texture: SurfaceTexture, hlsUrl: String?, flvUrl: String?) {
    if (isMuted) return
    val player = createLivePlayer()
    livePlayer = player
    player.setSurface(Surface(texture))
    player.setPlayUrl(if (flvUrl != null && flvUrl.isNotEmpty()) flvUrl else hlsUrl)
    player.play()
    isMuted = true
}

/**
 * A viewer seat's blurred texture is ready ([kind] 2): the viewer playback plays in it behind the
 * seat until the Agora picture arrives.
 */
class SeatSurfaceAction(val activity: NewGoLiveActivity, val seatInfo: SeatInfo, val kind: Int) : (SurfaceTexture) -> Unit {
    override fun invoke(texture: SurfaceTexture) {
        val playback = activity.viewModel.viewerPlayback ?: return
        activity.playStreamOn(texture, playback.hlsUrl, playback.flvUrl)
    }
}
