/*
 * Reacts to popup and list events on the campaign screen through one two-argument callback. The
 * kind, fixed at construction, picks the branch. Kind 0 handles a date filter choice: it rebuilds
 * the view model's start and end timestamps, reloads the data and updates both range labels. Kind
 * 2 handles a row tap by giving the tapped campaign to the share options popup and showing it at
 * the row's view. Kind 1 handles the option then picked, which copies or shares the campaign's
 * referral link. Arguments are cast without checks, so wrong types for a kind throw
 * ClassCastException.
 */
package app.campaign

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.model2.DateRangeUtils
import app.model3.DateRange
import app.prefs.SharedPrefsStore
import app.ui.binding.ScreenWithListBinding
import drawables.DrawableUtils
import com.drasavio.android.model.GameSDKCampaignModel
import com.drasavio.android.model.ShareModel
import com.drasavio.commoncomponents.popup.PopupOptionModel
import java.util.Calendar
import java.util.Date

class CampaignActionHandler(
    private val fragment: CampaignFragment,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val popupModel = p1 as PopupOptionModel
                // An id that fromId cannot map falls back to the seven-day range.
                val range = DateRangeUtils.fromId(popupModel.id) ?: DateRange.LAST_7_DAYS
                val vm: CampaignViewModel = fragment.viewModel
                val calendar: Calendar = Calendar.getInstance()

                // Set endDate to today
                vm.endDate = Date().getTime().toString()

                // The offset counts today as one day of the window: for LAST_30_DAYS, going back
                // 29 days leaves today plus 29 earlier days, 30 in all; seven days uses -6, and
                // anything else uses -59.
                val daysBack = when (range) {
                    DateRange.LAST_30_DAYS -> -29
                    DateRange.LAST_7_DAYS -> -6
                    else -> -59
                }
                calendar.add(Calendar.DAY_OF_MONTH, daysBack)
                // Both bounds are epoch milliseconds as strings, and startDate keeps the current
                // time of day, not midnight.
                vm.startDate = calendar.getTimeInMillis().toString()
                // The dates are assigned before these calls because loadOverallData and fetchPage
                // read startDate and endDate when they run.
                vm.loadOverallData()
                vm.reset()
                val binding: ScreenWithListBinding = fragment.binding
                val label = binding.label2
                label?.text = DateRangeUtils.label(range)
                val days = when (range) {
                    DateRange.LAST_60_DAYS -> fragment.getString(R.string.s_past_n_days, "60")
                    DateRange.LAST_30_DAYS -> fragment.getString(R.string.s_past_n_days, "30")
                    else -> fragment.getString(R.string.s_past_n_days, "7")
                }
                binding.label3.text = days
                return
            }
            1 -> {
                val popupModel = p1 as PopupOptionModel
                // The campaign may be null; shareText then becomes an empty string, and copy and
                // share still run.
                val detailsModel = p2 as GameSDKCampaignModel?
                val shareText = detailsModel?.referralLink ?: ""
                // Ids follow CampaignFragment.SHARE_OPTIONS: 1 copies, 2 opens the share sheet,
                // and any other id does nothing.
                when (popupModel.id) {
                    1 -> {
                        // context is null while the fragment is not attached, and then nothing is
                        // copied.
                        val context = fragment.context
                        if (context != null) {
                            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("Tex", shareText))
                        }
                    }
                    2 -> {
                        // Banner, title and description come from stored channel values, each
                        // defaulting to an empty string when its key is absent.
                        DrawableUtils.newShareSheet(
                            ShareModel(
                                banner = SharedPrefsStore.instance.getPrefs().getString("KEY_CHANNEL_AVATAR", "") as String,
                                title = SharedPrefsStore.instance.getPrefs().getString("key_channel_name", "") as String,
                                description = SharedPrefsStore.instance.getPrefs().getString("KEY_CHANNEL_SLUG", "") as String,
                                contentShare = shareText
                            )
                        ).show(fragment.childFragmentManager, "ShareBottomSheet")
                    }
                }
                return
            }
            else -> {
                val view = p1 as View
                // Unlike in kind 1, a null campaign here throws.
                val optionModel = p2 as GameSDKCampaignModel
                val popup2 = fragment.shareOptionsPopup
                // The selection is set before showAt, so the popup holds the tapped campaign when
                // it appears.
                popup2?.selection = optionModel
                popup2?.showAt(view)
                return
            }
        }
    }
}
