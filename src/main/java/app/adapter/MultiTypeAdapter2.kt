/*
 * Drives a RecyclerView list whose rows can be any of eleven kinds, chosen once per adapter
 * instance by the integer viewType. Each public constructor fixes viewType, keeps its argument as
 * source and picks a diff callback. onCreateViewHolder and onBindViewHolder both switch on that
 * same viewType, so one instance builds only one holder class and binds only one model type.
 * Binding reads the row's model from differ().currentList and casts it to the model for that
 * viewType. Some binders read state back through the holder, such as the adapter's source as a
 * GameRegion for viewType 3.
 */
package app.adapter

import android.view.View
import app.text.StringUtils
import adapters.BindingAdapters
import app.callbacks.ViewHelpers
import app.channels.ChannelClickListener
import app.channels.ItemDiffCallback
import app.channels.SpaceHolder
import app.feed4.ChannelViewHolder
import app.cashout.ui.PppOverviewViewHolder
import app.collections2.CallbackDispatchLambda
import app.collections2.ViewClickListener
import app.contest.ClickDispatcher
import app.contest.GameEventHandler
import app.contest.viewer.ModelDiffCallback
import app.event.bill.RevenueItemAction
import app.event.bill.RevenueItemViewHolder
import app.eventlist.MultiActionCallback
import app.gift.DispatchingClickListener
import app.gift.PackageHostViewHolder
import app.luckynumber.game.GameRegion
import app.luckynumber.game.ResultHeaderViewHolder
import app.luckynumber.game.ResultSectionViewHolder
import app.luckywheel.LayoutViewHolder
import app.meeting.spotlight.ListStateViewModel
import app.outline.BaseViewHolder
import app.outline.PagingAdapter
import app.post2.CallbackDispatcher
import app.post2.MultiClickListener
import app.prefs.SharedPrefsStore
import app.media.AppLogger
import app.date.DateTextFormatter
import app.subscription.ClickHandler
import app.ui.binding.ButtonTextsBinding
import app.ui.binding.ChannelInformBinding
import app.ui.binding.ChannelItemBinding2
import app.ui.binding.EstimatedRevenueItemBinding
import app.ui.binding.ItemCardBinding2
import app.ui.binding.MeetingParticipantBinding2
import app.ui.binding.NewMemberItemBinding
import app.ui.binding.PostButtonsBinding
import app.ui.binding.PublisherBinding
import app.ui.binding.PublisherBinding2
import app.ui.binding.TextQuadBinding2
import app.ui.helpers.AppUtils
import app.adapter.PublisherViewHolder
import app.adapter.MeetingViewHolder
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.ChannelPostModel
import com.drasavio.android.model.EstimatedRevenueItemModel
import com.drasavio.android.model.LuckyNumberChoiceModel
import com.drasavio.android.model.LuckyNumberLatestGameModel
import com.drasavio.android.model.LuckyWheelMyReward
import com.drasavio.android.model.NewMemberModel
import com.drasavio.android.model.PPPOverviewModel
import com.drasavio.android.model.PostVideoModel
import com.drasavio.socket.model.PublisherModel
import com.drasavio.socket.model.SocketMeetingParticipantsModel
import android.view.ViewGroup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import app.time.DateFormatter
import app.time.TimeUtils
import identification.DispatchingLambda

class MultiTypeAdapter2 : PagingAdapter<Any, RecyclerView.ViewHolder> {
    // Selects which item model, view holder and binding this adapter instance serves
    val viewType: Int
    /**
     * Holds the constructor argument, so its runtime type depends on viewType. The no-argument
     * constructor stores an empty string. The viewType 3 binder casts this field to GameRegion, so
     * assigning a value of another type there makes that bind throw ClassCastException.
     */
    var source: Any?
    override val diffCallback: DiffUtil.ItemCallback<Any>

