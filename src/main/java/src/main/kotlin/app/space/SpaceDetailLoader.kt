package app.space

class SpaceDetailLoader(
    private val viewModel: SpaceViewModel,
    private val onComplete: (Any?) -> Unit,
) {
    suspend operator fun invoke() {


        val state = viewModel.spaceFlow.value

        // Nothing happens when no space is loaded.
        val channel = state ?: return

        viewModel.channelTask.updateNotificationSettings(channel.slug)
            .suspendBody { payload ->
                if (payload.success != true) return@suspendBody

                viewModel.spaceRepository.deleteSpace(channel.id, false)
                viewModel.notificationEnabledFlow.value = false
                onComplete(null)
            }
    }
}
