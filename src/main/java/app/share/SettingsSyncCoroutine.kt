/*
 * Reads the wallet balances and keeps the last TVS balance. If that balance covers minCost, it
 * buys the interaction of each paid channel, follows every listed channel and calls isSuccess.
 * Otherwise it calls isActive. SettingsSyncCoroutine wraps this as a coroutine block.
 */
package app.share

import com.drasavio.android.data.remote.body.Metadata
import com.drasavio.android.data.remote.body.PurchaseActionBody
import com.drasavio.android.model.PaidInteractionConfigModel
import kotlinx.coroutines.CoroutineScope

suspend fun Presenter.settingsSyncCoroutine(
    isSuccess: () -> Unit,
    isActive: () -> Unit
) {
    walletRepository.loadAll()
        .let { baseResponse ->
            baseResponse.data?.balances?.lastOrNull {
                it.amountCurrency == "TVS"
            }.also { balanceModel ->
                if (balanceModel != null) {
                    balanceState.value = balanceModel
                }
                // A missing balance counts as 0.0, so it passes only when minCost is 0, as when
                // all costs are null or the list is empty.
                if ((balanceModel?.amount?: 0.0) >= minCost.value) {
                    if (PaidInteractionConfigModel.isEnabled()) {
                        // Only enabled channels with a positive cost are bought, so the quantity
                        // fallback of 1 is never used after this filter.
                        channels.value.filter {
                            it.paidInteractionEnabled == true &&
                                    (it.paidInteractionCost?: 0L) > 0L
                        }.forEach { model ->
                            val purchase = PurchaseActionBody(
                                metadata = Metadata(model.id ?: ""), quantity = model.paidInteractionCost?.toInt()?: 1
                            )
                            // Purchases are issued in list order, and all of them before the
                            // follow call below.
                            walletRepository.submitPurchase(purchase)
                        }
                    }
                    // Every channel of the list is followed, not only the paid ones.
                    channelRepository.followChannels(channels.value.map { it.id ?: "" })
                    isSuccess()
                } else {
                    isActive()
                }
            }
        }
}

/** settingsSyncCoroutine as the block that ClickRouter launches. */
class SettingsSyncCoroutine(private val presenter: Presenter, private val isSuccess: () -> Unit, private val isActive: () -> Unit, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.settingsSyncCoroutine(isSuccess, isActive)
}