    /**
     * Casts diffCallback back to its concrete class using the same split the constructors use, 0–8
     * versus everything else, so the cast matches for any instance built through the public
     * constructors.
     */
    val helper: DiffUtil.ItemCallback<Any>
        get() = when (viewType) {
            0, 1, 2, 3, 4, 5, 6, 7, 8 -> diffCallback as ModelDiffCallback
            else -> diffCallback as ItemDiffCallback
        }

    /**
     * Only viewType 3 counts the differ's current list directly. Every other viewType uses the
     * count from PagingAdapter.
     */
    override fun getItemCount(): Int = when (viewType) {
        3 -> differ().currentList.size
        else -> super.getItemCount()
    }

    /**
     * Every public constructor delegates here. It is the only place the three fields are set, and
     * viewType and diffCallback never change afterwards.
     */
    private constructor(viewType: Int, source: Any?, diffCallback: DiffUtil.ItemCallback<Any>) {
        this.viewType = viewType
        this.source = source
        this.diffCallback = diffCallback
    }

    /**
     * viewType 4 shows PublisherModel rows through PackageHostViewHolder.
     */
    constructor(source: MultiActionCallback) : this(4, source, ModelDiffCallback(17))

    /**
     * viewType 7 shows NewMemberModel rows through a plain BaseViewHolder.
     */
    constructor(source: CallbackDispatchLambda) : this(7, source, ModelDiffCallback(27))

    /**
     * viewType 1 shows SocketMeetingParticipantsModel rows through MeetingViewHolder.
     */
    constructor(source: ListStateViewModel) : this(1, source, ModelDiffCallback(3))

    /**
     * viewType 10 has no case of its own, so it falls to the else branches and shows
     * ChannelPostModel rows through ChannelViewHolder.
     */
    constructor(source: CallbackDispatcher) : this(10, source, ItemDiffCallback(6))

    /**
     * viewType 2 shows LuckyNumberLatestGameModel rows through ResultSectionViewHolder.
     */
    constructor(source: GameEventHandler) : this(2, source, ModelDiffCallback(5))

    /**
     * viewType 3 keeps the region as source, and each bind reads it back to choose the layout of
     * the choice text.
     */
    constructor(source: GameRegion) : this(3, source, ModelDiffCallback(6))

    /**
     * viewType 5 shows LuckyWheelMyReward cards. Its source starts as an empty string.
     */
    constructor() : this(5, "", ModelDiffCallback(18))

    /**
     * viewType 9 shows ChannelInformModel rows through SpaceHolder.
     */
    constructor(source: Function3<Any?, Any?, Any?, Any?>) : this(9, source, ItemDiffCallback(1))

    /**
     * viewType 6 shows EstimatedRevenueItemModel rows through RevenueItemViewHolder.
     */
    constructor(source: RevenueItemAction) : this(6, source, ModelDiffCallback(24))

    /**
     * viewType 8 shows PPPOverviewModel rows through PppOverviewViewHolder.
     */
    constructor(source: DispatchingLambda) : this(8, source, ModelDiffCallback(28))

    /**
     * viewType 0 shows PublisherModel rows through PublisherViewHolder.
     */
    constructor(source: PublishersViewModel) : this(0, source, ModelDiffCallback(2))

