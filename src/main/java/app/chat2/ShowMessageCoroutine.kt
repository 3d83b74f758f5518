/*
 * Sets the chat input hint to the unblocked text resource, ignoring the scope it is launched with.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope

internal class ShowMessageCoroutine(
    private val owner: ChatViewModel2,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(launchScope: CoroutineScope) {
        with(receiver = owner) {
            inputHintRes.value = R.string.em_unblocked_text
        }
    }
}
