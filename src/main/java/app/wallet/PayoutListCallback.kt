/*
 * Function object whose branch is chosen by kind. Kind 0 takes a payout list and rebuilds the
 * fragment's items with month headers, toggles the empty view and refreshes the adapter. Any other
 * kind takes a transaction model and, when it is not null, runs a DispatchRunnable on the
 * activity's UI thread.
 */
package app.wallet

import android.view.View
import app.date.DateTextFormatter
import com.drasavio.android.model.PayoutTrackingModel
import com.drasavio.android.model.TransactionNewModel

class PayoutListCallback(
    val owner: PayoutHistoryFragment,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val list = p1 as List<PayoutTrackingModel>
                val fragment = owner
                fragment.items.clear()
                // A copy is iterated while the original list is indexed for the previous entry;
                // both share the same order.
                val copy = ArrayList<PayoutTrackingModel>()
                copy.addAll(list)
                val iterator = copy.iterator()
                val visibleWhenEmpty = View.VISIBLE
                var index = 0
                val items = fragment.items
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    val nextIndex = index + 1
                    val model = next as PayoutTrackingModel
                    // Cleared first so a model reused from an earlier delivery does not keep a
                    // stale header.
                    model.header = ""
                    val formatter = DateTextFormatter.DEFAULT
                    // The first entry always gets a header.
                    if (index == 0) {
                        model.header = formatter.formatDate(model.createdAt, "yyyy-MM-dd")
                    } else {
                        // Temporarily points at the previous entry, e.g. index 3 becomes 2 to
                        // compare with list[2]. Index is restored from nextIndex (4) below.
                        index--
                        val previousCreatedAt = list[index].createdAt
                        val createdAt = model.createdAt
                        // A new header starts whenever the month changes from the previous entry
                        if (formatter.formatMonthKey(previousCreatedAt, "yyyyMM") != formatter.formatMonthKey(createdAt, "yyyyMM")) {
                            model.header = formatter.formatDate(model.createdAt, "yyyy-MM-dd")
                        }
                    }
                    items.add(model)
                    index = nextIndex
                }
                val emptyView = fragment.binding.container
                // The container shows only when no records were added.
                emptyView?.visibility = if (!items.isEmpty()) View.GONE else visibleWhenEmpty
                // Relies on PayoutHistoryFragment having set adapter before observing; a null
                // adapter throws here.
                fragment.adapter!!.notifyDataSetChanged()
            }
            else -> {
                val model = p1 as TransactionNewModel?
                if (model != null) {
                    val fragment = owner
                    fragment.requireActivity().runOnUiThread(com.google.firebase.perf.metrics.DispatchRunnable(26, model, fragment))
                }
            }
        }
    }
}
