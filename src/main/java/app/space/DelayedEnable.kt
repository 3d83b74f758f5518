/*
 * Awaits getPostById for id, and only then emits true on postEvents.
 */
package app.space

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.delayedEnable(
    viewModel: PostViewModel,
    id: String
) {
    viewModel.postRepository.getPostById(id)
    viewModel.postEvents.emit(true)
}
