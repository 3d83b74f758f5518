package premium

import android.app.Activity
import app.premium.GiftPremiumViewModel
import app.premium.purchaseFlowCoroutine
import com.drasavio.android.model.TeviPremiumPackageDisplayModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block that buys a gift premium package for a channel: it runs
 * [purchaseFlowCoroutine], which calls [onPremiumDetected] when the user already holds premium
 * and otherwise starts the billing flow for [packageDisplay].
 */
class PurchasePremiumTask(
    private val viewModel: GiftPremiumViewModel,
    private val channelId: String,
    private val onPremiumDetected: () -> Unit,
    private val packageDisplay: TeviPremiumPackageDisplayModel?,
    private val activity: Activity,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.purchaseFlowCoroutine(channelId, onPremiumDetected, packageDisplay, activity)
    }
}
