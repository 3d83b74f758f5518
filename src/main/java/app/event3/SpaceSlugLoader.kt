package app.event3

import app.spaces.joinSpace

class SpaceSlugLoader(
    private val viewModel: SpaceViewModel,
    private val onComplete: () -> Unit,
) {

    suspend operator fun invoke() {
        // Returns without a request when no space is selected; onComplete then never runs.
        val space = viewModel.spaceState.value ?: return
        val response = joinSpace(space.slug, viewModel.userRepository)
        response.suspendBody(JoinSpaceHandler(viewModel, space, onComplete))
    }
}
