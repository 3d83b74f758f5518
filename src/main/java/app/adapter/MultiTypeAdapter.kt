/*
 * Binds eight kinds of list rows, with one adapter instance serving exactly one kind chosen by the
 * constructor's viewType. init picks the DiffUtil item callback for that kind, diffCallback hands
 * it to the paging base class, onCreateViewHolder builds the matching holder, and onBindViewHolder
 * reads the item at the given index from differ().currentList, casts it to that kind's model and
 * fills the holder's data binding. The cast in each bind branch must agree with the holder created
 * in the same-numbered onCreateViewHolder branch, or binding fails with a ClassCastException.
 */
package app.adapter

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.core.CodeMessageFormatter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import app.campaign.CampaignListViewHolder
import app.channels.ItemDiffCallback
import app.collections2.ViewClickListener
import app.contest.list.PublisherViewHolder
import app.contest.supporters.ContestSupporterViewHolder
import app.contest.viewer.ModelDiffCallback
import app.donation.ui.DonationMetadataHolder
import app.outline.BaseViewHolder
import app.outline.PagingAdapter
import app.prefs.SharedPrefsStore
import app.ui.binding.DividerRowBinding
import app.ui.binding.ItemHeaderBinding4
import app.ui.binding.MeetingInvitationBinding
import app.ui.binding.PostSummaryBinding
import app.ui.binding.PublisherItemBinding6
import app.ui.binding.PublisherItemBinding8
import app.ui.binding.TwoTextBinding3
import app.ui.binding.VotingUserBinding
import app.ui.helpers.AppUtils
import app.voting.VotingItemViewHolder
import adapters.BindingAdapters
import com.google.android.material.textview.MaterialTextView
import com.drasavio.android.game.model.GameWheelOfFortuneCreateHistoryModel
import com.drasavio.android.model.ContestSupporterModel
import com.drasavio.android.model.DonationListModel
import com.drasavio.android.model.GameSDKRevenueModel
import com.drasavio.commoncomponents.button.TeviButton
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan
import com.drasavio.socket.model.PublisherModel
import com.drasavio.socket.model.SocketMeetingInvitationModel
import com.drasavio.socket.model.VotingUserInfoModel
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone
import resources.ResourceUtils
import strings.StringUtils
import app.time.TimeUtils
import v4.TextResolver
import wheel.WheelViewHolder

/**
 * viewType fixes the row kind for the whole adapter: 0 and 1 bind PublisherModel, 2
 * VotingUserInfoModel, 3 SocketMeetingInvitationModel, 4 GameWheelOfFortuneCreateHistoryModel, 5
 * GameSDKRevenueModel, 6 DonationListModel, and anything else ContestSupporterModel.
 */
public class MultiTypeAdapter(public val viewType: Int) : PagingAdapter<Any, RecyclerView.ViewHolder>() {
    /**
     * Holds the item callback chosen in init; diffCallback casts it back to its concrete class.
     */
    public val layoutManager: DiffUtil.ItemCallback<Any>

    init {
        // viewType 0 falls to the default ModelDiffCallback(1), while 7 alone gets an
        // ItemDiffCallback.
        layoutManager = when (viewType) {
            1 -> ModelDiffCallback(4)
            2 -> ModelDiffCallback(13)
            3 -> ModelDiffCallback(14)
            4 -> ModelDiffCallback(16)
            5 -> ModelDiffCallback(23)
            6 -> {
                // The created collections are not kept
                Collections.synchronizedMap(HashMap<Any, Any>())
                Collections.synchronizedMap(HashMap<Any, Any>())
                Collections.synchronizedSet(HashSet<Any>())
                ModelDiffCallback(26)
            }
            7 -> ItemDiffCallback(11)
            else -> ModelDiffCallback(1)
        }
    }

    /**
     * Branches 0 to 6 expect the ModelDiffCallback that init stores for those types, and 7 the
     * ItemDiffCallback.
     */
    public override val diffCallback: DiffUtil.ItemCallback<Any> get() {
        return when (this.viewType) {
            0, 1, 2, 3, 4, 5, 6 -> this.layoutManager as ModelDiffCallback
            else -> this.layoutManager as ItemDiffCallback
        }
    }

