/*
 * Drives one RecyclerView list whose row kind is fixed when the adapter is built. Each constructor
 * picks a viewType and fills the loosely typed fields items, payload and context.
 * onCreateViewHolder, getItemCount and onBindViewHolder all branch on that one value rather than
 * on a per-position item type. The rows are picker entries (0), lucky-wheel rewards (1), product
 * packages (2), selectable payment methods (3 and 4) or payout records (any other value). Every
 * branch casts these fields to the types it expects, so a constructor's arguments must match what
 * its branch reads.
 */
package app.payout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.billing.task.MethodViewHolder
import app.braladex.GameItemViewHolder
import app.common.GiftItemManager
import app.prefs.SharedPrefsStore
import app.date.DateTextFormatter
import app.gift.DispatchingClickListener
import app.luckywheel.ListItemViewHolder
import app.payment.MethodSelectionHost
import app.action.UiActionCallback
import app.payment.ui.DetailedViewHolder
import app.payment.ui.ProgressViewHolder
import adapters.BindingAdapters
import app.ui.binding.ItemCardBinding2
import app.ui.binding.PaymentMethodBinding
import app.ui.helpers.AppUtils
import app.callbacks.ViewHelpers
import com.drasavio.android.R
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.LuckyWheelMyReward
import com.drasavio.android.model.PayoutTrackingModel
import com.drasavio.android.model.ProductPackageModel

/**
 * Adapter whose item layouts, view holders and bindings depend on [viewType].
 */
class MultiTypeListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed for each instance. The dedicated constructors set 0, 1, 3 or 4, and only the first
     * constructor can supply another value, which selects the payout branch. getItemViewType is
     * not overridden here, so every row in one adapter uses the same layout and holder class.
     */
    val viewType: Int
    /**
     * For types 1, 2, 3 and the payout type this is replaced by the parent's context in
     * onCreateViewHolder; for type 4 it holds the UiActionCallback.
     */
    var context: Any? = null
    /**
     * Its meaning depends on viewType. For type 1 it is a numeric String multiplied into cash
     * amounts, and it is empty when the single-list constructor set it. For type 3 it is the
     * method list and for type 4 a Boolean selection flag. For type 0 it is the RecyclerView, and
     * otherwise it is whatever the first constructor received.
     */
    var payload: Any? = null
    /**
     * Holds the row list for every type except 3, where it holds the MethodSelectionHost and the
     * rows live in payload instead. getItemCount follows the same split.
     */
    val items: Any?

    constructor(payload: Any?, items: ArrayList<*>, viewType: Int) : super() {
        this.viewType = viewType
        this.payload = payload
        this.items = items
    }

    /**
     * Type 4: the callback is kept in context, and onCreateViewHolder never overwrites it for this
     * type. payload starts as false and is read as the selection flag for every row, and rows stay
     * empty until submitList fills them.
     */
    constructor(callback: UiActionCallback) : super() {
        this.viewType = 4
        this.context = callback
        this.payload = false
        this.items = ArrayList<Any?>()
    }

    /**
     * Type 0: the given Context is the one used to inflate rows, because onCreateViewHolder does
     * not replace it for this type. The RecyclerView is stored in payload.
     */
    constructor(context: Context?, items: ArrayList<*>, recyclerView: RecyclerView?) : super() {
        this.viewType = 0
        this.context = context
        this.items = items
        this.payload = recyclerView
    }

    /**
     * Type 1 with an empty payload. Cash rewards therefore skip the multiplication and print the
     * raw amount after a literal dollar sign.
     */
    constructor(items: ArrayList<*>) : super() {
        this.viewType = 1
        this.items = items
        this.payload = ""
    }

    /**
     * Type 3: the host goes into items and the methods into payload, which reverses the roles the
     * two fields have in the other types.
     */
    constructor(host: MethodSelectionHost, methods: ArrayList<*>) : super() {
        this.viewType = 3
        this.items = host
        this.payload = methods
    }

    /** Replaces the rows of the payment method list (type 4) and redraws them. */
    fun submitList(list: List<*>?) {
        // Clears and refills the existing list in place, so items keeps the same object. A null
        // list leaves the adapter with no rows.
        val data = items as ArrayList<Any?>
        data.clear()
        if (list != null) data.addAll(list)
        // Whole-list refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        when (viewType) {
            3 -> {
                val data = payload as List<*>
                return data.size
            }

            else -> {
                val data = items as ArrayList<*>
                return data.size
            }
        }
    }

    /**
     * Each branch casts holder and its row to the classes that the matching onCreateViewHolder
     * branch produced. Views are recycled, so each branch sets or clears the fields it shows, or a
     * previous row's values would remain.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val pickerHolder = holder as BaseViewHolder
                // Stores the position as a String tag, so the fourth row gets the tag "3".
                pickerHolder.itemView.tag = position.toString()
                val data = items as ArrayList<*>
                val title = (data[position] as PickerModel).title
                val textTitle = pickerHolder.titleView
                textTitle.text = title
                val resId = (data[position] as PickerModel).resId
                // A null resId clears the image the recycled view may already show.
                if (resId != null) {
                    pickerHolder.iconView.setImageResource(resId)
                } else {
                    pickerHolder.iconView.setImageDrawable(null)
                }
                // Only the title text is clickable, not the whole row. Clicks go to a
                // DispatchingClickListener built with code 2, this adapter and the holder.
                textTitle.setOnClickListener(
                    DispatchingClickListener(
                        2,
                        this,
                        pickerHolder
                    )
                )
            }

            1 -> {
                // The as? cast skips binding without throwing when the holder is not a
                // ListItemViewHolder.
                val rewardHolder = holder as? ListItemViewHolder
                if (rewardHolder != null) {
                    val data = items as ArrayList<*>
                    val reward = data[position] as LuckyWheelMyReward
                    val type = reward.rewardType
                    // All three views are cleared first, so a recycled row never keeps a previous
                    // reward's icon or text.
                    rewardHolder.binding.imageView.background = null
                    rewardHolder.binding.subtitleView.text = null
                    rewardHolder.binding.titleView.text = null
                    // Rewards without a type, or with a type other than STAR, CASH or TEVI_COIN,
                    // are left cleared.
                    if (type != null) {
                        val binding = rewardHolder.binding
                        // The branches below read owner's context and cast it to Context. For this
                        // adapter, that context was set from the parent in onCreateViewHolder for
                        // type 1.
                        val owner = rewardHolder.adapter
                        val createdAt = reward.createdAt
                        val amount = reward.rewardAmount
                        when (type) {
                            "STAR" -> {
                                binding.imageView.background =
                                    ContextCompat.getDrawable(owner.context as Context, 2131231760)
                                val text =
                                    if (amount != null) AppUtils.formatGroupedNumber(amount) else null
                                val string = (owner.context as Context)
                                    .getString(
                                        R.string.support_fee_percentage_format,
                                        "$text Star"
                                    )
                                binding.subtitleView.text = string
                                // A missing createdAt falls back to timestamp 0.
                                val date = DateTextFormatter.DEFAULT.formatTimestamp(createdAt ?: 0L)
                                binding.titleView.text = date
                            }

                            "CASH" -> {
                                binding.imageView.background =
                                    ContextCompat.getDrawable(owner.context as Context, 2131233230)
                                val date = DateTextFormatter.DEFAULT.formatTimestamp(createdAt ?: 0L)
                                binding.titleView.text = date
                                val textAmount = binding.subtitleView
                                if (amount != null) {
                                    if ((owner.payload as String).length > 0) {
                                        try {
                                            val value = AppUtils.formatNumberString(
                                                AppUtils.formatTwoDecimals(
                                                    (owner.payload as String).toDouble() * amount
                                                )
                                            )
                                            textAmount.text =
                                                (owner.context as Context)
                                                    .getString(
                                                        R.string.support_fee_percentage_format,
                                                        SharedPrefsStore.getCurrencySymbol() + value
                                                    )
                                        } catch (e: Exception) {
                                            textAmount.text =
                                                (owner.context as Context)
                                                    .getString(
                                                        R.string.support_fee_percentage_format,
                                                        "\$" + AppUtils.formatGroupedNumber(amount)
                                                    )
                                        }
                                    } else {
                                        // An empty payload means no conversion: the grouped amount
                                        // is shown after a literal dollar sign.
                                        textAmount.text =
                                            (owner.context as Context)
                                                .getString(
                                                    R.string.support_fee_percentage_format,
                                                    "\$" + AppUtils.formatGroupedNumber(amount)
                                                )
                                    }
                                } else {
                                    textAmount.text =
                                        (owner.context as Context)
                                            .getString(
                                                R.string.support_fee_percentage_format,
                                                "\$" + null
                                            )
                                }
                            }

                            "TEVI_COIN" -> {
                                binding.imageView.background =
                                    ContextCompat.getDrawable(owner.context as Context, 2131233233)
                                val text =
                                    if (amount != null) AppUtils.formatGroupedNumber(amount) else null
                                val string = (owner.context as Context)
                                    .getString(
                                        R.string.support_fee_percentage_format,
                                        "$text Tevi Coins"
                                    )
                                binding.subtitleView.text = string
                                val date = DateTextFormatter.DEFAULT.formatTimestamp(createdAt ?: 0L)
                                binding.titleView.text = date
                            }
                        }
                    }
                }
            }

            // Selection switches two pairs of views. A selected package shows totalLabel and
            // arrowImage, and an unselected one shows titleLabel and icon, so exactly one view of
            // each pair is visible.
            2 -> {
                val gameHolder = holder as GameItemViewHolder
                val data = items as ArrayList<*>
                val model = data[position] as ProductPackageModel
                val titleText = gameHolder.titleText
                val price = model.price
                titleText.text = if (price != null) AppUtils.formatNumberString(price) else null
                gameHolder.root.isSelected = model.isSelected
                val primary = gameHolder.totalLabel
                primary.visibility = if (model.isSelected) View.VISIBLE else View.GONE
                val subTitleText = gameHolder.titleLabel
                subTitleText.visibility = if (!model.isSelected) View.VISIBLE else View.GONE
                val iconThumb = model.productSub?.images?.thumb
                val iconImage = gameHolder.icon
                // A missing thumb is passed to loadImage as an empty string rather than null.
                ViewHelpers.loadImage(iconImage, iconThumb ?: "")
                val arrowThumb = model.productSub?.images?.thumb
                val arrowImage = gameHolder.arrowImage
                ViewHelpers.loadImage(arrowImage, arrowThumb ?: "")
                iconImage.visibility = if (!model.isSelected) View.VISIBLE else View.GONE
                arrowImage.visibility = if (model.isSelected) View.VISIBLE else View.GONE
                gameHolder.secondaryLabel.visibility = View.GONE
                gameHolder.titleText.visibility = View.VISIBLE
                // context is a Context here because onCreateViewHolder for type 2 replaced it with
                // the parent's context. The ?. call only covers a null value.
                primary.text = (context as Context?)?.getString(R.string.coin_card_currency_suffix)
                subTitleText.text = model.productSub?.name
            }

            3 -> {
                val methodHolder = holder as DetailedViewHolder
                // Rows come from payload, not items, which matches getItemCount for type 3.
                val data = payload as List<*>
                val model = data[position] as AvailableMethodModel
                methodHolder.subtitle.text = model.methodNameAndCurrency()
                // isChecked drives the selected state of both the icon and the container, so both
                // change together.
                methodHolder.icon.isSelected = model.isChecked
                methodHolder.container.isSelected = model.isChecked
                val logo = model.logo
                BindingAdapters.setImageUrl(methodHolder.logo, logo)
                // The divider is hidden after the last item.
                methodHolder.divider.visibility = if (position != data.size - 1) View.VISIBLE else View.GONE
                val title = methodHolder.title
                // The title and the badge appear only for Stripe methods.
                title.visibility = if (model.isStripeMethod) View.VISIBLE else View.GONE
                methodHolder.badge.visibility = if (model.isStripeMethod) View.VISIBLE else View.GONE
                title.text = (context as Context?)?.getString(R.string.payment_agreement_question_3)
            }

            4 -> {
                // getOrNull means an out-of-range position or a null entry leaves the row unbound
                // instead of throwing.
                val model = (items as ArrayList<*>).getOrNull(position) as AvailableMethodModel?
                if (model != null) {
                    val paymentHolder = holder as ProgressViewHolder
                    val binding = paymentHolder.binding as PaymentMethodBinding
                    val owner = paymentHolder.adapterListener
                    // Every row gets the same adapter-wide payload flag, not a per-row value. It
                    // is false unless something replaces payload.
                    binding.setSelected(owner.payload as Boolean?)
                    binding.setMethod(model)
                    // A row click goes to a GiftItemManager built with code 17, the owner, the
                    // holder and this row's model.
                    paymentHolder.itemView.setOnClickListener(GiftItemManager(owner, 17, paymentHolder, model))
                }
            }

            else -> {
                // Reached for every viewType other than 0 to 4, which only the first constructor
                // can set.
                val payoutHolder = holder as MethodViewHolder
                val data = items as ArrayList<*>
                val model = data[position] as PayoutTrackingModel
                // netAmount is formatted to two decimals first and then digit-grouped.
                payoutHolder.firstText.text = AppUtils.formatGroupedNumber(
                    AppUtils.formatDecimals(
                        2,
                        model.netAmount
                    )
                )
                payoutHolder.fourthText.text = model.netAmountCurrency
                val requestText = (context as Context?)?.getString(R.string.voucher_placeholder)
                // The request number follows the placeholder text directly, with a # and no space.
                // For example, requestNumber 123 gives the placeholder followed by "#123".
                payoutHolder.secondText.text = "$requestText#${model.requestNumber}"
                val headerLength = model.header.length
                val dateFormatter = DateTextFormatter.DEFAULT
                val container = payoutHolder.container
                // Only rows with a non-empty header show the container with a month-and-year
                // heading. All other rows hide it.
                if (headerLength > 0) {
                    container.visibility = View.VISIBLE
                    // The map supplies a separate pattern for the "CN" key. Other keys use "MMM,
                    // yyyy".
                    val monthText = dateFormatter.formatDate(
                        model.createdAt,
                        "MMM, yyyy",
                        mapOf("CN" to "yyyy\u5e74MM\u6708")
                    )
                    payoutHolder.thirdText.text = monthText
                } else {
                    container.visibility = View.GONE
                }
                val dateText = dateFormatter.formatDate(
                    model.createdAt,
                    "dd MMM yyyy - HH:mm",
                    mapOf("CN" to "yyyy\u5e74MM\u6708dd\u65e5 - HH:mm")
                )
                payoutHolder.fifthText.text = dateText
                val status = model.status
                // Each known status sets both a string and a text colour. A null status clears the
                // text in the same way an unknown one does.
                if (status != null) {
                    val statusView = payoutHolder.sixthText
                    // An unknown status clears the text left by whichever row last used this
                    // view.
                    if (status == "pending") {
                        statusView.text = statusView.context.getString(R.string.sort_order_asc)
                        statusView.setTextColor(ContextCompat.getColor(statusView.context, 2131099696))
                    } else if (status == "waiting") {
                        statusView.text = statusView.context.getString(R.string.account_security_phone_input_trigger)
                        statusView.setTextColor(ContextCompat.getColor(statusView.context, 2131099819))
                    } else if (status == "on_hold") {
                        statusView.text = statusView.context.getString(R.string.loading_game_rules_2)
                        statusView.setTextColor(ContextCompat.getColor(statusView.context, 2131099817))
                    } else if (status == "failed") {
                        statusView.text = statusView.context.getString(2132023566)
                        statusView.setTextColor(ContextCompat.getColor(statusView.context, 2131099769))
                    } else if (status == "completed") {
                        statusView.text = statusView.context.getString(R.string.safe_text_4)
                        statusView.setTextColor(ContextCompat.getColor(statusView.context, 2131099688))
                    } else {
                        statusView.text = ""
                    }
                } else {
                    payoutHolder.sixthText.text = ""
                }
            }
        }
    }

    /**
     * Ignores itemType and switches on the adapter's own viewType. Every branch except 0 and 4
     * first replaces context with the parent's context, which the bind branches later cast to
     * Context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        when (this.viewType) {
            0 -> {
                // Type 0 inflates with the Context given to its constructor, because context is
                // not replaced in this branch.
                val view = LayoutInflater.from(context as Context)
                    .inflate(R.layout.type_ui_select_item, parent, false)
                // The title and image views are looked up once here and stored on the holder, so
                // binding does no findViewById.
                val pickerHolder = BaseViewHolder(view)
                pickerHolder.titleView = view.findViewById(R.id.text) as TextView
                pickerHolder.iconView = view.findViewById(R.id.image) as ImageView
                return pickerHolder
            }

            1 -> {
                this.context = parent.context
                val inflater = LayoutInflater.from(parent.context)
                // The reward row is inflated through DataBindingUtil, and the holder is given this
                // adapter, which the bind branch reads back as owner.
                return ListItemViewHolder(
                    this,
                    DataBindingUtil.inflate(inflater, R.layout.viewholder_wheel_my_rewards_item, parent, false)
                )
            }

            2 -> {
                this.context = parent.context
                val groupRow = LayoutInflater.from(parent.context)
                    .inflate(R.layout.select_gifts, parent, false)
                return GameItemViewHolder(this, groupRow)
            }

            3 -> {
                this.context = parent.context
                val groupPaymentMethod = LayoutInflater.from(parent.context)
                    .inflate(R.layout.payment_method_item, parent, false)
                return DetailedViewHolder(this, groupPaymentMethod)
            }

            4 -> {
                // context is left alone here, so for type 4 it still holds the UiActionCallback.
                // The holder is given the parent rather than an inflated view.
                return ProgressViewHolder(this, parent)
            }

            else -> {
                this.context = parent.context
                val groupRecent = LayoutInflater.from(parent.context)
                    .inflate(R.layout.recent_icon_view, parent, false)
                return MethodViewHolder(this, groupRecent)
            }
        }
    }
}
