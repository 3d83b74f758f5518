/*
 * Handles publisher socket responses for ReactionViewModel, with the action chosen by the kind
 * fixed at construction. Kind 1 flags the spotlighted publisher, emits whether spotlight is still
 * available and loads the list as a page. Kinds 0, 2 and any other kind only refresh, and only
 * when errCode is 0.
 */
package app.meeting.spotlight

import com.drasavio.socket.model.PublisherModel
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.socket.model.SocketResponseModel

class PublisherResponseHandler(
    private val viewModel: ReactionViewModel,
    private val kind: Int
) : (SocketResponseModel<*>) -> Unit {
    override fun invoke(it: SocketResponseModel<*>) {
        when (kind) {
            0 -> {
                if (it.errCode == 0) viewModel.refresh()
            }

            1 -> {
                val publishers = it.data as List<PublisherModel>
                // The received models are changed in place, and only the publisher whose id
                // matches viewModel.spotlightId keeps spotlight true.
                publishers.forEach { publisher ->
                    publisher.spotlight = publisher.id == viewModel.spotlightId
                }
                viewModel.launchInLifecycleScope(viewModel) {
                    viewModel.spotlightAvailable.emit(publishers.size < viewModel.spotlightCount)

                }
                viewModel.onPageLoaded(
                    BaseListDataResponse(null, results = publishers)
                )
            }

            2 -> {
                if (it.errCode == 0) {
                    viewModel.refresh()
                }
            }

            else -> {
                if (it.errCode == 0) {
                    viewModel.refresh()
                }
            }
        }
    }
}
