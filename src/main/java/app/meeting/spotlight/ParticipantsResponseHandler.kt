/*
 * Handles socket responses for a participant list, choosing its action by the kind fixed at
 * construction. Kind 0 flags the spotlighted participant, reports spotlight availability and loads
 * the list as a page. Any other kind refreshes on success.
 */
package app.meeting.spotlight

import com.drasavio.socket.model.SocketMeetingParticipantsModel
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.socket.model.SocketResponseModel

class ParticipantsResponseHandler(
    private val viewModel: ListStateViewModel, private val kind: Int
) : (SocketResponseModel<*>) -> Unit {
    override fun invoke(it: SocketResponseModel<*>) {
        when (kind) {
            0 -> {
                val publishers = it.data as List<SocketMeetingParticipantsModel>
                // Each entry is changed in place, and only the one whose id equals
                // viewModel.spotlightId ends with spotlight true.
                publishers.forEach { publisher ->
                    publisher.spotlight = publisher.id == viewModel.spotlightId
                }
                viewModel.launchInLifecycleScope(viewModel) {
                    // Availability means the list is shorter than spotlightCount, so 3
                    // participants against a count of 5 emits true.
                    viewModel.spotlightAvailable.emit(
                        publishers.size < viewModel.spotlightCount
                    )
                }
                viewModel.onPageLoaded(
                    BaseListDataResponse(null, results = publishers)
                )
            }

            else -> {
                if (it.errCode == 0) {
                    viewModel.refresh()
                }
            }
        }
    }
}
