package login

import app.prefs.SharedPrefsStore

/** Registers the device token remotely and stores it locally. */
internal suspend fun AuthViewModel.trackEventCoroutine(token: String) {
    // Remote registration runs first; if it throws, the token is not saved locally.
    spaceStore.registerDeviceToken(token)
    SharedPrefsStore.instance.saveFbToken(token)
}
