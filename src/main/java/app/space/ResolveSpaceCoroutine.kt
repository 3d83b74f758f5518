/*
 * When a space is current, calls spaceApi.unfollowChannel with searchText, and the body handler
 * runs SpaceFetchJob for that space on the IO dispatcher.
 */
package app.space

import app.remote.calls.SpaceFetchJob
import com.drasavio.android.base.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun SpaceViewModel.resolveSpaceCoroutine() {
    val module = this@resolveSpaceCoroutine.spaceState.value ?: return
    
    val bindAny = this@resolveSpaceCoroutine.spaceApi.unfollowChannel(this@resolveSpaceCoroutine.searchText)
    
    (bindAny as BaseResponse<*>).suspendBody {
        // Uses the space captured before the call, not one re-read afterwards.
        val spaceId = module.id
        withContext(Dispatchers.IO) { SpaceFetchJob(this@resolveSpaceCoroutine.spaceRepository, spaceId, false, null).run() }
    }
}
