/*
 * Binds one kind of row per adapter instance. The constructor's type picks it for every position:
 * 0 gives top-earning rows, 1 gives channel rows through ShareHeaderViewHolder, and any other
 * value gives payment-history rows. onCreateViewHolder and onBindViewHolder both branch on type
 * and ignore viewType, so the holder, the binding cast and the item cast in each branch must
 * match. Items are held as Any in listDataV2 and cast per branch. A position with no item leaves
 * the row unbound.
 */
package app.analytics

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.outline.BaseListAdapter
import app.outline.BaseViewHolder
import app.callbacks.bindChannelInform
import app.date.DateTextFormatter
import app.ui.helpers.formatNumberString
import app.callbacks.loadImage
import app.share.ShareHeaderViewHolder
import app.time.TimeUtils
import app.ui.binding.ChannelRowBinding2
import app.ui.binding.PostDetailBinding6
import app.ui.binding.TwoTextButtonBinding
import com.drasavio.android.model.AnalyticsTopEarningModel
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.PaymentMembershipHistoryModel

class AnalyticsListAdapter(private val type: Int) : BaseListAdapter<Any, RecyclerView.ViewHolder>() {
    /**
     * Two items count as the same only when they are the same instance. An equal but newly created
     * object is therefore diffed as a removal plus an insertion, and contents are compared with
     * equals.
     */
    override val areItemsTheSame: (Any, Any) -> Boolean
        get() = { oldItem, newItem -> oldItem === newItem }

    override val areContentsTheSame: (Any, Any) -> Boolean
        get() = { oldItem, newItem -> oldItem == newItem }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                val viewHolder = holder as BaseViewHolder
                // A null from getOrNull passes the nullable cast, but an item of another class
                // throws ClassCastException.
                val data = listDataV2.getOrNull(position) as AnalyticsTopEarningModel?
                if (data != null) {
                    val binding = viewHolder.binding as PostDetailBinding6
                    binding.run {
                        // A missing time falls back to TimeUtils.now(). A second pattern is passed
                        // in the map under the key "CN".
                        titleText.text = DateTextFormatter.formatter.format(
                            data.time ?: TimeUtils.now(),
                            "LLL dd, yyyy - HH:mm",
                            mapOf("CN" to "yyyy\u5e74MM\u6708dd\u65e5 - HH:mm")
                        )
                        avatarImage.loadImage(data.thumbnail)
                        footerText.text = data.tag
                        subtitleText.text = data.title
                        bodyText.text = data.display
                        executePendingBindings()
                    }
                }
            }

            1 -> {
                val viewHolder = holder as ShareHeaderViewHolder
                val item = listDataV2.getOrNull(position) as ChannelInformModel?
                if (item != null) {
                    val binder = viewHolder.binding as ChannelRowBinding2
                    // The divider is hidden on the last row of the parent's list. With 3 items,
                    // position 2 gives 2 >= 2 and is hidden, while position 1 keeps its divider.
                    binder.divider.visibility =
                        if (viewHolder.bindingAdapterPosition >= viewHolder.parent.listDataV2.size - 1) View.GONE else View.VISIBLE
                    binder.channelName.bindChannelInform(item)
                    // The handle is shown as "@" followed by the slug. A null thumbnail is passed
                    // to loadImage as an empty string.
                    binder.timeText.text = "@" + item.slug
                    binder.avatarImage.loadImage(item.images.thumb ?: "")
                    binder.badgeImage.visibility = View.GONE
                    binder.executePendingBindings()
                }
            }

            else -> {
                val viewHolder = holder as BaseViewHolder
                val data = listDataV2.getOrNull(position) as PaymentMembershipHistoryModel?
                if (data != null) {
                    val binding = viewHolder.binding as TwoTextButtonBinding
                    binding.run {
                        titleText.text = DateTextFormatter.formatter.format(
                            data.createdAt ?: TimeUtils.now(),
                            "MMM d, yyyy"
                        )
                        // stringPaymentMethod is a string resource id and is resolved with the
                        // row's context.
                        val paymentText = viewHolder.itemView.context.getString(data.stringPaymentMethod)
                        subtitleText.text = paymentText

                        // Only the exact currency "USD" gets a dollar-prefixed price with no icon,
                        // such as "$4.99". Any other currency, including null, gets the formatted
                        // number with the star icon.
                        val isUSD = data.packagePriceCurrency == "USD"

                        actionButton.run {
                            if (isUSD) {
                                text = "$${data.packagePrice}"
                                icon = null
                            } else {
                                text = data.packagePrice?.formatNumberString()
                                setIconResource(R.drawable.ic_star)
                            }
                        }
                        executePendingBindings()
                    }
                }
            }
        }
    }

    /**
     * viewType is ignored, so every holder this adapter creates matches its type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            0 -> BaseViewHolder(
                parent,
                R.layout.item_analytics_top_earn
            )
            1 -> ShareHeaderViewHolder(this, parent)
            else -> BaseViewHolder(
                parent,
                R.layout.loading_item_vertical
            )
        }
    }
}
