/*
 * Calls followChannel and emits the parsed SpaceModel, or null when the response carries no data.
 */
package app.space

import com.drasavio.android.model.SpaceModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<SpaceModel?>.fetchSpaceModel(viewModel: SpaceViewModel, channelId: String) {
    emit(viewModel.spaceApi.followChannel(channelId).data?.parseSpaceModel())
}
