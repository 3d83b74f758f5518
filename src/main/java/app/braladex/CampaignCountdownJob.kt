/*
 * Counts down to endTime once per second, pushing zero-padded day, hour, minute and second strings
 * to updateCountdown through the lifecycle scope. When the time runs out, it emits a default
 * campaign model, clears lastSearch and cancels campaignTimerJob.
 */
package app.braladex

import com.drasavio.android.model.GamifyViewerCampaignModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

private suspend fun BralaDexViewModel.countdownJob(endTime: Long, scope: CoroutineScope) {
    while (true) {
        // If the scope is cancelled, this throws, so the default model is never emitted.
        scope.ensureActive()
        val remaining = (endTime - System.currentTimeMillis()) / 1000
        if (remaining <= 0) break
        // With 90061 seconds left, the values are d = 1, h = 1, m = 1 and s = 1. Hours wrap at 24
        // because whole days go to d.
        val s = remaining % 3600 % 60
        val m = remaining % 3600 / 60
        val h = remaining / 3600 % 24
        val d = remaining / 86400
        val ss = if (s < 10) "0$s" else "$s"
        val mm = if (m < 10) "0$m" else "$m"
        val hh = if (h < 10) "0$h" else "$h"
        val dd = if (d < 10) "0$d" else "$d"

        launchInLifecycleScope(this) {
            updateCountdown(dd, hh, mm, ss)
        }
        delay(1000)
    }

    _campaignState.emit(
        GamifyViewerCampaignModel(
            id = "DEFAULT",
            bannerUrl = "https://static.media.example/campaigns/iap/normal_bg.png",
            headlineImgUrl = "https://static.media.example/campaigns/iap/normal_headline.png"
        )
    )
    lastSearch = ""
    campaignTimerJob.cancel()
}
