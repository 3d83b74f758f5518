package payout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasavio.android.model.PayoutTrackingModel

/**
 * The rows of the payout tracking list, over the list the screen holds: each shows the request's
 * number and amount, and its status and date; a tap hands the row and its position to onItemClick.
 */
class PayoutTrackingItemAdapter(
    private val onItemClick: (PayoutTrackingModel, Int) -> Unit,
    private val data: List<PayoutTrackingModel>
) : RecyclerView.Adapter<PayoutTrackingItemAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(android.R.id.text1)
        val detail: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.title.text = "${item.requestNumber ?: ""} ${item.amount} ${item.amountCurrency}".trim()
        holder.detail.text = listOfNotNull(item.status, item.createdDate).joinToString(" · ")
        holder.itemView.setOnClickListener { onItemClick(item, holder.bindingAdapterPosition) }
    }
}
