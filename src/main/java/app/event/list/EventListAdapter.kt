/*
 * Binds event rows for a paged list. Each row shows the event's banner, title, start date and a
 * coloured status badge; recorded events that have ended or paused also get a recording label and
 * a duration, and events with a billing status get a payment label. Rows come from the paging
 * differ by position. A row tap sends the event and its cover view to onItemClicked, and the more
 * button sends the event and the row's root view to onBannerClick. All views are reached through a
 * ProfileDetailBinding cast of the holder's binding, so a holder built with another layout throws
 * here.
 */
package app.event.list

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import app.contest.viewer.ModelDiffCallback
import app.date.DateTextFormatter
import app.time.TimeUtils
import app.outline.PagingAdapter
import app.ui.binding.ProfileDetailBinding
import app.callbacks.loadImage
import com.drasavio.android.R
import com.drasavio.android.model.EventModel
import java.util.concurrent.TimeUnit

class EventListAdapter(
    val onBannerClick: (EventModel, View) -> Unit,
    val spanCount: Int,
    private val onItemClicked: (EventModel, View) -> Unit
) : PagingAdapter<EventModel, EventViewHolder>() {

    private val isPlaceholder = false

    /**
     * The paging differ compares rows with ModelDiffCallback, built with the argument 25, when it
     * works out list changes.
     */
    override val diffCallback: DiffUtil.ItemCallback<in EventModel> = ModelDiffCallback(25)

    /** An action picked in an event's action popup (PopupActionListener); its screen sets what it does. */
    @JvmField
    var onItemClick: (EventModel, EventPopupAction) -> Unit = { _, _ -> }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val recyclerItemBinding = holder.binding as ProfileDetailBinding
        // The transition name differs per position, so each row's cover gets its own name for the
        // cover view handed to onItemClicked; position 3, for example, gives "img_cover3".
        recyclerItemBinding.cover.transitionName = "img_cover$position"
        // A position past the differ's current list binds nothing, and the row keeps whatever it
        // showed before.
        differ().currentList.getOrNull(position)?.let { banner ->
            (holder.binding as ProfileDetailBinding)
                .apply {
                    holder.owner.apply {
                        if (isPlaceholder) { //SHOW PLACEHOLDER
                            try {
                                val tvPlaceholder = avatar
                                val tvCounterLive = tvDate
                                try {
                                    tvPlaceholder.visibility =
                                        if (banner.recording == true) View.VISIBLE else View.GONE
                                    tvCounterLive.visibility =
                                        if (banner.recording == true && banner.isEndOrPause()) View.VISIBLE else View.GONE
                                    val sDuration = banner.liveDurationSec * 1000L

                                    tvCounterLive.text = String.format(
                                        "%02d:%02d:%02d", *arrayOf<Any>(
                                            TimeUnit.MILLISECONDS.toHours(sDuration),
                                            TimeUnit.MILLISECONDS.toMinutes(sDuration) -
                                                    TimeUnit.HOURS.toMinutes(
                                                        TimeUnit.MILLISECONDS.toHours(
                                                            sDuration
                                                        )
                                                    ),
                                            TimeUnit.MILLISECONDS.toSeconds(sDuration) -
                                                    TimeUnit.MINUTES.toSeconds(
                                                        TimeUnit.MILLISECONDS.toMinutes(
                                                            sDuration
                                                        )
                                                    )
                                        )
                                    )
                                } catch (exx: Exception) {
                                }
                            } catch (ex: Exception) {
                            }
                            btnMore.visibility = View.GONE
                            if (banner.isComing() || banner.recording == true) {
                                consp.setOnClickListener {
                                    onItemClicked(
                                        banner,
                                        recyclerItemBinding.cover
                                    )
                                }
                            }
                        } else {
                            try {
                                val tvPlaceholder = avatar
                                val tvCounterLive = tvDate
                                try {
                                    tvPlaceholder.visibility =
                                        View.GONE
                                    // The date view doubles as a duration counter and is shown
                                    // only for a recorded event that has ended or paused.
                                    tvCounterLive.visibility =
                                        if (banner.recording == true && banner.isEndOrPause()) View.VISIBLE else View.GONE
                                    // liveDurationSec is turned into milliseconds and split into
                                    // whole hours, leftover minutes and leftover seconds. For
                                    // example, 3725 s gives 3,725,000 ms, then 1 hour, 62 − 60 = 2
                                    // minutes and 3725 − 3720 = 5 seconds, printed as "01:02:05".
                                    // Each field is padded to two digits, and hours above 99 print
                                    // in full.
                                    val sDuration = banner.liveDurationSec * 1000L

                                    tvCounterLive.text = String.format(
                                        "%02d:%02d:%02d", *arrayOf<Any>(
                                            TimeUnit.MILLISECONDS.toHours(sDuration),
                                            TimeUnit.MILLISECONDS.toMinutes(sDuration) -
                                                    TimeUnit.HOURS.toMinutes(
                                                        TimeUnit.MILLISECONDS.toHours(
                                                            sDuration
                                                        )
                                                    ),
                                            TimeUnit.MILLISECONDS.toSeconds(sDuration) -
                                                    TimeUnit.MINUTES.toSeconds(
                                                        TimeUnit.MILLISECONDS.toMinutes(
                                                            sDuration
                                                        )
                                                    )
                                        )
                                    )
                                } catch (exx: Exception) {
                                    exx.printStackTrace()
                                }

                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                            val itemLayout = consp
                            val tvBillingStatus = tvPrice
                            val tvRecStatus = tvState
                            // Listeners are set again on every bind, so a recycled row calls back
                            // with the event it now shows and not the one it showed before.
                            itemLayout.setOnClickListener {
                                onItemClicked(banner, recyclerItemBinding.cover)
                            }
                            // The more button shows for upcoming, live, or ended and paused
                            // events, and is hidden for every other state.
                            btnMore.visibility =
                                if (banner.isComing() || banner.isLive() || banner.isEndOrPause()) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            btnMore.setOnClickListener {
                                // The more button passes the whole row's root view, where a row
                                // tap passes only the cover.
                                onBannerClick(banner, recyclerItemBinding.root)
                            }
                            // A failure while filling these labels is printed and skipped, so the
                            // banner, title, date and badge below are still bound.
                            try {
                                tvRecStatus.visibility =
                                    if (banner.recording == true && banner.isEndOrPause()) View.VISIBLE else View.GONE
                                // The label text follows recStatus. "PUBLISHED" gives the success
                                // text on green; any other value, null included, gives the pending
                                // text on orange.
                                if (tvRecStatus.visibility == View.VISIBLE) {
                                    if (banner.recStatus == "PUBLISHED") {
                                        tvRecStatus.text = holder.itemView.context.getString(R.string.event_rec_published_success)
                                        tvRecStatus.setBackgroundColor(
                                            ContextCompat.getColor(
                                                holder.itemView.context,
                                                R.color.green
                                            )
                                        )
                                    } else {
                                        tvRecStatus.text = holder.itemView.context.getString(R.string.event_rec_published_pending)
                                        tvRecStatus.setBackgroundColor(
                                            ContextCompat.getColor(
                                                holder.itemView.context,
                                                R.color.orange_watching
                                            )
                                        )
                                    }
                                }

                                // Payment-Status
                                tvBillingStatus.visibility =
                                    if (banner.billingStatus != null && isPlaceholder.not()) View.VISIBLE else View.GONE
                                // A billing status other than the three known keys leaves the
                                // label visible but empty, because visibility only checks for
                                // non-null.
                                tvBillingStatus.text = when (banner.billingStatus) {
                                    "success" -> holder.itemView.context.getString(R.string.billing_success)
                                    "failure" -> holder.itemView.context.getString(R.string.billing_failure)
                                    "in_progress" -> holder.itemView.context.getString(R.string.billing_in_progress)
                                    else -> ""
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Banner
                        cover.loadImage(banner.images?.banner)
                        name.text = banner.title
                        // startAt is printed with the pattern "LLL dd, yyyy - HH:mm": a short
                        // month name, the day, the year, then the time on a 24-hour clock.
                        time.text = DateTextFormatter.formatDate(
                            banner.startAt,
                            "LLL dd, yyyy - HH:mm"
                        )

                        // STATUS
                        badge.apply {
                            // The badge takes its text and colour from status. A published event
                            // counts as coming soon while the current time is before startAt, and
                            // as scheduled from then on. Paused events and any unknown status show
                            // the ended text and colour.
                            val (stringId, colorId) = when (banner.status) {
                                "PUBLISHED" -> {
                                    if (TimeUtils.currentTimeMillis() < banner.startAt) Pair(
                                        R.string.bar_coming_soon,
                                        R.color.status_upcoming
                                    ) else Pair(
                                        R.string.bar_scheduled,
                                        R.color.status_scheduled
                                    )
                                }

                                "LIVE" -> Pair(
                                    R.string.bar_live,
                                    R.color.green
                                )

                                "ENDED" -> Pair(
                                    R.string.bar_ended,
                                    R.color.status_ended
                                )

                                "CANCELLED" -> Pair(
                                    R.string.bar_cancelled,
                                    R.color.status_cancelled
                                )

                                "PAUSED" -> Pair(
                                    R.string.bar_ended,
                                    R.color.status_ended
                                )

                                else -> Pair(
                                    R.string.bar_ended,
                                    R.color.status_ended
                                )
                            }
                            setText(stringId)
                            setBackgroundColor(ContextCompat.getColor(context, colorId))
                        }
                        // Applies the binding's pending changes now rather than on the next frame,
                        // so a recycled row does not briefly show its previous event.
                        executePendingBindings()
                    }
                }
        }
    }

    /**
     * Each holder is given this adapter and the parent view group.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder =
        EventViewHolder(this, parent)
}
