/*
 * Routes local broadcasts to a video feed fragment, with the constructor's eventType deciding
 * which intent extra is read. Type 0 reads the "event" extra: for "balance_change" it parses the
 * "data" JSON into a BalanceSocketResponse with Moshi and publishes the first TVS balance to the
 * fragment's view model inside a coroutine. Any other type reads the "ExoplayerUtils" extra and
 * starts or stops playback in the fragment's video list.
 */
package app.home.jobs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.BalanceSocketResponse
import com.drasavio.commoncomponents.utils.MoshiHelper

import app.base.launchInLifecycleScope

class PlaybackEventReceiver(
    val fragment: VideoFeedFragment,
    val eventType: Int,
) : BroadcastReceiver() {

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        when (
            eventType
        ) {
            0 -> {
                when (intent.getStringExtra("event")) {
                    "live_change" -> {

                    }

                    "user_info_change" -> {

                    }

                    "balance_change" -> {
                        val json = intent.getStringExtra("data")
                        // Missing or empty JSON, or any parse exception (logged as a warning),
                        // yields null, so the event is dropped without touching the view model.
                        val response = if (json.isNullOrEmpty()) {
                            null
                        } else {
                            try {
                                MoshiHelper.moshiHelper
                                    .adapter(BalanceSocketResponse::class.java)
                                    .fromJson(json)
                            } catch (e: Exception) {
                                Log.w("MoshiHelper", "toObject: ${e.localizedMessage}")
                                null
                            }
                        }
                        response?.let { balance ->
                            fragment.getViewModel().apply {
                                launchInLifecycleScope(this) {
                                    // Only the first balance whose currency is TVS is emitted; if
                                    // no entry matches, nothing is emitted.
                                    balance.balances.firstOrNull { it.amountCurrency == "TVS" }?.let { balanceState.emit(it) }
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                val event = intent.getStringExtra("ExoplayerUtils")
                when (event) {
                    "NOTIFY_LIFECYCLE_RESUME" -> {
                        // Resume restarts playback only while the current screen is named OTHER;
                        // pause stops it whatever the screen.
                        if (MainApplication.currentScreen.value?.name == "OTHER") {
                            val binding = fragment.binding
                            binding.videoList?.changePlayingState(true)
                        }
                    }
                    "NOTIFY_LIFECYCLE_PAUSE" -> {
                        val binding = fragment.binding
                        binding.videoList?.changePlayingState(false)
                    }

                    else -> {}
                }
            }
        }
    }
}
