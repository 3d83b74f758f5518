package callbacks

import android.graphics.SurfaceTexture
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import live.playStreamOn

/** A stream-only seat's texture is ready: the pulled stream plays in it ([kind] 4). */
class SurfaceReadyAction(
    val activity: NewGoLiveActivity,
    val kind: Int,
    val hlsUrl: String?,
    val flvUrl: String?,
) : (SurfaceTexture) -> Unit {
    override fun invoke(texture: SurfaceTexture) = activity.playStreamOn(texture, hlsUrl, flvUrl)
}
