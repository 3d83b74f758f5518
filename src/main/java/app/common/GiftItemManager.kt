package app.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.UiActionCallback
import app.payout.adapter.MultiTypeListAdapter

/**
 * Row click of the payment method list (kind 17): hands the tapped holder's position and its method
 * to the UiActionCallback that the list adapter holds.
 */
class GiftItemManager(
    val adapter: MultiTypeListAdapter,
    val kind: Int,
    val holder: RecyclerView.ViewHolder,
    val item: Any?,
) : View.OnClickListener {

    override fun onClick(v: View) {
        (adapter.context as UiActionCallback?)?.invoke(holder.bindingAdapterPosition, item)
    }
}
