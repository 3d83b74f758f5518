/*
 * Fetches results for the selected game type on the day given by the timestamp and emits them by
 * region, as the undated fetch does; the day is formatted as day-month-year in the stored locale
 * and the device time zone.
 */
package app.luckynumber.game

import app.prefs.SharedPrefsStore
import java.text.SimpleDateFormat
import java.util.TimeZone

class FetchGameResultsForDateBlock(
    private val timestamp: Long,
    private val viewModel: LuckyNumberViewModel,
    private val onEmptyCallback: () -> Unit,
) {
    suspend operator fun invoke() {
        // If formatting throws, the placeholder "--:--" is sent as the date.
        val gameDate = try {
            SimpleDateFormat("dd-MM-yyyy", SharedPrefsStore.instance.locale).run {
                timeZone = TimeZone.getDefault()
                format(timestamp)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            "--:--"
        }
        val typeId = viewModel.selectedGameType?.typeId ?: ""
        if (viewModel.gameRegion == GameRegion.VIETNAM) {
            val results = viewModel.repository.api.getLuckyDrawResult(
                typeId,
                cityId = viewModel.lastQuery,
                gameDate,
            )
            if (results.success == true) {
                viewModel.balanceState.emit(results.data)
            }
        } else {
            val results = viewModel.repository.api.getLuckyDrawPhilResults(typeId, gameDate)
            if (results.success == true) {
                // The callback fires only on a successful, empty list; a null list emits an empty
                // list without calling it.
                if (results.data?.isEmpty() == true) {
                    onEmptyCallback()
                }
                viewModel.gameDataState.emit(results.data ?: emptyList())
            }
        }
    }
}
