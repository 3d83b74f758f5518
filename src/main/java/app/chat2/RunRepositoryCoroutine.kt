/*
 * Wraps a token-repository call as a suspendable action: invoking it runs SwitchCallback for the
 * given key and value through the chat repository's token provider.
 */
package app.chat2

import app.golive.SwitchCallback
import app.remote.calls.TokenRepository

internal fun interface RunRepositoryCoroutine {
    suspend operator fun invoke()
}

internal fun RunRepositoryCoroutine(
    chatRepository: DmManagerImpl, key: String, value: String, onDone: () -> Unit
) = RunRepositoryCoroutine {
    (chatRepository.tokenProvider as TokenRepository).execute(
        SwitchCallback(3, chatRepository, key, value, onDone)
    )
}
