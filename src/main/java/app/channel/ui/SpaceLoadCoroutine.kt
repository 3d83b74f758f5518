package app.channel.ui

import app.network.space_details

/**
 * Fetches the details of the current space by its slug and, on success,
 * updates that space in the repository.
 */
internal suspend fun ErrorViewModel.loadSpace() {
    // Without a current space, nothing is fetched.
    val space = _spaceFlow.value ?: return
    // A null slug is sent as an empty string, not skipped.
    val slug = space.slug.orEmpty()

    val response = space_details(slug, spaceService)
    response.suspendBody {
        // Only an explicit true marks the space as updated; false or null leave the repository as
        // it is.
        if (it.success == true) {
            spaceRepository.updateSpace(space.id.orEmpty(), true)
        }
    }
}
