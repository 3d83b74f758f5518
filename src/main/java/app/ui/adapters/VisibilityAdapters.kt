package app.ui.adapters

import android.view.View
import android.widget.TextView

/** Binding adapters of the live room's participant row (LiveRoomBinding3). */
object VisibilityAdapters {

    /** The participant layout is hidden while the room has no participants. */
    @JvmStatic
    fun setEmptyState(view: View, isEmpty: Boolean) {
        view.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    /** The count row shows as disabled while the room has no participants. */
    @JvmStatic
    fun setEmptyStyle(view: View, isEmpty: Boolean) {
        view.isEnabled = !isEmpty
    }

    /** Shows the participant count. */
    @JvmStatic
    fun setCount(view: TextView, count: Int) {
        view.text = count.toString()
    }
}
