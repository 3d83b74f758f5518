package app.feed7

import android.view.View
import androidx.core.text.HtmlCompat
import app.prefs.SharedPrefsStore
import app.ui.binding.CountdownBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Updates the countdown text once per second until [endTimeMillis] is reached,
 * then shows the plain title and cancels the adapter's countdown job.
 */
class CountdownTextJob(
    @JvmField val endTimeMillis: Long,
    @JvmField val binding: CountdownBinding,
    @JvmField val title: String?,
    @JvmField val adapter: PromoteBannerAdapter
) : suspend (CoroutineScope) -> Unit {

    /**
     * If the end time has already passed, the loop is skipped and the final title state is applied
     * at once.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        var millis = endTimeMillis - System.currentTimeMillis()
        while (coroutineScope.isActive && millis > 0) {
            coroutineScope.coroutineContext.ensureActive()
            binding.textCountdown.visibility = View.VISIBLE
            val remainingTime = try {
                // The remaining millis are formatted as a time of day in UTC, so no zone offset
                // is added; for example, 3,725,000 ms shows 01:02:05.
                val simpleDateFormat = SimpleDateFormat("HH:mm:ss", SharedPrefsStore.getLocale())
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                simpleDateFormat.format(millis)
            } catch (e: Exception) {
                e.printStackTrace()
                "--:--"
            }
            // A space is added only when there is a title, so no text starts with a blank.
            val separator = if (!title.isNullOrEmpty()) " " else ""
            val timeString = "${title.orEmpty()}$separator<font color='#000000'><b>$remainingTime</b></font>"
            binding.textCountdown.text = HtmlCompat.fromHtml(timeString, HtmlCompat.FROM_HTML_MODE_LEGACY)
            delay(1000L)
            millis = endTimeMillis - System.currentTimeMillis()
        }
        // Skipped on cancellation, so a cancelled job leaves the last countdown text showing.
        if (millis <= 0) {
            binding.textCountdown.text = title ?: ""
            // With no title the view is hidden rather than left empty.
            binding.textCountdown.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
            adapter.countdownJob?.cancel(null)
        }
    }
}
