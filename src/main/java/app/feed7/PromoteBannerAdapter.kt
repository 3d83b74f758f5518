/*
 * Renders a single promotional banner row whose presence depends on the externally set
 * promoteModel and hasPromote fields. Binding first builds a content text with two colored,
 * clickable ranges when hasPromote is set. If a model is present, it then fills the title, tag,
 * description, image and buttons. When the model asks for it, binding also starts a
 * once-per-second countdown coroutine in the supplied scope, kept in countdownJob so the next bind
 * can cancel it.
 */
package app.feed7

import app.outline.BaseBindingAdapter
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.drasavio.android.R
import com.drasavio.android.model.CampaignPromoteModel
import adapters.BindingAdapters
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.prefs.SharedPrefsStore

/**
 * The scope may be null, in which case scope?.launch returns null and no countdown ever runs; the
 * rest of the banner still binds.
 */
class PromoteBannerAdapter(val scope: CoroutineScope?,
                           @JvmField val onPrimaryClick: (String) -> Any?,
                           @JvmField val onItemClick: (String, String) -> Any?,
                           @JvmField val onDismiss: () -> Any?,
                           @JvmField val onClose: () -> Any?)
    : BaseBindingAdapter() {

    var promoteModel: CampaignPromoteModel? = null
    /**
     * Either a model or this flag alone is enough to produce the one row.
     */
    var hasPromote: Boolean = false
    /**
     * One job is shared by the adapter, which matches its single row; it is reassigned on each
     * bind that starts a countdown.
     */
    var countdownJob: Job? = null

    override fun getItemCount(): Int {
        // For example, model null with hasPromote true gives 1 row, showing only the text
        // container while bind hides the action container.
        return if (promoteModel == null && hasPromote == false) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoteBannerViewHolder {
        return PromoteBannerViewHolder(this, parent)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder came from onCreateViewHolder above.
        val holder = viewHolder as PromoteBannerViewHolder
        // Copied to a local so that after the null check below it is smart-cast to non-null, which
        // a mutable property cannot be.
        val promoteModel = promoteModel

        holder.binding.apply {
            textContainer.visibility = if (hasPromote) View.VISIBLE else View.GONE
            if (textContainer.visibility == View.VISIBLE) {
                val text = holder.binding.subtitleText
                // Both strings are searched for inside promote_model_content1; a string that does
                // not occur gets indexOf -1 and its range stays plain.
                val mshare = text.context.getString(R.string.promote_model_content2)
                val horny = text.context.getString(R.string.promote_model_tos)
                val string = text.context.getString(R.string.promote_model_content1)
                val ss = SpannableString(string)
                // Only the first occurrence is styled.
                val start = string.indexOf(mshare)
                if (start != -1) {
                    val end = start + mshare.length
                    // The span receives index 0 here and 1 for the second range, so a tap can tell
                    // the two ranges apart.
                    ss.setSpan(LinkClickSpan(this@PromoteBannerAdapter, 0), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                text.context,
                                R.color.colorTangoPro
                            )
                        ),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                val start1 = string.indexOf(horny)
                if (start1 != -1) {
                    val end1 = start1 + horny.length
                    ss.setSpan(LinkClickSpan(this@PromoteBannerAdapter, 1), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                text.context,
                                R.color.colorTangoPro
                            )
                        ),
                        start1,
                        end1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                text.text = ss
                // Without a movement method, spans in a TextView do not receive taps.
                text.movementMethod = LinkMovementMethod.getInstance()
            }

            // Stops a countdown from an earlier bind, so a rebound holder is not updated by two
            // loops, nor by one for a model that shows none.
            countdownJob?.cancel()
            actionContainer.visibility = if (promoteModel == null) View.GONE else View.VISIBLE
            if (promoteModel == null) {
                // Leaves only the apply block, which is the last statement of the method.
                return@apply
            }

            // A null flag counts as off.
            if (promoteModel.countdownEnabled != null && promoteModel.countdownEnabled == true) {
                val startTime = promoteModel.startTime
                val endTime = promoteModel.endTime
                // Only endTime drives the loop; startTime is checked for presence but not
                // compared.
                if (startTime != null && endTime != null) {
                    detailText.visibility = View.VISIBLE
                    countdownJob = scope?.launch {
                        // With endTime 90 s ahead the loop redraws about 90 times, once per
                        // second, re-reading the clock each pass.
                        while (isActive && endTime > System.currentTimeMillis()) {
                            ensureActive()
                            detailText.visibility = View.VISIBLE
                            // The remaining time is formatted as if it were a timestamp in
                            // UTC, so no zone offset is added to the result; 90000 ms shows
                            // as "00:01:30".
                            val dateFormat = SimpleDateFormat("HH:mm:ss", SharedPrefsStore.instance.getLocale())
                            try {
                                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                                val countdown = dateFormat.format(endTime - System.currentTimeMillis())
                                // The separator space is added only when there is helper text to
                                // separate.
                                val bull = if (promoteModel.bottomHelper != null && promoteModel.bottomHelper.isNotEmpty()) {
                                    " "
                                } else ""

                                detailText.text = HtmlCompat.fromHtml("${promoteModel.bottomHelper}${bull}<font color='#000000'><b>${countdown}</b></font>", HtmlCompat.FROM_HTML_MODE_LEGACY)
                                // delay is a cancellation point; the CancellationException it
                                // throws is caught below and rethrown, so cancelling still ends
                                // the loop.
                                delay(1000L)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                throw e
                            }
                        }

                        // Runs once the deadline has passed, swapping the countdown for the plain
                        // helper text.
                        if (isActive && endTime <= System.currentTimeMillis()) {
                            detailText.text = promoteModel.bottomHelper ?: ""
                            detailText.visibility = if (promoteModel.bottomHelper != null && promoteModel.bottomHelper.isNotEmpty()) View.VISIBLE else View.GONE
                            countdownJob?.cancel()
                            countdownJob = null
                        }
                    }
                } else {
                    detailText.visibility = if (promoteModel.bottomHelper == null) View.VISIBLE else View.GONE
                    if (detailText.visibility == View.VISIBLE) {
                        detailText.text = promoteModel.bottomHelper
                    }
                }
            } else {
                // Without a countdown, the helper is shown whenever it is non-empty.
                detailText.text = promoteModel.bottomHelper
                detailText.visibility = if (promoteModel.bottomHelper != null && promoteModel.bottomHelper.isNotEmpty()) View.VISIBLE else View.GONE
            }

            footerText.text = promoteModel.title
            // Tag, description and image are each hidden when null or empty, so stale values from
            // a previous bind are not shown.
            secondaryButton.visibility = if (promoteModel.tag != null && promoteModel.tag.isNotEmpty()) View.VISIBLE else View.GONE
            secondaryButton.text = promoteModel.tag
            titleText.visibility = if (promoteModel.description != null && promoteModel.description.isNotEmpty()) View.VISIBLE else View.GONE
            titleText.text = promoteModel.description
            leftIcon.visibility = if (promoteModel.imageUrl != null && promoteModel.imageUrl.isNotEmpty()) {
                BindingAdapters.loadImage(leftIcon, promoteModel.imageUrl)
                View.VISIBLE
            } else {
                View.GONE
            }

            primaryButton.text = promoteModel.ctaText
            // The two listeners are built through different constructors, model-first for the
            // primary button and adapter-first for the right icon.
            primaryButton.setOnClickListener(PromoteClickListener(promoteModel, this@PromoteBannerAdapter))
            rightIcon.setOnClickListener(PromoteClickListener(this@PromoteBannerAdapter, promoteModel))
            detailText.visibility = if (promoteModel.bottomHelper != null && promoteModel.bottomHelper.isNotEmpty()) View.VISIBLE else View.GONE
            detailText.text = promoteModel.bottomHelper
            // Applies pending data-binding changes now rather than on the next frame, so the row
            // is measured with its final content.
            executePendingBindings()
        }
    }

}
