/*
 * Pushes a captured frame (buffer, width, height) to the go-live screen's live pusher as external
 * video, only while the user hosts and the local video toggle is on. The toggle is read twice:
 * before the frame is built and again under the pusher's lock, so a toggle turned off in between
 * drops the frame. Any exception is swallowed.
 */
package app.live

import app.ext.BooleanExtensions
import com.ss.avframework.live.VeLivePusherDef
import com.ss.avframework.live.VeLiveVideoFrame
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import java.nio.ByteBuffer

/**
 * The kinds of ActionDispatcher that no code of the app constructs, moved out of it: kind 0, the
 * go-live screen's external video frame push, on the screen's view model and its local video toggle.
 */
class ActionDispatcherLibraryKinds(
    private val target: Any,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override operator fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        when (kind) {
            0 -> {
                val target = target as NewGoLiveActivity
                val buffer = arg1 as ByteBuffer
                val width = arg2 as Int
                val height = arg3 as Int
                if (target.viewModel.isHost() && target.viewModel.externalVideoEnabled.value == true) {
                    try {
                        // The timestamp is in microseconds: a nanoTime of 5_000_000_000 gives
                        // 5_000_000. Rotation is fixed at zero.
                        val videoFrame = VeLiveVideoFrame(width, height, System.nanoTime() / 1000L, buffer)
                        videoFrame.rotation = VeLivePusherDef.VeLiveVideoRotation.VeLiveVideoRotation0
                        // With no pusher nothing is pushed, but the frame is still released below.
                        target.livePusher?.let { pusher ->
                            synchronized(pusher) {
                                if (videoFrame.checkFrameLegal() && BooleanExtensions.isTrue(target.viewModel.externalVideoEnabled.value as Boolean?)) {
                                    pusher.pushExternalVideoFrame(videoFrame)
                                }
                            }
                        }
                        videoFrame.release()
                    } catch (_: Exception) {
                    }
                }
            }
        }
        // Every kind returns Unit.
        return Unit
    }
}
