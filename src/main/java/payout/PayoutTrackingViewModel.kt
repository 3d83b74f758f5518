/*
 * Exposes the payout-request list as a Resource in LiveData: fetchTrackingOrderList sets Loading,
 * then replaces it with Success or Error once the repository call ends.
 */
package payout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.remote.calls.PurchaseManager
import app.remote.calls.withdrawRecordCall
import com.drasavio.android.model.PayoutTrackingModel
import com.drasavio.android.utils.Resource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** Loads the user's payout requests (the billing API's payout-request list) for the tracking screen. */
class PayoutTrackingViewModel(private val repository: PurchaseManager) : BaseViewModel() {

    val trackingOrderList = MutableLiveData<Resource<List<PayoutTrackingModel>>>()

    fun fetchTrackingOrderList() {
        trackingOrderList.value = Resource.Loading()
        viewModelScope.launch {
            trackingOrderList.value = try {
                // A response with no data or no results shows as an empty list, not an error.
                Resource.Success(repository.withdrawRecordCall().data?.results ?: emptyList())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Resource.Error(e.message)
            }
        }
    }
}
