package touch

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Added to a horizontal list inside a [ViewPager2]: while a finger is on the list the pager takes no
 * swipes, so the list scrolls on its own; lifting or cancelling the touch hands swipes back to the pager.
 */
class PagerTouchListener(private val viewPager: ViewPager2) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> viewPager.isUserInputEnabled = false
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> viewPager.isUserInputEnabled = true
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