    /**
     * index is a position in differ().currentList; branches using getOrNull leave the row unbound
     * when that position has no item, while the others throw on an out-of-range index.
     */
    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        when (this.viewType) {
            0 -> {
                val viewHolder: BaseViewHolder = holder as MeetingAdapter
                val model = this.differ().currentList[index] as PublisherModel
                val binding = viewHolder.binding as PublisherItemBinding6
                binding.setPublisher(model)
                // executePendingBindings applies the binding at once instead of on the next frame,
                // so the row shows the new data before it is laid out.
                binding.executePendingBindings()
            }
            1 -> {
                val viewHolder = holder as PublisherViewHolder
                val model = this.differ().currentList.getOrNull(index) as PublisherModel?
                if (model != null) {
                    val binding = viewHolder.binding as PublisherItemBinding8
                    binding.setPublisher(model)
                    // Reads the stored user id as a Long
                    val store = SharedPrefsStore
                    // Because type is Long's boxed class, the getLong branch supplies the value,
                    // defaulting to 0 when KEY_USER_UID is absent; the Long cast below relies on
                    // that.
                    val type: Class<*> = Long::class.javaObjectType
                    val userUid: Any?
                    if (type == String::class.java) {
                        userUid = store.getPrefs().getString("KEY_USER_UID", "")
                    } else if (type == Boolean::class.javaObjectType) {
                        userUid = store.getPrefs().getBoolean("KEY_USER_UID", false)
                    } else if (type == Float::class.javaObjectType) {
                        userUid = store.getPrefs().getFloat("KEY_USER_UID", 0.0f)
                    } else if (type == Int::class.javaObjectType) {
                        userUid = store.getPrefs().getInt("KEY_USER_UID", 0)
                    } else if (type == Long::class.javaObjectType) {
                        userUid = store.getPrefs().getLong("KEY_USER_UID", 0L)
                    } else {
                        val string1 = store.getPrefs().getString("KEY_USER_UID", "")
                        var parsed: Any? = null
                        if (string1 != null) {
                            val helper = MoshiHelper
                            if (string1.length != 0) {
                                try {
                                    parsed = helper.moshiHelper.adapter<Any>(type).fromJson(string1)
                                } catch (e: Exception) {
                                    ResourceUtils.log("toObject: ", e.localizedMessage, "MoshiHelper")
                                }
                            }
                        }
                        userUid = parsed
                    }

                    val longValue = userUid as Long
                    val id = model.id
                    // The row is selected only when the model id is non-null and equals the stored
                    // user id; for example, stored uid 42 and model.id 42 select it, and a null id
                    // never does.
                    binding.setSelected(id != null && longValue == id)
                    // The title is the 1-based rank: absoluteAdapterPosition 0 shows "1", and 9
                    // shows "10".
                    binding.setTitle((viewHolder.absoluteAdapterPosition + 1).toString())
                    binding.executePendingBindings()
                }
            }
            2 -> {
                val viewHolder = holder as VotingItemViewHolder
                val model = this.differ().currentList[index] as VotingUserInfoModel
                val adapter: PagingAdapter<*, *> = viewHolder.adapter
                val binding = viewHolder.binding as VotingUserBinding
                // The divider shows on every row but the last of the holder's adapter list: with 5
                // items, positions 0 to 3 show it and 4 hides it. Any failure is printed and
                // leaves the divider unchanged.
                try {
                    binding.divider.visibility =
                        if (adapter.differ().currentList.size - 1 != viewHolder.absoluteAdapterPosition) View.VISIBLE else View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.setVotingUser(model)
                binding.executePendingBindings()
            }
            3 -> {
                val viewHolder: BaseViewHolder = holder as BaseViewHolder
                val model = this.differ().currentList[index] as SocketMeetingInvitationModel
                val binding = viewHolder.binding as MeetingInvitationBinding
                binding.setInvitation(model)
                val currentTimeMillis = System.currentTimeMillis()
                val invitedAt: Long? = model.invitedAt
                // A missing invitedAt counts as 0, so elapsed becomes the whole current epoch time
                // and the invitation is treated as expired.
                val invitedTime: Long = if (invitedAt != null) invitedAt else 0L
                val expireTime: Int? = model.expireTime
                val intValue: Int
                if (expireTime != null) {
                    intValue = expireTime
                } else {
                    intValue = 0
                }
                // elapsed is in milliseconds while expireTime is in seconds, hence the *1000 and
                // /1000 below.
                val elapsed: Long = currentTimeMillis - invitedTime
                val acceptButton: View = binding.acceptButton
                val declineButton: TeviButton = binding.declineButton
                // For example, expireTime 30 and elapsed 10500 ms keep the decline button visible
                // with text 20 (30 - 10, since the division truncates); once elapsed passes 30000
                // ms, only the accept button is shown.
                if (elapsed > intValue * 1000) {
                    acceptButton.visibility = View.VISIBLE
                    declineButton.visibility = View.GONE
                } else {
                    declineButton.setText((intValue - elapsed / 1000).toString())
                    acceptButton.visibility = View.GONE
                    declineButton.visibility = View.VISIBLE
                }
                binding.executePendingBindings()
            }
            4 -> {
                val viewHolder: BaseViewHolder = holder as WheelViewHolder
                val model = this.differ().currentList.getOrNull(index) as GameWheelOfFortuneCreateHistoryModel?
                if (model != null) {
                    val binding = viewHolder.binding as PostSummaryBinding
                    BindingAdapters.loadImage(binding.avatarImage, model.userAvatar)
                    binding.footerText.setText(model.userName)
                    binding.subtitleText.setText(model.result)
                    val createdAt: Long? = model.createdAt
                    // A missing createdAt falls back to TimeUtils.now(), so the row shows the
                    // current time.
                    val time: Long = if (createdAt != null) createdAt else TimeUtils.now()
                    val locale: Locale = SharedPrefsStore.getLocale()
                    var formatted: String
                    try {
                        // The pattern gives the standalone full month name, two-digit day,
                        // four-digit year and 24-hour time in the saved locale and device time
                        // zone; any formatting error shows "--:--" instead.
                        val format = SimpleDateFormat("LLLL dd, yyyy - HH:mm", locale)
                        format.timeZone = TimeZone.getDefault()
                        formatted = format.format(time)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        formatted = "--:--"
                    }
                    binding.titleText.setText(formatted)
                    val amount: Int? = model.amount
                    binding.bodyText.setText(
                        AppUtils.formatNumberString((if (amount != null) amount else 0).toString())
                    )
                }
            }
            5 -> {
                val viewHolder = holder as CampaignListViewHolder
                val model = this.differ().currentList.getOrNull(index) as GameSDKRevenueModel?
                if (model != null) {
                    val binding = viewHolder.binding as TwoTextBinding3
                    binding.primaryText.setText(model.earningDisplay)
                    val type = model.type
                    // Only "done" gets its own text; "in_progress", null and any other type share
                    // one string.
                    val text = if (type == "in_progress") {
                        viewHolder.itemView.context.getString(2132022843)
                    } else if (type == "done") {
                        viewHolder.itemView.context.getString(2132018265)
                    } else {
                        viewHolder.itemView.context.getString(2132022843)
                    }
                    binding.secondaryText.setText(text)
                    binding.executePendingBindings()
                }
            }
            6 -> {
                val viewHolder = holder as DonationMetadataHolder
                val model = this.differ().currentList.getOrNull(index) as DonationListModel?
                if (model != null) {
                    val binding = viewHolder.binding as ItemHeaderBinding4
                    binding.valueText.setText(model.id)
                    val displayName: String? = model.user?.displayName
                    binding.valueText.setText(displayName)
                    val thumb: String? = model.user?.avatar?.thumb
                    BindingAdapters.loadImage(binding.iconImage, thumb)
                    val usdAmount: String? = model.usdAmount
                    binding.unitText.setText(
                        StringUtils.concat("$", if (usdAmount != null) AppUtils.formatNumberString(usdAmount) else null)
                    )
                    val description: String? = model.description
                    val divider: View = binding.divider
                    val labelText: MaterialTextView = binding.labelText
                    // A non-empty description shows the divider; a null or empty one hides it and
                    // blanks the label.
                    if (description != null && description.length > 0) {
                        divider.visibility = View.VISIBLE
                        // Only isExpand == false truncates; true or null show the full
                        // description.
                        if (model.isExpand == false) {
                            val description1: String? = model.description
                            if (description1 != null) {
                                // LinkMovementMethod lets any clickable spans in the label receive
                                // taps.
                                labelText.movementMethod = LinkMovementMethod.getInstance()
                                // Long descriptions are cut to 75 characters and followed by a styled suffix
                                if (description1.length > 75) {
                                    // For example, a 100-character description becomes its first
                                    // 75 characters plus "..." followed by the suffix, while
                                    // exactly 75 characters falls to the else branch and shows
                                    // whole.
                                    val shortText = SpannableString(CodeMessageFormatter.concat2(description1.substring(0, 75), "..."))
                                    val suffix = SpannableString(labelText.context.getString(2132023506))
                                    val span = TeviTypefaceSpan(ResourcesCompat.getFont(labelText.context, 2131296263))
                                    // The color, typeface and absolute size spans each cover the
                                    // whole suffix, so only the suffix is styled and the shortened
                                    // text keeps the label's own style.
                                    suffix.setSpan(
                                        ForegroundColorSpan(labelText.context.getColor(2131099696)),
                                        0,
                                        suffix.length,
                                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                    )
                                    suffix.setSpan(span, 0, suffix.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                    suffix.setSpan(
                                        AbsoluteSizeSpan(labelText.resources.getDimensionPixelSize(2131165426)),
                                        0,
                                        suffix.length,
                                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                    )
                                    val builder = SpannableStringBuilder()
                                    builder.append(shortText)
                                    builder.append(suffix)
                                    // Wrapping the builder in SpannedString gives the label an
                                    // immutable copy of the built text.
                                    labelText.setText(SpannedString(builder))
                                } else {
                                    labelText.setText(description1)
                                }
                            }
                        } else {
                            labelText.setText(model.description)
                        }
                    } else {
                        // Clearing the text makes a recycled row drop the previous row's
                        // description.
                        labelText.isClickable = true
                        labelText.setText("")
                        divider.visibility = View.GONE
                    }

                    // The listener is set again on every bind so it carries the model of the row
                    // now shown.
                    labelText.setOnClickListener(ViewClickListener(8, model, viewHolder.adapter))
                    val payoutStatus: String? = model.payoutStatus
                    // Unknown status values, and null, leave the status text empty.
                    binding.hintText.setText("")
                    if (payoutStatus != null) {
                        val statusText: TextView = binding.hintText
                        // success and in_progress share one color, and failure and voided share
                        // another; success and in_progress reuse the strings branch 5 shows for
                        // "done" and "in_progress".
                        when (payoutStatus) {
                            "success" -> {
                                statusText.setText(viewHolder.itemView.context.getString(2132018265))
                                statusText.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, 2131099688))
                            }
                            "failure" -> {
                                statusText.setText(viewHolder.itemView.context.getString(2132022808))
                                statusText.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, 2131099724))
                            }
                            "voided" -> {
                                statusText.setText(viewHolder.itemView.context.getString(2132022960))
                                statusText.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, 2131099724))
                            }
                            "in_progress" -> {
                                statusText.setText(viewHolder.itemView.context.getString(2132022843))
                                statusText.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, 2131099688))
                            }
                        }
                    }

                    binding.executePendingBindings()
                }
            }
            else -> {
                // Contest supporters, used for viewType 7 and any value not matched above.
                val viewHolder = holder as ContestSupporterViewHolder
                val model = this.differ().currentList[index] as ContestSupporterModel
                val adapter: PagingAdapter<*, *> = viewHolder.adapter
                val binding = viewHolder.binding as DividerRowBinding
                try {
                    binding.divider.visibility =
                        if (adapter.differ().currentList.size - 1 != viewHolder.absoluteAdapterPosition) View.VISIBLE else View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Only anonymous == true hides the identity behind a fixed label, color and icon;
                // false or null show the user's name and avatar.
                if (model.anonymous == true) {
                    val subtitleText: MaterialTextView = binding.subtitleText
                    TextResolver.setTextRes(viewHolder.itemView, 2132019749, subtitleText)
                    val color = viewHolder.itemView.context.getColor(2131099885)
                    binding.subtitleText.setTextColor(color)
                    binding.iconImage.setImageResource(2131232253)
                } else {
                    binding.subtitleText.setText(model.userName)
                    val color = viewHolder.itemView.context.getColor(2131099668)
                    binding.subtitleText.setTextColor(color)
                    BindingAdapters.loadAvatar(binding.iconImage, model.userThumbnail)
                }

                val titleText: TextView = binding.titleText
                val amount: Long? = model.amount
                // The amount is formatted with grouping before " Star" is appended.
                titleText.setText((if (amount != null) AppUtils.formatGroupedNumber(amount) else null) + " Star")
                val visibility =
                    if (model.userId == SharedPrefsStore.getUserUid().toString()) 0 else 8
                binding.timeText.visibility = visibility
                binding.executePendingBindings()
            }
        }
    }

    public override fun onCreateViewHolder(view: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            // Each holder here must match the cast in the same-numbered branch of
            // onBindViewHolder; the viewType argument is not consulted, so every row of one
            // adapter gets the holder for this.viewType.
            0 -> MeetingAdapter(view, 2131559387)
            1 -> PublisherViewHolder(view, 2131559166)
            // These holders receive this adapter, and bind branches 2, 6 and the default read
            // viewHolder.adapter for the last-row check and the click listener.
            2 -> VotingItemViewHolder(this, view)
            3 -> BaseViewHolder(view, 2131559169)
            4 -> WheelViewHolder(view, 2131559031)
            5 -> CampaignListViewHolder(view, 2131559625)
            6 -> DonationMetadataHolder(this, view)
            else -> ContestSupporterViewHolder(this, view)
        }
    }
}
