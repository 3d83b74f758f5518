package app.post3

import kotlinx.coroutines.CoroutineScope

/** Clears the translating flag of the current post. */
internal suspend fun resetPostCoroutine(viewModel: PostDetailViewModel) {
    // Does nothing when no post is loaded.
    viewModel.postState.value = viewModel.postState.value?.copy(isTranslating = false)
}

/** resetPostCoroutine as the block that ReloadOnSignal launches. */
class ResetPostCoroutine(private val viewModel: PostDetailViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resetPostCoroutine(viewModel)
}
