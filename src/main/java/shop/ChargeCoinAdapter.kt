package shop

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasavio.android.R
import com.drasavio.android.model.ChargeCoinModel
import com.drasavio.android.ui.viewerMode.TeviBadgeBuyCharge

/**
 * The star packages of the older shop, one row each: its star text (the coin model's spannedText,
 * whose star is tappable) and a buy button with the price; a tap on the button hands the row to
 * onBuyClick.
 */
class ChargeCoinAdapter(
    private val items: ArrayList<ChargeCoinModel>,
    private val onBuyClick: (TeviBadgeBuyCharge, Int, ChargeCoinAdapter, ChargeCoinModel) -> Unit,
) : RecyclerView.Adapter<ChargeCoinAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvCoin: TextView = view.findViewById(R.id.tv_coin)
        val btnBuy: TeviBadgeBuyCharge = view.findViewById(R.id.btn_buy)
    }

    /** Shows list in place of the rows shown. */
    fun update(list: List<ChargeCoinModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_charge_coin, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        holder.tvCoin.text = model.spannedText ?: (model.coin ?: 0).toString()
        holder.tvCoin.movementMethod = LinkMovementMethod.getInstance()
        holder.btnBuy.text = model.amount.orEmpty()
        holder.btnBuy.setOnClickListener {
            onBuyClick(holder.btnBuy, holder.bindingAdapterPosition, this, model)
        }
    }
}
