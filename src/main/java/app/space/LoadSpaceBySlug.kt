package app.space

import app.remote.calls.SpaceRepository
import app.remote.calls.getSpace
import com.drasavio.android.model.SpaceModel

/** Loads the space of [slug] through the repository (its cached row refreshed) and returns it, or null. */
suspend fun loadSpaceBySlug(slug: String, spaceRepository: SpaceRepository): SpaceModel? =
    spaceRepository.getSpace(slug, false)
