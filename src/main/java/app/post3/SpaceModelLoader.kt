/*
 * Looks up the space for the view model's channel slug through configRepository and publishes it
 * to spaceState.
 */
package app.post3

import app.space.observeSpaceBySlug

private suspend fun spaceModelLoader(
    viewModel: PostDetailViewModel
){
    viewModel.spaceState.value = observeSpaceBySlug(
        viewModel.channelSlug ?: "",
        viewModel.configRepository
    )
}
