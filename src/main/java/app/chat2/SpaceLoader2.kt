/*
 * Reloads the view model's current space by its slug and hands the response to a body object whose
 * callbacks update the view model. Success publishes the reloaded space.
 */
package app.chat2

import app.remote.calls.getSpace
import com.drasavio.android.model.SpaceModel
import kotlinx.coroutines.CoroutineScope

class SpaceLoader2(
    private val viewModel: ChatViewModel2,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {

    private class SpaceLoaderBody(
        private val viewModel: ChatViewModel2,
        private val oldSpace: SpaceModel?
    ) : BaseResponseBody<LocalSpaceModel> {

        override fun onSuccessOk(newSpace: LocalSpaceModel?) {
            super.onSuccessOk(newSpace)
            viewModel.reloadedSpace.value = newSpace?.space
        }

        override fun onErrorUnknown() {
            super.onErrorUnknown()
            // The not-found error is set only when no space was loaded before the call; otherwise
            // the earlier space stands without an error.
            if (oldSpace == null) {
                viewModel.errorState.value = R.string.err_coversation_not_found
            }
        }

        override fun onErrorNotFound() {
            super.onErrorNotFound()
            if (oldSpace == null) {
                viewModel.errorState.value = R.string.err_coversation_not_found
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val currentSpace = viewModel.spaceState.value
        // With no current space the slug is empty, and the request is still made.
        val slug = currentSpace?.slug ?: ""

        val response = viewModel.channelTask.getSpace(slug)

        val body = SpaceLoaderBody(viewModel, currentSpace)
        response.suspendBody(body)
    }
}
