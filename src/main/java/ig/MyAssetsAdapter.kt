/*
 * Shows a list of events as data-bound cards; submitData replaces the whole list, and a tap on a
 * card passes its event to the constructor's callback.
 */
package ig

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.EventItemBinding
import com.drasavio.android.R
import com.drasavio.android.model.EventModel

/** The user's events as cards (item_my_assets); a tap hands the event to [onItemOnClick]. */
class MyAssetsAdapter(
    private val onItemOnClick: (EventModel) -> Unit
) : RecyclerView.Adapter<MyAssetsAdapter.ViewHolder>() {

    private var items: List<EventModel> = emptyList()

    class ViewHolder(val binding: EventItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Replaces the shown events with [data]. */
    fun submitData(data: List<EventModel>) {
        items = data
        // No diff is computed, so every visible card is rebound even when only one event changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_my_assets, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setVariable(5, item)
        // Applies the event at once, so a recycled card does not briefly show its previous event.
        holder.binding.executePendingBindings()
        // Captures the event itself, not the position, so the tap reports the event bound here.
        holder.binding.root.setOnClickListener { onItemOnClick(item) }
    }
}
