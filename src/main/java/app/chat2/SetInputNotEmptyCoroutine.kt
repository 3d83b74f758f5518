/*
 * Coroutine body that sets hasInputTextState to true when the given text is non-empty; an empty
 * string sets it to false.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope

/** The Java caller passes a null continuation. */
class SetInputNotEmptyCoroutine(private val chatScreen2: ChatViewModel2, private val textValue: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    chatScreen2.hasInputTextState.value = textValue.length > 0
}
}
