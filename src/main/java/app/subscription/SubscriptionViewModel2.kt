/*
 * Holds the subscription status and the selected plan as state flows, and starts a subscription
 * sync when created. syncSubscriptions calls the repository and hands the result to
 * SummaryUpdateCoroutine through suspendResult. postMessage launches IdUpdateCoroutine with its
 * message. fetchPage loads nothing, so paged rows come only from seeding.
 */
package app.subscription

import app.base.PagedListViewModel
import app.remote.calls.PurchaseManager
import app.remote.calls.syncSubscriptions
import com.drasavio.android.model.SubscriptionSummaryModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SubscriptionViewModel2(
    private val repository: PurchaseManager
) : PagedListViewModel() {

    val activeStatus = MutableStateFlow("ACTIVE")
    /**
     * These are read-only views of the mutable flows, meant for collectors.
     */
    val activeStatusFlow = activeStatus.asStateFlow()

    val selectedPlan = MutableStateFlow<SubscriptionSummaryModel?>(null)
    val selectedPlanFlow = selectedPlan.asStateFlow()

    init {
        // The sync starts as soon as the view model is constructed.
        launchInLifecycleScope(this) {
            syncSubscriptions()
        }
    }

    fun postMessage(msg: String) {
        launchInLifecycleScope(this) {
            IdUpdateCoroutine(msg)
        }
    }

    public override suspend fun fetchPage() {

    }

    /** The seeded rows are the whole list: no further page is asked for. */
    fun seedMetrics() {
        hasMore.value = false
    }

    suspend fun syncSubscriptions() {
        val response = repository.syncSubscriptions()
        response.suspendResult {
            SummaryUpdateCoroutine(it)
        }
    }
}
