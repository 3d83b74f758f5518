/*
 * Fetches the room's permission toggle through the channel task, then publishes it to a flow and
 * stores it in a view model field.
 */
package app.live

import app.core2.CoroutineBuilders
import app.remote.calls.AuthInfoRequest
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.PermissionToggleModel

class PermissionToggleLoader(
    private val viewModel: LiveViewModel,
    private val roomId: String
) {
    private var toggle: PermissionToggleModel? = null

    suspend fun load() {
        val repository = viewModel.channelTask
        val request = AuthInfoRequest(roomId, repository, null)
        // Null response data gives a null toggle, which is still emitted and stored.
        toggle = ((CoroutineBuilders.execute(repository, request) as BaseResponse<*>).data as PermissionToggleModel?)
        viewModel.permissionToggleFlow.emit(toggle)
        viewModel.permissionToggle = toggle
    }
}
