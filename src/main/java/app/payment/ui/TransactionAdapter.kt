/*
 * Binds each TransactionHistoryModel row into a TransactionViewHolder. Items are typed Any?, but
 * every entry is cast to TransactionHistoryModel, so any other object fails at bind time. starMode
 * chooses between two schemes. In star mode, the sign of amount decides the color and "+" prefix,
 * and the status text reads "Star". Otherwise, the transaction type decides the sign, the color,
 * and whether amount or netAmount is shown. Both modes then set the month header, the timestamp
 * and the status icon. The context captured in onCreateViewHolder is reused for color lookups
 * during binding.
 */
package app.payment.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.date.DateTextFormatter
import app.ui.helpers.AppUtils
import com.drasavio.android.model.TransactionHistoryModel
import androidx.core.content.ContextCompat
import app.callbacks.ViewHelpers
import android.view.LayoutInflater

class TransactionAdapter(val actionListener: SelectionListener,
                         val items: ArrayList<Any?>,
                         val starMode: Boolean
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set in onCreateViewHolder. RecyclerView always creates a holder before binding it, so it is
     * initialized by the time onBindViewHolder reads it.
     */
    private lateinit var context: Context

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TransactionViewHolder
        val item = items[position] as TransactionHistoryModel

        // When bonusModel is non-null but its amount is null, the total is left empty.
        if (item.bonusModel != null) {
            viewHolder.total.text = item.bonusModel?.amount?.let { "+" + AppUtils.formatGroupedNumber(AppUtils.formatDecimals(2, it)) }.orEmpty()
            // Fee, total and arrow are shown or hidden together. Both branches set visibility
            // because holders are recycled and would otherwise keep a previous row's state.
            viewHolder.fee.visibility = View.VISIBLE
            viewHolder.total.visibility = View.VISIBLE
            viewHolder.arrow.visibility = View.VISIBLE
        } else {
            viewHolder.fee.visibility = View.GONE
            viewHolder.total.visibility = View.GONE
            viewHolder.arrow.visibility = View.GONE
        }

        if (starMode) {
            // Only strictly positive amounts get "+" and green. For example, an amount of 0 goes
            // to the red branch with no sign.
            if (item.amount.toDouble() > 0) {
                viewHolder.amount.text = "+" + AppUtils.formatGroupedNumber(AppUtils.formatDecimals(2, item.amount)) + " " + item.amountCurrency
                val green = ContextCompat.getColor(context,R.color.green)
                viewHolder.amount.setTextColor(green)
            } else {
                viewHolder.amount.text = AppUtils.formatGroupedNumber(AppUtils.formatDecimals(2, item.amount)) + " " + item.amountCurrency
                val green = ContextCompat.getColor(context,R.color.red)
                viewHolder.amount.setTextColor(green)
            }

            viewHolder.title.text = item.description
            // "reward" and any unlisted type share the charge icon.
            val icon = when (item.type) {
                // Credits (green + icon)
                "top_up", "adjustment", "refund" -> R.drawable.ic_entry_in
                "transfer_inbound", "transfer_outbound" -> R.drawable.ic_exit_transfer
                "conversion" -> R.drawable.ic_entry_conversion
                "bonus" -> R.drawable.ic_entry_bonus
                // Debits (red - icon)
                "charge" -> R.drawable.ic_exit_charge
                "consumption" -> R.drawable.ic_exit_consumption
                "reward" -> R.drawable.ic_exit_charge
                // Default fallback
                else -> R.drawable.ic_exit_charge
            }

            viewHolder.icon.setImageResource(icon)
            viewHolder.status.text = "Star"
        } else {
            // This formatted title can be replaced later in the credit branch that is not a net
            // amount.
            ViewHelpers.setTransactionDescription(viewHolder.title, item.description)
            val icon = when (item.type) {
                "platform_earning", "refund" -> R.drawable.ic_entry_out
                "payout", "adjustment" -> R.drawable.ic_exit_payout
                "conversion" -> R.drawable.ic_entry_conversion
                // Debits (red - icon)
                "charge" -> R.drawable.ic_entry_out
                "reward" -> R.drawable.ic_exit_charge
                // Default fallback
                else -> R.drawable.ic_entry_out
            }

            viewHolder.icon.setImageResource(icon)
            // Only these four types are treated as debits. Any other type, including an unknown
            // one, is rendered as a credit.
            val isPlus = when (item.type) {
                "payout" -> false
                "charge" -> false
                "conversion" -> false
                "adjustment" -> false
                else -> true
            }
            // These credit types show the net amount
            val isNetAmount = when (item.type) {
                "bonus" -> true
                "commission" -> true
                "platform_earning" -> true
                else -> false
            }

            val text: TextView = viewHolder.status
            val amountView: TextView = viewHolder.amount

            // For debits, the amount carries no added sign, the currency goes into the status
            // view, and both are red.
            if (!isPlus) {
                // Debit case (no + icon)
                val formattedAmount = AppUtils.formatGroupedNumber(
                    AppUtils.formatDecimals(2, item.amount)
                )
                amountView.text = formattedAmount
                text.text = item.amountCurrency
                amountView.setTextColor(ContextCompat.getColor(context, R.color.red))
                text.setTextColor(ContextCompat.getColor(context, R.color.red))
            } else {
                // Credit case (with + icon)
                if (isNetAmount) {
                    val isInProgress = item.status == "in_progress"
                    if (isInProgress) {
                        amountView.text = "+" +
                                AppUtils.formatGroupedNumber(
                                    AppUtils.formatDecimals(2, item.netAmount)
                                )
                        text.text = item.netAmountCurrency
                    } else {
                        amountView.text = "+" +
                                AppUtils.formatGroupedNumber(
                                    AppUtils.formatDecimals(2, item.netAmount)
                                )
                        text.text = item.netAmountCurrency
                    }
                } else {
                    val description = item.description
                    // Here the title is reset to the raw description, which overrides the
                    // ViewHelpers formatting applied above.
                    amountView.text = "+" +
                            AppUtils.formatGroupedNumber(
                                AppUtils.formatDecimals(2, item.amount)
                            )
                    viewHolder.title.text = description
                    text.text = item.amountCurrency
                }

                amountView.setTextColor(ContextCompat.getColor(context, R.color.green))
                text.setTextColor(ContextCompat.getColor(context, R.color.green))
            }
        }
        // A non-empty header only switches the month container on. The subtitle text itself is
        // formatted from createdAt, not from header. A separate "CN" pattern is supplied as a
        // fallback.
        if (item.header.isNotEmpty()) {
            viewHolder.container.visibility = View.VISIBLE
            val text = DateTextFormatter.DEFAULT.format(
                item.createdAt,
                "MMM, yyyy",
                fallbackPatterns = mapOf("CN" to "yyyy\u5e74MM\u6708")
            )
            viewHolder.subtitle.text = text
        } else {
            viewHolder.container.visibility = View.GONE
        }
        // Every row shows the full date and time, whether or not it has a header.
        val text2 = DateTextFormatter.DEFAULT.format(
            item.createdAt,
            "dd MMM yyyy - HH:mm",
            fallbackPatterns = mapOf("CN" to "yyyy\u5e74MM\u6708dd\u65e5 - HH:mm")
        )
        viewHolder.date.text = text2

        // Show status icon based on status
        when (item.status) {
            "success" -> {
                viewHolder.logo.setImageResource(R.drawable.ic_success)
            }
            "in_progress" -> {
                viewHolder.logo.setImageResource(R.drawable.ic_pending)
            }
            "failure" -> {
                viewHolder.logo.setImageResource(R.drawable.ic_failed)
            }
            else -> {
                viewHolder.logo.setImageDrawable(null)
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Captures the context for binding. Every created holder gets the same adapter reference
        // and item layout.
        context = parent.context
        return TransactionViewHolder(this, LayoutInflater.from(parent.context).inflate(R.layout.overview_list_item, parent, false))
    }

}
