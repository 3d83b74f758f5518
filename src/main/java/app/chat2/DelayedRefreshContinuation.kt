/*
 * Restarts the conversation connection from a coroutine. It disconnects the repository, restarts
 * observation on the view model, waits 300 ms, and then connects again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.chat2

import androidx.lifecycle.viewModelScope
import app.dialogs.FlagSettingFunction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import lifecycle.ChatScope

internal class DelayedRefreshContinuation(val owner: ConversationViewModel, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.conversationRepository.disconnect()
        owner.startObserving()
        delay(300L)
        val repo = owner.conversationRepository
        val scope = owner.viewModelScope
        // ChatScope wraps owner.viewModelScope, so the new connection is tied to the view model's
        // lifetime. The connect callback builds FlagSettingFunction(27) and invokes it.
        repo.connect(ChatScope(scope)) { FlagSettingFunction(27).invoke() }
    }
}
