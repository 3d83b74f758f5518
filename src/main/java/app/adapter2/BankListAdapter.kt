/*
 * Drives a RecyclerView whose rows all share one shape, chosen once by the viewType passed to the
 * constructor rather than per position. The field items holds the row data as an untyped value,
 * and listener holds whatever receives clicks. Both are cast on every call, so a list of the wrong
 * type fails only when the adapter counts or binds rows. onCreateViewHolder picks a layout and
 * holder by kind, and the holders get this adapter so that click actions can reach listener. For
 * kind 5, a partial bind with the payload "checked_changed" refreshes only the selection views
 * instead of reloading the image.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IconRowBinding2
import androidx.databinding.DataBindingUtil
import app.ui.binding.SeatBinding
import app.publisher.search.ViewerViewHolder
import click.ClickAction
import click.ItemClickAction
import com.bumptech.glide.Glide
import com.drasavio.android.R
import com.drasavio.android.model.ChoiceModel
import com.drasavio.android.model.CountryModel
import com.drasavio.commoncomponents.model.SeatInfo
import app.image.ImageLoader
import media.SelectionItem
import media.ThumbnailItem
import thumbnail.ThumbnailViewHolder
import app.payment.ui.WalletViewHolder
import app.payment.ui.OptionViewHolder
import app.chat2.ShareHandler
import app.feed3.ChannelSearchHolder
import app.photoeditor.ui.EmojiViewHolder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.util.ArrayList

/**
 * The viewType given at construction picks one layout, holder and data shape for every row. Kinds
 * 0 to 3 read an ArrayList from items, and kinds 4, 5 and any other value read a List from items.
 * Kind 4 is a thumbnail grid whose pictures carry shared-element transition names. Kind 6 (any
 * other value) is the photo editor's emoji grid (EmojiPickerSheet).
 */
