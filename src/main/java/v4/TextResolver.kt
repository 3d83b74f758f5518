package v4

import android.view.View
import android.widget.TextView

/**
 * Puts a string resource into a text view, resolving it through the context of the item view
 * that holds it (the list rows' outlined `textView.text = itemView.context.getString(resId)`).
 */
object TextResolver {

    @JvmStatic
    fun setTextRes(itemView: View, resId: Int, textView: TextView) {
        textView.text = itemView.context.getString(resId)
    }
}
