/*
 * Passes the first live-room result to callback, or null when data or results are missing or the
 * list is empty.
 */
package app.home.fragment

import com.drasavio.android.model.EventModel

suspend fun loadFirstEvent(viewModel: ViewerMainViewModel, callback: (EventModel?) -> Unit) {
    val repo = viewModel.accountRepository
    val response = repo.fetchLiveRooms()
    val event = response.data?.results?.firstOrNull()
    callback(event)
}
