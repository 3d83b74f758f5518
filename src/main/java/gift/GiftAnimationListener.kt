package gift

import android.view.View
import android.view.animation.Animation
import android.widget.TextView

/**
 * Listener of a row's count fade-out: the count view is hidden when the animation ends. listener
 * and kind are the caller's own (which side of the screen the row belongs to) and are kept as given.
 */
class GiftAnimationListener(
    private val countView: TextView?,
    val listener: Any?,
    val kind: Int
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        countView?.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        countView?.visibility = View.INVISIBLE
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
