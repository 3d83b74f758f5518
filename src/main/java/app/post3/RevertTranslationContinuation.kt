package app.post3

import kotlinx.coroutines.CoroutineScope

/**
 * Shows the post's translation again when one was already loaded and then hidden: the translate
 * button is offered for a hidden translation, and the cached text is reused instead of a new request.
 */
class RevertTranslationContinuation(private val viewModel: PostDetailViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.postState.value = viewModel.postState.value?.copy(hideTranslate = false)
    }
}
