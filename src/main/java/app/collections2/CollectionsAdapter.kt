/*
 * Adapter that runs in one of two modes, fixed by the constructor used: viewType 0 binds
 * collection cards through GridPostViewHolder, and any other value binds WhoCanReplyModel option
 * rows through AdapterRowViewHolder. The diff callbacks, holder creation and binding all switch on
 * the stored viewType, not on the type RecyclerView passes in. Card taps go through
 * CollectionItemClickListener, which reads onSelectionChanged and extra back from this adapter. In
 * row mode, extra holds the selected key, and selectable decides whether the PAID_USERS row is
 * unlocked.
 */
package app.collections2

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.date.DateTextFormatter
import app.outline.BaseListAdapter
import app.post2.AdapterRowViewHolder
import app.post2.MultiClickListener
import utils.TimeUtils2
import app.ui.binding.ImageTextBinding3
import app.ui.binding.ImageTextItemBinding2
import app.ui.helpers.ActionClickableSpan
import app.ui.helpers.AppUtils
import com.drasavio.android.R
import com.drasavio.android.model.CollectionsPostModel
import com.drasavio.android.model.WhoCanReplyModel

class CollectionsAdapter : BaseListAdapter<Any, RecyclerView.ViewHolder> {
    /**
     * Decides the diff rules, the holder class and the binding branch, and cannot change after
     * construction.
     */
    val viewType: Int
    /**
     * Read only while binding, so a change shows on rows only once they are bound again.
     */
    var selectable: Boolean
    // Type 0: the item's more-click callback; type 1: the key of the selected option.
    var extra:Any?
    val onSelectionChanged: Function<*>
    val onItemClick: (Any?) -> Unit

    /**
     * Private, so only the two secondary constructors choose the mode.
     */
    private constructor(viewType: Int, selectable: Boolean, onSelectionChanged: Function<*>,
                        onItemClick: (Any?) -> Unit, extra:Any?) {
        this.viewType = viewType
        this.selectable = selectable
        this.onSelectionChanged = onSelectionChanged
        this.onItemClick=onItemClick
        this.extra = extra
    }

    /**
     * Card mode; every callback defaults to a no-op, so callers pass only what they need.
     */
    constructor(selectable: Boolean = false, onSelectionChanged: (Int, Boolean) -> Unit = { _, _ ->  },
                onItemClick: (Any?) -> Unit = {  },
                extra: (Int, CollectionsPostModel, View) -> Unit = { _, _, _ ->  }) : this(
        0,selectable,onSelectionChanged, onItemClick, extra)

    /**
     * Row mode: never selectable at start, with extra set to a String key, the form that
     * onBindViewHolder compares with each row's key.
     */
    constructor(onItemClick: (Any?) -> Unit, onSelectionChanged: Function<*>) : this(
        1,false,onSelectionChanged, onItemClick, "")

    /**
     * Ids and keys go through orEmpty, so a null id and an empty id count as the same item.
     */
    override val areItemsTheSame: (Any, Any) -> Boolean get() {
        return if(viewType==0){
            { a, b ->
                (a as CollectionsPostModel).id.orEmpty() == (b as CollectionsPostModel).id.orEmpty()
            }
        }else{
            { a, b ->
                (a as WhoCanReplyModel).key.orEmpty() == (b as WhoCanReplyModel).key.orEmpty()
            }
        }

    }

