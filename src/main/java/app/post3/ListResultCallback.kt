package app.post3

import app.remote.calls.bodyOrThrow
import com.drasavio.android.model.SpaceModel

private suspend fun listResultCallback(
    viewModel: PostDetailViewModel,
    query: String,
    callback: (List<SpaceModel>?) -> Unit
){
    // The spaces come from the channel search (its first page of 15, as the composer asks).
    val _response = viewModel.channelRepository.api.searchChannels(
        query, 1, 15
    ).bodyOrThrow()
    val data = _response.data
    // Passes null to the callback when the response carries no data.
    callback(data?.results?.map { it.parseSpaceModel() })
}
