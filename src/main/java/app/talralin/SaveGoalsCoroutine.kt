/*
 * Submits the pending gift-creation body to the server and caches its star and time goals in
 * shared preferences. On success it replaces giftInfoState with the returned gift info, then calls
 * onSuccess.
 */
package app.talralin

import app.media.AppLogger
import app.prefs.SharedPrefsStore
import com.drasavio.android.game.model.TalraLinGiftModel
import com.drasavio.android.game.model.TalraLinGiftInfo
import app.remote.calls.CreateTalraLinGiftJob
import network.runJob

internal suspend inline fun TalraLinGiftViewModel.saveGoalsCoroutine(
    crossinline onSuccess: () -> Unit
) {
    val response = giftCreateBodyState.value.let { body ->
        repository.runJob(
            CreateTalraLinGiftJob(
                repository,
                body,
                null
            )
        ).apply {
            // Caching runs inside apply before success is checked, so goals are stored even when
            // creation fails.
            val starGoalKey = "KEY_CACHE_STAR_GOAL" + SharedPrefsStore.keySuffix()
            // Each write has its own try, so a failing star write does not prevent the time write.
            try {
                val editor = SharedPrefsStore.preferences().edit()
                editor.putLong(starGoalKey, body.goal)
                editor.apply()
            } catch (e: Exception) {
                AppLogger.error("SharedPrefsHelper", "put", e)
                e.printStackTrace()
            }
            val timeGoalKey = "KEY_CACHE_TIME_GOAL" + SharedPrefsStore.keySuffix()
            try {
                val editor = SharedPrefsStore.preferences().edit()
                editor.putLong(timeGoalKey, body.time)
                editor.apply()
            } catch (e: Exception) {
                AppLogger.error("SharedPrefsHelper", "put", e)
                e.printStackTrace()
            }
        }
    }
    if (response.success == true) {
        // The new model holds only the returned info; its second field is null.
        giftInfoState.value = TalraLinGiftModel(
            response.data as TalraLinGiftInfo?,
            null
        )
        onSuccess()
    }
}
