package app.luckynumber.game

import app.base.BaseViewModel
import app.event.jobs.ErrorLogHandler
import app.remote.calls.ViewTask
import com.drasavio.android.model.LuckyNumberChoiceModel
import com.drasavio.android.model.LuckyNumberItemTransactionModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.luckynumber.game.fetchResult as fetchChoice

/**
 * The user's lucky number transactions for one region: pages of choices grouped by day under a
 * header row (loadHistory), and the choice opened in the detail screen (fetchResult). The history
 * screen's binding takes it as the ConfigLoader it binds, whose item flow it fills.
 */
class LuckyNumberTransactionViewModel(val repository: ViewTask) : ConfigLoader(repository) {

    var gameRegion = GameRegion.VIETNAM
    var isLoading = false
    var hasMore = true

    // Header and transaction rows loaded so far; its transaction rows count the next page's offset.
    val latestGame = mutableListOf<LuckyNumberItemTransactionModel>()
    @Suppress("UNCHECKED_CAST")
    val latestGameLiveData get() = itemsFlow as MutableStateFlow<List<LuckyNumberItemTransactionModel>>

    // The choice picked in the history list, shown by the detail screen.
    val betChoicesState = MutableStateFlow<LuckyNumberChoiceModel?>(null)
    val betChoices = betChoicesState
    val headerField = betChoicesState.asStateFlow()

    /** Starts the history of region over from its first page. */
    fun bind(region: GameRegion) {
        gameRegion = region
        latestGame.clear()
        latestGameLiveData.value = emptyList()
        hasMore = true
        isLoading = false
        loadMore()
    }

    /** Loads the next page unless one is loading or the last page came. */
    fun loadMore() {
        if (isLoading || !hasMore) return
        val region = gameRegion
        BaseViewModel.createViewModelScope(this, false, null, ErrorLogHandler(0)).launch {
            try {
                loadHistory(region)
            } finally {
                isLoading = false
            }
        }
    }

    /** Reloads the picked choice from the server. */
    fun fetchResult() {
        BaseViewModel.createViewModelScope(this, false, null, ErrorLogHandler(0)).launch { fetchChoice() }
    }
}
