/*
 * Checks every purchased subscription from the view model's billing holder and sets premiumFlow to
 * true for each one that passes. An unacknowledged purchase is verified with the server and then
 * consumed. An acknowledged one is looked up through the premium repository instead. Afterwards
 * the count of verified unacknowledged purchases and a timestamp go onto the trace, and the trace
 * is stopped, so it is finished after a single invocation.
 */
package app.premium

import androidx.core.os.bundleOf
import app.feature.helpers.AppHelpers
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.metrics.Trace
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.CheckTransactionSubscriptionPremiumModel
import app.remote.calls.VerifyPurchaseCall
import app.remote.calls.verifySubscriptionSuspend

class AcknowledgeSubscriptionsJob(
    private val viewModel: PremiumViewModel,
    private val trace: Trace
) {
    /**
     * premiumFlow is only ever set to true here, never back to false, so a failed check leaves its
     * earlier value in place.
     */
    suspend operator fun invoke() {
        var countPurchaseValid = 0
        val billingClientHolder = viewModel.billingClientHolder
        val transactionRepository = viewModel.transactionRepository
        val premiumRepository = viewModel.premiumRepository
        val premiumFlow = viewModel.premiumFlow

        // Purchases in any other state, such as pending, are skipped entirely.
        billingClientHolder.queryPurchases(BillingClient.SkuType.SUBS).forEach { it ->
            if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!it.isAcknowledged) { // if chưa acknowledge

                    try {
                        // If this call throws, the consume, event, flag and count below are all
                        // skipped.
                        transactionRepository.safeApiCall {
                            verifySubscriptionSuspend(
                                transactionRepository,
                                it
                            )
                        }

                        billingClientHolder.consumePurchase(it.purchaseToken)

                        // An analytics failure is swallowed so it cannot stop the flag and count
                        // from being set.
                        try {
                            FirebaseAnalytics.getInstance(AppHelpers.getAppContext())
                                .logEvent(
                                    "retry_verify_subscription_premium",
                                    bundleOf()
                                )
                        } catch (ex: Exception) {
                        }

                        premiumFlow.value = true

                        // Only the unacknowledged branch counts, so one new and one acknowledged
                        // purchase give at most 1.
                        countPurchaseValid++
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else { // element.isAcknowledged
                    try {
                        // If the response is not a BaseResponse, the cast throws and the catch
                        // below handles it.
                        val checkPurchase =
                            premiumRepository.safeApiCall(VerifyPurchaseCall(it.purchaseToken, premiumRepository)) as BaseResponse<CheckTransactionSubscriptionPremiumModel>
                        // Null data or a false result leaves the flag unchanged.
                        if (checkPurchase.data?.isExist() == true) {

                            premiumFlow.value = true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        trace.putAttribute(
            "acknowledge_subscription",
            countPurchaseValid.toString()
        )


        // The value is a wall-clock timestamp, not a duration.
        trace.putMetric(
            "stop_check_subscription_premium_time",
            System.currentTimeMillis()
        )

        trace.putAttribute(
            "check_subscription_premium_successfully",
            ""
        )
        trace.stop()
    }

}
