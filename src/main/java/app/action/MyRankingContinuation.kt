/*
 * Fetches the rank model for pendingCode, or for an empty string when it is null, through viewTask
 * and emits the possibly null result into state.
 */
package app.action

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.game.game3rd.GamifierUserRankModel
import app.data.apiCall
import app.media.AppLogger
import app.remote.calls.ResetStateContinuation

suspend fun GameSdkViewModel.loadMyRanking() {
    AppLogger.debug("getMyRankingInterval", "")
    val repo = viewTask
    val data = (repo.apiCall(
        ResetStateContinuation(
            repo,
            pendingCode ?: "",
            null
        )
    ) as BaseResponse<*>).data as GamifierUserRankModel?
    state.emit(data)
}
