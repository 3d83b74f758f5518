package app.space

import app.remote.calls.EventApi
import app.post4.FeedTabSwipeMutator
import app.post4.ResultHandler
import kotlinx.coroutines.launch
import app.remote.calls.getSubMembers

public suspend fun SpaceViewModel.checkFollowCoroutine() {
    val id = spaceState.value?.id.orEmpty()

    // The launched job is not awaited, so the follow check below runs without waiting for the
    // member fetch.
    createViewModelScope(false, null, { ResultHandler(5).invoke(it) }).launch {
        val response = (this@checkFollowCoroutine.eventRepository as EventApi).getSubMembers(id)
        // Store the first returned member for the current space
        response.suspendResult { result ->
            val member = result?.results?.firstOrNull()
            // Uses the space id that was queried, not the one current when the result arrives.
            val spaceId = id
            this@checkFollowCoroutine.spaceRepository.addSubMember(member, spaceId)
        }
    }

    // A null isFollowed counts as unknown and skips the fetch; only an explicit false triggers it.
    if (spaceState.value?.isFollowed == false) {
        this.fetchSpaceAndRun(FeedTabSwipeMutator(8))
    }
}
