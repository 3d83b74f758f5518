/*
 * Emits model, which may be null, into state, suspending until emit returns.
 */
package app.action

import com.drasavio.android.game.game3rd.GamifierUserRankModel

internal suspend fun GameSdkViewModel.UpdateUserRankAction(model: GamifierUserRankModel?) {
    state.emit(model)
}
