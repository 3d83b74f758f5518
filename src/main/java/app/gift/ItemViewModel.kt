package app.gift

import app.base.BaseViewModel
import app.remote.calls.ProfileFetcher
import app.remote.calls.PurchaseManager
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.BalanceInfoModel
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.ProductPackageModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * State of the live gift sheet (ChannelGiftFragment and its package pages, which share it through
 * the parent fragment): the receiving channel and host, the loaded packages, the star balance and
 * the first-star-purchase offer.
 */
class ItemViewModel(
    val apiHolder: PurchaseManager,
    val profileFetcher: ProfileFetcher,
) : BaseViewModel() {
    var channelId: String = ""
    var hostId: String = ""
    /** True when the gift goes to the host, false when it goes to the platform. */
    var isHostSelected = false
    /** 0 and 1 sort packages one way, 2 the other (SortedPackageFragment). */
    var sortState = 0
    val selectedItems = ArrayList<ProductPackageModel>()
    var firstProduct: ProductPackageModel? = null

    var isFirstStarPurchaseState = false
    val firstPurchaseFlow = MutableSharedFlow<Boolean>()

    /** A package event waiting to be shown; cleared again after five seconds (clearPending). */
    val _pendingValueState = MutableStateFlow<Any?>(null)
    val packageEvents = _pendingValueState.asStateFlow()

    val balance = MutableStateFlow<BalanceModel?>(null)

    /** True while loadLock is held, as it is while a selected package is shown (SelectPackageTask). */
    fun isLoading(): Boolean = loadLock.isLocked

    /** The gift button opens the purchase sheet only while no selected package is being shown (ActionClickListener). */
    fun canShowDialog(): Boolean = !isLoading()

    /** Shows [amount] as the star balance at once, before the server confirms a purchase. */
    fun updateBalance(amount: Double) {
        balance.value = balance.value?.copy(amount = amount)
    }

    /** Whether the first-star-purchase bonus offer is running for this user. */
    fun hasSessionTimer(): Boolean = isFirstStarPurchaseState

    /** Reloads the star balance; the "TVS" coin balance is not the star balance and is skipped. */
    suspend fun refreshState() {
        @Suppress("UNCHECKED_CAST")
        val data = (apiHolder.loadAll() as BaseResponse<BalanceInfoModel>).data ?: return
        data.balances.firstOrNull { it.amountCurrency != "TVS" }?.let { balance.value = it }
    }
}
