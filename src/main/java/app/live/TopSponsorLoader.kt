/*
 * Loads the first page of top sponsors for the current event into a state flow; a missing event,
 * code or data leaves the flow unchanged.
 */
package app.live

import app.core2.CoroutineBuilders
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.TopSponsorFullModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class TopSponsorLoader(
    private val viewModel: LiveViewModel,
    private val scope: CoroutineScope
) {
    suspend fun load() {
        // Stops before any request if the scope is already cancelled.
        scope.ensureActive()
        try {
            val event = viewModel.eventState.value ?: return
            val code = event.code ?: return
            val repository = viewModel.storyTask
            val request: suspend () -> Any? = { repository.api.getTopStarsFull(code, 1, repository.pageSize) }
            val result = ((CoroutineBuilders.execute(repository, request) as BaseResponse<*>).data as TopSponsorFullModel?) ?: return
            viewModel.topSponsorFlow.value = result
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
