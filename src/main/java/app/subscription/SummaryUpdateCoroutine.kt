/*
 * Stores the given summary, which may be null, as selectedPlan.
 */
package app.subscription

import com.drasavio.android.model.SubscriptionSummaryModel

suspend fun SubscriptionViewModel2.SummaryUpdateCoroutine(summary: SubscriptionSummaryModel?) {

    selectedPlan.value = summary

}
