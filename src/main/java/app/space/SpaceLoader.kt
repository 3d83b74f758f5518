package app.space

/**
 * With no selected space, an empty id is passed rather than skipping the update.
 */
suspend fun SpaceViewModel.SpaceLoader(force: Boolean) {
    spaceRepository.updateSpace(spaceState.value?.id.orEmpty(), force)
}
