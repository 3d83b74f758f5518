package click

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Tap on a seat row of BankListAdapter ([kind] 5): when [listener] is a two-argument callback it is
 * told the row's position and the tapped view, as ItemClickAction tells a media row's listener.
 */
class ClickAction(
    private val kind: Int,
    private val listener: Any?,
    private val holder: RecyclerView.ViewHolder,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        @Suppress("UNCHECKED_CAST")
        (listener as? (Any?, Any?) -> Any?)?.invoke(position, view)
    }
}