class BankListAdapter(@JvmField val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stores source as the click receiver and items as the row data without checking either.
     * Because getItemCount casts items with no null check, items must be a list of the shape the
     * kind expects before the RecyclerView asks for a count.
     */
    constructor(source: Any?, items: ArrayList<*>?, type: Int) : this(type) {
        this.listener = source
        this.items = items
    }
    /**
     * Kind 5 starts with an empty list, so getItemCount is 0 until items is replaced. Here listener
     * holds the ShareHandler.
     */
    constructor(source: ShareHandler?) : this(5) {
        // An ArrayList is also a List, so this empty list passes the List cast that kind 5 uses in
        // getItemCount and onBindViewHolder.
        this.items = arrayListOf<Any>()
        this.listener = source
    }
    /**
     * Holds the object handed to ClickAction and ItemClickAction; kind 0 reaches it through the
     * holder's adapter reference, which is this adapter.
     */
    @JvmField
    var listener: Any? = null
    /**
     * Kept untyped so that one field can hold the list of any kind; the element type is only
     * enforced by the casts in onBindViewHolder.
     */
    @JvmField
    var items: Any? = null

    /**
     * Every branch returns the list size. Kinds 0 to 3 need an ArrayList, while the remaining
     * kinds accept any List.
     */
    override fun getItemCount(): Int = when (viewType) {
        0 -> (items as ArrayList<*>).size
        1 -> (items as ArrayList<*>).size
        2 -> (items as ArrayList<*>).size
        3 -> (items as ArrayList<*>).size
        4 -> (items as List<*>).size
        5 -> {
            (items as List<*>).size
        }
        else -> (items as List<*>).size

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parameter viewType shadows the field, so this.viewType is needed to branch on the
        // constructor's kind.
        when (this.viewType) {
            0 -> {
                val inflater: LayoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because the RecyclerView attaches the row itself.
                val binding = DataBindingUtil.inflate<SeatBinding>(inflater, R.layout.viewholder_participant, parent, false)
                return ItemViewHolder(this, binding)
            }
            1 -> {
                val inflater: LayoutInflater = LayoutInflater.from(parent.context)
                val itemView = inflater.inflate(R.layout.rudolf_buy_gift_gift_pannel_item_slide_bar, parent, false)
                return ViewerViewHolder(this, itemView)
            }
            2 -> {
                val inflater: LayoutInflater = LayoutInflater.from(parent.context)
                val itemView = inflater.inflate(R.layout.poke_banner_tab_item, parent, false)
                return WalletViewHolder(this, itemView)
            }
            3 -> {
                val inflater: LayoutInflater = LayoutInflater.from(parent.context)
                val itemView = inflater.inflate(R.layout.family_medal_center_home_top, parent, false)
                return OptionViewHolder(this, itemView)
            }
            4 -> {
                val itemView: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.jj_profile_tab_temp_item,
                    parent,
                    false
                )
                return ThumbnailViewHolder(this, itemView)
            }
            5 -> {

                // This holder receives the parent instead of a view inflated here.
                return ChannelSearchHolder(this, parent)
            }
            else -> {
                val itemView: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.emoji_item,
                    parent,
                    false
                )
                return EmojiViewHolder(this, itemView)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                // Kind 0 alone uses a safe cast, so a holder of another type is skipped silently
                // instead of throwing.
                val h = (holder as? ItemViewHolder) ?: return
                val item = (items as ArrayList<*>)[position] as SeatInfo
                val binding = h.binding
                binding.setSeatInfo(item)
                binding.seatLayout.setOnClickListener(ClickAction(5, h.adapter.listener, h))

            }
            1 -> {
                holder as ViewerViewHolder
                val item = (items as ArrayList<*>)[position] as ChoiceModel
                holder.nameText.text = item.name
                holder.nameText.setSelected(item.isChecked)
                holder.avatar.setVisibility(if (item.isChecked) View.VISIBLE else View.INVISIBLE)
                // An empty logo collapses the badge with GONE, while the avatar above uses
                // INVISIBLE and keeps its space.
                if (item.logo.isNotEmpty()) {
                    holder.badge.setVisibility(View.VISIBLE)
                    ImageLoader.load(holder.badge, item.logo)
                } else {
                    holder.badge.setVisibility(View.GONE)
                }

            }
            2 -> {
                holder as WalletViewHolder
                val item = (items as ArrayList<*>)[position] as ChoiceModel
                holder.title.text = item.name
                holder.icon.setSelected(item.isChecked)
                holder.container.setSelected(item.isChecked)

            }
            3 -> {
                holder as OptionViewHolder
                val item = (items as ArrayList<*>)[position] as CountryModel
                holder.title.text = item.name
                holder.title.setSelected(item.isChecked)
                holder.icon.setVisibility(if (item.isChecked) View.VISIBLE else View.GONE)

            }
            5 -> {
                // getOrNull makes an out-of-range position or a null element return without
                // binding, but a non-null element of another type still throws on the cast.
                val item = (items as List<*>).getOrNull(position) as SelectionItem? ?: return
                holder as ChannelSearchHolder
                val binding = holder.binding as IconRowBinding2
                // Each image is decoded at 360 by 360, center-cropped, and faded in.
                Glide.with(holder.itemView.context)
                    .load(item.uri)
                    .override(360, 360)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.optIcon2)

                // These two lines match the "checked_changed" payload path in the other
                // onBindViewHolder, so both places must change together.
                binding.optIcon3.setSelected(item.selected)
                binding.optIcon1.setVisibility(if (item.selected) View.VISIBLE else View.GONE)
                // A new click action carrying the current item is attached on every bind, so a
                // recycled row never keeps the previous item.
                binding.optIcon2.setOnClickListener(
                    ItemClickAction(item, 20, listener, holder))
            }
            4 -> {
                holder as ThumbnailViewHolder
                val item = (items as List<*>)[position] as ThumbnailItem
                Glide.with(holder.itemView)
                    .load(item.imageUrl)
                    .into(holder.image)

                // The transition name is built from the adapter position; for example, the row at
                // position 3 gets "T_N_3", and shared-element matching needs the same string on
                // the receiving side.
                ViewCompat.setTransitionName(
                    holder.image,
                    "T_N_" + holder.getAdapterPosition()
                )
                holder.title.setText(item.title)
            }
            else -> {
                holder as EmojiViewHolder
                // Rows of the remaining kinds are plain strings shown as the label text.
                val item = (items as List<*>)[position] as String
                holder.label.text = item

            }
        }
    }

    /**
     * For kind 5 only the first payload is read, and it is cast to String, so a non-String first
     * payload throws.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when (viewType) {
            5 -> {
                if (payloads.isNotEmpty()) {
                    // "checked_changed" updates the selection state without repeating the Glide
                    // load in the full bind.
                    when (payloads[0] as String) {
                        "checked_changed" -> {
                            if (holder is ChannelSearchHolder) {
                                val item = (items as List<*>)[position] as SelectionItem
                                val binding = holder.binding as IconRowBinding2
                                binding.optIcon3.setSelected(item.selected)
                                binding.optIcon1.setVisibility(if (!item.selected) View.GONE else View.VISIBLE)
                            }
                            // This return is reached even when the holder is not a
                            // ChannelSearchHolder, so such a row is left unchanged.
                            return
                        }
                    }
                }
                // An empty payload list or any other payload falls through to super, which runs
                // the full bind.
                super.onBindViewHolder(holder, position, payloads)
            }
            else -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }

    }

}
