package wg

import com.drasavio.android.R
import com.drasavio.android.ui.creatorMode.createScheduleEvent.ScheduleEventInfoFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import java.util.Calendar
import java.util.TimeZone

/**
 * The schedule screen's date picker confirmed (kind 0): the event starts on the day picked, at the
 * time of day it had, and the start label shows it.
 */
class PickerPositiveClickListener(
    private val fragment: ScheduleEventInfoFragment,
    private val picker: MaterialDatePicker<Long>,
    private val kind: Int
) : MaterialPickerOnPositiveButtonClickListener<Long> {
    override fun onPositiveButtonClick(selection: Long?) {
        if (kind != 0) return
        val day = selection ?: picker.selection ?: return
        val viewModel = fragment.getViewModel()
        // The picker gives the day as UTC midnight.
        val picked = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = day }
        val start = Calendar.getInstance().apply {
            timeInMillis = viewModel.startTime.value ?: System.currentTimeMillis()
            set(Calendar.YEAR, picked.get(Calendar.YEAR))
            set(Calendar.MONTH, picked.get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, picked.get(Calendar.DAY_OF_MONTH))
        }
        viewModel.startTime.value = start.timeInMillis
        val (date, time) = fragment.formatStartTime(start.timeInMillis)
        fragment.binding.tvStartTime.text = fragment.getString(R.string.text_live_time_default, date, time)
    }
}
