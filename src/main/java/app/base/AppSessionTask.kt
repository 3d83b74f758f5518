package app.base

import kotlinx.coroutines.CoroutineScope

/**
 * The re-login confirmation's action, run once its dialog is resumed: resets the login state of
 * [activity] (signs out, clears the session and restarts the app, see [ResetLoginState]).
 */
class AppSessionTask(private val activity: BaseActivity, completion: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ResetLoginState(activity)
    }
}
