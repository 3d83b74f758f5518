/*
 * Refreshes the chat repository's spaces, then sends a local broadcast with action
 * COMMOM_EVENT_FILTER, event user_info_change and data true. BroadcastUserInfoCoroutine wraps this
 * as a suspend block that takes a CoroutineScope.
 */
package app.actions

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.feature.helpers.AppHelpers
import kotlinx.coroutines.CoroutineScope

internal suspend fun MainViewModel.broadcastUserInfo() {
    chatRepository.refreshSpaces()
    // LocalBroadcastManager delivers only to receivers whose filter matches this exact action
    // string.
    val intent = Intent("COMMOM_EVENT_FILTER")
    intent.putExtra("event", "user_info_change")
    intent.putExtra("data", true)
    LocalBroadcastManager.getInstance(AppHelpers.getAppContext()).sendBroadcast(intent)
}

/** broadcastUserInfo as the block that BroadcastEventHandler launches. */
class BroadcastUserInfoCoroutine(private val viewModel: MainViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.broadcastUserInfo()
}
