/*
 * Fetches the live room list through safeApiCall with the view model's account repository and
 * tells the callback whether a first event exists.
 */
package app.channel2

import app.remote.calls.LiveRoomFetchCall
import app.core2.CoroutineBuilders
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.EventModel

class EventExistenceChecker(
    private val viewModel: SpaceEditViewModel,
    private val callback: (Boolean) -> Unit,
) {
    public final suspend fun check() {
        val response = CoroutineBuilders.safeApiCall(
            viewModel.accountRepository,
            LiveRoomFetchCall(viewModel.accountRepository, null)
        )
        // A null data payload or an empty results list both report false; a first item that is not
        // an EventModel makes the cast throw instead.
        val dataResponse = (response as BaseResponse<*>).data as BaseListDataResponse<*>?
        val firstEvent = dataResponse?.results?.firstOrNull() as EventModel?
        
        val exists = firstEvent != null
        callback.invoke(exists)
    }
}
