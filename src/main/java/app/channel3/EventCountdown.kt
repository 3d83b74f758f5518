package app.channel3

import app.base.launchInLifecycleScope
import kotlinx.coroutines.cancelChildren

// Publishes the seconds left until the event start, or ends the countdown once it is due
suspend fun EventCountdown(viewModel: ChannelPaidViewModel) {
    try {
        val startAt = viewModel.mutableCostState.value?.startAt ?: 0L
        // Counting continues only while more than startTimeMillis remains; a missing startAt is 0L
        // and ends it at once.
        if ((startAt - System.currentTimeMillis()) > viewModel.startTimeMillis) {
            // Example: 65000 ms left with startTimeMillis 5000 gives 60 seconds.
            val difference = ((startAt - System.currentTimeMillis()) - viewModel.startTimeMillis) / 1000L
            viewModel.limitState.emit(difference)
        } else {
            viewModel.eventChannel4.cancelChildren()
            viewModel.launchInLifecycleScope(viewModel) {
                TruePoster(viewModel)
            }
        }
    } catch (ex: Exception) {
        // Any failure is printed and swallowed, so the countdown never throws.
        ex.printStackTrace()
    }
}
