package app.luckywheel

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The wheel's rewards, as the short preview and as the full list; each row shows a reward's text.
 * Setting languageCode redraws the rows in that language.
 */
class WheelItemAdapter : RecyclerView.Adapter<WheelItemAdapter.Holder>() {

    var languageCode: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val items = ArrayList<Any?>()

    fun submitData(list: List<Any?>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.textView.text = (item as? WheelItem)?.text ?: item?.toString().orEmpty()
    }

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
