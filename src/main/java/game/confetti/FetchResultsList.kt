/*
 * Runs a purchase-status request through the view model's purchase manager and passes the star
 * packages listed in its response to an optional callback.
 */
package game.confetti

import app.confetti.ProductListBuilder
import app.core2.CoroutineBuilders.Companion.apiCall
import app.remote.calls.PurchaseStatusCall
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.StarPackageModel

internal class FetchResultsList(
    private val viewModel: GameConfettiViewModel,
    private val onResult: ProductListBuilder?,
) {
    suspend operator fun invoke() {
        val response =
            viewModel.purchaseManager.run { apiCall(this, PurchaseStatusCall("", this)) }
        // When the response data or onResult is null, nothing is delivered.
        @Suppress("UNCHECKED_CAST")
        (response as BaseResponse<BaseListDataResponse<StarPackageModel>>).data?.let { data ->
            onResult?.invoke(data.results)
        }
    }
}
