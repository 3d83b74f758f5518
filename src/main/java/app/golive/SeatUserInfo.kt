package app.golive

import androidx.lifecycle.viewModelScope
import app.prefs.SharedPrefsStore
import kotlinx.coroutines.launch

/**
 * Reloads the signed-in user's info into the session before the room joins its channel, then runs
 * [onLoaded]; a failed request is printed and [onLoaded] does not run.
 */
fun SeatViewModel.fetchUserInfo(onLoaded: () -> Unit) {
    viewModelScope.launch {
        try {
            repository.api.getMyUserInfo().body()?.data?.let { SharedPrefsStore.saveUserInfo(it) }
            onLoaded()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
