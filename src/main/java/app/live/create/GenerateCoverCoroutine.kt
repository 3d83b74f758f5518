package app.live.create

import app.prefs.SharedPrefsStore
import app.remote.calls.generateCover

/** Generates a cover image and passes its URL, or an empty string, to the callback. */
suspend fun LiveSettingsViewModel.generateCover(type: String, style: String, callback: (String) -> Any?) {
    val bytes = eventRepository.generateCover(
        SharedPrefsStore.getSelectedChannel(),
        SharedPrefsStore.getCurrentChannelAvatar(),
        type,
        style
    )
    // A missing image URL reaches the callback as an empty string, which callers must check before
    // loading a cover.
    callback(bytes.data?.imageUrl.orEmpty())
}
