package shop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.billing.BillingLogException
import app.media.AppLogger
import app.remote.calls.PurchaseManager
import app.remote.calls.bodyOrThrow
import app.remote.calls.updatePurchase
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.consumePurchase
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.ChargeCoinModel
import com.drasavio.android.model.PurchaseModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The older star shop (ui.viewerMode.ViewerShopFragment): its star packages, the purchase of one
 * and the viewer's star balance, through the billing API's calls that the star dialog also uses.
 */
class ShopViewModel(private val repository: PurchaseManager) : BaseViewModel() {

    val balance = MutableLiveData<BalanceModel?>()

    /** The star packages of no campaign, one coin model each (product id "com.drasavio.android.<id>"). */
    fun loadStarList(onLoaded: (List<ChargeCoinModel>) -> Unit) {
        viewModelScope.launch {
            try {
                val packages = repository.api.getStarConversionPackages("").bodyOrThrow()?.data?.results.orEmpty()
                onLoaded(packages.map {
                    ChargeCoinModel(
                        id = it.id ?: 0,
                        packageName = "com.drasavio.android." + it.id,
                        coin = it.amount,
                        amount = it.price,
                        bonusAmount = it.bonusAmount,
                        slug = it.slug,
                        labelList = it.labels,
                    )
                })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
        }
    }

    /**
     * Saves the purchase, consumes it, and once consumed has the server credit it and reloads the
     * balance; onConsumed runs in either case.
     */
    fun handlePurchase(purchase: PurchaseModel, billingClient: BillingClient, onConsumed: (() -> Unit)?) {
        viewModelScope.launch {
            try {
                repository.savePurchase(purchase)
                val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                val consumeResult = billingClient.consumePurchase(params)
                if (consumeResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    repository.updatePurchase(purchase.purchaseToken, purchase.productId, purchase.packageName, "")
                    repository.removeTransaction(purchase.purchaseToken)
                    loadBalance()
                } else {
                    AppLogger.logException(BillingLogException("HandlePurchase Consume Failure Code: ${consumeResult.billingResult.responseCode} Message : ${consumeResult.billingResult.debugMessage}", 1))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
            onConsumed?.invoke()
        }
    }

    /** The viewer's star balance (the balance in a currency other than TVS). */
    fun loadBalance() {
        viewModelScope.launch {
            try {
                repository.loadAll().data?.balances?.firstOrNull { it.amountCurrency != "TVS" }?.let { balance.value = it }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
        }
    }
}
