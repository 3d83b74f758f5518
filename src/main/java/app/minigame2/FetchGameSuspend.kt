/*
 * Builds a get-by-id call for the game and runs it through CoroutineBuilders with the view model's
 * config. It then calls the response's getResult with an ErrorCallback that forwards to the given
 * callback.
 */
package app.minigame2

import app.campaign2.CallbackDispatcher
import app.core2.CoroutineBuilders
import app.remote.calls.GetByIdCall
import app.webview.ErrorCallback
import com.drasavio.android.base.BaseResponse

suspend fun fetchGameSuspend(viewModel: MiniGameViewModel2, gameId: String, callback: CallbackDispatcher) {

    val call = GetByIdCall(gameId, viewModel.config, null)

    (CoroutineBuilders.execute(
        viewModel.config,
        call
    ) as BaseResponse).getResult(
        ErrorCallback(3) { callback(it) }
    )

}
