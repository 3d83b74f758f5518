package app.confetti

import app.base.PagedListViewModel
import app.base.launchInLifecycleScope
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.socket.model.GameConfettiUserRankingModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.remote.calls.ChannelTask

class ConfettiLeaderboardViewModel(
    private val api: ChannelTask
) : PagedListViewModel() {

    var gameId: Long = 0

    val rankingFlow: MutableStateFlow<GameConfettiUserRankingModel> =
        MutableStateFlow(GameConfettiUserRankingModel())
    val userRankingState: StateFlow<GameConfettiUserRankingModel> = rankingFlow.asStateFlow()
    init {
        hasMore.value = true
    }

    private var loadedCount = 0

    /**
     * Loads up to 250 items before [scrollTo], prepends them to the list
     * and repeats until the start of the list is reached.
     */
    private fun loadRange(scrollTo: Int) {
        // Calculate the start index and the number of items to load.
        val start = if (scrollTo - 250 < 0) 0 else scrollTo - 250
        // Near the start only scrollTo items remain; for scrollTo 300 this loads 50..299, for 120
        // it loads 0..119.
        val limit = if (scrollTo - 250 < 0) scrollTo else 250

        safeScope(onError = {}).launch {
            // A zero delay yields once, so the first fetch resumes after the caller has moved on.
            delay(0L)
            val response = api.api.getGameLeaderboard(
                this@ConfettiLeaderboardViewModel.gameId,
                start,
                limit
            )
            // Prepend the newly loaded items to the beginning of the list.
            this@ConfettiLeaderboardViewModel.itemList.addAll(0, response.data)

            launchInLifecycleScope {
                this@ConfettiLeaderboardViewModel.items.emit(
                    this@ConfettiLeaderboardViewModel.itemList.toList()
                )
                // Recurses toward the start, one range per call, until index 0 is reached.
                if (start > 0) loadRange(start)
            }
        }
    }

    override suspend fun fetchPage() {
        // 1. If the list is empty and the user isn't in the top, start from 0.
        // 2. If the user is in the top and the list is empty, start 20 before the user's position.
        // 3. Otherwise, use the current `loadedCount` for paging.
        val skip =
            if (this.itemList.isEmpty() && !userRankingState.value.isInTop()) 0 else (if (userRankingState.value.isInTop() && this.itemList.isEmpty()) ((userRankingState.value.position ?: 0) - 20)
                .coerceAtLeast(0) else loadedCount)
        // Load 40 items on the first page, up to 20 past the user's position when the user is in the top,
        // and 20 items otherwise.
        val limit =
            if (this.itemList.isEmpty() && !userRankingState.value.isInTop()) 40 else (if (userRankingState.value.isInTop() && this.itemList.isEmpty()) (userRankingState.value.position ?: 0) + 20 - skip else 20)
        val response =
            api.api.getGameLeaderboard(gameId, skip, limit)
        // Update pagination and loading state based on the response.
        if (response.success == true) {
            // The next page resumes where the server says this one ended, not at the local list
            // size.
            loadedCount = (response.pagination?.skip ?: 0) + (response.pagination?.limit ?: 0)
            // When the user is in the top, also load the items before the first page.
            if (userRankingState.value.isInTop() && this.itemList.isEmpty()) {
                // Runs only on the first page, filling in everything from 0 up to skip.
                loadRange(skip)
            }
            onPageLoaded(BaseListDataResponse(null, results = response.data))

            // There are more pages until all items of the total are loaded.
            hasMore.value = response.pagination?.total != itemList.size
        }
    }
}
