package app.dialogs2

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasavio.android.model.ReportPostContentModel

/**
 * The report reasons of ReportPostFragment, one row each showing the reason's text; a tap selects
 * that reason, and only the selected row is shown as selected. ReportListCollector fills items and selects the first.
 */
class ReportReasonAdapter : RecyclerView.Adapter<ReportItemViewHolder>() {

    @JvmField
    val items: ArrayList<Any?> = ArrayList()

    @JvmField
    var selectedItem: ReportPostContentModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReportItemViewHolder(this, parent)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ReportItemViewHolder, position: Int) {
        val item = items[position] as ReportPostContentModel
        (holder.itemView as? TextView)?.text = item.text
        holder.itemView.isSelected = item == selectedItem
        holder.itemView.setOnClickListener {
            selectedItem = item
            notifyDataSetChanged()
        }
    }
}
