package app.chat2

import app.core2.CoroutineBuilders
import app.remote.calls.UpdateFieldsRequest
import com.drasavio.android.model.LocalConversationsModel
import kotlinx.coroutines.CoroutineScope

/** Flips the muted flag of [model] on the server; the Java caller passes a null continuation. */
class SetConversationMuted(
    private val model: LocalConversationsModel,
    private val channelViewModel: ConversationViewModel,
    private val onCallback: (Boolean) -> Unit,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(model) {
    // A null muted value counts as unmuted, so the first toggle mutes the conversation.
    val value = muted != true
    with(channelViewModel.messageRepository) {
        CoroutineBuilders.execute(this, UpdateFieldsRequest(this, id.orEmpty(), mapOf("muted" to value)))
    }
    // The callback gets the new muted value after updateFields returns.
    onCallback.invoke(value)
    }
}
