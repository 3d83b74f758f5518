package app.eventlist

import app.base.PagedListViewModel
import app.socket.RoomClient
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.socket.model.SocketMeetingInvitationModel
import com.drasavio.socket.model.SocketResponseModel
import kotlinx.coroutines.flow.StateFlow
import loading.LoadState

/**
 * The live event's list of meeting invitations that wait for an answer (the third tab of the host's
 * spotlight sheet), loaded over the live room's socket for [eventCode].
 */
class EventListViewModel(val roomClient: RoomClient) : PagedListViewModel() {

    /** The live event whose invitations are listed; the screen sets it from its "event_code" argument. */
    var eventCode = ""

    /** The loaded rows, the same list by which the binding shows the list or its empty view. */
    @Suppress("UNCHECKED_CAST")
    val eventListState: StateFlow<List<Any>> get() = itemsState as StateFlow<List<Any>>

    /** Loads the list again from its first page. */
    fun getPastEvents() = reset()

    override suspend fun fetchPage() {
        // The list arrives through the acknowledgement, not through this return.
        roomClient.listInvitations(eventCode, { response: Any? ->
            @Suppress("UNCHECKED_CAST")
            val invitations = (response as SocketResponseModel<*>).data as List<SocketMeetingInvitationModel>?
            onPageLoaded(BaseListDataResponse(null, results = invitations.orEmpty()))
        }, { _: Any? -> loadState.value = LoadState.ERROR })
    }
}
