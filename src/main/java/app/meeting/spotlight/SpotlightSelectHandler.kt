/*
 * Applies a spotlight request's result to the list already shown, but only when errCode is 0. Kind
 * INITIAL_STATE selects spotlightId, and any other kind clears it. Both rebuild the list from
 * copies of the current items instead of changing them.
 */
package app.meeting.spotlight

import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.socket.model.PublisherModel
import com.drasavio.socket.model.SocketResponseModel

class SpotlightSelectHandler(
    private val viewModel: ReactionViewModel,
    private val spotlightId: Long,
    private val kind: Int
) : (SocketResponseModel<*>) -> Unit {
    override fun invoke(it: SocketResponseModel<*>) {
        when (kind) {
            SpotlightFragment.INITIAL_STATE -> {
                if (it.errCode == 0) {
                    viewModel.spotlightId = spotlightId
                    (viewModel.itemsState.value as List<PublisherModel>).map {
                        if (it.id == spotlightId) it.copy(spotlight = true) else it.copy(spotlight = false)
                    }.let { BaseListDataResponse(null, results = it) }.let {
                        // The list is emptied and paging reset to 1 first, so the copies load as a
                        // fresh first page.
                        viewModel.itemList.clear()
                        viewModel.page = 1
                        viewModel.onPageLoaded(it)
                    }
                }
            }

            else -> {
                if (it.errCode == 0) {
                    viewModel.spotlightId = -1
                    (viewModel.itemsState.value as List<PublisherModel>).map {
                        // Only the matching publisher is unflagged, and the others keep their
                        // flag.
                        if (it.id == spotlightId) it.copy(spotlight = false) else it.copy()
                    }.let { BaseListDataResponse(null, results = it) }.let {
                        viewModel.itemList.clear()
                        viewModel.page = 1
                        viewModel.onPageLoaded(it)
                    }
                }
            }
        }
    }
}
