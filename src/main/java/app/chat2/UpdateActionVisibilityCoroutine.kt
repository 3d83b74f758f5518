/*
 * Shows the action area when the socket action model is not none, then launches
 * HandleChatActionCoroutine; a none model hides the area and stops there.
 */
package app.chat2

import com.drasavio.android.model.SocketChatActionMessageModel
import kotlinx.coroutines.CoroutineScope

internal class UpdateActionVisibilityCoroutine(
    private val owner: ChatViewModel2,
    private val model: SocketChatActionMessageModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(launchScope: CoroutineScope) {
        with(receiver = owner) {
            val isNoActionShowing = !model.isNone()
            actionVisibility.value = isNoActionShowing
            if (model.isNone()) return@with

            launchInLifecycleScope(this, HandleChatActionCoroutine(this))
        }
    }
}
