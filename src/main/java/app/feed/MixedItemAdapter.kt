package app.feed

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.account.ItemViewHolder
import app.action.GameViewHolder
import app.analytics.ReportDetailViewHolder
import app.callbacks.ViewHelpers
import adapters.BindingAdapters
import app.chat2.ChatHeaderViewHolder
import app.contest.ClickDispatcher
import app.creator.earnings.FooterHolder
import app.date.DateTextFormatter
import app.di.DefinitionFactory2
import app.diffing.DiffComparator
import app.feed.DiffCallbackComparator as ItemComparator
import app.format.DateFormatter
import app.effect.DispatchingClickListener as ActionClickListener
import app.gift.DispatchingClickListener
import app.feed6.PostPhotoViewHolder
import app.media.AppLogger
import app.miniapp.MiniAppViewHolder
import app.outline.BaseListAdapter
import app.space.ChannelPanelViewHolder
import app.time.TimeUtils
import app.touch.DoubleTapListener
import app.ui.binding.ActionButtonBinding
import app.ui.binding.AvatarRowBinding2
import app.ui.binding.AvatarTextBinding7
import app.ui.binding.ButtonTextBinding
import app.ui.binding.EventCardBinding
import app.ui.binding.ItemMenuBinding3
import app.ui.binding.PhotoViewBinding
import app.ui.binding.SingleButtonBinding2
import app.ui.binding.TitleTextBinding
import app.ui.binding.TripleTextBinding
import appeal.ClickDispatcher as ItemClickDispatcher
import com.drasavio.android.model.PostModel
import appeal.PostViewHolder
import app.ui.helpers.AppUtils
import app.ui.binding.PlayerActionsBinding
import app.prefs.SharedPrefsStore
import app.audience.PostVisibility2
import camera.capture.MatrixChangeListener
import com.drasavio.android.data.remote.body.ImagePostModel
import com.drasavio.android.game.game3rd.GameSDKModel
import com.drasavio.android.game.game3rd.MiniAppModel
import com.drasavio.android.model.AnalyticMetricModel
import com.drasavio.android.model.ChatItemMenuModel
import com.drasavio.android.model.CollectionsPostModel
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.InteractionTransactionModel
import com.drasavio.android.model.MenuItemExtendModel
import login.SignupViewHolder
import java.util.concurrent.TimeUnit

/**
 * One adapter class serves ten row layouts; the constructor's type picks holder, binding, model
 * class and diff callbacks together, so every row in one instance must be that type's model.
 */
