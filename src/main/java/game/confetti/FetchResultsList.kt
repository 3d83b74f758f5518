package game.confetti

import app.confetti.ProductListBuilder
import app.core2.CoroutineBuilders.Companion.apiCall
import app.remote.calls.PurchaseStatusCall
import com.drasavio.android.base.BaseResponse

internal class FetchResultsList(
    private val viewModel: GameConfettiViewModel,
    private val onResult: ProductListBuilder?,
) {
    suspend operator fun invoke() {
        val response =
            viewModel.purchaseManager.run { apiCall(PurchaseStatusCall("", this)) }
        (response as BaseResponse).data?.let { data ->
            onResult?.invoke(data.results)
        }
    }
}
