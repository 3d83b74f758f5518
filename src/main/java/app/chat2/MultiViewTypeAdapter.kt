/*
 * Backs several list screens with one adapter whose viewType, fixed at construction, picks
 * everything. Mode 0 binds a row of menu buttons from a list of ChatItemMenuModel, 1 binds a
 * collection row, 2 a swipeable session row, and 3 and above a selectable channel row. The diff
 * comparators, holder class and binder all switch on that same field. The binders read shared
 * state from payload, which the secondary constructors and onCreateViewHolder set. Clicks go to
 * listener classes holding the adapter, or for menu rows straight to callback.
 */
package app.chat2

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.outline.BaseListAdapter
import app.post2.MultiClickListener
import app.feed3.ChannelFooterHolder
import com.drasavio.android.R
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.ChatItemMenuModel
import com.drasavio.android.model.CollectionsPostModel
import com.drasavio.android.model.SessionModel
import com.drasavio.commoncomponents.button.TeviButton
import app.ui.binding.ChannelRowBinding2
import app.ui.binding.EmptyStateBinding3
import app.ui.binding.FourTextBinding
import app.ui.binding.SwipeRevealItemBinding
import app.diffing.DiffComparator
import adapters.BindingAdapters
import app.chat.listener.FeedClickListener
import app.date.DateTextFormatter
import app.contest.ClickHandler
import app.contest.MultiCallback
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import app.prefs.AppSession
import app.sessions.SessionCallback
import app.sessions.SessionViewHolder
import app.share.ShareViewHolder
import swipe.SwipeStateManager
import utils.TimeUtils2
import app.media.AppLogger
import app.callbacks.bindChannelInform as bindChannelName
import imageloading.loadImage

/**
 * callback is stored as Function<*> and cast where it is used, and viewType here is the adapter's
 * mode, not a RecyclerView row type.
 */
