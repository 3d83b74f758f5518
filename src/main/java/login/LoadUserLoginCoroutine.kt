/*
 * Runs a SyncStatusJob on the repository and publishes the response data into _error, cast to
 * UserLoginModel.
 */
package login

import app.remote.calls.SyncStatusJob
import app.core2.CoroutineBuilders
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.UserLoginModel

/** Loads the user login data and publishes it. */
internal suspend fun AccountViewModel.loadUserLoginCoroutine() {

    val models = CoroutineBuilders.execute(repository, SyncStatusJob(
        repository, null
    )) as BaseResponse<*>

    val model = models.data
    // Null data publishes null; non-null data of another type throws ClassCastException.
    _error.value = model as UserLoginModel?
}