class MixedItemAdapter(
    val type: Int,
    val onItemClick: (Any?) -> Unit
) : BaseListAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * Types 1 and 8 and any type above 9 fall back to the base comparator; a new type with its own
     * model needs an entry here and in areContentsTheSame.
     */
    @Suppress("UNCHECKED_CAST")
    override val areItemsTheSame: (Any, Any) -> Boolean
        get() = (when (type) {
            0 -> ItemComparator(1)
            2 -> ItemComparator(4)
            3 -> ItemComparator(7)
            4 -> ItemComparator(11)
            5 -> ItemComparator(20)
            6 -> DiffComparator(1)
            7 -> DiffComparator(8)
            9 -> DefinitionFactory2(22)
            else -> super.areItemsTheSame
        }) as (Any, Any) -> Boolean

    /**
     * Each type's content check must agree with its identity check above, or rows that moved will
     * rebind as new ones.
     */
    @Suppress("UNCHECKED_CAST")
    override val areContentsTheSame: (Any, Any) -> Boolean
        get() = (when (type) {
            0 -> ItemComparator(0)
            2 -> ItemComparator(5)
            3 -> ItemComparator(6)
            4 -> ItemComparator(10)
            5 -> ItemComparator(19)
            6 -> DiffComparator(2)
            7 -> DiffComparator(7)
            9 -> DefinitionFactory2(21)
            else -> super.areContentsTheSame
        }) as (Any, Any) -> Boolean

    /**
     * viewType is ignored: the layout comes only from the adapter-wide type, so an unmatched type
     * falls through to the event card holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (type) {
        0 -> BannerViewHolder(this, parent)
        1 -> GameViewHolder(this, parent)
        2 -> MiniAppViewHolder(this, parent)
        3 -> ItemViewHolder(this, parent)
        4 -> ReportDetailViewHolder(this, parent)
        5 -> FooterHolder(this, parent)
        6 -> PostViewHolder(this, parent)
        7 -> ChatHeaderViewHolder(this, parent)
        8 -> SignupViewHolder(this, parent)
        9 -> PostPhotoViewHolder(this, parent)
        else -> ChannelPanelViewHolder(this, parent)
    }

    override fun submitData(data: List<Any>) {
        if (type == 7) {
            AppLogger.debug("submitData $data", "")
        }
        super.submitData(data)
    }

    /**
     * Every branch casts both holder and item without a check, so a list holding a different model
     * class throws ClassCastException; an index past the end gives null and the row is left as
     * last bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                val viewHolder = holder as BannerViewHolder
                (listDataV2.getOrNull(position) as CollectionsPostModel?)?.apply {
                    val binding = viewHolder.binding as ActionButtonBinding
                    viewHolder.itemView.setOnClickListener(ClickDispatcher(
                        2,
                        viewHolder.adapter,
                        this
                    ))
                    binding.button.text = name
                    binding.executePendingBindings()
                }
            }

            1 -> {
                val viewHolder = holder as GameViewHolder
                (listDataV2.getOrNull(position) as GameSDKModel?)?.apply {
                    val binding = viewHolder.binding as ButtonTextBinding
                    binding.primaryButton.setOnClickListener(ClickDispatcher(
                        4,
                        viewHolder.binder,
                        this
                    ))
                    BindingAdapters.setImageUrl(binding.icon, image)
                    binding.titleText.text = description
                    // Only these exact English titles are mapped to localized strings; any other
                    // title, or a different case, is shown as it comes.
                    binding.subtitleText.text = when (title) {
                        "Gift Goal" -> viewHolder.itemView.context.getString(2132019050)
                        "Voting" -> viewHolder.itemView.context.getString(2132019079)
                        "Giveaway" -> viewHolder.itemView.context.getString(2132019055)
                        "PK Game" -> viewHolder.itemView.context.getString(2132019063)
                        "Mini game turntable" -> viewHolder.itemView.context.getString(2132019060)
                        "Mini game morra" -> viewHolder.itemView.context.getString(2132019058)
                        "Mini game dice" -> viewHolder.itemView.context.getString(2132019057)
                        "Wheel of fortune" -> viewHolder.itemView.context.getString(2132019080)
                        "Mini game roll" -> viewHolder.itemView.context.getString(2132019059)
                        else -> title
                    }
                    binding.executePendingBindings()
                }
            }

            2 -> {
                val viewHolder = holder as MiniAppViewHolder
                (listDataV2.getOrNull(position) as MiniAppModel?)?.apply {
                    val binding = viewHolder.binding as AvatarTextBinding7
                    ViewHelpers.loadImage(binding.avatarImage, thumb)
                    binding.descriptionText.text = name
                    // When time is null the current time is used, so the row reads as just now
                    // rather than blank.
                    binding.nameText.text = viewHolder.itemView.context.getString(
                        2132022859,
                        DateFormatter.formatTimeAgo(
                            viewHolder.itemView.context,
                            time ?: TimeUtils.now()
                        )
                    )

                    viewHolder.itemView.setOnClickListener(
                        ClickDispatcher(22, viewHolder.binder, this)
                    )
                }
            }

            3 -> {
                val viewHolder = holder as ItemViewHolder
                (listDataV2.getOrNull(position) as MenuItemExtendModel?)?.apply {
                    val binding = viewHolder.binding as ItemMenuBinding3

                    binding.itemMenu.setItemTitle(name ?: "")
                    binding.itemMenu.setItemIconUrl(icon ?: "")

                    binding.itemMenu.setOnClickListener(ClickDispatcher(
                        26,
                        viewHolder.binder,
                        this
                    ))

                    // The divider is hidden only on the last row; bindingAdapterPosition can be -1
                    // while a change is pending, which leaves the divider visible.
                    try {
                        binding.divider.visibility = if (viewHolder.bindingAdapterPosition != viewHolder.binder.listDataV2.size - 1) View.VISIBLE else View.GONE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    binding.executePendingBindings()
                }
            }

            4 -> {
                val viewHolder = holder as ReportDetailViewHolder
                (listDataV2.getOrNull(position) as AnalyticMetricModel?)?.apply {
                    val binding = viewHolder.binding as AvatarRowBinding2
                    // The localized name wins; description is the fallback when it is null.
                    binding.titleText.text = nameLocalize ?: description
                    binding.avatarImage.visibility = if (isSelected) View.VISIBLE else View.GONE
                    // Text and container selection follow the check icon's visibility, so all
                    // three stay in step with isSelected.
                    binding.titleText.isSelected = binding.avatarImage.visibility == View.VISIBLE
                    binding.container.isSelected = binding.avatarImage.visibility == View.VISIBLE
                    viewHolder.itemView.setOnClickListener(DispatchingClickListener(
                        1,
                        this,
                        viewHolder.adapter
                    ))
                    binding.executePendingBindings()
                }
            }

            5 -> {
                val viewHolder = holder as FooterHolder
                (listDataV2.getOrNull(position) as InteractionTransactionModel?)?.apply {
                    val binding = viewHolder.binding as TripleTextBinding
                    // An unknown status gives an empty string inside the formatted text rather
                    // than failing.
                    binding.textOne.text = "ID:$id"
                    binding.textThree.text = viewHolder.itemView.context.getString(
                        2132022920,
                        when (status) {
                            "success" -> viewHolder.itemView.context.getString(2132022715)
                            "failure" -> viewHolder.itemView.context.getString(2132022712)
                            "in_progress" -> viewHolder.itemView.context.getString(2132022713)
                            else -> ""
                        },
                        DateFormatter.format(
                            dateTimeFormatter = DateTextFormatter.DEFAULT,
                            millis = releasedAt ?: createdAt ?: TimeUtils.now(),
                            dateFormat = "dd MMM,yyyy"
                        )
                    )

                    // The first $ is a literal dollar sign; the second starts the template, so
                    // 12.5 shows as "$12.5".
                    binding.textTwo.text = "$$netAmount"

                    viewHolder.itemView.setOnClickListener(
                        DispatchingClickListener(
                            24,
                            viewHolder.source,
                            this
                        )
                    )
                    binding.executePendingBindings()
                }
            }

            6 -> {
                val viewHolder = holder as PostViewHolder
                (listDataV2.getOrNull(position) as PostModel?)?.apply {
                    val binding = viewHolder.binding as PlayerActionsBinding
                    binding.textFooter.text = DateFormatter.format(
                        dateTimeFormatter = DateTextFormatter.DEFAULT,
                        millis = createdAt ?: TimeUtils.now(),
                        dateFormat = "LLL dd, yyyy - HH:mm"
                    )

                    val pMode = PostVisibility2.fromValue(viewer)
                    binding.imageThumbnail.setImageResource(pMode.iconRes)

                    val content = text
                    // Empty or null text swaps in a placeholder string and a second colour; both
                    // colours are set every bind because recycled views keep the last one.
                    binding.textSubtitle.text = if (!content.isNullOrEmpty()) {
                        binding.textSubtitle.setTextColor(
                            ContextCompat.getColor(viewHolder.itemView.context,
                                2131099666
                            )
                        )
                        text
                    } else {
                        binding.textSubtitle.setTextColor(
                            ContextCompat.getColor(viewHolder.itemView.context,
                                2131099735
                            )
                        )
                        viewHolder.itemView.context.getString(2132017316)
                    }

                    binding.textCount.text = reactionCount?.let {
                        AppUtils.formatAmountShort(
                            it,
                            SharedPrefsStore.locale
                        )
                    }

                    binding.textTitle.text = replyCount?.let {
                        AppUtils.formatAmountShort(
                            it,
                            SharedPrefsStore.locale
                        )
                    }

                    // The counter button shows for more than one image or any video; a single
                    // image alone hides it.
                    val imagesCondition = !images.isNullOrEmpty() && images.size > 1
                    val visibilityButtonExt = if (imagesCondition || video != null) View.VISIBLE else View.GONE

                    binding.buttonSecondary.visibility = visibilityButtonExt

                    AppLogger.debug("url image ----- imagesCondition $imagesCondition", "")


                    images?.let {
                        if (it.isNotEmpty()) {
                            BindingAdapters.setImageUrl(binding.imageIcon, it.firstOrNull()?.uri)
                        }
                    }

                    if (imagesCondition) {
                        binding.buttonSecondary.icon = ContextCompat.getDrawable(
                            viewHolder.itemView.context,
                            2131232716
                        )
                        binding.buttonSecondary.text = images?.size.toString()
                    }

                    // Video runs after the image block, so a post with both shows the video
                    // thumbnail, icon and duration.
                    video?.let {
                        BindingAdapters.setImageUrl(binding.imageIcon, it.thumbnail)
                        AppLogger.debug("url image ----- ${it.thumbnail}", "")
                        binding.buttonSecondary.icon = ContextCompat.getDrawable(
                            viewHolder.itemView.context,
                            2131233215
                        )
                        // A null duration counts as one second; 90 seconds becomes 90000 ms for
                        // the formatter.
                        binding.buttonSecondary.text = DateFormatter.formatDuration((it.durationSeconds ?: 1L) * 1000)
                    }

                    // The placeholder image is used only when there is neither a video thumbnail
                    // nor any image.
                    if (video?.thumbnail.isNullOrEmpty() && images.isNullOrEmpty()) {
                        binding.imageIcon.setImageResource(2131232880)
                    }

                    val listener = ItemClickDispatcher(
                        0,
                        viewHolder.owner,
                        this
                    )
                    binding.buttonPrimary.setOnClickListener(listener)
                    binding.executePendingBindings()
                }
            }

            7 -> {
                val viewHolder = holder as ChatHeaderViewHolder
                (listDataV2.getOrNull(position) as ChatItemMenuModel?)?.apply {
                    val binding = viewHolder.binding as SingleButtonBinding2
                    binding.button.text = label
                    val listener = ItemClickDispatcher(
                        10,
                        viewHolder.owner,
                        this
                    )
                    binding.button.setOnClickListener(listener)
                    binding.executePendingBindings()
                }
            }

            8 -> {
                val viewHolder = holder as SignupViewHolder
                (listDataV2.getOrNull(position) as String?)?.apply {
                    val binding = viewHolder.binding as TitleTextBinding
                    binding.titleText.text = this
                    viewHolder.itemView.setOnClickListener(
                        ItemClickDispatcher(19, viewHolder.adapter, this)
                    )
                    binding.executePendingBindings()
                }
            }

            9 -> {
                val viewHolder = holder as PostPhotoViewHolder
                (listDataV2.getOrNull(position) as ImagePostModel?)?.apply {
                    val binding = viewHolder.binding as PhotoViewBinding
                    BindingAdapters.loadImage(binding.photo, uri)
                    val view = binding.photo
                    view.setAllowParentInterceptOnEdge(true)
                    view.setOnMatrixChangeListener(MatrixChangeListener(5,
                        viewHolder.presenter, view))
                    view.setOnDoubleTapListener(DoubleTapListener(binding, 2))
                    binding.executePendingBindings()
                }
            }

            else -> {
                val viewHolder = holder as ChannelPanelViewHolder
                (listDataV2.getOrNull(position) as EventModel?)?.apply {
                    val binding = (viewHolder.binding as EventCardBinding)
                    // A failure in the duration text is logged and skipped, so the click listener
                    // and status below still bind.
                    try {
                        binding.priceText.visibility = if (recording == true) View.VISIBLE else View.GONE
                        binding.titleText.visibility = if (recording == true && isEndOrPause()) View.VISIBLE else View.GONE
                        // Multiplying as Long avoids Int overflow; 3725 seconds gives 3725000 ms,
                        // shown as 01:02:05.
                        val durationInMillis = liveDurationSec * 1000L
                        val hours = TimeUnit.MILLISECONDS.toHours(durationInMillis)
                        val minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis) - TimeUnit.HOURS.toMinutes(hours)
                        val seconds = TimeUnit.MILLISECONDS.toSeconds(durationInMillis) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(durationInMillis)
                        )
                        binding.titleText.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    viewHolder.itemView.setOnClickListener(
                        ActionClickListener(
                            23, viewHolder.binder, this
                        )
                    )
                    binding.setEvent(this)

                    // A published event before startAt uses the upcoming label; once started it
                    // takes the second pair; unknown statuses use the last pair.
                    val (text, color) = when (status) {
                        "PUBLISHED" -> {
                            if (TimeUtils.now() < startAt) {
                                2132020821 to 2131099817
                            } else {
                                2132020879 to 2131099696
                            }
                        }
                        "LIVE" -> 2132020850 to 2131099688
                        "CANCELLED" -> 2132020819 to 2131099769
                        else -> 2132020840 to 2131099736
                    }

                    binding.statusText.setText(text)
                    binding.statusText.setBackgroundColor(ContextCompat.getColor(binding.statusText.context, color))
                    binding.executePendingBindings()
                }

            }
        }
    }
}
