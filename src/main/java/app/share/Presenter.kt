/*
 * Holds the state for sharing to channels: a paged channel list fetched by searchQuery, the chosen
 * channel ids, a wallet balance and the lowest paid-interaction cost. The extension functions in
 * this package fill channelsState and read selectedIds, and minCost follows channels on its own.
 */
package app.share

import androidx.lifecycle.viewModelScope
import app.base.PagedListViewModel
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.ChannelInformModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.remote.calls.ChannelTask
import app.remote.calls.PurchaseManager
import app.remote.calls.loadRange

class Presenter(
    val channelRepository: ChannelTask,
    val walletRepository: PurchaseManager,
) : PagedListViewModel() {
    val channelsState: MutableStateFlow<List<ChannelInformModel>> = MutableStateFlow(
        listOf()
    )
    val channels = channelsState.asStateFlow()

    var searchQuery = ""
    /**
     * Insertion-ordered set of chosen channel ids, so adding an id twice keeps a single entry.
     */
    val selectedIds = LinkedHashSet<String>()

    /** Clears the selection. */
    fun clearAll() = selectedIds.clear()

    val balanceState: MutableStateFlow<BalanceModel?> = MutableStateFlow(BalanceModel())
    val balance = balanceState.asStateFlow()

    /**
     * A null cost counts as 0 and an empty list gives 0, so costs [null, 30] give 0. The flow
     * stays active for 5 s after its last collector leaves.
     */
    val minCost = channels.map {
        it.minOfOrNull { model ->  model.paidInteractionCost ?: 0L } ?: 0L
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0L)

    /**
     * Asks for 20 items of the current page, matching searchQuery and sorted by
     * "-follows__created_at", then hands the result to onPageLoaded.
     */
    override suspend fun fetchPage() {
        channelRepository.loadRange(
            searchQuery,
            page,
            20,
            "-follows__created_at"
        )
            .getResult { onPageLoaded(it) }
    }
}
