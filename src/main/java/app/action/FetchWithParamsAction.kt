/*
 * Executes a SendAmountCall built from url, method and an optional body through purchaseManager,
 * and invokes callback inside the response's suspendBody block.
 */
package app.action

import app.remote.calls.SendAmountCall

internal suspend fun GameSdkViewModel.FetchWithParamsAction(
    url: String,
    method: Long,
    body: Map<String, Any>?,
    callback: GameSdkFragmentCallback
) {
    val response = purchaseManager.execute(app.remote.calls.SendAmountCall(url, method, body, purchaseManager))
    response.suspendBody {
        callback.invoke()
    }
}
