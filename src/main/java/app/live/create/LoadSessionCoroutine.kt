package app.live.create

import app.prefs.SharedPrefsStore

/** Loads the channel status and emits whether it returned any results. */
suspend fun LiveSettingsViewModel.loadSession() {
    val isReady = purchaseManager.getStatus(SharedPrefsStore.getChannelSlug())
    // Emits true only when data is present and has at least one result.
    isReady.suspendResult { data ->
        loadingFlow.emit(data != null && data.results.isNotEmpty())
    }
}