    /**
     * For cards, contents match when the id, name, post count and checked state match, so a renamed
     * collection with the same id rebinds through the diff.
     */
    override val areContentsTheSame: (Any, Any) -> Boolean get() {
        // Row mode compares only the key, so rows with equal keys count as unchanged and the diff
        // does not rebind them.
        return if(viewType==0){
            { a, b ->
                (a as CollectionsPostModel).id.orEmpty() == (b as CollectionsPostModel).id.orEmpty() &&
                    a.name == b.name && a.postCount == b.postCount && a.isChecked == b.isChecked
            }
        }else{
            { a, b ->
                (a as WhoCanReplyModel).key.orEmpty() == (b as WhoCanReplyModel).key.orEmpty()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 ->  GridPostViewHolder(this, parent)
            else ->  AdapterRowViewHolder(this, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(viewType){
            0 ->{
                holder as GridPostViewHolder
                // An out-of-range position or an item of the wrong type makes getOrNull or the
                // safe cast yield null, and the bind returns early.
                val item=getListDataV2().getOrNull(position) as CollectionsPostModel? ?: return
                (holder.binding as ImageTextItemBinding2).apply {
                    // Banner and avatar are mutually exclusive: the avatar acts as the selection
                    // toggle only when selectable is true.
                    imageBanner.isVisible=!holder.adapter.selectable
                    imageAvatar.isVisible=holder.adapter.selectable
                    // A null isChecked is shown as unchecked.
                    imageAvatar.isSelected= (item.isChecked==true)
                    imageAvatar.setOnClickListener(CollectionItemClickListener(
                        holder.adapter,holder, item,0))
                    textTitle.text=item.name
                    run {
                        // A missing createdAt falls back to the current time, so the subtitle
                        // always has a date.
                        val date=DateTextFormatter.formatDate(item.createdAt
                            ?: TimeUtils2.currentTime(),
                            "MMM dd, yyyy")
                        // A null postCount is shown as 0.
                        textSubtitle.text=holder.itemView.context.getString(R.string.collection_info_text,date
                        ,
                            AppUtils.formatGroupedNumber(item.postCount ?: 0)
                        )
                    }
                    // Kind 1 sends the tap to the adapter's extra callback together with the
                    // banner view.
                    val listener=CollectionItemClickListener(
                        holder.adapter,holder, item,1)
                    imageBanner.setOnClickListener(listener)
                    // A tap on the card itself is separate from the avatar and banner taps, which
                    // have their own listeners.
                    holder.itemView.setOnClickListener { holder.adapter.onItemClick(item) }
                }
            }

            else -> {
                holder as AdapterRowViewHolder
                val viewModel = getListDataV2().getOrNull(position) as WhoCanReplyModel? ?: return
                (holder.binding as ImageTextBinding3).apply {
                    // A row is shown as selected when the adapter's extra equals its key.
                    imageView.isSelected= (holder.item1.extra as String?)==viewModel.key
                    holder.itemView.setOnClickListener(MultiClickListener(3, holder.item1,viewModel))
                    // Only PAID_USERS depends on selectable: when true it is enabled with the
                    // selected icon, and when false it is disabled, shows a lock and shows the
                    // explanation text.
                    if(viewModel.key=="PAID_USERS"){
                        holder.itemView.isEnabled=holder.item1.selectable
                        imageView.setImageResource(if(holder.item1.selectable)
                            R.drawable.ic_selected_primary else R.drawable.ic_lock_new)
                        textContainer.visibility=if(!holder.item1.selectable) View.VISIBLE else View.GONE
                        if(textContainer.isVisible){
                            try {
                                val text1 = holder.itemView.context.getString(R.string.settings_require_plan_text2)
                                val text2 = holder.itemView.context.getString(R.string.settings_require_plan_text3)

                                val ss = SpannableString(text1)
                                // The span covers text2 where it first appears inside text1. For
                                // example, text1 "A B C" and text2 "B" give start 2 and end 3;
                                // when text2 is missing, indexOf returns -1 and no span is set.
                                val startIndexText2 = text1.indexOf(text2)
                                val endIndexText2 = startIndexText2 + text2.length

                                if (startIndexText2 != -1) ss.setSpan(
                                    ActionClickableSpan(
                                        1,
                                        holder.item1,
                                        holder
                                    ), startIndexText2, endIndexText2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                secondaryText.text = ss
                                // LinkMovementMethod lets the clickable span receive taps, and the
                                // transparent highlight stops the pressed span from being tinted.
                                secondaryText.movementMethod = LinkMovementMethod.getInstance()
                                secondaryText.highlightColor = Color.TRANSPARENT


                            } catch (e: Exception) {
                                // On failure, secondaryText keeps whatever text it had before.
                                e.printStackTrace()
                            }


                        }
                    }else{
                        // Holders are recycled, so this branch resets the icon, enabled state and
                        // text container that the PAID_USERS branch may have changed.
                        imageView.setImageResource(R.drawable.ic_selected_primary)
                        holder.itemView.isEnabled=true
                        textContainer.visibility=View.GONE
                    }
                    // title and des are string resource ids, resolved here against the row's
                    // context.
                    tertiaryText.text=holder.itemView.context.getString(viewModel.title)
                    primaryText.text=holder.itemView.context.getString(viewModel.des)
                    // Applies the binding changes now, within this bind pass.
                    executePendingBindings()
                }
            }
        }
    }

}
