package app.actions

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.feature.helpers.AppHelpers

internal suspend fun MainViewModel.broadcastUserInfo() {
    chatRepository.refreshSpaces()
    // The action name is used as spelled; receivers must register with the same string.
    val intent = Intent("COMMOM_EVENT_FILTER")
    intent.putExtra("event", "user_info_change")
    intent.putExtra("data", true)
    LocalBroadcastManager.getInstance(AppHelpers.getAppContext()).sendBroadcast(intent)
}
