package livesubscription

import app.base.BaseViewModel
import app.remote.calls.PurchaseManager
import com.drasavio.android.model.SubscriptionSummaryModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The creator's live subscription summary (ui.creatorMode.subscription.LiveSubscriptionInformFragment), loaded
 * through the billing API's channel-subscription summary call.
 */
class LiveSubscriptionViewModel(private val repository: PurchaseManager) : BaseViewModel() {

    private val _summary = MutableStateFlow<SubscriptionSummaryModel?>(null)
    val summary: StateFlow<SubscriptionSummaryModel?> = _summary

    private val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing

    private val _subscriptionEnabled = MutableStateFlow<Boolean?>(null)
    /** Whether the channel's subscription is set up (the summary holds its base price); null until loaded. */
    val subscriptionEnabled: StateFlow<Boolean?> = _subscriptionEnabled

    fun loadData() {
        _refreshing.value = true
        createViewModelScope(onError = { _refreshing.value = false }).launch {
            val response = repository.safeApiCall { repository.api.getSubscriptionSummary() }
            val summary = response.data as? SubscriptionSummaryModel
            _summary.value = summary
            if (summary != null) _subscriptionEnabled.value = !summary.basePrice.isNullOrEmpty()
            _refreshing.value = false
        }
    }
}
