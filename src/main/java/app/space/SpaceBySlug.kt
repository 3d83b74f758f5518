package app.space

import app.remote.calls.SpaceRepository
import kotlinx.coroutines.flow.first

/** The stored space of this slug as it stands now: the first value of [SpaceRepository.observeSpaceBySlug]. */
suspend fun observeSpaceBySlug(slug: String, repository: SpaceRepository): Any? =
    repository.observeSpaceBySlug(slug).first()
