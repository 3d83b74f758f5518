/*
 * On a successful response, resets stored data for the given space on the IO dispatcher. It then
 * calls the completion callback with null.
 */
package app.space

import app.remote.calls.resetDatabase
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.SpaceModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResponseSuccessCoroutine(
    private val viewModel: SpaceViewModel,
    private val space: SpaceModel,
    private val onComplete: MembershipCallback
) {

    suspend fun run(response: BaseResponse<*>) {

        // A false or null success flag does nothing, and the callback is not called.
        if (response.success == true) {

            val spaceRepository =
                viewModel.spaceRepository

            val id = space.id

            withContext(Dispatchers.IO) {
                resetDatabase(spaceRepository, id)
            }

            onComplete(null)
        }
    }
}
