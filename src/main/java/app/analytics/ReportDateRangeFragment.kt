/*
 * Lets the user pick a report date range from preset rows that write the choice into a view model
 * shared with the parent fragment. setupViews labels the device's UTC offset, wires the row, save
 * and back taps, and reads the compare switch from preferences stored per channel. onResume
 * refreshes each preset row's subtitle with the range text from applyPreset. Save runs
 * onDismissCallback and then dismisses, while back only dismisses.
 */
package app.analytics

import android.graphics.Paint
import androidx.fragment.app.viewModels
import java.util.TimeZone
import app.base.BaseFragment2
import app.ui.binding.SettingsBinding3
import app.prefs.SharedPrefsStore

/**
 * Selecting a report date range: preset rows with their range labels, the device's
 * UTC offset and the compare-analytics switch.
 */
class ReportDateRangeFragment : BaseFragment2<SettingsBinding3, AnalyticsViewModel>() {

    /**
     * The instance is owned by the parent fragment, so the preset chosen here is the one the
     * parent screen reads.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun getLayoutId(): Int = R.layout.dialog_fragment_analytics_date_range

    override fun getViewModel(): AnalyticsViewModel = analyticsViewModel

    override val screenTag: String = ReportDateRangeFragment::class.simpleName.toString()

    /**
     * Only the save button invokes this, and it runs before the dismiss. By default it does
     * nothing.
     */
    var onDismissCallback: () -> Unit = {}

    private val timeLabelFmt by lazy { DateAxisFormatter() }
    private val currencyFmt by lazy { CurrencyFormatter() }

    override fun setupViews() {
        val b = binding

        with(b) {

            val locale = TimeZone.getDefault()
            // getOffset is in milliseconds and includes daylight saving at the current instant;
            // partial hours are shown as minutes, so +5:30 shows as +5:30.
            val offsetMillis = locale.getOffset(System.currentTimeMillis())
            val offsetHours = Math.abs(offsetMillis / 3600000)
            // Division truncates toward zero. For an offset of -3:30, offsetMillis is -12600000,
            // which gives hours -3 and minutes -30 before abs, so the label shows "-3:30".
            val offsetMinutes = Math.abs(offsetMillis / 60000 % 60)
            val minutesPart = if (offsetMinutes != 0) ":" + offsetMinutes.toString().padStart(2, '0') else ""
            // A positive offset gets an explicit "+", and a negative offset an explicit "-".
            val utcLabel = if (offsetMillis >= 0) {
                getString(R.string.time_zone_utc4, "+$offsetHours$minutesPart")
            } else {
                getString(R.string.time_zone_utc4, "-$offsetHours$minutesPart")
            }
            // descriptionText is nullable in the binding, so the label is set only when that view
            // exists.
            descriptionText?.text = utcLabel

            saveButton.setOnClickListener {
                onDismissCallback()
                // Unlike dismiss, this variant does not throw if the fragment state has already
                // been saved.
                dismissAllowingStateLoss()
            }

            appBar.btnLeft.setOnClickListener {
                dismiss()
            }

            rowFour.root.setOnClickListener {
                analyticsViewModel.selectPreset(DateRangePreset.CUSTOM)
            }
            rowTwo.root.setOnClickListener {
                analyticsViewModel.selectPreset(DateRangePreset.DAYS_7)
            }
            rowOne.root.setOnClickListener {
                analyticsViewModel.selectPreset(DateRangePreset.DAYS_30)
            }
            rowThree.root.setOnClickListener {
                analyticsViewModel.selectPreset(DateRangePreset.DAYS_90)
            }
            rowFive.root.setOnClickListener {
                analyticsViewModel.selectPreset(DateRangePreset.YESTERDAY)
            }

            titleText.apply { paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv() }

            titleText.setOnClickListener {
            }

            // The key joins the constant with the current channelId, so each channel keeps its own
            // switch state. It is false when nothing is stored.
            val isEnableSwitch = SharedPrefsStore.getValue("KEY_COMPARE_ANALYTIC"+SharedPrefsStore.channelId, false)
            enableSwitch.isChecked = isEnableSwitch
        }
    }

    override fun onResume() {
        super.onResume()

        with(binding) {
            rowFive.setSubtitle(getViewModel().applyPreset(DateRangePreset.YESTERDAY))
            rowTwo.setSubtitle(getViewModel().applyPreset(DateRangePreset.DAYS_7))
            rowOne.setSubtitle(getViewModel().applyPreset(DateRangePreset.DAYS_30))
            rowThree.setSubtitle(getViewModel().applyPreset(DateRangePreset.DAYS_90))

            // The custom row's subtitle is refreshed only while CUSTOM is the current preset.
            // Otherwise it keeps its earlier text.
            if (getViewModel().rangePresetFlow.value == DateRangePreset.CUSTOM) {
                rowFour.setSubtitle(getViewModel().applyPreset(DateRangePreset.CUSTOM))
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
