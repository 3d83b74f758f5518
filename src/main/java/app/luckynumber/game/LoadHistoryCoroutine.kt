package app.luckynumber.game

import com.drasavio.android.model.LuckyNumberItemTransactionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Pages are fetched 30 at a time, using the number of transactions already held as the offset.
 */
suspend fun LuckyNumberTransactionViewModel.loadHistory(
    source: GameRegion
) {
    this.isLoading = true
    // The offset counts only transactions, skipping the header rows that latestGame also holds.
    val offset = this.latestGame.count { it.type == 1 }
    val response = when (source) {
        GameRegion.VIETNAM -> repository.api.listLuckyDrawChoices(30, offset, "")
        else -> repository.api.listLuckyDrawPhilChoices(30, offset, "")
    }
    val transactions = response.data?.results
    // An empty or missing page leaves hasMore unchanged, so the caller's paging flag stays as it
    // was.
    if (!transactions.isNullOrEmpty()) {
        this.hasMore = response.data?.isLoadMore == true
        // group the results by date, each group preceded by a header item
        val resultOfGame = response.data?.results ?: emptyList()
        // groupBy keeps the order in which each date first appears, so headers follow the server's
        // ordering; a date split across two pages gets a second header.
        val groupedResults = resultOfGame.groupBy { result ->
            val c = result.formatDisplayDate()
            c
        }
        val transactionMapper = mutableListOf<LuckyNumberItemTransactionModel>()
        groupedResults.keys.forEach { keyGroup ->
            transactionMapper.add(
                LuckyNumberItemTransactionModel(
                    displayDate = keyGroup
                )
            )
            groupedResults[keyGroup]?.let { listItems ->
                transactionMapper.addAll(
                    listItems.map { model ->
                        LuckyNumberItemTransactionModel(
                            type = 1,
                            data = model
                        )
                    }
                )
            }
        }
        latestGame.addAll(transactionMapper)
        // A copy is emitted so observers never see later appends to the same list.
        latestGameLiveData.emit(latestGame.toList())
    }
    // Reached only on normal return; an exception from the service leaves isLoading true.
    isLoading = false
}

/** loadHistory as the block that ConfigLoader launches. */
class LoadHistoryCoroutine(private val viewModel: LuckyNumberTransactionViewModel, private val source: GameRegion, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadHistory(source)
}

/**
 * loadHistory on ConfigLoader, the history of the Vietnam home screen, over its own fields:
 * isDestroyed is its loading flag (its error handler clears it), isRefreshPending whether more
 * pages come, loadedItems the rows so far and itemsFlow their copy. Pages and rows as above.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ConfigLoader.loadHistory(source: GameRegion) {
    isDestroyed = true
    val rows = loadedItems as ArrayList<Any?>
    val offset = rows.count { (it as? LuckyNumberItemTransactionModel)?.type == 1 }
    val response = when (source) {
        GameRegion.VIETNAM -> catalogRepo.api.listLuckyDrawChoices(30, offset, "")
        else -> catalogRepo.api.listLuckyDrawPhilChoices(30, offset, "")
    }
    val transactions = response.data?.results
    if (!transactions.isNullOrEmpty()) {
        isRefreshPending = response.data?.isLoadMore == true
        transactions.groupBy { it.formatDisplayDate() }.forEach { (displayDate, listItems) ->
            rows.add(LuckyNumberItemTransactionModel(displayDate = displayDate))
            rows.addAll(listItems.map { LuckyNumberItemTransactionModel(type = 1, data = it) })
        }
        (itemsFlow as MutableStateFlow<Any?>).emit(rows.toList())
    }
    isDestroyed = false
}

/** ConfigLoader.loadHistory as the block that ConfigLoader.selectRegion launches. */
class LoadConfigHistoryCoroutine(private val viewModel: ConfigLoader, private val source: GameRegion, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadHistory(source)
}
