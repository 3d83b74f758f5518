/*
 * Sends a request built from the current space's slug through spaceApi. When the body reports
 * success, it sets followingState to true, deletes the space from spaceRepository and calls the
 * callback with null. The class wraps this as a suspend block that takes a CoroutineScope.
 */
package app.space

import app.core2.CoroutineBuilders
import app.remote.calls.UpdateNotificationSettingsRequest
import kotlinx.coroutines.CoroutineScope

public suspend fun SpaceViewModel.fetchSpaceBySlugCoroutine(callback: StringCallbackDispatcher) {
    // With no current space, no request is sent.
    val myMessages = this@fetchSpaceBySlugCoroutine.spaceState.value ?: return
    val bindResponse = CoroutineBuilders.runApiCall(
        this@fetchSpaceBySlugCoroutine.spaceApi,
        UpdateNotificationSettingsRequest(myMessages.slug, this@fetchSpaceBySlugCoroutine.spaceApi, null)
    )

    bindResponse.suspendBody { result ->
        if (result.success == true) {
            this@fetchSpaceBySlugCoroutine.followingState.value = true
            this@fetchSpaceBySlugCoroutine.spaceRepository.deleteSpace(myMessages.id, true)
            callback.invoke(null)
        }
    }
}

/** fetchSpaceBySlugCoroutine as the block that DialogClickListener launches. */
class FetchSpaceBySlugCoroutine(private val viewModel: SpaceViewModel, private val callback: StringCallbackDispatcher, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, so the call runs in the invoking coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchSpaceBySlugCoroutine(callback)
}
