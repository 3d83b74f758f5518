/*
 * A single-row RecyclerView adapter that draws one card: a stats block with bullet texts and,
 * below it, a revenue summary with a count and a row for each of five interaction subtypes.
 * Callers set the three mutable fields. onBindViewHolder reads them only when it runs, so a change
 * appears only after a rebind, such as notifyItemChanged(0). onCreateViewHolder checks each
 * required child view in turn and records the id being checked, so a failed lookup raises an error
 * that names that view's resource.
 */
package app.creator.earnings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.channel.ActionClickListener
import app.callbacks.setBoldSubstring
import app.callbacks.setClickableSubstring
import app.ui.binding.ProfileStatsBinding2
import app.ui.binding.RevenueRowBinding
import com.google.android.material.textview.MaterialTextView
import com.drasavio.android.model.InteractionRevenueModel
import com.drasavio.commoncomponents.divider.TeviDivider
import app.lifecycle.ViewModelUtils
import androidx.viewbinding.ViewBindings
import util.formatCount
import app.ui.progress.RevenueRowViews
import wheel.ViewActionRunnable

/**
 * Single-item adapter showing the spend money stats card and the interaction revenue summary
 */

internal class RevenueAdapter(
    val onRevenueClick: () -> Unit,
    val onInfoClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When null, the bind leaves the revenue total, the counts and the subtype rows as they were
     * and sets only the stats block, the percent and the days texts.
     */
    var revenueModel: InteractionRevenueModel? = null
    /**
     * Zero hides the stats block. Any other value, including a negative one, shows it and is
     * written as text into the footer strings.
     */
    var paidInteractionCost = 1
    /**
     * Passed unchanged as the format argument of the percent text, so it must already carry any
     * "%" sign.
     */
    var revenuePercent = "50%"

    /** @return 1 */
    override fun getItemCount() =
        1

    /** Binds the stats card and the revenue summary */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RevenueRowHolder).run {
            // The fields are copied into locals once, so every view in this bind uses the same
            // values.
            val model = revenueModel
            val interactionCost = paidInteractionCost
            val percent = revenuePercent

            with(binding) {
                val context = root.context

                infoButton.setOnClickListener(ActionClickListener(adapter, 29))
                statsBlock.apply {
                    // Only exactly 0 hides the block, so the texts below are still set while it is
                    // hidden.
                    root.isVisible = interactionCost != 0

                    // The full string and the substring are both formatted with the same cost, for
                    // example "3" when the cost is 3, so the substring text matches its place in
                    // the full text.
                    footerText.setBoldSubstring(
                        context.getString(2132019446, interactionCost.toString()),
                        context.getString(2132019453, interactionCost.toString())
                    )

                    // Tapping the substring builds a new ViewActionRunnable with the holder's
                    // adapter and runs it straight away.
                    titleText.setClickableSubstring(
                        context.getString(2132019426).orEmpty(),
                        context.getString(2132019434).orEmpty(),
                        2131099648,
                        onClick = { ViewActionRunnable(adapter, 25).invoke() }
                    )

                    // Each bullet line is a literal "• " prefix followed by a plain resource
                    // string.
                    subtitleText.text = "• ${context.getString(2132019421)}"
                    labelText.text = "• ${context.getString(2132019449)}"
                    valueText.text = "• ${context.getString(2132019412)}"
                    // The interval is divided by 60 before formatting, so the string shows minutes
                    // rather than seconds.
                    captionText.text = "• ${context.getString(
                        2132019432,
                        (ViewModelUtils.getIntervalSeconds() / 60).toString()
                    )}"
                }

                // Filled from the field snapshot, so it shows "50%" until a caller changes the
                // field.
                percentText.text = context.getString(2132019458, percent)
                // The day count is fixed at "30" and is not read from the model.
                daysText.text = context.getString(2132019420, "30")

                // The display total is written as given; the parsed totalRevenue below feeds only
                // the rows.
                model?.let { revenue ->
                    displayRevenue.text = revenue.displayRevenue

                    // When items is null, displayRevenue is still updated, but the counts and rows
                    // keep their earlier contents.
                    revenue.items?.let { items ->
                        val totalRevenue = revenue.totalRevenue?.toDoubleOrNull() ?: 0.0
                        // A null currency falls back to "$".
                        val currencyDisplay = revenue.currencyDisplay ?: "$"

                        // Only the first item of each subtype is used; later duplicates and items
                        // with other subtypes are ignored.
                        val reactItem = items.firstOrNull { it.subtype == "react" }
                        val commentItem = items.firstOrNull { it.subtype == "comment" }
                        val followItem = items.firstOrNull { it.subtype == "follow_channel" }
                        val liveChatItem = items.firstOrNull { it.subtype == "live_chat" }
                        val viewLiveItem = items.firstOrNull { it.subtype == "view_live" }

                        // A missing item and a null count both show "0".
                        reactCountText.text = reactItem?.count?.formatCount() ?: "0"
                        commentCountText.text = commentItem?.count?.formatCount() ?: "0"
                        followCountText.text = followItem?.count?.formatCount() ?: "0"
                        liveChatCountText.text = liveChatItem?.count?.formatCount() ?: "0"
                        viewLiveCountText.text = viewLiveItem?.count?.formatCount() ?: "0"

                        // Each row gets its label, its item (which may be null), the currency and
                        // the same overall total.
                        RevenueRowHolder.bindRevenue(
                            reactRow,
                            context.getString(2132019448),
                            reactItem,
                            currencyDisplay,
                            totalRevenue
                        )
                        RevenueRowHolder.bindRevenue(
                            commentRow,
                            context.getString(2132019450),
                            commentItem,
                            currencyDisplay,
                            totalRevenue
                        )
                        RevenueRowHolder.bindRevenue(
                            followRow,
                            context.getString(2132019423),
                            followItem,
                            currencyDisplay,
                            totalRevenue
                        )
                        RevenueRowHolder.bindRevenue(
                            liveChatRow,
                            context.getString(2132019435),
                            liveChatItem,
                            currencyDisplay,
                            totalRevenue
                        )
                        RevenueRowHolder.bindRevenue(
                            viewLiveRow,
                            context.getString(2132019465),
                            viewLiveItem,
                            currencyDisplay,
                            totalRevenue
                        )
                    }
                }
            }
        }
    }

    /** Inflates the card layout and binds its views, failing when a required view is missing */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(2131559160, parent, false)
        // Set to the id about to be looked up before every lookup, so on an early exit it still
        // holds the id of the view that was not found.
        var missingId = 2131363954
        run {
            // return@run leaves only the run block, which skips the holder creation and falls
            // through to the throw below.
            val statsView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            // The stats child is wrapped in its own nested binding, which becomes the statsBlock
            // the bind code uses.
            val statsBlock = ProfileStatsBinding2.bind(statsView)
            missingId = 2131363955
            val followView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            val followRow = RevenueRowViews.bind(followView)
            missingId = 2131363956
            val liveChatView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            val liveChatRow = RevenueRowViews.bind(liveChatView)
            missingId = 2131363957
            val viewLiveView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            val viewLiveRow = RevenueRowViews.bind(viewLiveView)
            missingId = 2131363958
            val reactView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            val reactRow = RevenueRowViews.bind(reactView)
            missingId = 2131363959
            val commentView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            val commentRow = RevenueRowViews.bind(commentView)

            // Views that are only required to be present
            missingId = 2131364040
            // The result is discarded; these lookups only require the view to exist, and a missing
            // one still makes the call fail.
            ViewBindings.findChildViewById<TeviDivider>(view, missingId) ?: return@run
            missingId = 2131364144
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = 2131364263
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = 2131364270
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = 2131364272
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = 2131364280
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = 2131364284
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = 2131365280
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run

            missingId = 2131365393
            // From here on, each found view is kept and passed into RevenueRowBinding.
            val daysText = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = 2131365540
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = 2131365586
            val infoButton = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = 2131365698
            val percentText = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = 2131365886
            val displayRevenue = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = 2131365887
            val followCountText = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = 2131365890
            val liveChatCountText = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = 2131365891
            val viewLiveCountText = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = 2131365893
            val reactCountText = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = 2131365894
            val commentCountText = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run

            // The layout root must be a LinearLayout, otherwise this cast throws a
            // ClassCastException.
            return RevenueRowHolder(
                this,
                RevenueRowBinding(
                    view as LinearLayout,
                    statsBlock,
                    followRow,
                    liveChatRow,
                    viewLiveRow,
                    reactRow,
                    commentRow,
                    daysText,
                    infoButton,
                    percentText,
                    displayRevenue,
                    followCountText,
                    liveChatCountText,
                    viewLiveCountText,
                    reactCountText,
                    commentCountText
                )
            )
        }
        // Reached only after a failed lookup. It turns the recorded id into its resource name for
        // the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
