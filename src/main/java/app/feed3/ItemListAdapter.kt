/*
 * Backs a RecyclerView whose row kind is fixed by the constructor used. The LocalLooperSwitch
 * constructor sets mode 0, which binds ItemModel rows into ChannelHeaderHolder views. The
 * ContextInjectable constructor sets mode 1, which binds AccountModel rows into AccountViewHolder
 * views. Every override branches on mode, so count, holder creation and binding agree, and a row
 * whose id equals currentUserId shows a marker icon.
 */
package app.feed3

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.contest.ClickHandler
import app.contest.LocalLooperSwitch
import adapters.BindingAdapters
import app.items.ItemModel
import app.listener.AccountViewHolder
import app.listener.ContextInjectable
import app.effect.DispatchingClickListener
import app.prefs.SharedPrefsStore
import app.ui.binding.IconTextBinding2
import app.ui.binding.ImageTextBinding4
import com.bumptech.glide.Glide
import com.drasavio.android.model.AccountModel

class ItemListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    val mode: Int
    val callback: (Nothing) -> Unit
    @JvmField var items: MutableList<Any>
    @JvmField var currentUserId: Long = 0

    constructor(callback: LocalLooperSwitch) {
        this.mode = 0
        this.callback = callback
        this.items = mutableListOf<Any>()
        // With -1 as the id, a mode 0 row is marked only if its own id is -1.
        currentUserId = -1L
    }

    constructor(callback: ContextInjectable) {
        this.mode = 1
        this.callback = callback
        this.items = mutableListOf<Any>()
        // Mode 1 starts from the id stored under KEY_USER_UID, so the matching account row gets
        // the marker.
        currentUserId = SharedPrefsStore.getPrimaryKey<Long>("KEY_USER_UID") as Long
    }

    /**
     * In mode 1 the size is read through an ArrayList cast, so items must stay an ArrayList, as
     * the constructors create it.
     */
    override fun getItemCount(): Int {
        return when (mode) {
            0 -> items.size
            else -> (items as ArrayList<*>).size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> ChannelHeaderHolder(this, parent)
            else -> AccountViewHolder(this, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                // getOrNull gives null for a position past the end, and the bind then returns and
                // leaves the holder's earlier contents in place.
                val itemModel = items.getOrNull(position) as ItemModel? ?: return
                val channelHolder = holder as ChannelHeaderHolder
                val itemBinding = channelHolder.binding as IconTextBinding2
                // An empty imageUrl skips the network load and shows the same fallback value the
                // error path uses.
                if (itemModel.imageUrl.isNotEmpty()) {
                    Glide.with(holder.itemView.context).load(itemModel.imageUrl).error(2131099753).into(itemBinding.leftIcon)
                } else {
                    Glide.with(holder.itemView.context).load(2131099753).into(itemBinding.leftIcon)
                }
                itemBinding.labelText.text = itemModel.title
                itemBinding.rightIcon.visibility = if (channelHolder.adapter.currentUserId == itemModel.id) View.VISIBLE else View.GONE
                itemBinding.root.setOnClickListener(
                    ClickHandler(itemModel, 19, channelHolder.adapter, channelHolder)
                )
            }
            else -> {
                val accountHolder = holder as AccountViewHolder
                val itemModel = (items as ArrayList<*>).getOrNull(position) as AccountModel? ?: return
                accountHolder.itemView.setOnClickListener(
                    DispatchingClickListener(0, accountHolder.adapter, itemModel)
                )
                val itemBinding = accountHolder.binding as ImageTextBinding4
                itemBinding.titleText.text = itemModel.email
                BindingAdapters.loadImage(itemBinding.rightImage, itemModel.avatar)
                itemBinding.subtitleText.text = itemModel.name
                itemBinding.leftImage.visibility = if (itemModel.id == accountHolder.adapter.currentUserId) View.VISIBLE else View.GONE
                // Applies the pending binding now rather than on the next frame, so a reused view
                // does not briefly show its previous row.
                itemBinding.executePendingBindings()
            }
        }
    }
}
