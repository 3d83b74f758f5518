package videoplayer

import android.view.GestureDetector
import android.view.MotionEvent
import com.drasavio.android.ui.feed.video.PlayerViewActivity

/**
 * Taps on the player screen's video: a single tap pauses or resumes the video, a double tap
 * reacts to the post (the react button's work).
 */
class GestureListener(private val activity: PlayerViewActivity) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        activity.player?.let { player ->
            if (player.isPlaying) player.pause() else player.play()
        }
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        if (activity.post?.userReaction == null) {
            activity.binding().btnReact.performClick()
        }
        return true
    }
}
