/*
 * Each row inflates the platform's one-line list item, and its text1 view shows a bank's name;
 * since rows are recycled, every bind resets both the text and the click listener.
 */
package bank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasavio.android.model.ChoiceModel

/** The bank picker's rows: each bank's name; a tap hands the bank to [onItemClick]. */
class ChooseBankAdapter(
    private val onItemClick: (ChoiceModel) -> Unit,
    private val items: List<ChoiceModel>,
) : RecyclerView.Adapter<ChooseBankAdapter.BankHolder>() {

    class BankHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(android.R.id.text1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BankHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
    )

    override fun onBindViewHolder(holder: BankHolder, position: Int) {
        val bank = items[position]
        holder.name.text = bank.name
        // The lambda captures the bound bank rather than the position, so a tap reports the bank
        // shown at the last bind.
        holder.itemView.setOnClickListener { onItemClick(bank) }
    }

    override fun getItemCount() = items.size
}
