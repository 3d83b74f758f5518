package wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasavio.android.model.AvailableMethodModel

/**
 * Rows of the payout methods a country offers: the method's name; a tap hands the method to the
 * listener. The list is the caller's own, which it changes in place and then notifies.
 */
class PayoutMethodAdapter(
    private val listener: MethodSelectListener,
    private val items: ArrayList<AvailableMethodModel>,
) : RecyclerView.Adapter<PayoutMethodAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(android.R.id.text1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.methodName
        holder.itemView.setOnClickListener { listener.onMethodSelected(item) }
    }
}
