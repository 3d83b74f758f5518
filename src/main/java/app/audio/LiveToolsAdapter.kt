/*
 * Backs a RecyclerView with one list of items that is read in one of three ways, fixed by which
 * constructor built the adapter. Mode 0 binds game models as image-and-title cards. Mode 1 binds
 * tool items in a grid with one section header. Mode 2 binds transaction filters as checkable
 * rows. Every override branches on mode, so onCreateViewHolder, getItemViewType and
 * onBindViewHolder must agree on the holder and item type for each mode.
 */
package app.audio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.eventlist.MultiActionCallback
import app.extensions.loadUrl
import app.ui.helpers.toBooleanOrFalse
import app.payment.ui.IconViewHolder
import app.ui.binding.IndexedBinding
import app.ui.binding.ToolButtonBinding
import app.ui.binding.ImageTextBinding7
import com.drasavio.android.model.InteractiveGameModel
import com.drasavio.android.model.TransactionFilterModel

/**
 * The primary constructor is private, so only the three secondary constructors below set mode. The
 * cast of onItemClick to MultiActionCallback in mode 1 relies on this.
 */
class LiveToolsAdapter private constructor(
    val items: ArrayList<Any>,
    val onItemClick: (Any?) -> Unit,
    val mode: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Mode 1: Used when onItemClick is a MultiActionCallback
    constructor(onItemClick: MultiActionCallback) : this(
        items = ArrayList<Any>(),
        onItemClick = onItemClick,
        mode = 1 // Normal mode
    )

    // Mode 0: Used when onItemClick is a function
    constructor(onItemClick: (Any?) -> Unit) : this(
        items = ArrayList<Any>(),
        onItemClick = onItemClick,
        mode = 0 // Function mode
    )

    // Mode 2: Custom behavior for TransactionFilterModel
    constructor(items: ArrayList<Any>, onItemClick: (Any?) -> Unit) : this(
        items = items,
        onItemClick = onItemClick,
        mode = 2 // Transaction filter mode
    )

    /**
     * All three modes count the same list, so the result is items.size whatever the mode.
     */
    override fun getItemCount(): Int = when (mode) {
        0 -> items.size
        1 -> items.size
        else -> items.size
    }

    /**
     * In mode 1 every item must be a SettingItem or the cast throws. The item with id
     * header_room_management gets type 0 and all others get type 1. Other modes use the default
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            1 -> {
                val item = items[position] as SettingItem
                if (item.id != "header_room_management") 1 else 0
            }
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            // In mode 0 a position outside the list yields null and binds nothing. The holder's
            // binding is cast to the image-and-text layout.
            0 -> (holder as RoomCardViewHolder).apply {
                (items.getOrNull(position) as InteractiveGameModel?)?.let { item ->
                    val binding = binding as ImageTextBinding7
                    binding.image.loadUrl(item.images.thumb)
                    // Map game names to localized titles
                    val displayName = when (item.name) {
                        "Giveaway" -> this.itemView.context.getString(R.string.mini_game_survison)
                        "Gift Goal" -> this.itemView.context.getString(R.string.mini_game_gift_goal)
                        "Mini game dice" -> this.itemView.context.getString(R.string.mini_game_tai_game)
                        "Mini game morra" -> this.itemView.context.getString(R.string.mini_game_one_morra)
                        "Mini game turntable" -> this.itemView.context.getString(R.string.mini_game_turntable)
                        "Mini game roll" -> this.itemView.context.getString(R.string.mini_game_roll_game)
                        "PK Game" -> this.itemView.context.getString(R.string.mini_game_pk_game)
                        "Voting" -> this.itemView.context.getString(R.string.mini_game_voting)
                        "Wheel of fortune" -> this.itemView.context.getString(R.string.mini_game_wheel_random)
                        else -> item.name
                    }
                    // Only the names listed above, matched exactly, are swapped for string
                    // resources. Any other name is shown as it is.
                    binding.title.text = displayName
                    binding.executePendingBindings()
                    // A click sends the bound model to onItemClick through the adapter reference
                    // the holder was built with.
                    this.itemView.setOnClickListener {
                        adapter.onItemClick.invoke(item)
                    }
                }
            }
            1 -> {
                (holder as ItemViewHolder).apply {
                    // Mode 1 binding is passed to the holder's bind, which reads the SettingItem.
                    items.getOrNull(position)?.let {
                        (it as SettingItem).let {
                            bind(it)
                        }
                    }
                }
            }
            else -> {
                (holder as IconViewHolder).apply {
                    (items[position] as TransactionFilterModel).apply {
                        // Mode 2 reads items[position] without a range check. The check icon is
                        // shown only when isCheck converts to true, and it is removed from layout
                        // otherwise.
                        title.text = name
                        icon.apply {
                            visibility = if (isCheck.toBooleanOrFalse()) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Mode 0 builds its holder from the adapter and parent. Mode 1 picks the header or the tool
     * layout by view type. Mode 2 inflates the inline setting row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (mode) {
        0 -> RoomCardViewHolder(this, parent)
        1 -> {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context)
            when (viewType) {
                0 -> {
                    val binding: IndexedBinding =
                        DataBindingUtil.inflate(inflater, R.layout.viewholder_new_live_tool_header, parent, false)
                    PlaceholderViewHolder(binding.root)
                }
                else -> {
                    val binding: ToolButtonBinding =
                        DataBindingUtil.inflate(inflater, R.layout.viewholder_new_live_tool_item, parent, false)
                    // The cast holds because mode 1 comes only from the MultiActionCallback
                    // constructor. Each tool holder sends its clicks straight to that callback.
                    ToolItemViewHolder(binding, onItemClick as MultiActionCallback)
                }
            }
        }
        else -> {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.list_setting_inline_item, parent, false)
            IconViewHolder(this, view)
        }
    }
}
