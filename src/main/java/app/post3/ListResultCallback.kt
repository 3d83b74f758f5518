package app.post3

import com.drasavio.android.model.SpaceModel

private suspend fun listResultCallback(
    viewModel: PostDetailViewModel,
    query: String,
    callback: (List<SpaceModel>?) -> Unit
){
    val _response = viewModel.settingsRepository.getList(
        query
    )
    val data = _response.data
    // Passes null to the callback when the response carries no data.
    callback(data?.results)
}
