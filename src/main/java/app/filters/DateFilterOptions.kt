package app.filters

import app.model3.DateRange
import com.drasavio.android.R
import com.drasavio.commoncomponents.popup.PopupOptionModel

/** The date ranges that a report's date filter offers; each option's id is its DateRange ordinal. */
object DateFilterOptions {
    val items: List<PopupOptionModel> = listOf(
        PopupOptionModel(id = DateRange.LAST_7_DAYS.ordinal, textRes = R.string.s_last_7_days),
        PopupOptionModel(id = DateRange.LAST_30_DAYS.ordinal, textRes = R.string.s_last_30_days),
        PopupOptionModel(id = DateRange.LAST_60_DAYS.ordinal, textRes = R.string.s_last_60_days)
    )
}
