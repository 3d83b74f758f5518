/*
 * Fetches the rank model for userId, or for an empty string when it is null, via viewTask and
 * emits the result into state.
 */
package app.action

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.game.game3rd.GamifierUserRankModel
import app.data.apiCall
import app.remote.calls.ResetStateContinuation

suspend fun GameSdkViewModel.loadUserRank(userId: String?) {
    val repo = viewTask
    val data = (repo.apiCall(
        ResetStateContinuation(
            repo,
            userId ?: "",
            null
        )
    ) as BaseResponse<*>).data as GamifierUserRankModel?
    state.emit(data)
}
