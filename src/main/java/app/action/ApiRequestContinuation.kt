/*
 * Posts a PurchaseProductRequest for gameId and data through the purchase manager, then hands the
 * callback to the response's suspendBody.
 */
package app.action

import com.drasavio.android.base.BaseResponse
import app.data.apiCall
import app.remote.calls.PurchaseProductRequest

suspend fun GameSdkViewModel.requestApi(gameId: String, data: Map<String, Any?>, then: () -> Unit) {
    val manager = purchaseManager
    val response = manager.apiCall(
        PurchaseProductRequest(
            gameId,
            data,
            manager,
            null
        )
    ) as BaseResponse<*>
    response.suspendBody { then() }
}
