/*
 * Emits whether the given text is non-empty into the view model's attachmentDraft when invoked.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope

class EmitInputEnabledCoroutine(private val viewModel: ChatViewModel, private val `text`: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
    attachmentDraft.emit(`text`.isNotEmpty())
}
}
