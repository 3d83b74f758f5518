package app.dialogs2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feed7.InformViewHolder
import app.listbinding.ItemBinder
import app.outline.BaseViewHolder
import app.space.InvokeClickListener
import app.space.ItemViewHolder
import app.ui.binding.CarouselBinding
import app.ui.binding.EventItemBinding5
import com.drasavio.android.model.EventModel

/**
 * One-row header above a feed. Built with an ItemBinder (ViewerHomeFragment), the row is the
 * live-now carousel over that binder, showing the events that ListUpdateCollector puts in
 * [source]. Built with setData (HomeFeedFragment), [source] is setData and the row is the card of
 * [event], shown while there is one; a tap on the card or its button runs setData.
 */
class MixedContentAdapter private constructor(
    @JvmField val itemBinder: ItemBinder?,
    @JvmField val source: Any
) : RecyclerView.Adapter<BaseViewHolder>() {

    constructor(itemBinder: ItemBinder) : this(itemBinder, ArrayList<Any>())

    constructor(setData: () -> Unit) : this(null, setData)

    @JvmField
    var event: EventModel? = null

    override fun getItemCount() = if (itemBinder != null || event != null) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        if (itemBinder != null) InformViewHolder(this, parent) else ItemViewHolder(this, parent)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binder = itemBinder
        if (binder != null) {
            binder.listItems.clear()
            (source as ArrayList<*>).filterIsInstanceTo(binder.listItems)
            val pager = (holder.binding as CarouselBinding).carouselView.binding.pager
            if (pager.adapter !== binder) {
                pager.adapter = binder
            }
            binder.notifyDataSetChanged()
        } else {
            val binding = holder.binding as EventItemBinding5
            binding.setModel(event)
            binding.root.setOnClickListener(InvokeClickListener(this, 0))
            binding.button.setOnClickListener(InvokeClickListener(this, 1))
        }
    }
}
