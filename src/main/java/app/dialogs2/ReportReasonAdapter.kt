package app.dialogs2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drasavio.android.model.ReportPostContentModel

/**
 * The report reasons of ReportPostFragment, one row each; a tap selects that reason, and only the
 * selected row is shown as selected. ReportListCollector fills items and selects the first.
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
        holder.itemView.isSelected = item == selectedItem
        holder.itemView.setOnClickListener {
            selectedItem = item
            notifyDataSetChanged()
        }
    }
}