    /**
     * Switches on the adapter-wide viewType rather than on the item, and casts both the holder and
     * the item. Branches 0, 1, 2 and 4 use get(position), which throws when the position is out of
     * range. The other branches use getOrNull and return without binding when there is no item at
     * that position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val viewHolder = holder as PublisherViewHolder
                val item = differ().currentList.get(position) as PublisherModel
                val binding = viewHolder.binding as PublisherBinding
                binding.setPublisher(item)
                // setOnClickListener replaces the listener from whatever item this recycled holder
                // showed before. The dispatcher is given the holder rather than the item.
                binding.avatarView.setOnClickListener(ClickDispatcher(6, viewHolder.adapter, viewHolder))
                return
            }
            1 -> {
                val viewHolder = holder as MeetingViewHolder
                val item = differ().currentList.get(position) as SocketMeetingParticipantsModel
                val binding = viewHolder.binding as MeetingParticipantBinding2
                binding.setParticipant(item)
                // The participant is captured at bind time, so a click reports the model that was
                // bound last, not a later list value.
                binding.micIcon.setOnClickListener(ClickDispatcher(8, viewHolder.adapter, item))
                return
            }
            2 -> {
                val viewHolder = holder as ResultSectionViewHolder
                val item = differ().currentList.get(position) as LuckyNumberLatestGameModel
                val binding = viewHolder.binding as TextQuadBinding2
                viewHolder.itemView.setOnClickListener(ClickDispatcher(11, viewHolder.adapter, item))
                // A null end time becomes 0L before formatting. The month-name pattern always uses
                // the US locale, whatever the app language is.
                binding.secondText.setText(DateFormatter.formatDate(item.end ?: 0L, "LLLL dd, yyyy", Locale.US))
                val title = item.title
                val textView = binding.fourthText
                textView.setText(title)
                val context = viewHolder.itemView.getContext()
                // The checks run in order, so a title containing both "2PM" and "5PM" gets the
                // first color. A null title or a title with neither string gets the default.
                val colorRes = when {
                    item.title?.contains("2PM") == true -> 2131099785
                    item.title?.contains("5PM") == true -> 2131099784
                    else -> 2131099739
                }
                val textColor = ContextCompat.getColor(context, colorRes)
                val disclaimerTextView = binding.thirdText
                // Every bind resets the disclaimer color first, because the expired branch below
                // overrides it and a recycled row would otherwise keep the expired color.
                disclaimerTextView.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), 2131099955))
                textView.setTextColor(textColor)
                binding.row.setBackgroundColor(textColor)
                // This is milliseconds left, computed once per bind. For example, an end of
                // 10:00:00.000 and a now of 09:30:00.000 give 1,800,000, which is shown as time
                // left. The text does not count down unless the row is bound again. A null end
                // gives a negative value, so that row is always treated as expired.
                val remaining = (item.end ?: 0L) - Calendar.getInstance().getTimeInMillis()
                val remainingTextView = binding.firstText
                if (remaining > 0) {
                    remainingTextView.setVisibility(View.VISIBLE)
                    remainingTextView.setText(DateFormatter.formatTimeLeft(remaining))
                } else {
                    // Overrides the row background set from the title color above, so expired rows
                    // ignore the title-based color.
                    binding.row.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), 2131099789))
                    disclaimerTextView.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), 2131099753))
                    remainingTextView.setVisibility(View.GONE)
                }
                return
            }
            3 -> {
                val viewHolder = holder as ResultHeaderViewHolder
                val rewardCopy = differ().currentList.getOrNull(position) as LuckyNumberChoiceModel? ?: return
                val binding = viewHolder.binding as ButtonTextsBinding? ?: return
                // The holder was created with this adapter, so this reads the GameRegion given to
                // the viewType 3 constructor.
                val source = (viewHolder.adapter as MultiTypeAdapter2).source as GameRegion
                val choiceLabelTextView = binding.titleText
                val choicePrefixTextView = binding.subtitleText
                val choiceMainTextView = binding.captionText
                if (source == GameRegion.PHILIPPINE) {
                    val choice = rewardCopy.choice
                    // The first and last dash-separated parts go to two views. If the split yields
                    // ["12", "34"], the label shows "12" and the main text shows "34". A single
                    // part shows in both views. A null choice leaves both views empty.
                    val parts = choice?.let { AppUtils.splitByDash(it) }
                    choicePrefixTextView.setText(viewHolder.itemView.getContext().getString(2132020185))
                    choiceMainTextView.setVisibility(View.VISIBLE)
                    choiceLabelTextView.setText(parts?.firstOrNull<String>())
                    choiceMainTextView.setText(parts?.lastOrNull<String>())
                } else {
                    choicePrefixTextView.setText(viewHolder.itemView.getContext().getString(2132020236))
                    // Other regions hide the second view and show the whole choice string in the
                    // label.
                    choiceMainTextView.setVisibility(View.GONE)
                    choiceLabelTextView.setText(rewardCopy.choice)
                }
                binding.actionButton.setText(rewardCopy.amountFormatMoney())
                binding.executePendingBindings()
                return
            }
            4 -> {
                val viewHolder = holder as PackageHostViewHolder
                val item = differ().currentList.get(position) as PublisherModel
                val binding = viewHolder.binding as PublisherBinding2
                // The listener is given the holder's host and this item, and replaces any listener
                // from an earlier bind.
                viewHolder.itemView.setOnClickListener(DispatchingClickListener(0, viewHolder.host, item))
                binding.setPublisher(item)
                binding.executePendingBindings()
                return
            }
            5 -> {
                val viewHolder = holder as LayoutViewHolder
                val rewardCopy = differ().currentList.getOrNull(position) as LuckyWheelMyReward? ?: return
                val binding = viewHolder.binding as ItemCardBinding2
                val rewardType = rewardCopy.rewardType
                // All three views are cleared before the reward type is examined.
                binding.imageView.setBackground(null)
                binding.subtitleView.setText(null)
                binding.titleView.setText(null)
                if (rewardType != null) {
                    // A missing creation time becomes 0L before relative formatting.
                    val timestamp = rewardCopy.createdAt ?: 0L
                    val amount = rewardCopy.rewardAmount
                    // Reward types other than the three handled here, or a null type, leave the
                    // views cleared, so a recycled card shows no earlier reward.
                    when (rewardType) {
                        "TEVI_COIN" -> {
                            binding.imageView.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), 2131233233))
                            binding.subtitleView.setText(viewHolder.itemView.getContext().getString(2132020280, androidx.camera.core.CodeMessageFormatter.concat2(if (amount != null) AppUtils.formatGroupedNumber(amount) else null, " Tevi Coins")))
                            binding.titleView.setText(DateFormatter.formatRelativeTime(viewHolder.itemView.getContext(), timestamp))
                        }
                        "STAR" -> {
                            binding.imageView.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), 2131231760))
                            binding.subtitleView.setText(viewHolder.itemView.getContext().getString(2132020280, androidx.camera.core.CodeMessageFormatter.concat2(if (amount != null) AppUtils.formatGroupedNumber(amount) else null, " Star")))
                            binding.titleView.setText(DateFormatter.formatRelativeTime(viewHolder.itemView.getContext(), timestamp))
                        }
                        "CASH" -> {
                            binding.imageView.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), 2131233230))
                            binding.titleView.setText(DateFormatter.formatRelativeTime(viewHolder.itemView.getContext(), timestamp))
                            val cashAmountView = binding.subtitleView
                            if (amount != null) {
                                // The rate comes from the holder listener's source and must be a
                                // String, or this cast throws.
                                val rate = viewHolder.listener.source as String
                                if (rate.length > 0) {
                                    try {
                                        // Multiplies the parsed rate by the amount, rounds to two
                                        // decimals and prefixes the stored currency symbol. For
                                        // example, rate "0.05" and amount 200 give 10.0 before
                                        // formatting.
                                        cashAmountView.setText(viewHolder.itemView.getContext().getString(2132020280, SharedPrefsStore.getCurrencySymbol() + AppUtils.formatNumberString(AppUtils.formatTwoDecimals(rate.toDouble() * amount))))
                                    } catch (exception: Exception) {
                                        cashAmountView.setText(viewHolder.itemView.getContext().getString(2132020280, StringUtils.concat("$", AppUtils.formatGroupedNumber(amount))))
                                    }
                                } else {
                                    cashAmountView.setText(viewHolder.itemView.getContext().getString(2132020280, StringUtils.concat("$", AppUtils.formatGroupedNumber(amount))))
                                }
                            } else {
                                // With no amount, the text is still set, with "$" joined to null,
                                // so a recycled card shows no earlier value.
                                cashAmountView.setText(viewHolder.itemView.getContext().getString(2132020280, StringUtils.concat("$", null)))
                            }
                        }
                    }
                }
                return
            }
            6 -> {
                val viewHolder = holder as RevenueItemViewHolder
                val item = differ().currentList.getOrNull(position) as EstimatedRevenueItemModel? ?: return
                val adapter = viewHolder.adapter
                val binding = viewHolder.binding as EstimatedRevenueItemBinding
                try {
                    // Hides the divider only on the last row. With 5 items, position 4 equals size
                    // − 1, so it has no divider, and positions 0 to 3 do. A position of −1, which
                    // RecyclerView reports when the holder has no position, shows the divider. Any
                    // exception is logged and binding continues.
                    binding.divider.setVisibility(if (viewHolder.getAbsoluteAdapterPosition() != adapter.differ().currentList.size - 1) View.VISIBLE else View.GONE)
                } catch (th: Exception) {
                    AppLogger.e("EstimatedRevenueAdapter ---" + th)
                    th.printStackTrace()
                }
                binding.setItem(item)
                val time = item.time
                val locale = SharedPrefsStore.instance.getLocale()
                // This placeholder stays if building or running the formatter throws.
                var formattedTime = "--:--"
                try {
                    // A new formatter is built on every bind, using the app's stored locale and
                    // the device's default time zone.
                    val dateFormat = SimpleDateFormat("dd MMM yyyy - HH:mm", locale)
                    dateFormat.setTimeZone(TimeZone.getDefault())
                    formattedTime = dateFormat.format(java.lang.Long.valueOf(time))
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                binding.titleView.setText(formattedTime)
                val res = item.drawableRes
                val imageView = binding.thumbnailView
                val container = binding.container
                // A drawableRes of −1 means there is no local image, so the avatar container is
                // shown and filled from the item's URL.
                if (res != -1) {
                    try {
                        // The container is hidden before the image is set. If setImageResource
                        // throws, the container stays INVISIBLE, and the rule below still shows
                        // the thumbnail.
                        container.setVisibility(View.INVISIBLE)
                        imageView.setImageResource(item.drawableRes)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                } else {
                    container.setVisibility(View.VISIBLE)
                    BindingAdapters.setImageUrl(binding.avatarView, item.avatar)
                }
                // The thumbnail is shown only while the avatar container is hidden
                imageView.setVisibility(if (container.getVisibility() == View.INVISIBLE) View.VISIBLE else View.INVISIBLE)
                // Only voting items get a click listener; other items have it cleared, so a
                // recycled row keeps no listener from an earlier voting item.
                if (item.subtype == "voting") {
                    // Voting rows pass the adapter and holder to the listener rather than the
                    // item.
                    viewHolder.itemView.setOnClickListener(ViewClickListener(6, adapter, viewHolder))
                } else {
                    viewHolder.itemView.setOnClickListener(null)
                }
                binding.subtitleView.setText(item.title)
                binding.executePendingBindings()
                return
            }
            7 -> {
                val viewHolder = holder as BaseViewHolder
                // All of this row's content comes from the data binding. executePendingBindings
                // applies it at once instead of waiting for the next frame.
                val item = differ().currentList.getOrNull(position) as NewMemberModel? ?: return
                val binding = viewHolder.binding as NewMemberItemBinding
                binding.setMember(item)
                binding.executePendingBindings()
                return
            }
            8 -> {
                val viewHolder = holder as PppOverviewViewHolder
                val rewardCopy = differ().currentList.getOrNull(position) as PPPOverviewModel? ?: return
                val binding = viewHolder.binding as PostButtonsBinding
                val subtitleText = binding.subtitleText
                val text = rewardCopy.text
                // The subtitle is shown only for non-null, non-empty text. The text is assigned
                // only when the view is visible.
                subtitleText.setVisibility(if (text != null && !text.isEmpty()) View.VISIBLE else View.GONE)
                if (subtitleText.getVisibility() == View.VISIBLE) {
                    subtitleText.setText(rewardCopy.text)
                }
                // The media view is shown when the post has a video or at least one image.
                // Otherwise it is hidden.
                var imageVisibility = View.GONE
                if (rewardCopy.video != null) {
                    imageVisibility = View.VISIBLE
                } else if (!rewardCopy.images.isNullOrEmpty()) {
                    imageVisibility = View.VISIBLE
                }
                val imageView = binding.imageView
                imageView.setVisibility(imageVisibility)
                if (imageView.getVisibility() == View.VISIBLE) {
                    if (!rewardCopy.images.isNullOrEmpty()) {
                        BindingAdapters.setImageUrl(imageView, rewardCopy.images?.getOrNull(0)?.uri)
                    }
                    // When a post has both images and a video, the video thumbnail is requested
                    // last.
                    if (rewardCopy.video != null) {
                        BindingAdapters.setImageUrl(imageView, rewardCopy.video?.thumbnail)
                    }
                }
                val dateFormatter = DateTextFormatter.DEFAULT
                val createdAt = rewardCopy.createdAt
                // A null creation time falls back to the current time. The map supplies a separate
                // pattern for the "CN" key.
                val formattedCreatedAt = dateFormatter.formatDateWith(createdAt ?: TimeUtils.now(), "MMM dd, yyyy - HH:mm", mapOf("CN" to "yyyy\u5e74MM\u6708dd\u65e5 - HH:mm"))
                binding.countText.setText(formattedCreatedAt)
                val video: PostVideoModel? = rewardCopy.video
                val primaryButton = binding.primaryButton
                if (video != null) {
                    // Duration is in seconds and is scaled to milliseconds. For example, 90
                    // becomes 90,000. A null duration becomes 0.
                    primaryButton.setText(DateFormatter.formatTimeLeft((video.durationSeconds ?: 0L) * 1000))
                    primaryButton.setIconResource(2131233215)
                    primaryButton.setIconPadding(BindingAdapters.getDimenPx(viewHolder.itemView.getContext(), 2131165512))
                } else {
                    // A null image list counts as −1, so it fails the > 0 test just like an empty
                    // list.
                    if ((rewardCopy.images?.size ?: -1) > 0) {
                        primaryButton.setText(rewardCopy.images?.size.toString())
                        primaryButton.setIconResource(2131232716)
                        primaryButton.setIconPadding(BindingAdapters.getDimenPx(viewHolder.itemView.getContext(), 2131165512))
                    } else {
                        primaryButton.setIconResource(2131232413)
                        // With no video and no images, the button keeps only an icon, with no
                        // padding and no text, so nothing stays from a recycled row.
                        primaryButton.setIconPadding(0)
                        primaryButton.setText(null)
                    }
                }
                val reactionCount = rewardCopy.reactionCount
                // Null counts set the text to null, so a recycled row does not keep the previous
                // row's count.
                binding.timeText.setText(if (reactionCount != null) AppUtils.formatAmountShort(reactionCount, SharedPrefsStore.instance.getLocale()) else null)
                val replyCount = rewardCopy.replyCount
                binding.titleText.setText(if (replyCount != null) AppUtils.formatAmountShort(replyCount, SharedPrefsStore.instance.getLocale()) else null)
                // A null price formats as "0 Star" through the elvis default. For example, price
                // 1500 is formatted as 1500.0 and followed by " Star". An exception during
                // formatting also gives "0 Star".
                val priceText = try {
                    val price = rewardCopy.price
                    "${(price?.let { AppUtils.formatGroupedNumber(it.toDouble()) } ?: 0)} Star"
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    "0 Star"
                }
                binding.secondaryButton.setText(priceText)
                val statusText = try {
                    val totalNetAmount = rewardCopy.totalNetAmount
                    // A null total shows "0", and formatting errors also fall back to "0".
                    totalNetAmount?.let { AppUtils.formatGroupedNumber(it.toDouble()) } ?: "0"
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    "0"
                }
                binding.statusText.setText(statusText)
                // The click listener is given the holder's item field and the bound model.
                viewHolder.itemView.setOnClickListener(ViewClickListener(23, viewHolder.item, rewardCopy))
                binding.executePendingBindings()
                return
            }
            9 -> {
                val viewHolder = holder as SpaceHolder
                val item = differ().currentList.getOrNull(position) as ChannelInformModel? ?: return
                val binding = viewHolder.binding as ChannelInformBinding
                // Clicking the avatar forwards to the container. This works even though the
                // container's listener is set later, because performClick only runs when the
                // avatar is clicked.
                binding.avatarStatus.setOnClickListener { binding.container.performClick() }
                ViewHelpers.bindChannelInform(binding.channelName, item, true, 4)
                val isNsfw = item.isNsfw
                val thumbnailUrl = item.images?.thumb
                val avatarView = binding.avatarStatus
                // NSFW channels get a blurred avatar. A missing thumbnail URL is passed as an
                // empty string in either case.
                if (isNsfw == true) {
                    avatarView.setAvatarBlur(thumbnailUrl ?: "")
                } else {
                    avatarView.setAvatar(thumbnailUrl ?: "")
                }
                val fragment = viewHolder.fragment
                // The container and the follow button share the fragment, binding and item, and
                // differ only by the final argument, 0 or 1.
                binding.container.setOnClickListener(ChannelClickListener(fragment, binding, item, 0))
                // The follow button is shown only for channels that have a mini app.
                val miniAppVisibility = if (item.hasMiniApp) View.VISIBLE else View.GONE
                val followButton = binding.followButton
                followButton.setVisibility(miniAppVisibility)
                followButton.setOnClickListener(ChannelClickListener(fragment, binding, item, 1))
                binding.title.setText(StringUtils.concat("@", item.slug))
                // This view is visible only for NSFW channels, so it tracks the same flag as the
                // blurred avatar.
                val nsfwIconVisibility = if (item.isNsfw == true) View.VISIBLE else View.GONE
                binding.avatar.setVisibility(nsfwIconVisibility)
                binding.setChannelInform(item)
                binding.executePendingBindings()
                return
            }
            else -> {
                // Reached by viewType 10 and by any viewType without a case of its own.
                val viewHolder = holder as ChannelViewHolder
                val item = differ().currentList.getOrNull(position) as ChannelPostModel? ?: return
                val binding = viewHolder.binding as ChannelItemBinding2
                val imageView = binding.avatarImage
                val images = item.images
                BindingAdapters.setImageUrl(imageView, images?.thumb)
                // The avatar click gets the adapter and the post. The name click below gets only
                // the binding.
                binding.avatarImage.setOnClickListener(MultiClickListener(29, viewHolder.adapter, item))
                val nameView = binding.channelNameView
                ViewHelpers.bindChannelPost(nameView, item)
                nameView.setOnClickListener(ClickHandler(binding, 18))
                // The slug is shown with an "@" in front.
                val returnedValue = StringUtils.concat("@", item.slug)
                binding.titleText.setText(returnedValue)
                binding.executePendingBindings()
                return
            }
        }
    }

    /**
     * The second argument is the value RecyclerView passes as the view type, and it is ignored.
     * The holder class depends only on this adapter's viewType. Most holders receive this adapter,
     * which is how binders reach the adapter and its source.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> PublisherViewHolder(this, parent)
            1 -> MeetingViewHolder(this, parent)
            2 -> ResultSectionViewHolder(this, parent)
            3 -> ResultHeaderViewHolder(this, parent)
            4 -> PackageHostViewHolder(this, parent)
            5 -> LayoutViewHolder(this, parent)
            6 -> RevenueItemViewHolder(this, parent)
            // This holder is built from the parent and a layout resource id rather than from the
            // adapter, so its binder cannot reach the adapter.
            7 -> BaseViewHolder(parent, 2131559208)
            8 -> PppOverviewViewHolder(this, parent)
            9 -> SpaceHolder(this, parent)
            else -> ChannelViewHolder(this, parent)
        }
    }
}
