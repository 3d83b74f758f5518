/*
 * Fetches the next batch of up to 30 contest votes and passes it to onPageLoaded.
 */
package app.contest.viewer

import com.drasavio.android.base.BaseListDataResponse

class ContestPageLoader(private val viewModel: ContestVoteViewModel) {

    suspend fun load() {
        // The offset is the number of items already loaded, not a page index.
        val pageNumber = viewModel.itemList.size

        // If errorState holds null, an empty string is sent as optionId.
        val errorMessage = viewModel.errorState.value?.first.orEmpty()

        // Fetch contest page
        val response = viewModel.repository.api.listContestVotes(
            limit = 30,
            offset = pageNumber,
            optionId = errorMessage,
            search = viewModel.searchText
        )

        // Determine if there are more items
        val totalItems = response.data?.pagination?.total ?: 0
        // For example, with total 75 and 30 items loaded, 75 > 60 gives "can"; with 60 loaded, 75
        // > 90 is false, so next is null.
        val hasMore = totalItems > (viewModel.itemList.size + 30)
        val more = if (hasMore) "can" else null

        // Extract results
        val items = response.data?.results ?: emptyList()

        // Call onPageLoaded
        viewModel.onPageLoaded(
            BaseListDataResponse(
                next = more,
                results = items
            )
        )
    }
}
