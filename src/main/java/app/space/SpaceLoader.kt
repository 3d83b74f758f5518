/*
 * Refreshes the current space through the repository; the class wraps this as a launchable block.
 */
package app.space

import kotlinx.coroutines.CoroutineScope

suspend fun SpaceViewModel.SpaceLoader(force: Boolean) {
    // With no space, an empty id is passed.
    spaceRepository.updateSpace(spaceState.value?.id.orEmpty(), force)
}

/** SpaceLoader as the block that SpaceUpdateCallback launches. */
class SpaceLoader(private val viewModel: SpaceViewModel, private val force: Boolean, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.SpaceLoader(force)
}