class MultiViewTypeAdapter(
    val callback: Function<*>,
    val viewType: Int
) : BaseListAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * Per-kind shared state, cast by the binders: SwipeStateManager for kind 2, a set of selected
     * ids for kind 3 and above, DateTextFormatter for kind 1 once a holder is created. Kind 0
     * leaves it null.
     */
    var payload: Any? = null

    /** The message whose inline menu this adapter shows (menu kind). */
    var messageId: String? = null

    /**
     * Session mode: payload becomes a ready SwipeStateManager that sessionVH binds swipe layouts
     * with.
     */
    constructor(callback: SessionCallback) : this(callback, 2) {
        payload = SwipeStateManager().apply {
            ready = true
        }
    }

    /**
     * Channel mode: payload starts as an empty insertion-ordered set of selected channel ids,
     * which shareVH reads.
     */
    constructor(callback: (String, Boolean) -> Unit) : this(callback, 3) {
        payload = LinkedHashSet<String>()
    }

    /**
     * Each mode gets its own DiffComparator, and any viewType other than 0 to 2 shares the last
     * one.
     */
    override val areItemsTheSame: (Any, Any) -> Boolean
        get() = when (viewType) {
            0 -> DiffComparator(4)
            1 -> DiffComparator(9)
            2 -> DiffComparator(20)
            else -> DiffComparator(26)
        } as (Any, Any) -> Boolean

    override val areContentsTheSame: (Any, Any) -> Boolean
        get() = when (viewType) {
            0 -> DiffComparator(3)
            1 -> DiffComparator(10)
            2 -> DiffComparator(19)
            else -> DiffComparator(27)
        } as (Any, Any) -> Boolean

    /**
     * Only menu mode logs the list before submitting, and all modes submit it unchanged.
     */
    override fun submitData(list: List<Any>) {
        when (viewType) {
            0 -> {
                AppLogger.d("initMenuItem submitData $list", "")
                super.submitData(list)
            }

            else -> super.submitData(list)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Switches on the adapter's viewType field and ignores the viewType parameter, so every
        // row in one adapter uses the same holder.
        return when (this.viewType) {
            1 -> {
                // Each new holder in mode 1 replaces payload with a fresh formatter built from the
                // parent's context.
                payload = DateTextFormatter(parent.context)
                ChannelFooterHolder(this, parent)
            }

            2 -> SessionViewHolder(this, parent)

            0 -> ConversationItemViewHolder(this, parent)

            else -> ShareViewHolder(this, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            1 -> footerVH(holder, position)
            2 -> sessionVH(holder, position)
            0 -> itemConversationVH(holder, position)
            else -> shareVH(holder, position)
        }
    }

    // view type 1: collection row
    private fun footerVH(holder: RecyclerView.ViewHolder, position: Int) {
        val footerViewHolder = (holder as ChannelFooterHolder)
        // Positions past the data, or a null item, leave the holder unbound.
        val item = getListDataV2().getOrNull(position) as CollectionsPostModel? ?: return
        (footerViewHolder.binding as FourTextBinding).apply {
            textView2.text = item.name
            textView3.text = item.postCount.toString()

            // The date is only formatted once payload holds a formatter, and a null createdAt
            // formats as epoch millisecond 0 in the device time zone.
            val createdAtStr = if ((footerViewHolder.adapter.payload as DateTextFormatter?) != null) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = item.createdAt ?: 0
                val sdf = SimpleDateFormat("MMM dd, yyyy", AppSession.appLocale())
                sdf.timeZone = TimeZone.getDefault()
                sdf.format(calendar.time)
            } else null

            // creator_info receives the date text, which may be null, and the post count.
            val customizedName =
                footerViewHolder.itemView.context.getString(
                    R.string.creator_info,
                    createdAtStr,
                    item.postCount.toString()
                )
            textView1.text = customizedName

            textView4.setOnClickListener(
                ClickHandler(footerViewHolder.adapter, 21, footerViewHolder, item)
            )
        }
    }

    // view type 3 and above: channel row
    private fun shareVH(holder: RecyclerView.ViewHolder, position: Int) {
        val shareViewHolder = (holder as ShareViewHolder)
        val item = getListDataV2().getOrNull(position) as ChannelInformModel? ?: return
        (shareViewHolder.binding as ChannelRowBinding2).apply {
            // The divider shows under every row except the last: with three items, positions 0 and
            // 1 show it and position 2 hides it.
            divider.isVisible = shareViewHolder.bindingAdapterPosition < shareViewHolder.`$adapter`.getListDataV2().size - 1

            channelName.bindChannelName(item)
            timeText.text = "@${item.slug}"
            // A null thumbnail URL is passed as an empty string.
            avatarImage.loadImage(item.images.thumb.orEmpty())

            // payload must be the String set from the function constructor, and the badge is
            // selected when the channel id is in it.
            val isSelectable = (shareViewHolder.`$adapter`.payload as LinkedHashSet<String>).contains(item.id)
            badgeImage.isSelected = isSelectable

            shareViewHolder.itemView.setOnClickListener(
                FeedClickListener(shareViewHolder.`$adapter`, 15, this, item)
            )
            // Applies pending binding changes immediately instead of on the next frame.
            executePendingBindings()
        }
    }

    // view type 2: session row
    private fun sessionVH(holder: RecyclerView.ViewHolder, position: Int) {
        val sessionViewHolder = (holder as SessionViewHolder)
        val item = getListDataV2().getOrNull(position) as SessionModel? ?: return
        (sessionViewHolder.binding as SwipeRevealItemBinding).apply {
            (payload as SwipeStateManager).bind(swipeLayout, item.id)
            titleView.text = item.deviceName
            subtitleView.text = item.location
            // A missing lastSeenAt shows the current time instead.
            timeView.text = DateTextFormatter.formatDate(
                item.lastSeenAt ?: TimeUtils2.currentTime(),
                "dd LLL yyyy",
            )
            actionButton.setOnClickListener(MultiClickListener(5, sessionViewHolder.`$adapter`, item))
            imageView.setImageResource(item.deviceIcon())
            executePendingBindings()
        }
    }

    // view type 0: chat menu row
    private fun itemConversationVH(holder: RecyclerView.ViewHolder, position: Int) {
        val conversationViewHolder = (holder as ConversationItemViewHolder)
        val mData =
            getListDataV2().getOrNull(position) as List<*>? ?: return
        val children = conversationViewHolder.items
        val binding = conversationViewHolder.binding as EmptyStateBinding3

        // add buttons until there is one per menu item
        while (children.size < mData.size) {
            val child =
                TeviButton(conversationViewHolder.itemView.context).apply {
                    setTextAppearance(R.style.Text_Calling_BlueSapphire_11B_SemiBold)
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.greenLight
                        )
                    )
                    maxLines = 1
                    setPadding(
                        BindingAdapters.dimenPx(context, com.drasavio.resources.R.dimen.dp_8),
                        0,
                        BindingAdapters.dimenPx(context, com.drasavio.resources.R.dimen.dp_8),
                        0
                    )
                    ellipsize = TextUtils.TruncateAt.END
                    backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.bgWhite20
                            )
                        )
                    cornerRadius = BindingAdapters.dimenPx(context, com.drasavio.resources.R.dimen.dp_4)
                    // Zero width with weight 1 splits the row evenly among visible buttons, and
                    // hidden ones are GONE and take no space.
                    layoutParams = LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        1f
                    )
                }
            binding.container.addView(child)

            children.add(child)
        }

        //set text
        var i = 0
        for (child in children) {
            child as TeviButton
            if (i < mData.size) {
                child.isVisible = true
                // A label of exactly View shows the profile string instead.
                val childText = if ((mData[i] as ChatItemMenuModel).label == "View") {
                    child.context.getString(R.string.profile)
                } else (mData[i] as ChatItemMenuModel).label
                child.text = childText

                //handle click
                val index = i
                child.setOnClickListener {
                    (conversationViewHolder.adapter.callback as (Any?) -> Any?).invoke(mData[index])
                }

                // margin end between buttons, none after the last one
                val child1Params = child.layoutParams
                val child3Params = child1Params as? LinearLayout.LayoutParams
                // Only LinearLayout params get a margin: the last visible button gets none and the
                // others get a 12dp gap.
                child3Params?.marginEnd =
                    if (i == mData.size - 1) 0 else BindingAdapters.dimenPx(child.context, com.drasavio.resources.R.dimen.dp_12)
            } else {
                child.isVisible = false
            }
            i++
        }
        binding.executePendingBindings()
    }
}
