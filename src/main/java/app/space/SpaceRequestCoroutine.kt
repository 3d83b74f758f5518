/*
 * Hands the view model's event repository, refresh job and the space id to fetchSpace, which also
 * receives the callback for the result.
 */
package app.space

import app.common.fetchSpace
import com.drasavio.android.model.SpaceModel

class SpaceRequestCoroutine(
    private val viewModel: PostViewModel,
    private val spaceId: String,
    private val callback: (SpaceModel?) -> Unit
) {

    suspend fun run() {

        fetchSpace(
            viewModel.eventRepository,
            viewModel.refreshJob,
            spaceId,
            callback
        )
    }
}
