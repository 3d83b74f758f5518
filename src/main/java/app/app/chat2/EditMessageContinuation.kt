@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.chat2

import app.contest.CallbackDispatcher
import api.ApiCalls
import app.cache.ChatCacheMapper
import com.drasavio.android.model.LocalChatMessageModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.remote.calls.UpdateTextRequest

/**
 * Edits a message remotely, then mirrors the new text locally in the cache and database before
 * notifying onComplete.
 */
internal class EditMessageContinuation(val viewModel: DmManagerImpl, val model: LocalChatMessageModel, val text: String, val chatId: String, val onComplete: CallbackDispatcher, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return EditMessageContinuation(viewModel, model, text, chatId, onComplete, completion as Continuation<Any?>)
    }
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? { return (create(p1, p2) as EditMessageContinuation).invokeSuspend(Result.success(Unit)) }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val repo = viewModel.api
        val id = model.id ?: ""
        // The server call comes first; the local copy below is only updated after execute returns.
        ApiCalls.execute(repo, UpdateTextRequest(text, repo, id, null))
        // The model is mutated in place, so any holder of this same instance sees the new text and
        // edited flag.
        model.text = text
        model.edited = true
        viewModel.messageCache.update(model, chatId)
        val entity = ChatCacheMapper.toMessageEntity(model)
        viewModel.messageDao.insert(entity)
        // Runs after both cache and database writes, so the callback observes the persisted state.
        onComplete.invoke(model)
        return Unit
    }
}
