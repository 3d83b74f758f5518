/*
 * Requests the space's owner by ownerId, where a missing id becomes an empty string. It hands the
 * response body to ResponseSuccessCoroutine with the space and callback, then emits event 9.
 */
package app.space

import com.drasavio.android.model.SpaceModel
import app.core2.CoroutineBuilders
import app.remote.calls.UserIdFetchContinuation

public suspend fun SpaceViewModel.loadSpaceOwnerCoroutine(entry: SpaceModel, callback: MembershipCallback) {
    val ownerId = entry.ownerId ?: ""
    val response = CoroutineBuilders.runApiCall(this.spaceApi, UserIdFetchContinuation(ownerId, this.spaceApi, null))

    response.suspendBody { ResponseSuccessCoroutine(this, entry, callback).run(it) }
    this.emitEvent(9, null)
}
