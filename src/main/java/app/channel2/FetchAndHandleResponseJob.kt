package app.channel2

import app.remote.calls.DeviceRemoveCall

/**
 * Runs the remove call and hands its result to the view model's handler.
 */
suspend fun fetchAndHandleResponseJob(viewModel: SpaceEditViewModel, inputString: String) {
    // The handler receives the result of the remove call.
    viewModel.spaceRepository.safeApiCall(DeviceRemoveCall(inputString, viewModel.spaceRepository)).getResult(
        resultHandler(viewModel)
    )
}

/**
 * The handler of the remove call's answer: reloads the own channel, as [app.channel.ChannelEventTask]
 * does after the same cancel request.
 */
fun resultHandler(viewModel: SpaceEditViewModel): (Any?) -> Unit = { viewModel.refresh() }
