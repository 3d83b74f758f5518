package app.live

import app.remote.calls.EventApi
import app.remote.calls.getSubMembers

suspend fun fetchMember(viewModel: LiveRoomViewModel, userId: String) {
    // Child data is loaded from the membership answer (the request that EventApi.deleteMessage also sends).
    (viewModel.messageOps as EventApi).getSubMembers(userId).suspendResult { response ->
        loadSubMember(viewModel, response)
    }
}
