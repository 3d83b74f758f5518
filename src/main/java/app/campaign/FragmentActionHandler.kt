/*
 * Handles the selections of the referral screen's two option popups, with mode picking the branch:
 * mode 0 serves the share popup and any other mode the date filter. Share options either open a
 * share sheet or copy the referral link of the campaign held in the fragment's view model state. A
 * date choice writes a new time window to the fragment's view model and to every tab's list view
 * model, then reloads or resets them and updates the labels. Only the fragment is stored, so its
 * view model, tabs and binding are read when the handler is called.
 */
package app.campaign

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.model2.DateRangeUtils
import app.model3.DateRange
import app.prefs.SharedPrefsStore
import app.share.ShareBottomSheet
import com.drasavio.android.game.game3rd.GameSDKModel
import com.drasavio.android.model.GameSDKCampaignModel
import com.drasavio.android.model.ShareModel
import com.drasavio.commoncomponents.popup.PopupOptionModel
import java.util.Calendar
import java.util.Date

class FragmentActionHandler(
    private val fragment: ReferralFragment,
    private val mode: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val self = fragment
        when (mode) {
            0 -> {
                // Both arguments are cast unchecked, so a popup that passes other types makes this
                // throw ClassCastException.
                val option = p1 as PopupOptionModel
                p2 as GameSDKModel
                // The state may still be null before the campaign arrives, and the link then falls
                // back to an empty string.
                val value = self.viewModel.state.value as GameSDKCampaignModel?
                when (option.id) {
                    2 -> {
                        // The three channel values must already be stored as strings, because a
                        // missing one makes the cast throw.
                        val imageUrl = SharedPrefsStore.get<String>("KEY_CHANNEL_AVATAR") as String
                        val channelName = SharedPrefsStore.get<String>("key_channel_name") as String
                        val channelSlug = SharedPrefsStore.get<String>("KEY_CHANNEL_SLUG") as String
                        val shareModel = ShareModel(
                            imageUrl,
                            channelName,
                            channelSlug,
                            value?.referralLink.orEmpty()
                        )

                        ShareBottomSheet.newInstance(shareModel).show(
                            self.childFragmentManager, "ShareBottomSheet"
                        )
                    }

                    1 -> {
                        // Without an attached context the copy is skipped.
                        val ctx = self.context ?: return
                        val link = value?.referralLink.orEmpty()
                        val manager = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        manager.setPrimaryClip(
                            ClipData.newPlainText(
                                "Tex",
                                link
                            )
                        )
                    }
                }
            }

            else -> {
                val model = p1 as PopupOptionModel
                p2 as PopupOptionModel
                // An id that DateRangeUtils cannot map falls back to the last-7-days range.
                val range = DateRangeUtils.fromId(model.id) ?: DateRange.LAST_7_DAYS

                val vm = self.viewModel
                val calendar = Calendar.getInstance()
                val currentTimestamp = Date().time.toString()

                // subtitle holds the window end and title the window start, both as epoch
                // milliseconds in string form.
                vm.subtitle = currentTimestamp
                // The range's position decides how many days back the start time lies
                vm.title = when (range.ordinal) {
                    // Example: with ordinal 1 the calendar moves back 29 days, so counting today
                    // the window spans 30 days, which matches the "30" caption set below.
                    1 -> {
                        calendar.add(Calendar.DAY_OF_MONTH, -29)
                        calendar.timeInMillis.toString()
                    }
                    2 -> {
                        calendar.add(Calendar.DAY_OF_MONTH, -6)
                        calendar.timeInMillis.toString()
                    }
                    else -> {
                        calendar.add(Calendar.DAY_OF_MONTH, -59)
                        calendar.timeInMillis.toString()
                    }
                }
                vm.loadData()

                // Each tab takes its own calendar and clock reading, so its window can differ from
                // the view model's by the milliseconds between these calls.
                self.tabFragments.forEach { fragment ->
                    val listViewModel = fragment.viewModel
                    val listCalendar = Calendar.getInstance()
                    val timestamp = Date().time.toString()

                    listViewModel.endTime = timestamp
                    listViewModel.startTime = when (range.ordinal) {
                        1 -> {
                            listCalendar.add(Calendar.DAY_OF_MONTH, -29)
                            listCalendar.timeInMillis.toString()
                        }
                        2 -> {
                            listCalendar.add(Calendar.DAY_OF_MONTH, -6)
                            listCalendar.timeInMillis.toString()
                        }
                        else -> {
                            listCalendar.add(Calendar.DAY_OF_MONTH, -59)
                            listCalendar.timeInMillis.toString()
                        }
                    }
                    listViewModel.reset()
                }

                val binding = self.binding

                // subheadingText is nullable in the binding, so the label is set only when that
                // view exists.
                binding.subheadingText?.text = DateRangeUtils.getLabel(range)
                // The day count follows the same ordinals as the start offsets: ordinal 0 falls
                // into the 59-day branch above and shows 60, ordinal 1 shows 30, and the rest show
                // 7.
                binding.captionThree.text = when (range.ordinal) {
                    0 -> self.getString(R.string.event_caption_4, "60")
                    1 -> self.getString(R.string.event_caption_4, "30")
                    else -> self.getString(R.string.event_caption_4, "7")
                }
            }
        }
    }
}
