/*
 * Starts a channel search for the query on the reply repository, running in the view model's
 * jobScope and handing the results to callback.
 */
package app.post3

import app.search.searchChannels
import com.drasavio.android.model.SpaceModel

private suspend fun repositoryRequest(
    viewModel: PostDetailViewModel, query: String, callback: (List<SpaceModel>) -> Unit
){
    viewModel.replyRepository.searchChannels(
        viewModel.jobScope, query, callback
    )
}
