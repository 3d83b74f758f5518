/*
 * Shows saved payout methods in the platform's two-line list row. Callers fill the public items
 * list directly, and since there is no submit method they must notify the adapter themselves
 * before rows change.
 */
package lg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasavio.android.model.PayoutConfigDetailModel

/** Rows of the saved payout methods: the holder's name over the method's name; a tap hands the row on. */
class PayoutMethodListAdapter(private val onClick: (Int, PayoutConfigDetailModel) -> Unit) :
    RecyclerView.Adapter<PayoutMethodListAdapter.Holder>() {

    val items = ArrayList<PayoutConfigDetailModel>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        // text1 and text2 are the two TextViews inside simple_list_item_2.
        val name: TextView = view.findViewById(android.R.id.text1)
        val method: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.payoutDetail.holderName
        holder.method.text = item.payoutMethodInfo.name
        // The position is read when the row is tapped, so moves after binding are included. It can
        // be NO_POSITION (-1) while the row is being removed, even though item is still the model
        // that was bound.
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition, item) }
    }
}
