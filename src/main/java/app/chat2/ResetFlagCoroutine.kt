/*
 * Waits five seconds, then sets temporaryFlag to false; if the coroutine is cancelled during the
 * delay, the flag stays unchanged.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ResetFlagCoroutine(
    private val owner: ChatViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(launchScope: CoroutineScope) {
        with(receiver = owner) {
            delay(5000L)
            temporaryFlag.value = false
        }
    }
}
