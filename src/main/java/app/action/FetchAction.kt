/*
 * Executes a SendJsonCall for url through purchaseManager, then invokes callback from inside the
 * response's suspendBody block.
 */
package app.action

import app.remote.calls.SendJsonCall
import miniapp.MiniAppActionRunner

internal suspend fun GameSdkViewModel.FetchAction(url: String, callback: MiniAppActionRunner) {
    val response = purchaseManager.execute(app.remote.calls.SendJsonCall(url, purchaseManager))
    response.suspendBody {
        callback.invoke()
    }
}
