package app.subscription

import app.base.PagedListViewModel
import app.remote.calls.PurchaseManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SubscriptionViewModel2(
    private val repository: PurchaseManager
) : PagedListViewModel() {

    /**
     * The tab starts on "ACTIVE", so collectors see a tab value before any user choice.
     */
    private val _activeTab = MutableStateFlow("ACTIVE")
    val activeTabFlow = _activeTab.asStateFlow()

    private val _selectedPlan = MutableStateFlow<String?>(null)
    val selectedPlanFlow = _selectedPlan.asStateFlow()

    /**
     * Subscriptions sync once per view model instance, when it is created.
     */
    init {
        launchInLifecycleScope {
            syncSubscriptions()
        }
    }

    fun postMessage(msg: String) {
        launchInLifecycleScope {

        }
    }

    public override suspend fun fetchPage() {

    }

    private suspend fun syncSubscriptions() {
        // The call is awaited here, so syncSubscriptions suspends until the response is back.
        val response = repository.syncSubscriptions()
        response.suspendResult {

        }
    }
}
